/*
 * Shows a date selector and a time selector in a list item and checks whether the combined choice
 * falls inside an allowed daily time window. Binding copies the bounds from TimeModel, keeps or
 * seeds both selections with the minimum, and runs the window check once without a warning. The
 * pickers feed setDate and setTime, which store the choice and run the check again whenever a
 * window is set, so isReservationMakable and getSelectedTimeStamp follow the latest pick. Date and
 * time are held as two DateTime values and are merged only when a timestamp is needed.
 */
package done.webee.ui.service_detail.time;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.ui.delorean.Delorean;
import done.webee.ui.delorean.DeloreanDialogFragment;
import done.webee.util.DateUtil;
import done.webee.util.StyleUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.danlew.android.joda.DateUtils;

import org.joda.time.DateTime;

public class TimeCell extends SimpleCell<TimeModel, TimeCell.ViewHolder> {

    /**
     * Day-month-year for the date view and 24-hour hour:minute for the time view.
     */
    private static final String DATE_FORMAT = "dd-MM-yyyy";
    private static final String TIME_FORMAT = "HH:mm";

    /**
     * When the two selections are merged, only the calendar day is taken from this value and only
     * the hour and minute from the next one.
     */
    private DateTime selectedDateTimeForDate;
    private DateTime selectedDateTimeForTime;
    private DateTime minDateTime;
    private DateTime maxDateTime;
    /**
     * Two "HH:mm" strings, the start and end of the allowed window. While it is null, setDate and
     * setTime skip the check.
     */
    private String[] interval;
    /**
     * Result of the latest window check. It stays true until a check fails.
     */
    private boolean isReservationMakable = true;
    /**
     * While this is true, a failed window check updates isReservationMakable but shows no warning.
     * Each completed check sets it to false.
     */
    private boolean isInitialControl = true;

    public TimeCell(@NonNull TimeModel item) {
        super(item);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, final int position, final Context context, Object payload) {
        TimeModel timeModel = getItem();
        holder.titleTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
        String title = timeModel.title;
        if (!TextUtils.isEmpty(title)) {
            holder.titleTextView.setText(title);
            holder.titleTextView.setVisibility(View.VISIBLE);
        } else {
            holder.titleTextView.setVisibility(View.GONE);
        }
        minDateTime = timeModel.minDateTime;
        // A model without a maximum leaves any earlier maximum in place instead of clearing it.
        if (timeModel.maxDateTime != null) {
            maxDateTime = timeModel.maxDateTime;
        }
        // Both selections start at the minimum on first bind and are kept on later binds.
        DateTime dateForDate = selectedDateTimeForDate != null ? selectedDateTimeForDate : timeModel.minDateTime;
        DateTime dateForTime = selectedDateTimeForTime != null ? selectedDateTimeForTime : timeModel.minDateTime;
        // interval is cleared here, so these calls skip the range check. The single
        // check runs at the end, where isInitialControl keeps it silent.
        interval = null;
        isInitialControl = true;
        setDate(holder, dateForDate); // Initially set min date
        setTime(holder, dateForTime); // Initially set min time
        holder.dateTextView.setCompoundDrawablesWithIntrinsicBounds(
                null, null, StyleUtil.getDrawable(context, R.drawable.ic_arrow_down, LocalDataManager.getGenericColorSecondary()), null);
        holder.dateTextView.setOnClickListener(view -> showDatePicker(context, holder));
        holder.timeTextView.setCompoundDrawablesWithIntrinsicBounds(
                null, null, StyleUtil.getDrawable(context, R.drawable.ic_arrow_down, LocalDataManager.getGenericColorSecondary()), null);
        holder.timeTextView.setOnClickListener(view -> showTimePicker(context, holder));
        // This hides only the view. The time selection is still set and still counts in the
        // timestamp and in the window check.
        if (timeModel.hideTime) {
            holder.timeTextView.setVisibility(View.GONE);
        }
        interval = timeModel.interval;
        prepareIntervalInRange(context, interval);
    }

    /**
     * Stores the picked day and updates its text. On the minimum's day the time is reset through
     * setTime, so the window check can run from setTime and then again here.
     */
    private void setDate(ViewHolder holder, DateTime dateTime) {
        holder.dateTextView.setText(DateUtil.dateTimeToReadableFormat(dateTime, DATE_FORMAT));
        selectedDateTimeForDate = dateTime;
        // Choosing the minimum's day resets the time to the minimum, so an earlier time can't
        // carry over. Year and day of year are compared.
        if (minDateTime.getYear() == selectedDateTimeForDate.getYear()
                && minDateTime.getDayOfYear() == selectedDateTimeForDate.getDayOfYear()) {
            setTime(holder, minDateTime);
        }
        if (interval != null) {
            prepareIntervalInRange(holder.timeTextView.getContext(), interval);
        }
    }

