/*
 * Puts the given sub-item models into one carousel with 16dp padding, and adds nothing at all when
 * the list is empty.
 */
package done.webee.ui.flat_list_item;

import com.airbnb.epoxy.CarouselModel_;
import com.airbnb.epoxy.TypedEpoxyController;

import java.util.List;

public class FlatSubItemController extends TypedEpoxyController<List<FlatItemSubModelEpoxy_>> {

  @Override
  protected void buildModels(List<FlatItemSubModelEpoxy_> shops) {
    new CarouselModel_()
        .models(shops)
        .id("carousel")
        .paddingDp(16)
        .addIf(shops.size() > 0, this);
  }

}
