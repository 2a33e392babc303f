package done.webee.ui.loyalty;

import com.airbnb.epoxy.TypedEpoxyController;

import done.webee.data.model.LoyaltyTransactionDetail;

import java.util.List;

/**
 * Builds the breakdown of one transaction: one row per detail, in list order.
 */
public class TransactionDetailController extends TypedEpoxyController<List<LoyaltyTransactionDetail>> {

    @Override
    protected void buildModels(List<LoyaltyTransactionDetail> data) {
        for (int i = 0; i < data.size(); i++) {
            LoyaltyTransactionDetail detail = data.get(i);
            // The row id pairs the detail id with its position, so details without an id stay
            // apart.
            new LoyaltyTransactionDetailModel_()
                    .id(detail.id, i)
                    .type(detail.transactionType)
                    .point(detail.point)
                    .addTo(this);
        }
    }
}
