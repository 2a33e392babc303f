/*
 * Binds the three views of ServiceDetailActivity on top of the views bound by
 * JesusActivity_ViewBinding, and clears them on unbind. The one-argument constructor searches the
 * window's decor view. Each lookup fails when the id is missing or the view has another type.
 */
package done.webee.ui.service_detail;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.jaychang.srv.SimpleRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class ServiceDetailActivity_ViewBinding extends JesusActivity_ViewBinding {
  private ServiceDetailActivity target;

  public ServiceDetailActivity_ViewBinding(ServiceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceDetailActivity_ViewBinding(ServiceDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.serviceDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_service_detail, "field 'serviceDetailRecyclerView'", SimpleRecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ServiceDetailActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceDetailRecyclerView = null;
    target.loading = null;
    target.containerLoading = null;

    super.unbind();
  }
}
