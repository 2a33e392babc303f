/*
 * Fills the six view fields of a DuesModel.TransactionHolder from a row view and clears them
 * later. Each lookup needs a view with that id and type in source, or construction fails with an
 * error naming the field. unbind nulls every field and throws if it is called a second time.
 */
package done.webee.ui.dues;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;

import done.webee.R;

public class DuesModel$TransactionHolder_ViewBinding implements Unbinder {
  private DuesModel.TransactionHolder target;

  public DuesModel$TransactionHolder_ViewBinding(DuesModel.TransactionHolder target, View source) {
    this.target = target;

    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.textview_date, "field 'dateTextView'", TextView.class);
    target.dueDateTextView = Utils.findRequiredViewAsType(source, R.id.textview_due_date, "field 'dueDateTextView'", TextView.class);
    target.duePriceTextView = Utils.findRequiredViewAsType(source, R.id.textview_due_price, "field 'duePriceTextView'", TextView.class);
    target.headerIndicator = Utils.findRequiredViewAsType(source, R.id.headerIndicator, "field 'headerIndicator'", ImageView.class);
    // The nested list is looked up as an EpoxyRecyclerView, so the layout must use that class for
    // this id.
    target.detailRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_transaction_detail, "field 'detailRecyclerView'", EpoxyRecyclerView.class);
    target.imageDueStatus = Utils.findRequiredViewAsType(source, R.id.imageview_due_status, "field 'imageDueStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    DuesModel.TransactionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTextView = null;
    target.dueDateTextView = null;
    target.duePriceTextView = null;
    target.headerIndicator = null;
    target.detailRecyclerView = null;
    target.imageDueStatus = null;
  }
}
