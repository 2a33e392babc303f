/*
 * Binds HotelGroupListActivity's recycler view, loading indicator and loading container by id
 * after the parent JesusActivity binding has bound its own fields. The one-argument constructor
 * uses the window's decor view as the root. unbind clears the target, throws if it was already
 * cleared, nulls the three fields and only then calls the parent unbind.
 */
package done.webee.ui.hotel_group_list;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.jaychang.srv.SimpleRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class HotelGroupListActivity_ViewBinding extends JesusActivity_ViewBinding {
  /**
   * Becomes null after unbind, so a second unbind call throws.
   */
  private HotelGroupListActivity target;

  public HotelGroupListActivity_ViewBinding(HotelGroupListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotelGroupListActivity_ViewBinding(HotelGroupListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.hotelListRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_hotel_list, "field 'hotelListRecyclerView'", SimpleRecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HotelGroupListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotelListRecyclerView = null;
    target.loading = null;
    target.containerLoading = null;

    super.unbind();
  }
}
