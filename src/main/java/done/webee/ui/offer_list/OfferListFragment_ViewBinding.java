/*
 * Attaches the offer list fragment's recycler view and swipe-refresh layout from its root view by
 * id, throwing if either is missing or has the wrong type. unbind clears both fields again.
 */
package done.webee.ui.offer_list;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;

public class OfferListFragment_ViewBinding implements Unbinder {
  private OfferListFragment target;

  public OfferListFragment_ViewBinding(OfferListFragment target, View source) {
    this.target = target;

    target.offersRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_offers, "field 'offersRecyclerView'", SimpleRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh_offer_list, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OfferListFragment target = this.target;
    // Because target is nulled on the first unbind, a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offersRecyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