    private void setTime(ViewHolder holder, DateTime dateTime) {
        holder.timeTextView.setText(DateUtil.dateTimeToReadableFormat(dateTime, TIME_FORMAT));
        selectedDateTimeForTime = dateTime;
        if (interval != null) {
            prepareIntervalInRange(holder.timeTextView.getContext(), interval);
        }
    }

    /**
     * Merges the selections: year, month, day and anything below the minute come from the date
     * selection, and hour and minute come from the time selection. For example, a date of 05-03 at
     * 08:00 and a time of 14:30 give 05-03 at 14:30. If either selection is still null, as before
     * the first bind, the current moment is used.
     */
    public String getSelectedTimeStamp() {
        DateTime selectedDateTimeForDate = this.selectedDateTimeForDate;
        DateTime selectedDateTimeForTime = this.selectedDateTimeForTime;
        if (selectedDateTimeForDate != null && selectedDateTimeForTime != null) {
            Calendar calendarForDate = DateUtil.dateTimeToCalender(selectedDateTimeForDate);
            Calendar calendarForTime = DateUtil.dateTimeToCalender(selectedDateTimeForTime);
            calendarForDate.set(Calendar.HOUR_OF_DAY, calendarForTime.get(Calendar.HOUR_OF_DAY));
            calendarForDate.set(Calendar.MINUTE, calendarForTime.get(Calendar.MINUTE));
            DateTime dateTime = new DateTime(calendarForDate);
            return DateUtil.dateTimeToTimestamp(dateTime);
        } else {
            return DateUtil.dateTimeToTimestamp(DateTime.now());
        }
    }

