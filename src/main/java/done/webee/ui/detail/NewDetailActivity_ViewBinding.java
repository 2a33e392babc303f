/*
 * Binds NewDetailActivity's recycler view, loading indicator and loading container from a root
 * view, on top of the bindings made by the base class constructor. unbind nulls these three
 * fields, then lets the base class clear its own.
 */
package done.webee.ui.detail;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.jaychang.srv.SimpleRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class NewDetailActivity_ViewBinding extends JesusActivity_ViewBinding {
  private NewDetailActivity target;

  public NewDetailActivity_ViewBinding(NewDetailActivity target) {
    // With no explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NewDetailActivity_ViewBinding(NewDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is missing or the view has a different
    // type.
    target.detailRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_detail, "field 'detailRecyclerView'", SimpleRecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    NewDetailActivity target = this.target;
    // Clearing target marks this binding as used, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailRecyclerView = null;
    target.loading = null;
    target.containerLoading = null;

    // The subclass fields are cleared before the base binding is released.
    super.unbind();
  }
}
