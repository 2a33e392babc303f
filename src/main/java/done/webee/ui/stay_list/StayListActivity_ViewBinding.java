/*
 * Fills StayListActivity's four bound view fields by looking each id up under a root view, which
 * defaults to the window's decor view. The parent binding runs first, and unbind nulls the fields
 * again.
 */
package done.webee.ui.stay_list;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.jaychang.srv.SimpleRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class StayListActivity_ViewBinding extends JesusActivity_ViewBinding {
  private StayListActivity target;

  @UiThread
  public StayListActivity_ViewBinding(StayListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StayListActivity_ViewBinding(StayListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type.
    target.bookingRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_booking, "field 'bookingRecyclerView'", SimpleRecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh_stay_list, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StayListActivity target = this.target;
    // Unbinding works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookingRecyclerView = null;
    target.loading = null;
    target.containerLoading = null;
    target.swipeRefreshLayout = null;

    super.unbind();
  }
}
