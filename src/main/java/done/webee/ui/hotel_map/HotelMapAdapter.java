/*
 * Builds one Epoxy card model per hotel up front, in list order, kept in a list parallel to the
 * hotels so setSnapped can flag the card whose hotel id matches. Card clicks go to the callbacks
 * object, which the activity implements.
 */
package done.webee.ui.hotel_map;

import com.airbnb.epoxy.EpoxyAdapter;

import done.webee.data.model.Hotel;

import java.util.ArrayList;
import java.util.List;

class HotelMapAdapter extends EpoxyAdapter {
    private HotelMapAdapter.AdapterCallbacks callbacks;
    private List<HotelListMapModel_> hotelListMapModel_s = new ArrayList<>();
    private List<Hotel> hotelList;

    HotelMapAdapter(HotelMapAdapter.AdapterCallbacks callbacks, List<Hotel> hotelList) {
        this.callbacks = callbacks;
        this.hotelList = hotelList;
        for (int i = 0; i < hotelList.size(); i++) {
            Hotel hotel = hotelList.get(i);
            String image = "";
            // Uses the second slider image when there are at least two; otherwise the card gets an
            // empty URL.
            if (hotel.slider != null) {
                if (hotel.slider.size() > 1) {
                    image = hotel.slider.get(1);
                }
            }
            hotelListMapModel_s.add(new HotelListMapModel_()
                    .url(image)
                    .hotelTitle(hotel.name)
                    .id(hotel.id)
                    .minPrice(hotel.minPrice)
                    .stars(hotel.star)
                    .currency(hotel.currency)
                    .isSnapped(isSnapped(i))
                    .clickListener(v -> callbacks.onCellClicked(hotel)));
            models.add(hotelListMapModel_s.get(i));
        }
    }

    /**
     * Every model is updated, true only where the hotel id equals id, then the whole list is
     * redrawn; an unknown id leaves no card snapped.
     */
    public void setSnapped(String id) {
        for (int i = 0; i < hotelList.size(); i++) {
            hotelListMapModel_s.get(i).setSnapped(hotelList.get(i).id.equals(id));
        }
        notifyDataSetChanged();
    }

    private boolean isSnapped(int position) {
        return position == 0;
    }

    /**
     * An interface for communication from viewholders to the activity
     */
    public interface AdapterCallbacks {
        void onCellClicked(Hotel hotel);
    }
}
