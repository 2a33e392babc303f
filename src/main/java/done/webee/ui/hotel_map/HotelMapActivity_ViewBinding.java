/*
 * ButterKnife binding for HotelMapActivity: it finds the list, loading indicator and loading
 * container by id under the given root and assigns them to the activity's fields; unbind sets them
 * back to null. It chains to JesusActivity_ViewBinding, so the base views bind first and unbind
 * last.
 */
package done.webee.ui.hotel_map;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class HotelMapActivity_ViewBinding extends JesusActivity_ViewBinding {
  private HotelMapActivity target;

  @UiThread
  public HotelMapActivity_ViewBinding(HotelMapActivity target) {
    // The one-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelMapActivity_ViewBinding(HotelMapActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", EpoxyRecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HotelMapActivity target = this.target;
    // A second unbind throws, since the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loading = null;
    target.containerLoading = null;

    super.unbind();
  }
}
