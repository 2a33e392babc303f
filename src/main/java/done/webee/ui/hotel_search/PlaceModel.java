package done.webee.ui.hotel_search;

import com.google.android.gms.maps.model.LatLng;

import org.parceler.Parcel;

/**
 * A place picked in the hotel search: its name and position.
 */
@Parcel
public class PlaceModel {
    public String name;
    public LatLng latlng;
}
