/*
 * Rebuilds a row of checkable chips each time Epoxy binds the model, one chip per reservation
 * slot, inside the holder's ChipGroup. Only one chip can be checked at a time. The group listener
 * turns the checked chip's view id back into a child position and passes it to adapterCallbacks.
 * Because chips are added in list order, that position is also the slot's index in
 * reservationSlotList.
 */
package done.webee.ui.calendario;

import android.content.res.ColorStateList;
import android.view.View;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import done.webee.R;
import done.webee.base.BaseEpoxyHolder;
import done.webee.data.model.alacarte.ReservationSlot;

import java.util.List;

@EpoxyModelClass
public abstract class DayModel extends EpoxyModelWithHolder<DayModel.Holder> {

    /**
     * Set through the generated builder before binding; the listener in bind reports day
     * selections through it.
     */
    @EpoxyAttribute CalendarioController.AdapterCallbacks adapterCallbacks;
    /**
     * Read on every bind; its size decides how many chips are created, so it must not be null by
     * then.
     */
    @EpoxyAttribute List<ReservationSlot> reservationSlotList;

    @Override
    public void bind(Holder holder) {

        holder.dayContainerChipGrop.setSingleSelection(true);

        // A recycled holder still has the previous bind's chips; clearing first keeps the chip
        // count equal to the list size.
        holder.dayContainerChipGrop.removeAllViews();
        for (int i=0; i<reservationSlotList.size(); i++){

            Chip chip = new Chip(holder.dayContainerChipGrop.getContext());
            chip.setText(reservationSlotList.get(i).date + "\nalex");
            chip.setClickable(true);
            chip.setCheckable(true);
            chip.setCheckedIcon(null);
            // These setters take raw pixels, not dp, so the chip's visual size changes with screen
            // density.
            chip.setChipCornerRadius(20);
            chip.setChipStrokeWidth(8);
            chip.setHeight(500);
            chip.setWidth(300);

            chip.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

            // A ColorStateList uses the first state set that matches, so the checked entry must
            // come before the empty catch-all. Here the chip is palette_1 when checked and
            // grey_light otherwise.
            ColorStateList myList = new ColorStateList(
                    new int[][]{
                            new int[]{android.R.attr.state_checked}, // checked
                            new int[]{}
                    },
                    new int[]{
                            holder.dayContainerChipGrop.getContext().getResources().getColor(R.color.palette_1),
                            holder.dayContainerChipGrop.getContext().getResources().getColor(R.color.grey_light)
                    }
            );

            //ARKALIK RENGI:
            ColorStateList temp = new ColorStateList(
                    new int[][]{
                            new int[]{},
                    },
                    new int[]{
                            holder.dayContainerChipGrop.getContext().getResources().getColor(R.color.white),
                    }
            );

            //YAZI RENGİ:
            ColorStateList chipStrokeColorST =  new ColorStateList(
                    new int[][] {
                            new int[] {android.R.attr.state_checked},
                            new int[] {}
                    },
                    new int[] {
                            holder.dayContainerChipGrop.getContext().getResources().getColor(R.color.black),
                            holder.dayContainerChipGrop.getContext().getResources().getColor(R.color.grey),
                    }
            );


            // Background is white in every state; stroke follows myList, and text is black when
            // checked, grey otherwise.
            chip.setChipBackgroundColor(temp);
            chip.setChipStrokeColor(myList);
            chip.setTextColor(chipStrokeColorST);
            chip.setChipStrokeWidth(8);
            holder.dayContainerChipGrop.addView(chip);


        }


        // Attached after all chips exist, so building the row never reports a selection.
        holder.dayContainerChipGrop.setOnCheckedChangeListener(new ChipGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(ChipGroup chipGroup, int selectedID) {
                // Single selection reports NO_ID when the checked chip is unchecked; that case is
                // dropped so only real positions reach the callback.
                if (selectedID == View.NO_ID) {
                    return;
                }
                // indexOfChild gives -1 if no child has that id, which the next check filters out.
                // For example, checking the third chip yields position 2.
                int position = chipGroup.indexOfChild(chipGroup.findViewById(selectedID));
                if (position >= 0) {
                    adapterCallbacks.onDaySelectionChanged(position);
                }
            }
        });

    }

    static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.chipgroup_calendario_day_container) ChipGroup dayContainerChipGrop;
    }

}
