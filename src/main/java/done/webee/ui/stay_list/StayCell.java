/*
 * Draws one booking in the stay list: its room number, photo, check-in and check-out dates, and a
 * coloured status badge. onBindViewHolder sets or clears every view on each bind, so a reused
 * ViewHolder does not keep values from an earlier booking. A stay whose stage is POST_STAY, or
 * whose status is invalid_booking, is dimmed to half opacity, and past stays also drop the badge.
 * Badge colours come from the holder's bound colour fields.
 */
package done.webee.ui.stay_list;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;
import com.squareup.picasso.Picasso;

import done.webee.R;
import done.webee.custom_view.RoundedTransformation;
import done.webee.data.model.Booking;
import done.webee.util.ConvertUtils;
import done.webee.util.DateUtil;

/**
 * Listing cell
 */
public class StayCell extends SimpleCell<Booking, StayCell.ViewHolder> {

    public StayCell(Booking item) {
        super(item);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_booking;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {

        // Only the first room is shown; a null or empty rooms array, or an empty first entry,
        // leaves the label blank.
        String roomNumber = "";
        if (getItem().rooms != null && getItem().rooms.length > 0) {
            roomNumber = getItem().rooms[0];
        }
        if (!TextUtils.isEmpty(roomNumber)) {
            holder.hotelNameTextView.setText(context.getString(R.string.label_room_number) + ": " + roomNumber);
        } else {
            holder.hotelNameTextView.setText("");
        }
        if (!TextUtils.isEmpty(getItem().photo)) {
            // Picasso loads into the view asynchronously, rounding the corners by 4 dp converted
            // to pixels and cropping to the view's size. The light grey colour shows while loading
            // and on error.
            Picasso.get()
                    .load(getItem().photo)
                    .transform(new RoundedTransformation(ConvertUtils.dpToPx(4), 0))
                    .fit()
                    .centerCrop()
                    .placeholder(R.color.grey_light)
                    .error(R.color.grey_light)
                    .into(holder.hotelPhotoImageView);
        } else {
            // Cancelling matters when the holder is reused, because a load started for an earlier
            // booking could finish later and put its photo on this row.
            Picasso.get().cancelRequest(holder.hotelPhotoImageView);
            holder.hotelPhotoImageView.setImageResource(R.color.grey_light);
        }

        String startDate = getItem().checkIn;
        // A null or empty date clears these views.
        if (!TextUtils.isEmpty(startDate)) {
            holder.startDay1TextView.setText(DateUtil.getDateDay(startDate));
            // The second date view holds two lines, short month name above short day name, beside
            // the day shown in the first view.
            holder.startDay2TextView.setText(String.format("%s\n%s",
                    DateUtil.getDateShortMonthName(startDate),
                    DateUtil.getDateShortDayName(startDate)));
        } else {
            holder.startDay1TextView.setText("");
            holder.startDay2TextView.setText("");
        }

        String endDate = getItem().checkOut;
        if (!TextUtils.isEmpty(endDate)) {
            holder.endDay1TextView.setText(DateUtil.getDateDay(endDate));
            holder.endDay2TextView.setText(String.format("%s\n%s",
                    DateUtil.getDateShortMonthName(endDate),
                    DateUtil.getDateShortDayName(endDate)));
        } else {
            holder.endDay1TextView.setText("");
            holder.endDay2TextView.setText("");
        }

        String stage = getItem().stage;
        // POST_STAY is compared by enum name, so the stage string must match that constant
        // exactly, including case.
        if (!TextUtils.isEmpty(stage) && stage.equals(StayStage.POST_STAY.name())) {
            holder.containerCardView.setAlpha(0.5f);
        } else {
            holder.containerCardView.setAlpha(1f);
        }

        String status = getItem().status;
        // For a past stay, or an empty status, the badge text and colour are cleared.
        if (!TextUtils.isEmpty(status) && !StayStage.POST_STAY.name().equals(stage)) {

            // A status that matches none of the three BookingStatus names still shows a badge,
            // with the app name on white.
            int color = holder.white;
            String text = context.getString(R.string.app_name);

            // Example: status "awaiting_approval" on a stay that is not in POST_STAY gives the
            // awaiting-approval label on the status_orange colour held in the yellow field. Status
            // "invalid_booking" gives the red badge and also halves the card opacity set above.
            if (status.equals(BookingStatus.hotel_guest.name())) {
                text = context.getString(R.string.label_hotel_guest);
                color = holder.green;
            } else if (status.equals(BookingStatus.awaiting_approval.name())) {
                text = context.getString(R.string.label_awaiting_approval);
                color = holder.yellow;
            } else if (status.equals(BookingStatus.invalid_booking.name())) {
                text = context.getString(R.string.label_invalid_reservation);
                color = holder.red;
                holder.containerCardView.setAlpha(0.5f);
            }

            holder.statusTextView.setText(text);
            holder.statusTextView.setBackgroundColor(color);
        } else {
            holder.statusTextView.setText("");
            // Transparent rather than white, so no empty badge block remains.
            holder.statusTextView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.textview_booking_start_day1)
        TextView startDay1TextView;
        @BindView(R.id.textview_booking_start_day2)
        TextView startDay2TextView;
        @BindView(R.id.textview_booking_end_day1)
        TextView endDay1TextView;
        @BindView(R.id.textview_booking_end_day2)
        TextView endDay2TextView;
        @BindView(R.id.textview_booking_hotel_name)
        TextView hotelNameTextView;
        @BindView(R.id.imageview_booking_hotel_photo)
        ImageView hotelPhotoImageView;
        @BindView(R.id.cardview_booking_container)
        CardView containerCardView;
        @BindView(R.id.textview_booking_status)
        TextView statusTextView;
        @BindColor(R.color.status_red)
        int red;
        @BindColor(R.color.status_green)
        int green;
        @BindColor(R.color.status_orange)
        int yellow;
        @BindColor(R.color.white)
        int white;

        ViewHolder(View itemView) {
            super(itemView);
            // Binding fills both the views and the four colour ints used for the badge.
            ButterKnife.bind(this, itemView);
        }
    }
}
