/*
 * Connects the four views of a dues header row to the fields of a
 * DuesHeaderModel.TransactionHolder and later clears them. The constructor finds each view by id
 * in source and fails with an error naming the field if the view is absent or of another type;
 * unbind drops the references.
 */
package done.webee.ui.dues;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class DuesHeaderModel$TransactionHolder_ViewBinding implements Unbinder {
  private DuesHeaderModel.TransactionHolder target;

  public DuesHeaderModel$TransactionHolder_ViewBinding(DuesHeaderModel.TransactionHolder target,
      View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'titleTextView'", TextView.class);
    target.buttonMakePayment = Utils.findRequiredViewAsType(source, R.id.button_due_make_payment, "field 'buttonMakePayment'", Button.class);
    target.totalBalanceTextView = Utils.findRequiredViewAsType(source, R.id.textview_total_balance, "field 'totalBalanceTextView'", TextView.class);
    target.titleTotalBalanceTextView = Utils.findRequiredViewAsType(source, R.id.textview_title_total_balance, "field 'titleTotalBalanceTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    DuesHeaderModel.TransactionHolder target = this.target;
    // target is set to null on the first unbind, so a second call finds null and throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.buttonMakePayment = null;
    target.totalBalanceTextView = null;
    target.titleTotalBalanceTextView = null;
  }
}
