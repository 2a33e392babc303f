/*
 * Binds GuestListActivity's title text, loading indicator and loading container to the layout by
 * id, with no click handlers. unbind clears those three fields and then hands off to the parent
 * binding.
 */
package done.webee.ui.fast_checkin.guest_list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class GuestListActivity_ViewBinding extends JesusActivity_ViewBinding {
  private GuestListActivity target;

  public GuestListActivity_ViewBinding(GuestListActivity target) {
    // Uses the window's decor view, so the activity's layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  public GuestListActivity_ViewBinding(GuestListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_guest_list_title, "field 'titleTextView'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GuestListActivity target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.loading = null;
    target.containerLoading = null;

    super.unbind();
  }
}
