package done.webee.ui.calendario;

import android.content.Context;

import com.airbnb.epoxy.Typed2EpoxyController;

import done.webee.R;
import done.webee.data.model.alacarte.ReservationSlot;

import java.util.List;

/**
 * Builds the reservation form from the day slots and the index of the selected day.
 */
public class CalendarioController extends Typed2EpoxyController<List<ReservationSlot>, Integer> {

    // ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-VARIABLESğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ
    Context context;

    AdapterCallbacks adapterCallbacks;

    // ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-LIFECYCLEğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ
    public CalendarioController(AdapterCallbacks adapterCallbacks, Context context) {
        this.adapterCallbacks = adapterCallbacks;
        this.context = context;
    }

    @Override
    protected void buildModels(List<ReservationSlot> data, Integer index) {
        // Constant ids let Epoxy diff each rebuild against the previous one and update these rows
        // in place. The ids of the time slots, people count and note follow the day, so a new day
        // binds new models: an equal model would not be bound again, and its view would keep
        // writing into the old one while the new one is read.
        new HeaderModel_()
                .id("header_model")
                .title(context.getResources().getString(R.string.label_reservation_uppercase))
                .subTitle(context.getResources().getString(R.string.message_provide_reservation_info))
                .addTo(this);

        // Day changes come back through adapterCallbacks; the activity then calls setData with the
        // new index, which rebuilds these models.
        new DayModel3_()
                .id("radiogroup")
                .reservationSlotList(data)
                .adapterCallbacks(adapterCallbacks)
                .addTo(this);

        new TimeSlotModel_()
                .id("slot_model", index)
                .timeSlotList(data.get(index).timeSlots)
                .addTo(this);

        new PeopleCountModel_()
                .id("people_count_model", index)
                .addTo(this);

        new NoteModel_()
                .id("note_model", index)
                .addTo(this);

    }

    // ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-INTERFACESğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ

    public interface AdapterCallbacks {
        /**
         * position is the index of the chosen day in the list given to setData.
         */
        void onDaySelectionChanged(int position);
    }
}
