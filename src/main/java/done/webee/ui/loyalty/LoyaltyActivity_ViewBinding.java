/*
 * Connects LoyaltyActivity's annotated RecyclerView field to the view with id
 * recyclerview_loyalty_transactions, after the superclass binding has handled its own fields, and
 * clears the field again on unbind.
 */
package done.webee.ui.loyalty;

import android.view.View;

import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class LoyaltyActivity_ViewBinding extends JesusActivity_ViewBinding {
  private LoyaltyActivity target;

  public LoyaltyActivity_ViewBinding(LoyaltyActivity target) {
    // The one-argument form searches the window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public LoyaltyActivity_ViewBinding(LoyaltyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.loyaltyRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_loyalty_transactions, "field 'loyaltyRecyclerView'", EpoxyRecyclerView.class);
  }

  @Override
  public void unbind() {
    LoyaltyActivity target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loyaltyRecyclerView = null;

    super.unbind();
  }
}
