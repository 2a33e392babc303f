/*
 * Renders one radio button per reservation slot in a horizontal RadioGroup. Each button is
 * labelled with the day's short name, day number and short month from DateUtil. selectedDate holds
 * the date of the checked button and is exposed by getSelectedDate. Buttons get ids of 100 plus
 * their index, which lets bind recover the previous pick from a recycled group. The listener is
 * detached while the row is rebuilt and attached again afterwards, so only user changes reach
 * adapterCallbacks.
 */
package done.webee.ui.calendario;

import android.content.res.ColorStateList;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import done.webee.R;
import done.webee.base.BaseEpoxyHolder;
import done.webee.data.model.alacarte.ReservationSlot;
import done.webee.util.DateUtil;

import java.util.List;

@EpoxyModelClass
public abstract class DayModel3 extends EpoxyModelWithHolder<DayModel3.Holder> {

    @EpoxyAttribute CalendarioController.AdapterCallbacks adapterCallbacks;
    @EpoxyAttribute List<ReservationSlot> reservationSlotList;

    /**
     * Null until the first bind; afterwards it holds the date of whichever slot is checked on this
     * model instance.
     */
    String selectedDate ;

    @Override
    public void bind(Holder holder) {

        // A reused view keeps the day that was picked on it; a new one starts on the first day.
        int checkedIndex = holder.containerRadioGroup.getCheckedRadioButtonId() - 100;
        // Checked id 102 gives index 2, but if the list now has only two slots it falls back to 0.
        // With nothing checked the id is -1, giving -101 and therefore 0.
        if (checkedIndex < 0 || checkedIndex >= reservationSlotList.size()) checkedIndex = 0;
        // Without detaching, clearCheck would report id -1 to the old listener, which would turn
        // it into index -1 for the list lookup.
        holder.containerRadioGroup.setOnCheckedChangeListener(null);
        holder.containerRadioGroup.removeAllViews();
        holder.containerRadioGroup.clearCheck();
        holder.containerRadioGroup.setOrientation(RadioGroup.HORIZONTAL);
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        // Pixel margin on the right only; the same params object is shared by every button.
        params.setMargins(0, 0, 64, 0);

        for (int i=0; i<reservationSlotList.size(); i++){

            RadioButton rbn = new RadioButton(holder.containerRadioGroup.getContext());
            rbn.setBackground(ContextCompat.getDrawable(holder.containerRadioGroup.getContext(), R.drawable.selector_calendario));
            rbn.setLayoutParams(params);
            rbn.setGravity(Gravity.CENTER);
            // An empty state list hides the radio circle, so only the selector_calendario
            // background shows the checked state.
            rbn.setButtonDrawable(new StateListDrawable());
            rbn.setPadding(64,64,64,64);

            // Matches the -100 at the top of bind; for example, the third slot gets id 102.
            rbn.setId(i+100);
            rbn.setTextColor(
                    new ColorStateList(
                            new int[][]{
                                    new int[]{android.R.attr.state_checked}, // checked
                                    new int[]{}
                            },
                            new int[]{
                                    rbn.getContext().getResources().getColor(R.color.black),
                                    rbn.getContext().getResources().getColor(R.color.grey)
                            }
                    )
            );

            // That day's button is checked before the listener exists, so selectedDate is set here
            // directly and no callback fires.
            if(i == checkedIndex){
                // RadioGroup takes a button that is already checked as its checked id when the
                // button is added.
                rbn.setChecked(true);
                selectedDate = reservationSlotList.get(i).date;
            }
            String date = reservationSlotList.get(i).date;
            // Three text lines separated by blank lines: short day name in upper case, day number,
            // short month name.
            rbn.setText(DateUtil.getDateShortDayName(date).toUpperCase() + "\n\n" +
                    DateUtil.getDateDay(date) + "\n\n" +
                    DateUtil.getDateShortMonthName(date));

            holder.containerRadioGroup.addView(rbn);

        }

        // Re-applies the checked id while no listener is attached. With an empty list the id is
        // -1, which just clears the check.
        holder.containerRadioGroup.check(holder.containerRadioGroup.getCheckedRadioButtonId());
        // Child index equals list index because buttons were added in list order. The callback is
        // told before selectedDate is updated.
        holder.containerRadioGroup.setOnCheckedChangeListener((radioGroup1, i) -> {
            int index = radioGroup1.indexOfChild(radioGroup1.findViewById(i));
            adapterCallbacks.onDaySelectionChanged(index);
            selectedDate = reservationSlotList.get(index).date;
        });
    }


    /**
     * Reflects the last bind or the last user choice on this model instance.
     */
    public String getSelectedDate() {
        return selectedDate;
    }

    /**
     * An inner class rather than a static one, so each Holder keeps a reference to its enclosing
     * DayModel3.
     */
    class Holder extends BaseEpoxyHolder {

        @BindView(R.id.radiogroup_day_model_container) RadioGroup containerRadioGroup;
    }
}
