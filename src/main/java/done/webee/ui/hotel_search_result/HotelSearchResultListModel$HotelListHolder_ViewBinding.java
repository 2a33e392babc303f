/*
 * Fills a HotelListHolder's view fields from a row's root view and clears them on unbind. A second
 * unbind throws. Field names differ from their ids here: textViewHotelDescription is the hotel
 * name view, and ratingBarStar is looked up under textview_hotel_star.
 */
package done.webee.ui.hotel_search_result;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class HotelSearchResultListModel$HotelListHolder_ViewBinding implements Unbinder {
  private HotelSearchResultListModel.HotelListHolder target;

  public HotelSearchResultListModel$HotelListHolder_ViewBinding(HotelSearchResultListModel.HotelListHolder target,
      View source) {
    this.target = target;

    target.textViewHotelDescription = Utils.findRequiredViewAsType(source, R.id.textview_hotel_name, "field 'textViewHotelDescription'", TextView.class);
    // The lookup fails unless the view with this id is a RatingBar.
    target.ratingBarStar = Utils.findRequiredViewAsType(source, R.id.textview_hotel_star, "field 'ratingBarStar'", RatingBar.class);
    target.imageViewHotelLogo = Utils.findRequiredViewAsType(source, R.id.imageview_hotel_photo, "field 'imageViewHotelLogo'", ImageView.class);
    target.textViewHotelMinPrice = Utils.findRequiredViewAsType(source, R.id.textview_hotel_min_price, "field 'textViewHotelMinPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    HotelSearchResultListModel.HotelListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewHotelDescription = null;
    target.ratingBarStar = null;
    target.imageViewHotelLogo = null;
    target.textViewHotelMinPrice = null;
  }
}
