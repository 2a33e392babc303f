/*
 * Wires the views of one hotel list row into the holder's fields when the holder is bound to a
 * root view, and drops those references again on unbind. The constructor and unbind() run once
 * each and in that order, since the stored target is how unbind detects a repeat call.
 */
package done.webee.ui.hotel_map;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class HotelListMapModel$HotelListHolder_ViewBinding implements Unbinder {
  private HotelListMapModel.HotelListHolder target;

  public HotelListMapModel$HotelListHolder_ViewBinding(HotelListMapModel.HotelListHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent under source or the
    // view has another type, so a layout change surfaces at once.
    target.textViewHotelDescription = Utils.findRequiredViewAsType(source, R.id.textview_hotel_name, "field 'textViewHotelDescription'", TextView.class);
    target.ratingBarStar = Utils.findRequiredViewAsType(source, R.id.textview_hotel_star, "field 'ratingBarStar'", RatingBar.class);
    target.imageViewHotelLogo = Utils.findRequiredViewAsType(source, R.id.imageview_hotel_photo, "field 'imageViewHotelLogo'", ImageView.class);
    target.textViewHotelMinPrice = Utils.findRequiredViewAsType(source, R.id.textview_hotel_min_price, "field 'textViewHotelMinPrice'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.selected, "field 'view'");
  }

  @Override
  public void unbind() {
    HotelListMapModel.HotelListHolder target = this.target;
    // A second unbind throws here, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewHotelDescription = null;
    target.ratingBarStar = null;
    target.imageViewHotelLogo = null;
    target.textViewHotelMinPrice = null;
    target.view = null;
  }
}
