/*
 * Binds JesusActivity's toolbar field to the webee_toolbar view, searching the window's decor view
 * when no root is given. unbind clears the field and throws if called a second time.
 */
package done.webee.ui.jesus;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class JesusActivity_ViewBinding implements Unbinder {
  private JesusActivity target;

  public JesusActivity_ViewBinding(JesusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JesusActivity_ViewBinding(JesusActivity target, View source) {
    this.target = target;

    // Subclass bindings such as InfoActivity's run this first through super, before binding their
    // own views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.webee_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    JesusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
