/*
 * Fills the six view fields of a cart item cell holder from its root view: name, an HTML-capable
 * description, quantity, price, and the minus and plus buttons. Each lookup is required and typed,
 * so a missing id or a view of another class throws in the constructor. unbind nulls every field
 * and refuses a second call.
 */
package done.webee.ui.cart;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class CartItemCell$ViewHolder_ViewBinding implements Unbinder {
  private CartItemCell.ViewHolder target;

  public CartItemCell$ViewHolder_ViewBinding(CartItemCell.ViewHolder target, View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.textview_cart_item_name, "field 'nameTextView'", TextView.class);
    // The description is bound as HtmlTextView, so the layout must use that class for this id.
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_cart_item_description, "field 'descriptionTextView'", HtmlTextView.class);
    target.quantityTextView = Utils.findRequiredViewAsType(source, R.id.textview_cart_item_quantity, "field 'quantityTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.textview_cart_item_price, "field 'priceTextView'", TextView.class);
    target.minusButton = Utils.findRequiredViewAsType(source, R.id.button_cart_item_minus, "field 'minusButton'", Button.class);
    target.plusButton = Utils.findRequiredViewAsType(source, R.id.button_cart_item_plus, "field 'plusButton'", Button.class);
  }

  @Override
  public void unbind() {
    CartItemCell.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call hits the check.
    this.target = null;

    target.nameTextView = null;
    target.descriptionTextView = null;
    target.quantityTextView = null;
    target.priceTextView = null;
    target.minusButton = null;
    target.plusButton = null;
  }
}
