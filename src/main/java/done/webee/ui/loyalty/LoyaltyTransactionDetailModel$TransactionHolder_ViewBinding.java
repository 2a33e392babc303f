/*
 * Fills the two TextView fields of LoyaltyTransactionDetailModel.TransactionHolder by looking up
 * ids in a row view. unbind nulls both fields and drops the holder reference.
 */
package done.webee.ui.loyalty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class LoyaltyTransactionDetailModel$TransactionHolder_ViewBinding implements Unbinder {
  private LoyaltyTransactionDetailModel.TransactionHolder target;

  public LoyaltyTransactionDetailModel$TransactionHolder_ViewBinding(LoyaltyTransactionDetailModel.TransactionHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view is not a TextView, and the
    // quoted field name appears in that error message.
    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.textview_transaction_detail_type, "field 'typeTextView'", TextView.class);
    target.pointTextView = Utils.findRequiredViewAsType(source, R.id.textview_transaction_detail_point, "field 'pointTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    LoyaltyTransactionDetailModel.TransactionHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTextView = null;
    target.pointTextView = null;
  }
}
