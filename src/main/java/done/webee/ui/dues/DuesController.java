/*
 * Turns a dues response into list rows each time setData is called. Every build adds one header
 * with the title, currency, total balance and callbacks, then either an empty-state row or one row
 * per due. For example, three dues give a header and three rows, an empty list gives a header and
 * the empty state, and a null list gives only the header. Each due's status string is mapped to a
 * color before it is handed to its row.
 */
package done.webee.ui.dues;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.TypedEpoxyController;

import done.webee.R;
import done.webee.app.WeBeeApp;
import done.webee.data.model.BaseDues;
import done.webee.data.model.Dues;
import done.webee.ui.service_list.EpoxyEmptyStateModel_;

public class DuesController extends TypedEpoxyController<BaseDues> {

    /**
     * The library creates this model and gives it a stable id, so it is configured and added again
     * on every build without calling id().
     */
    @AutoModel
    DuesHeaderModel_ textHeaderModel_;
    private Context context;

    private AdapterCallbacks adapterCallbacks;

    DuesController(Context context, AdapterCallbacks adapterCallbacks) {
        this.context = context;
        this.adapterCallbacks = adapterCallbacks;
    }

    @Override
    protected void buildModels(BaseDues data) {
        textHeaderModel_
                .title(context.getString(R.string.label_my_dues_uppercase))
                .currency(data.currency)
                .total_balance(data.totalBalance)
                .adapterCallbacks(adapterCallbacks)
                .addTo(this);

        // The fixed id "empty" lets diffing recognise this row across builds; it is added only for
        // a non-null list with no items.
        new EpoxyEmptyStateModel_()
                .id("empty")
                .title(context.getString(R.string.label_my_dues_empty_state))
                .addIf((data.duesList != null && data.duesList.size() == 0), this);

        if (data.duesList != null && data.duesList.size() > 0) {
            for (Dues dues : data.duesList) {
                new DuesModel_()
                        .id(dues.id)
                        .totalPoint(dues.totalPrice)
                        .date(dues.date)
                        .dueDate(dues.dueDate)
                        .duesDetails(dues.duesDetails)
                        .currency(data.currency)
                        .statusColor(getStatusColor(dues.status))
                        .addTo(this);
            }
        }
    }

    /**
     * Maps "paid", "pending" and "delayed_payment" to green, orange and red. Any other status
     * leaves the value at 0, which the row receives unchanged.
     */
    private int getStatusColor(String paymentState) {
        int resId = 0;
        switch (paymentState) {
            case "paid":
                resId = ContextCompat.getColor(WeBeeApp.get(), R.color.status_green);
                break;
            case "pending":
                resId = ContextCompat.getColor(WeBeeApp.get(), R.color.status_orange);
                break;
            case "delayed_payment":
                resId = ContextCompat.getColor(WeBeeApp.get(), R.color.status_red);
                break;
        }
        return resId;
    }
}
