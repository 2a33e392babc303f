package done.webee.ui.hotel_search_result;

import android.location.Location;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import done.webee.data.RemoteDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Hotel;
import done.webee.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the hotels through RemoteDataManager and hands them to the view nearest first from the
 * place the user picked.
 */
public class HotelSearchResultPresenter extends BasePresenter<HotelSearchResultView> {

    private final RemoteDataManager remoteDataManager;

    public HotelSearchResultPresenter(RemoteDataManager remoteDataManager) {
        this.remoteDataManager = remoteDataManager;
    }

    /**
     * The server has no search by place, so the whole list is fetched and ordered by distance
     * from latLng; hotels without usable coordinates come last. The list is stored too, so the
     * name filter and the map show the same hotels.
     */
    public void getHotels(LatLng latLng) {
        getMvpView().showLoading(true);
        remoteDataManager.getHotels().enqueue(new Callback<List<Hotel>>() {
            @Override
            public void onResponse(Call<List<Hotel>> call, Response<List<Hotel>> response) {
                if (getMvpView() == null) {
                    return;
                }
                getMvpView().showLoading(false);
                if (response.isSuccessful() && response.body() != null) {
                    List<Hotel> hotels = new ArrayList<>(response.body());
                    if (latLng != null) {
                        Collections.sort(hotels, Comparator.comparingDouble(hotel -> distanceTo(hotel, latLng)));
                    }
                    LocalDataManager.saveHotelList(hotels);
                    getMvpView().bindHotelList(hotels);
                }
            }

            @Override
            public void onFailure(Call<List<Hotel>> call, Throwable t) {
                t.printStackTrace();
                if (getMvpView() != null) {
                    getMvpView().showLoading(false);
                }
            }
        });
    }

    /**
     * Metres from the hotel to the place, or the largest value when the hotel's coordinates are
     * missing or not numbers.
     */
    private static double distanceTo(Hotel hotel, LatLng latLng) {
        if (TextUtils.isEmpty(hotel.latitude) || TextUtils.isEmpty(hotel.longitude)) {
            return Double.MAX_VALUE;
        }
        try {
            float[] results = new float[1];
            Location.distanceBetween(latLng.latitude, latLng.longitude,
                    Double.parseDouble(hotel.latitude), Double.parseDouble(hotel.longitude), results);
            return results[0];
        } catch (NumberFormatException e) {
            return Double.MAX_VALUE;
        }
    }
}
