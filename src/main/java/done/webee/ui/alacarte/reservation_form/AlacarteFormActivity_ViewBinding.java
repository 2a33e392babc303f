/*
 * Binds the loading indicator and its container frame of an AlacarteFormActivity to views found
 * under a source view, and clears them again on unbind. The parent binding binds its own fields
 * first. The one-argument constructor searches the window's decor view, so the activity's layout
 * must already be set, or the required-view lookup throws.
 */
package done.webee.ui.alacarte.reservation_form;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class AlacarteFormActivity_ViewBinding extends JesusActivity_ViewBinding {
  private AlacarteFormActivity target;

  public AlacarteFormActivity_ViewBinding(AlacarteFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlacarteFormActivity_ViewBinding(AlacarteFormActivity target, View source) {
    super(target, source);

    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AlacarteFormActivity target = this.target;
    // Because target is nulled just below, this check makes a second unbind throw instead of
    // silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.containerLoading = null;

    // The parent fields are cleared last, the reverse of the constructor, where super binds first.
    super.unbind();
  }
}