    /**
     * The picker opens on the minimum's day rather than on the current selection, and that day is
     * also its lower bound. The callback writes the picked year, month and day into that calendar,
     * so the new value keeps the minimum's hour and minute, in the zone of the current date
     * selection.
     */
    private void showDatePicker(Context context, ViewHolder holder) {
        Calendar calendar = DateUtil.dateTimeToCalender(minDateTime);
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance((view, year, monthOfYear, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            DateTime dateTime = new DateTime(calendar.getTimeInMillis(), selectedDateTimeForDate.getZone());
            setDate(holder, dateTime);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setAccentColor(LocalDataManager.getGenericColorSecondary());
        datePickerDialog.setCancelColor(LocalDataManager.getGenericColorSecondary());
        datePickerDialog.setOkColor(LocalDataManager.getGenericColorSecondary());
        datePickerDialog.show(((Activity) context).getFragmentManager(), "datepicker");
        datePickerDialog.setMinDate(calendar);
        DateTime maxDateTime = this.maxDateTime;
        if (maxDateTime != null) {
            datePickerDialog.setMaxDate(DateUtil.dateTimeToCalender(maxDateTime));
        }
    }

    /**
     * Opens in 24-hour mode on the current time selection. The callback keeps that selection's
     * date and zone and replaces only the hour and minute.
     */
    private void showTimePicker(Context context, ViewHolder holder) {
        Calendar calendar = DateUtil.dateTimeToCalender(selectedDateTimeForTime);
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance((view, hourOfDay, minute, second) -> {
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            DateTime dateTime = new DateTime(calendar.getTimeInMillis(), selectedDateTimeForTime.getZone());
            setTime(holder, dateTime);
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        timePickerDialog.show(((Activity) context).getFragmentManager(), "timepicker");
        timePickerDialog.setAccentColor(LocalDataManager.getGenericColorSecondary());
        timePickerDialog.setCancelColor(LocalDataManager.getGenericColorSecondary());
        timePickerDialog.setOkColor(LocalDataManager.getGenericColorSecondary());
        prepareMinTime(timePickerDialog, holder);
    }

    /**
     * Times before the minimum are blocked only when the selected date is the minimum's day. On
     * later days no lower limit is set here.
     */
    private void prepareMinTime(TimePickerDialog timePickerDialog, ViewHolder holder) {
        if (minDateTime.getYear() == selectedDateTimeForDate.getYear()
                && minDateTime.getDayOfYear() == selectedDateTimeForDate.getDayOfYear()) {
            timePickerDialog.setMinTime(new Timepoint(minDateTime.getHourOfDay(), minDateTime.getMinuteOfHour()));
        }
    }

    /**
     * One allowed span within a single day, as "HH:mm" strings. The end may be "24:00".
     */
    public class Interval {
        String start;
        String end;
    }

    /**
     * Splits the window into same-day spans and records whether the merged selection lies in one
     * of them. For 09:00–18:00 there is one span. For an overnight window such as 22:00–02:00
     * (start 1320, end 120 minutes) the spans are 22:00–24:00 and, unless the selected day is
     * today, 00:00–02:00. A failed check warns the user unless it is the first one after binding.
     */
    public void prepareIntervalInRange(Context context, String[] intervals) {
        if (intervals != null && intervals.length > 0) {
            String start = intervals[0];
            String end = intervals[1];
            if (start != null && end != null) {
                List<Interval> intervalList = new ArrayList<>();
                // Minutes since midnight, e.g. "09:30" gives 9 * 60 + 30 = 570.
                int startMinutes = Integer.parseInt(start.split(":")[0]) * 60 + Integer.parseInt(start.split(":")[1]);
                int endMinutes = Integer.parseInt(end.split(":")[0]) * 60 + Integer.parseInt(end.split(":")[1]);
                // Create intervals for the day not for next days
                if (startMinutes < endMinutes) {
                    Interval interval = new Interval();
                    interval.start = start;
                    interval.end = end;
                    intervalList.add(interval);
                } else {
                    Interval first = new Interval();
                    first.start = start;
                    first.end = "24:00";
                    intervalList.add(first);
                    // Whether the day is today is judged on the merged selection, so on today's
                    // date the early-morning span is left out.
                    if (!DateUtils.isToday(DateUtil.timestamp2DateTimeWithTimeZone(getSelectedTimeStamp()))) {
                        Interval second = new Interval();
                        second.start = "00:00";
                        second.end = end;
                        intervalList.add(second);
                    }
                }
                if (!isIntervalInRange(getSelectedTimeStamp(), intervalList)) {
                    isReservationMakable = false;
                    if (!isInitialControl) {
                        showMessage(context, context.getString(R.string.message_service_time_interval_warning));
                    }
                } else {
                    isReservationMakable = true;
                }
                // Each completed check ends the silent phase, so later failures show the warning.
                isInitialControl = false;
            }
        }
    }

    public boolean isReservationMakable() {
        return isReservationMakable;
    }

    /**
     * Both bounds are exclusive. With 09:00–18:00 (540–1080 minutes), 09:00 gives 540, which is
     * not above 540, so it is out of range, while 09:01 is in. Only the hour and minute of the
     * timestamp are compared.
     */
    private boolean isIntervalInRange(String time, List<Interval> intervals) {
        DateTime dateTime = DateUtil.timestamp2DateTimeWithTimeZone(time);
        int totalMinute = dateTime.getHourOfDay() * 60 + dateTime.getMinuteOfHour();
        for (Interval interval : intervals) {
            int startMinutes = Integer.parseInt(interval.start.split(":")[0]) * 60 + Integer.parseInt(interval.start.split(":")[1]);
            int endMinutes = Integer.parseInt(interval.end.split(":")[0]) * 60 + Integer.parseInt(interval.end.split(":")[1]);
            if (startMinutes < totalMinute && endMinutes > totalMinute) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the warning as a dialog fragment, so the context must be a FragmentActivity.
     * commitAllowingStateLoss lets the transaction commit even after the activity has saved its
     * state.
     */
    public void showMessage(Context context, String messageString) {
        Delorean delorean = new Delorean();
        delorean.title = context.getString(R.string.app_name);
        delorean.description = messageString;
        delorean.orientationType = DeloreanDialogFragment.OrientationType.VERTICAL;
        delorean.positiveActionTitle = context.getString(R.string.label_ok);
        delorean.isCancelable = true;
        DeloreanDialogFragment dialog = DeloreanDialogFragment.newInstance(delorean);
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
    }

    /**
     * Replaces the window at runtime and checks the current selection against it at once. After
     * the first bind, a failure here shows the warning.
     */
    public void changeInterval(Context context, String[] interval) {
        this.interval = interval;
        prepareIntervalInRange(context, interval);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_time;
    }

    static class ViewHolder extends SimpleViewHolder {

        @BindView(R.id.textview_time_title)
        TextView titleTextView;

        @BindView(R.id.textview_date)
        TextView dateTextView;

        @BindView(R.id.textview_time)
        TextView timeTextView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
