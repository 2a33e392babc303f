/*
 * Connects OfferDetailActivity.offerDetailRecyclerView to the view with id
 * recyclerview_offer_detail, on top of the JesusActivity_ViewBinding bindings. The one-argument
 * constructor binds against the window's decor view. unbind clears the field and then the base
 * bindings.
 */
package done.webee.ui.offer_detail;

import android.view.View;

import butterknife.internal.Utils;

import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class OfferDetailActivity_ViewBinding extends JesusActivity_ViewBinding {
  private OfferDetailActivity target;

  public OfferDetailActivity_ViewBinding(OfferDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfferDetailActivity_ViewBinding(OfferDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.offerDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_offer_detail, "field 'offerDetailRecyclerView'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    OfferDetailActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offerDetailRecyclerView = null;

    super.unbind();
  }
}
