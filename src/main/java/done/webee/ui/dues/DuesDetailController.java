/*
 * Builds one detail row per item in the list passed to setData. Each row shows the item's title
 * and price, together with the single currency fixed when the controller is created.
 */
package done.webee.ui.dues;

import com.airbnb.epoxy.TypedEpoxyController;

import done.webee.data.model.DuesDetail;

import java.util.List;

public class DuesDetailController extends TypedEpoxyController<List<DuesDetail>> {

    private String currency;

    /**
     * The currency is fixed for the lifetime of the controller, so detail lists in different
     * currencies need separate controllers.
     */
    DuesDetailController(String currency) {
        this.currency = currency;
    }

    @Override
    protected void buildModels(List<DuesDetail> data) {
        for (DuesDetail duesDetail : data) {
            new DuesDetailModel_()
                    .id(duesDetail.id)
                    .point(duesDetail.price)
                    .currency(currency)
                    .title(duesDetail.title)
                    .addTo(this);
        }
    }
}
