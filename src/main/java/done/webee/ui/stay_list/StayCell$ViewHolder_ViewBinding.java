/*
 * Fills the eight view fields of a StayCell ViewHolder from its cell view and resolves four status
 * colours from that view's context. Views are found by id and checked for type, and construction
 * fails if one is absent or mismatched. Colours are read once per holder through ContextCompat, so
 * the holder keeps plain int values. unbind clears the view fields and drops the target.
 */
package done.webee.ui.stay_list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class StayCell$ViewHolder_ViewBinding implements Unbinder {
  private StayCell.ViewHolder target;

  @UiThread
  public StayCell$ViewHolder_ViewBinding(StayCell.ViewHolder target, View source) {
    this.target = target;

    target.startDay1TextView = Utils.findRequiredViewAsType(source, R.id.textview_booking_start_day1, "field 'startDay1TextView'", TextView.class);
    target.startDay2TextView = Utils.findRequiredViewAsType(source, R.id.textview_booking_start_day2, "field 'startDay2TextView'", TextView.class);
    target.endDay1TextView = Utils.findRequiredViewAsType(source, R.id.textview_booking_end_day1, "field 'endDay1TextView'", TextView.class);
    target.endDay2TextView = Utils.findRequiredViewAsType(source, R.id.textview_booking_end_day2, "field 'endDay2TextView'", TextView.class);
    target.hotelNameTextView = Utils.findRequiredViewAsType(source, R.id.textview_booking_hotel_name, "field 'hotelNameTextView'", TextView.class);
    target.hotelPhotoImageView = Utils.findRequiredViewAsType(source, R.id.imageview_booking_hotel_photo, "field 'hotelPhotoImageView'", ImageView.class);
    target.containerCardView = Utils.findRequiredViewAsType(source, R.id.cardview_booking_container, "field 'containerCardView'", CardView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.textview_booking_status, "field 'statusTextView'", TextView.class);
    Context context = source.getContext();
    target.red = ContextCompat.getColor(context, R.color.status_red);
    target.green = ContextCompat.getColor(context, R.color.status_green);
    // The yellow field receives the status_orange colour; StayCell uses it for the
    // awaiting-approval badge.
    target.yellow = ContextCompat.getColor(context, R.color.status_orange);
    target.white = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  public void unbind() {
    StayCell.ViewHolder target = this.target;
    // A second call throws, because the first has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views are nulled; the colour fields are primitive ints and keep their values.
    target.startDay1TextView = null;
    target.startDay2TextView = null;
    target.endDay1TextView = null;
    target.endDay2TextView = null;
    target.hotelNameTextView = null;
    target.hotelPhotoImageView = null;
    target.containerCardView = null;
    target.statusTextView = null;
  }
}
