/*
 * Connects a TransactionHolder's two text fields to the title and price views inside one detail
 * row's view. Lookups throw if a view is missing or has the wrong type, and a second unbind throws
 * IllegalStateException.
 */
package done.webee.ui.dues;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class DuesDetailModel$TransactionHolder_ViewBinding implements Unbinder {
    private DuesDetailModel.TransactionHolder target;

    public DuesDetailModel$TransactionHolder_ViewBinding(DuesDetailModel.TransactionHolder target, View source) {
        this.target = target;

        target.typeTextView = Utils.findRequiredViewAsType(source, R.id.textview_due_detail_type, "field 'typeTextView'", TextView.class);
        target.pointTextView = Utils.findRequiredViewAsType(source, R.id.textview_due_detail_price, "field 'pointTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        DuesDetailModel.TransactionHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind fail at the check above.
        this.target = null;

        target.typeTextView = null;
        target.pointTextView = null;
    }
}
