/*
 * Binds DayModel2.Holder's container view and loads its two background drawables from the source
 * view's context. Unbind clears only the container field, so both drawables stay on the holder
 * afterwards.
 */
package done.webee.ui.calendario;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class DayModel2$Holder_ViewBinding implements Unbinder {
  private DayModel2.Holder target;

  public DayModel2$Holder_ViewBinding(DayModel2.Holder target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container_calendario_background, "field 'container'", LinearLayout.class);
    Context context = source.getContext();
    // Resolved through the view's context, so themed attributes in the drawable use that context's
    // theme.
    target.selectedBackground = ContextCompat.getDrawable(context, R.drawable.calendario_bg_selected);
    target.normalBackground = ContextCompat.getDrawable(context, R.drawable.calendario_bg);
  }

  @Override
  public void unbind() {
    DayModel2.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
