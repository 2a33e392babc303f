/*
 * Turns a list of LoyaltyTransaction records into Epoxy models: a title header first, then one row
 * per transaction in list order.
 */
package done.webee.ui.loyalty;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.TypedEpoxyController;

import done.webee.R;
import done.webee.app.WeBeeApp;
import done.webee.data.model.LoyaltyTransaction;

import java.util.List;

public class LoyaltyController extends TypedEpoxyController<List<LoyaltyTransaction>> {
    /**
     * Epoxy assigns this header model itself and gives it a stable id across builds.
     */
    @AutoModel
    TextHeaderModel_ textHeaderModel_;

    @Override
    protected void buildModels(List<LoyaltyTransaction> data) {
        textHeaderModel_.title(WeBeeApp.get().getString(R.string.label_transactions_uppercase)).addTo(this);
        // The list must not be null. An empty list produces only the header.
        for (LoyaltyTransaction loyaltyTransaction : data) {
            // Each row's model id is the transaction id, so transactions must have distinct ids to
            // get distinct rows.
            new LoyaltyTransactionModel_()
                    .id(loyaltyTransaction.id)
                    .earnedPoint(loyaltyTransaction.totalEarned)
                    .hotelName(loyaltyTransaction.hotelName)
                    .checkinDate(loyaltyTransaction.checkIn)
                    .checkoutDate(loyaltyTransaction.checkOut)
                    .loyaltyTransactionDetails(loyaltyTransaction.transactionDetails)
                    .addTo(this);
        }
    }
}
