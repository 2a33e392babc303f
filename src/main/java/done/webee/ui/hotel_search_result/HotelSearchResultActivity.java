/*
 * Shows hotels near a chosen place as a scrolling list that the search box filters by name. The
 * layout's views are bound first, and the saved colours are reset to a default Style before
 * setupViews reads the secondary colour. HotelSearchResultController turns each hotel list into
 * rows. The presenter fetches hotels for a place, and bindHotelList replaces the rows. The search
 * box filters the hotel list held in LocalDataManager, and tapping a row stores that hotel and its
 * colours before opening the hotel selection screen.
 */
package done.webee.ui.hotel_search_result;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.app.WeBeeApp;
import done.webee.base.BaseActivity;
import done.webee.data.RemoteDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Hotel;
import done.webee.data.model.Style;
import done.webee.ui.hotel_search.PlaceModel;
import done.webee.util.AppUtils;
import done.webee.util.DeviceUtils;
import done.webee.util.LocaleHelper;
import done.webee.util.Navigator;
import done.webee.util.StyleUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.parceler.Parcels;

public class HotelSearchResultActivity extends BaseActivity implements HotelSearchResultView, HotelSearchResultController.AdapterCallbacks {

    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.imageview_hotel_search)
    ImageView imageViewSearch;
    @BindView(R.id.recyclerview_search_result)
    EpoxyRecyclerView searchResultRecyclerView;
    @BindView(R.id.edittext_search)
    EditText editTextSearch;
    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;
    @BindView(R.id.container_loading)
    FrameLayout containerLoading;
    @BindView(R.id.layout_empty_state)
    ConstraintLayout emptyStateLayout;

    /**
     * Created in initPresenter after views are bound, so it must not be used before onCreate has
     * run.
     */
    private HotelSearchResultPresenter presenter;
    /**
     * Built at construction time with this activity as the row-click callback. It holds whatever
     * list was last passed to setData.
     */
    private final HotelSearchResultController controller = new HotelSearchResultController(this);

    @OnClick(R.id.fab)
    void onClickFab() {
        Navigator.navigateHotelMapActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_search_result);
        // Saving a fresh Style here replaces colours saved from a previously tapped hotel, so
        // setupViews tints the button and loader with the default secondary colour.
        LocalDataManager.saveColors(new Style(), this);
        ButterKnife.bind(this);

        setupViews();
        initPresenter();
        setupRecycler();
        listenEditText();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCellClicked shows the container before navigating, so coming back to this screen must
        // hide it again and clear the loader.
        disableTouch(false);
        showLoading(false);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Applies the device language code through LocaleHelper to the incoming context.
        LocaleHelper.setLocale(newBase, DeviceUtils.getDeviceLanguageCode());

    }

    private void setupViews() {
        fab.setImageDrawable(StyleUtil.getDrawable(this, R.drawable.ic_location_on, LocalDataManager.getGenericColorSecondary()));
        loading.setIndicatorColor(LocalDataManager.getGenericColorSecondary());
    }

    private void setupRecycler() {
        searchResultRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchResultRecyclerView.setController(controller);
        // Starts with the hotel list already stored locally, so rows appear before any new search.
        controller.setData(LocalDataManager.getHotelList());

        listenRecyclerScroll();
    }

    private void listenRecyclerScroll() {
        searchResultRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the start of a user drag hides the keyboard, not flings or settling.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideKeyboard();
                }
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new HotelSearchResultPresenter(RemoteDataManager.getInstance());
        presenter.attachView(this);
    }

    @Override
    public void prepareHotelSearchData(PlaceModel place) {
        // Setting the text fires afterTextChanged, which filters the stored list by the place
        // name. The next line then clears the rows before the new request starts.
        editTextSearch.setText(place.name);
        List<Hotel> hotels = new ArrayList<>();
        controller.setData(hotels);
        presenter.getHotels(place.latlng);
    }

    @Override
    public void onCellClicked(Hotel hotel) {
        // Shows containerLoading so repeated taps during navigation are covered. onResume hides it
        // again.
        disableTouch(true);
        LocalDataManager.saveSelectedHotel(hotel);
        // These colours replace the default Style saved in onCreate and are what the next screen
        // reads.
        LocalDataManager.saveColors(hotel.style, this);
        AppUtils.prepareLanguage(WeBeeApp.get().getApplicationContext());
        Navigator.navigateHotelSelectionActivity(this, hotel.id, true);
    }

    @Override
    public void showLoading(boolean isVisible) {
        if (isVisible) {
            loading.smoothToShow();
        } else {
            loading.smoothToHide();
        }

    }

    @Override
    public void disableTouch(boolean isDisable) {
        if (isDisable) {
            containerLoading.setVisibility(View.VISIBLE);
        } else {
            containerLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindHotelList(List<Hotel> hotelList) {
        // Replaces the rows only and leaves the empty-state layout as filterHotel last set it.
        controller.setData(hotelList);
    }

    private void listenEditText() {
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                filterHotel(s.toString());
            }
        });
    }

    /**
     * Always filters the full stored list, not the rows on screen, so deleting characters widens
     * the result again. The match ignores case by upper-casing both sides in the default locale.
     * For example, "sea" becomes "SEA" and matches "Seaside Inn" as "SEASIDE INN". An empty string
     * matches every hotel because contains("") is true.
     */
    private void filterHotel(String text) {
        List<Hotel> mainList = LocalDataManager.getHotelList();
        List<Hotel> filteredList = new ArrayList<>();

        for (int i =0; i < mainList.size(); i++) {
            Hotel hotel = mainList.get(i);
            if (hotel.name.toUpperCase(Locale.getDefault()).contains(text.toUpperCase(Locale.getDefault()))) {
                filteredList.add(mainList.get(i));
            }
        }

        controller.setData(filteredList);

        // The empty-state layout is shown only when no stored hotel matches, and is hidden
        // otherwise.
        if (filteredList.size() == 0) {
            emptyStateLayout.setVisibility(View.VISIBLE);
        } else {
            emptyStateLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with request code 995 are handled. A missing intent or a non-OK result
        // clears the search box, and that re-runs the filter with an empty string, so every stored
        // hotel is shown.
        if (requestCode == 995) {
            if (data == null || resultCode != Activity.RESULT_OK) {
                editTextSearch.setText("");
            } else {
                // The chosen place arrives wrapped with Parceler under the "WHERE" extra and
                // starts a new search for it.
                PlaceModel pl = Parcels.unwrap(data.getParcelableExtra("WHERE"));
                prepareHotelSearchData(pl);

            }

        }
    }
}
