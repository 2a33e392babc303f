/*
 * Builds one list row per hotel whenever setData receives a new list. Each row forwards clicks to
 * the AdapterCallbacks given at construction, which the activity implements.
 */
package done.webee.ui.hotel_search_result;

import android.view.View;

import com.airbnb.epoxy.TypedEpoxyController;

import done.webee.data.model.Hotel;

import java.util.List;

public class HotelSearchResultController extends TypedEpoxyController<List<Hotel>> {

    private final AdapterCallbacks callbacks;

    HotelSearchResultController(AdapterCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    protected void buildModels(List<Hotel> hotelList) {
        // A null or empty list adds no models, so the recycler shows no rows.
        if (hotelList == null || hotelList.size() == 0) {
            return;
        }

        for (int i = 0; i < hotelList.size(); i++) {
            Hotel hotel = hotelList.get(i);
            // Hotels without slider images get an empty url, and the row model treats that as no
            // image.
            String imageUrl = "";
            if (hotel.slider != null && hotel.slider.size() > 0)
                imageUrl = hotel.slider.get(0);

            new HotelSearchResultListModel_()
                    .url(imageUrl)
                    .hotelTitle(hotel.name)
                    .id(hotel.id)
                    .minPrice(hotel.minPrice)
                    .stars(hotel.star)
                    .currency(hotel.currency)
                    .clickListener((View v) -> callbacks.onCellClicked(hotel))
                    .addTo(this);
        }
    }

    public interface AdapterCallbacks {
        void onCellClicked(Hotel hotel);
    }
}
