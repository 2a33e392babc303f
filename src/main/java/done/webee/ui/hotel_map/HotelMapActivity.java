/*
 * Shows every hotel from LocalDataManager both as a text label marker on a Google map and as a
 * card in a horizontal snapping list, and keeps the two in step. Markers are added in hotel-list
 * order, so index i in markerList, hotelPriceList and the hotel list all mean the same hotel. A
 * marker tap, or the list settling on a new card, goes through onMarkerClick, which recolours
 * markers, scrolls the list and recentres the camera. A card tap stores the hotel, shows the
 * loading overlay and navigates on.
 */
package done.webee.ui.hotel_map;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.ui.IconGenerator;
import com.wang.avi.AVLoadingIndicatorView;
import com.wdullaer.materialdatetimepicker.GravitySnapHelper;

import done.webee.R;
import done.webee.app.WeBeeApp;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Hotel;
import done.webee.ui.jesus.JesusActivity;
import done.webee.util.AppUtils;
import done.webee.util.DeviceUtils;
import done.webee.util.LocaleHelper;
import done.webee.util.Navigator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HotelMapActivity extends JesusActivity implements OnMapReadyCallback,
        HotelMapAdapter.AdapterCallbacks, GoogleMap.OnMarkerClickListener {
    /**
     * Built at construction from the hotel list as it is then; its card order is the marker order,
     * which setRecyclerItemPosition relies on.
     */
    private final HotelMapAdapter adapter = new HotelMapAdapter(this,
            LocalDataManager.getHotelList());
    private GoogleMap mMap;
    private IconGenerator selectedIcon;
    private IconGenerator normalIcon;
    /**
     * Parallel lists: addIcon appends to both together, so entry i of each belongs to the i-th
     * marker added.
     */
    private List<Marker> markerList = new ArrayList<>();
    /**
     * Holds the label each marker was drawn with (the hotel name in onMapReady), so an icon can be
     * redrawn in the other style.
     */
    private List<String> hotelPriceList = new ArrayList<>();
    @BindView(R.id.recycler_view)
    EpoxyRecyclerView recyclerView;
    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;
    @BindView(R.id.container_loading)
    FrameLayout containerLoading;
    /**
     * Index of the selected hotel, shared by the scroll listener and onMarkerClick; it starts at
     * 0, matching the first marker drawn as selected.
     */
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setupMap();
        setupRecycler();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_hotel_map;
    }

    @Override
    protected int navigationColor() {
        return R.color.palette_1;
    }

    @Override
    protected boolean isToolbarEnable() {
        return true;
    }

    @Override
    protected boolean isBackButtonEnable() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the loading overlay that onCellClicked shows, for when the user comes back to this
        // screen.
        disableTouch(false);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        LocaleHelper.setLocale(newBase, DeviceUtils.getDeviceLanguageCode());
    }

    private void setupMap() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady runs later through this callback and needs the icon generators prepared next;
        // requireNonNull fails at once if the layout has no map fragment.
        Objects.requireNonNull(mapFragment).getMapAsync(this);
        setMarkerIcons();
    }

    private void setupRecycler() {
        // The start-gravity snap helper settles a card at the left edge; the scroll listener then
        // takes the last completely visible card as the chosen hotel.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.START);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Acts only once scrolling stops, and only when the settled card differs
                        // from the selection. Example: swipe from card 0 to card 2, position
                        // becomes 2 and markerList.get(2) is selected as if tapped. An index with
                        // no marker, such as -1 when no card is fully visible, throws and the
                        // catch only logs it.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            try {
                                if (position != mLayoutManager.findLastCompletelyVisibleItemPosition()) {
                                    position = mLayoutManager.findLastCompletelyVisibleItemPosition();
                                    onMarkerClick(markerList.get(position));
                                }
                            } catch (Exception e) {
                                Log.d(getString(R.string.label_error_uppercase), e.getMessage());
                            }
                        }
                    }
                });

    }

    /**
     * The selected style uses palette_1 with the selectedIcon text style, the normal one white
     * with normalIcon; both are reused whenever the selection changes.
     */
    private void setMarkerIcons() {
        selectedIcon = new IconGenerator(this);
        normalIcon = new IconGenerator(this);
        selectedIcon.setColor(getResources().getColor(R.color.palette_1));
        selectedIcon.setTextAppearance(R.style.selectedIcon);
        normalIcon.setColor(getResources().getColor(R.color.white));
        normalIcon.setTextAppearance(R.style.normalIcon);
    }

    /**
     * Coordinates are strings parsed with Double.parseDouble, so a non-numeric value throws. The
     * first hotel is drawn selected and the camera moves to it at zoom 13, matching the first card
     * being snapped. The click listener is set after all markers exist.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        List<Hotel> hotelList = LocalDataManager.getHotelList();
        UiSettings mapSettings = mMap.getUiSettings();
        mapSettings.setCompassEnabled(false);
        for (int i = 0; i < hotelList.size(); i++) {
            LatLng position = new LatLng(Double.parseDouble(hotelList.get(i).latitude),
                    Double.parseDouble(hotelList.get(i).longitude));
            if (i == 0) {
                addIcon(selectedIcon, hotelList.get(i).name, position);
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 13));
            } else {
                addIcon(normalIcon, hotelList.get(i).name, position);
            }
        }
        mMap.setOnMarkerClickListener(this);
    }

    /**
     * Returning false lets the map still apply its default marker-click handling after this one.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        position = getPosition(marker);
        setIcon(marker);
        CameraUpdate location = CameraUpdateFactory.newCameraPosition(
                new CameraPosition.Builder().target(marker.getPosition()).zoom(13).build());
        mMap.animateCamera(location);
        return false;
    }

    @Override
    public void onCellClicked(Hotel hotel) {
        disableTouch(true);
        LocalDataManager.saveSelectedHotel(hotel);
        LocalDataManager.saveColors(hotel.style, this);
        AppUtils.prepareLanguage(WeBeeApp.get().getApplicationContext());
        Navigator.navigateHotelSelectionActivity(this, hotel.id, true);
    }

    /**
     * The anchor comes from the generator so the icon is pinned at its own anchor point on the
     * coordinate.
     */
    private void addIcon(IconGenerator iconFactory, String text, LatLng position) {
        MarkerOptions markerOptions = new MarkerOptions().
                icon(BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon(text))).
                position(position).
                anchor(iconFactory.getAnchorU(), iconFactory.getAnchorV());
        Marker marker = mMap.addMarker(markerOptions);
        markerList.add(marker);
        hotelPriceList.add(text);
    }

    /**
     * Every marker but the tapped one is redrawn normal with its stored label. The list scroll
     * uses the position field, so onMarkerClick must set it first.
     */
    private void setIcon(Marker marker) {
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(selectedIcon.makeIcon(getPrice(marker))));
        setRecyclerItemPosition(position);
        for (int i = 0; i < markerList.size(); i++) {
            if (!markerList.get(i).getId().equals(marker.getId())) {
                markerList.get(i).setIcon(BitmapDescriptorFactory.fromBitmap(normalIcon.makeIcon(getPrice(markerList.get(i)))));
            }
        }
    }

    private void setRecyclerItemPosition(int position) {
        recyclerView.smoothScrollToPosition(position);
        // The index is used directly on the hotel list, relying on marker and hotel order
        // matching.
        adapter.setSnapped(LocalDataManager.getHotelList().get(position).id);
    }

    /**
     * Linear search by marker id; returns the label at the same index, or an empty string when the
     * marker is not in markerList.
     */
    private String getPrice(Marker marker) {
        String price = "";
        for (int i = 0; i < markerList.size(); i++) {
            if (markerList.get(i).getId().equals(marker.getId())) {
                price = hotelPriceList.get(i);
                break;
            }
        }
        return price;
    }

    private int getPosition(Marker marker) {
        int markerPosition = -1;
        for (int i = 0; i < markerList.size(); i++) {
            if (markerList.get(i).getId().equals(marker.getId())) {
                markerPosition = i;
                break;
            }
        }
        return markerPosition;
    }

    public void disableTouch(boolean disable) {
        if (disable) {
            containerLoading.setVisibility(View.VISIBLE);
        } else {
            containerLoading.setVisibility(View.GONE);
        }
    }
}
