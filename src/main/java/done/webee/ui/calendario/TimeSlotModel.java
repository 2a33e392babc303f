/*
 * Epoxy model that fills a ChipGroup with one checkable chip per string in timeSlotList and
 * remembers the chosen string. bind removes old chips and allows a single selection. It then
 * builds each chip with colour lists for background, stroke and text. The group listener maps a
 * checked chip id to its child index and from there to the list entry. A chip whose text equals
 * the remembered selection is checked again during bind.
 */
package done.webee.ui.calendario;

import android.content.res.ColorStateList;
import android.view.View;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import done.webee.R;
import done.webee.base.BaseEpoxyHolder;

import java.util.List;

public abstract class TimeSlotModel extends EpoxyModelWithHolder<TimeSlotModel.Holder> {

    List<String> timeSlotList;

    String selectedTimeSlot;

    @Override
    public void bind(final TimeSlotModel.Holder holder) {

        // A recycled holder still has chips from its previous binding, and without this removal
        // each bind would append a second set.
        holder.slotContainerChipGroup.removeAllViews();
        // With single selection at most one chip is checked, so the listener can resolve one id to
        // one entry.
        holder.slotContainerChipGroup.setSingleSelection(true);

        // timeSlotList is dereferenced directly, so it must be set before binding. An empty list
        // leaves the group empty.
        for (int i = 0; i < timeSlotList.size(); i++) {
            Chip chip = new Chip(holder.slotContainerChipGroup.getContext());

            chip.setText(timeSlotList.get(i));
            chip.setClickable(true);
            chip.setCheckable(true);
            chip.setCheckedIcon(null);
            chip.setChipCornerRadius(20);

            chip.setHeight(300);
            chip.setWidth(300);
            chip.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

            // ColorStateList uses the first matching state set. The empty set matches everything,
            // so it must come after state_checked, or the stroke would stay grey_light even when
            // the chip is checked.
            int[][] states = new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}};
            int[] colors = new int[]{holder.slotContainerChipGroup.getContext().getResources().getColor(R.color.palette_1), holder.slotContainerChipGroup.getContext().getResources().getColor(R.color.grey_light)};
            ColorStateList myList = new ColorStateList(states, colors);

            // A single empty state set gives a white background in every state.
            int[][] states1 = new int[][]{new int[]{}};
            int[] colors1 = new int[]{holder.slotContainerChipGroup.getContext().getResources().getColor(R.color.white)};
            ColorStateList myList1 = new ColorStateList(states1, colors1);

            int[][] states2 = new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}};
            int[] colors2 = new int[]{holder.slotContainerChipGroup.getContext().getResources().getColor(R.color.black), holder.slotContainerChipGroup.getContext().getResources().getColor(R.color.grey)};
            ColorStateList myList2 = new ColorStateList(states2, colors2);

            chip.setChipBackgroundColor(myList1);
            chip.setChipStrokeColor(myList);
            chip.setTextColor(myList2);

            chip.setChipStrokeWidth(8);

            holder.slotContainerChipGroup.addView(chip);

            holder.slotContainerChipGroup.setOnCheckedChangeListener(new ChipGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(ChipGroup groupchip, int checkedid) {
                    // Child index equals list index because chips are added in list order to a
                    // freshly cleared group. Checking the third chip gives index 2 and
                    // timeSlotList.get(2).
                    int index = groupchip.indexOfChild(groupchip.findViewById(checkedid));
                    // No chip is checked any more when the selected one is tapped again
                    selectedTimeSlot = index >= 0 ? timeSlotList.get(index) : null;
                }
            });

            // Restores the earlier choice by string match. setChecked also fires the group
            // listener, which writes the same value back. With duplicate strings, single selection
            // keeps only the last matching chip checked.
            if (timeSlotList.get(i).equals(selectedTimeSlot)) {
                chip.setChecked(true);
            }
        }

    }

    static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.chipgroup_calendario_slot_container)
        public ChipGroup slotContainerChipGroup;

    }

    /**
     * Null until a chip is checked, and null again after the checked chip is tapped off.
     */
    public String getSelectedTimeSlot() {
        return selectedTimeSlot;
    }

}
