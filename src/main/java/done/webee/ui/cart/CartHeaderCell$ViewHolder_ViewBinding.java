/*
 * Assigns the header cell's single count text view from the given root view and clears it again on
 * unbind; a missing or wrongly typed view makes the constructor throw.
 */
package done.webee.ui.cart;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class CartHeaderCell$ViewHolder_ViewBinding implements Unbinder {
  private CartHeaderCell.ViewHolder target;

  public CartHeaderCell$ViewHolder_ViewBinding(CartHeaderCell.ViewHolder target, View source) {
    this.target = target;

    target.totalItemCountTextView = Utils.findRequiredViewAsType(source, R.id.textview_cart_header_total_item_count, "field 'totalItemCountTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CartHeaderCell.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target turns a repeated unbind into the exception above.
    this.target = null;

    target.totalItemCountTextView = null;
  }
}
