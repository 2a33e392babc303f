/*
 * Renders one ReservationSlot as a row, using views that ViewHolder binds through ButterKnife.
 * onBindViewHolder writes the title, formatted date, opening hours and seat count, and sets a
 * dimmed or full alpha from the slot. The activity creates one cell per listed slot and attaches
 * click handling itself.
 */
package done.webee.ui.alacarte.reservation_slot;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.data.model.ReservationSlot;
import done.webee.util.DateUtil;

public class ReservationSlotCell extends SimpleCell<ReservationSlot, ReservationSlotCell.ViewHolder> {

    public ReservationSlotCell(ReservationSlot item) {
        super(item);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {

        ReservationSlot item = getItem();

        String title = item.title;
        if (!TextUtils.isEmpty(title)) {
            holder.titleTextView.setText(title);
        } else {
            holder.titleTextView.setText("");
        }

        String date = item.date;
        // The date is formatted only when DateUtil can parse it. When it can't, or when the
        // formatted text is empty, no text is set, so the view keeps whatever it last showed.
        if (!TextUtils.isEmpty(date) && DateUtil.timestamp2DateTime(date) != null) {
            String dateString = DateUtil.formattedDate(context, date);
            if (!TextUtils.isEmpty(dateString)) {
                holder.dateTextView.setText(dateString);
            }
        }

        // All-day slots show no hours. Timed slots show, for example, opensAt "10:00" and closesAt
        // "12:00" as "10:00-12:00", and write nothing if either value is empty.
        if (!item.isAllDay) {
            String openAt = item.opensAt;
            String closeAt = item.closesAt;
            if (!TextUtils.isEmpty(openAt) && !TextUtils.isEmpty(closeAt)) {
                holder.timeTextView.setText(String.format("%s-%s", openAt, closeAt));
            }
        } else {
            holder.timeTextView.setText("");
        }

        String availableSeat = item.availableSeats;
        if (!TextUtils.isEmpty(availableSeat)) {
            // For example, availableSeats "4" gives "4 " followed by the label_seat_uppercase
            // string.
            holder.countTextView.setText(String.format("%s %s", availableSeat, context.getString(R.string.label_seat_uppercase)));
        } else {
            holder.countTextView.setText("");
        }

        // Non-reservable slots are drawn at half opacity; both branches set alpha, so a recycled
        // row never keeps the other state.
        if (!item.isReservable) {
            holder.containerLayout.setAlpha(0.5f);
        } else {
            holder.containerLayout.setAlpha(1.0f);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_reservation_slot;
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.textview_reservation_slot_title)
        TextView titleTextView;
        @BindView(R.id.textview_reservation_slot_date)
        TextView dateTextView;
        @BindView(R.id.textview_reservation_slot_time)
        TextView timeTextView;
        @BindView(R.id.textview_reservation_slot_count)
        TextView countTextView;
        @BindView(R.id.layout_slot_container)
        LinearLayout containerLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
