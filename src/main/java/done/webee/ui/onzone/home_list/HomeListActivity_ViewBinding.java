/*
 * Fills the activity's four view fields, the list, the loading indicator, its container and the
 * refresh layout, from a root view. unbind clears all four. The parent binding is set up before
 * these fields and torn down after them. A second unbind is refused with IllegalStateException,
 * because the stored target is already null.
 */
package done.webee.ui.onzone.home_list;

import android.view.View;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.jaychang.srv.SimpleRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class HomeListActivity_ViewBinding extends JesusActivity_ViewBinding {
  private HomeListActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this runs.
   */
  public HomeListActivity_ViewBinding(HomeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeListActivity_ViewBinding(HomeListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup requires the id to exist with the stated type; the first missing or mismatched
    // view stops the binding, and the fields after it stay unset.
    target.bookingRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_home, "field 'bookingRecyclerView'", SimpleRecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh_home_list, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  /**
   * Nulls the stored target before clearing the fields, so a repeated call throws instead of
   * running twice. The parent's bindings are cleared last.
   */
  @Override
  public void unbind() {
    HomeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookingRecyclerView = null;
    target.loading = null;
    target.containerLoading = null;
    target.swipeRefreshLayout = null;

    super.unbind();
  }
}
