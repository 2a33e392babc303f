/*
 * Looks up the activity's recycler list, loading indicator and loading container, on top of the
 * base activity's bindings, and nulls them on unbind. The one-argument constructor searches from
 * the window's decor view.
 */
package done.webee.ui.premium_wifi;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.jaychang.srv.SimpleRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class PremiumWifiActivity_ViewBinding extends JesusActivity_ViewBinding {
  private PremiumWifiActivity target;

  public PremiumWifiActivity_ViewBinding(PremiumWifiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PremiumWifiActivity_ViewBinding(PremiumWifiActivity target, View source) {
    super(target, source);

    this.target = target;

    target.premiumWifiRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleriew_premium_wifi, "field 'premiumWifiRecyclerView'", SimpleRecyclerView.class);
    target.loadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingIndicatorView'", AVLoadingIndicatorView.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PremiumWifiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.premiumWifiRecyclerView = null;
    target.loadingIndicatorView = null;
    target.containerLoading = null;

    // The parent clears its bindings only after this class clears its own. A second unbind throws
    // before reaching this point.
    super.unbind();
  }
}
