/*
 * Shows the welcome screen for one hotel: a logo, a slider of background photos and a button that
 * leads on to the main screen. onCreate reads the hotel id and a hotel-group flag from the intent
 * and matches the id against the locally stored hotel list. It then sets up the views and starts a
 * timer that moves the slider back and forth. Tapping explore or the slider either saves the
 * selected hotel and opens the main activity, or first re-fetches the hotel list when the stored
 * list was loaded for another language.
 */
package done.webee.ui.hotel_selection;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.constant.Done;
import done.webee.constant.ScreenNames;
import done.webee.custom_view.NoSwipePager;
import done.webee.data.RemoteDataManager;
import done.webee.data.config.Config;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Hotel;
import done.webee.ui.cart.CartManager;
import done.webee.ui.hotel_group_list.HotelGroupListActivity;
import done.webee.ui.jesus.JesusActivity;
import done.webee.ui.promotion.PromotionDialog;
import done.webee.util.DeviceUtils;
import done.webee.util.LocaleHelper;
import done.webee.util.Navigator;
import done.webee.util.PicassoUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HotelSelectionActivity extends JesusActivity {

    @BindView(R.id.imageview_hotel_selection_hotel_logo)
    ImageView hotelLogoImageView;
    @BindView(R.id.textview_hotel_selection_change_hotel)
    TextView changeHotelTextView;
    @BindView(R.id.hotel_selection_loading)
    AVLoadingIndicatorView loadingIndicatorView;
    @BindView(R.id.pager_hotel_selection)
    NoSwipePager pager;
    @BindView(R.id.button_hotel_selection_explore_hotel)
    Button exploreButton;
    @BindView(R.id.button_fast_login)
    ImageView qrCodeButton;

    /**
     * Holds the id unwrapped from the intent, and is then set again from the matched hotel in
     * onCreate and after a fetch.
     */
    private String hotelId;
    private Boolean isHotelGroup;
    private Hotel hotel;
    /**
     * Slider direction for the timer: true means move forward and false means step back. It starts
     * false, so the first tick steps back from item 0.
     */
    private boolean isPagingSwipeCompleted;
    /**
     * Only created when the hotel has at least one slide, which is why onDestroy checks for null.
     */
    private Timer timer;

    @Override
    protected int getLayout() {
        return R.layout.activity_hotel_selection;
    }

    @Override
    protected boolean isToolbarEnable() {
        // The toolbar is shown only when the temporary hotel list exists and has at least one
        // entry.
        return LocalDataManager.getTempHotelList() != null && LocalDataManager.getTempHotelList().size() > 0;
    }

    @Override
    protected boolean isBackButtonEnable() {
        return true;
    }

    @Override
    protected int navigationColor() {
        return getResources().getColor(R.color.white);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // handleData must run before checkConfig, because goMainActivity saves the hotel field
        // that handleData fills.
        handleData();
        checkConfig();
        setupViews();
        prepareViews();
        setPager();

        if (hotel != null) {
            hotelId = hotel.id;
            bindHotelLogo();
        }

        setScreenName(ScreenNames.EXPLORE_HOTEL_SCREEN.name());

        // The static flag is shared with HotelGroupListActivity and set before the dialog is
        // shown, so the promotion appears at most once while it stays true.
        if (!HotelGroupListActivity.isShowedPromotionPopUp) {
            Config config = LocalDataManager.getConfig();
            if (config != null) {
                if (config.promotionData != null) {
                    if(config.promotionData.isActive){
                        HotelGroupListActivity.isShowedPromotionPopUp = true;
                        PromotionDialog.newInstance(config.promotionData).show(getSupportFragmentManager(), "");
                    }

                }
            }
        }
    }

    private void setupViews() {
        loadingIndicatorView.setIndicatorColor(LocalDataManager.getGenericColorSecondary());
        qrCodeButton.setBackgroundColor(LocalDataManager.getGenericColorSecondary());

        // When the stored redeem code equals this fixed value, the explore button gets a fixed
        // label instead of its layout text.
        if (LocalDataManager.getRedeemCode().equals("304304")) {
            exploreButton.setText("KEŞFET");
        }

    }

    private void checkConfig() {
        Config config = LocalDataManager.getConfig();
        if (config != null) {
            // A config that hides the welcome screen goes straight to the main activity. onCreate
            // still runs its remaining steps afterwards.
            if (config.isHideWelcomeScreen) {
                goMainActivity();
            }
        }
    }

    private void handleData() {
        Parcelable data = getIntent().getParcelableExtra("hotel_selection_hotel_data");
        hotelId = Parcels.unwrap(data);

        List<Hotel> hotels = LocalDataManager.getHotelList();
        // The loop does not break, so if ids repeat the last match wins. With no match, hotel
        // stays null and the logo and slider are skipped.
        for (Hotel hotel : hotels) {
            if (hotel.id.equals(hotelId)) {
                this.hotel = hotel;
            }
        }


        Parcelable booleanData = getIntent().getParcelableExtra("hotel_selection_is_hotel_group");
        isHotelGroup = Parcels.unwrap(booleanData);
    }

    private void prepareViews() {
        showLoading(false);
        // The change-hotel link is only shown when the screen was opened for a hotel group.
        changeHotelTextView.setVisibility(isHotelGroup ? View.VISIBLE : View.GONE);

        if (!LocalDataManager.isQrActive()) {
            qrCodeButton.setVisibility(View.GONE);
        } else {
            qrCodeButton.setVisibility(View.VISIBLE);
        }
    }

    private void setPager() {

        if (hotel != null && hotel.slider != null) {
            if (hotel.slider.size() > 0){
                HotelSelectionAdapter hotelSelectionAdapter = new HotelSelectionAdapter(this, hotel.slider);
                pager.setAdapter(hotelSelectionAdapter);
                pager.setPagingEnabled(false);

                // Auto-scrolls the slider back and forth every 10 seconds
                timer = new Timer();
                // The first tick comes after 10000 ms and then one every 10000 ms. TimerTask runs
                // on the timer's own thread, so pager changes are posted to the UI thread.
                timer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(() -> {
                            // Example with 3 slides: the flag starts false, so the first tick
                            // steps back and sets the flag to true once the pager sits at 0. The
                            // next ticks go 0→1→2. At the last item it steps back to 1 and sets
                            // the flag to false, then goes back to 0 and sets it to true, and it
                            // moves forward again.
                            if (pager.getCurrentItem() != hotel.slider.size() - 1 && isPagingSwipeCompleted) {
                                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                            }
                            else {
                                pager.setCurrentItem(pager.getCurrentItem() - 1, true);
                                isPagingSwipeCompleted = pager.getCurrentItem() == 0;
                            }
                        });

                    }
                }, 10000, 10000);
            }
        }
    }


    private void bindHotelLogo() {
        String welcomeLogoUrl = hotel.welcomeLogo;
        if (!TextUtils.isEmpty(welcomeLogoUrl)) {
            PicassoUtils.bindImage(this, welcomeLogoUrl, hotelLogoImageView);
        }
    }

    @OnClick(R.id.button_hotel_selection_explore_hotel)
    public void onClickExploreHotelButton() {
        // Disabled to stop repeat taps while the hotel list is fetched. It is re-enabled after
        // navigating or when the fetch fails.
        exploreButton.setEnabled(false);

        // A fetch is needed only when the language recorded for the last hotel-list call differs
        // from the current app language.
        if (isHotelDataFetchRequired()) {
            fetchHotelList();
        } else {
            goMainActivity();
        }
    }

    @OnClick(R.id.layout_hotel_selection_container)
    public void onClickSlider() {
        onClickExploreHotelButton();
    }

    private void goMainActivity() {
        // Saving the hotel before navigating matters because the main flow and the slider adapter
        // read the stored selected hotel.
        LocalDataManager.saveSelectedHotel(hotel);
        Navigator.navigateMainActivity(this);
        finish();

        if (exploreButton != null) {
            exploreButton.setEnabled(true);
        }
    }

    private boolean isHotelDataFetchRequired() {
        return !Done.HOTEL_LIST_SERVICE_CALL_LANGUAGE.equals(DeviceUtils.getAppLanguage());
    }

    private void fetchHotelList() {
        // The language is read before the request is sent and recorded once the list is saved.
        final String language = LocaleHelper.getLanguage(this);


        showLoading(true);
        RemoteDataManager.getInstance().getHotels().enqueue(new Callback<List<Hotel>>() {
            @Override
            public void onResponse(Call<List<Hotel>> call, Response<List<Hotel>> response) {
                showLoading(false);
                if (response.isSuccessful()) {
                    List<Hotel> hotels = response.body();
                    if (hotels != null) {
                        LocalDataManager.saveHotelList(hotels);
                        // The language is recorded only after a non-null list is saved, so a
                        // failed call leaves the next tap still fetching.
                        Done.HOTEL_LIST_SERVICE_CALL_LANGUAGE = language;
                        for (Hotel hotel : hotels) {
                            // Replaces the hotel with the freshly fetched copy that has the same
                            // id. If no id matches, the earlier hotel is kept.
                            if (hotelId.equals(hotel.id)) {
                                hotelId = hotel.id;
                                HotelSelectionActivity.this.hotel = hotel;
                            }
                        }
                        goMainActivity();
                        return;
                    }

                }
                // Reached on an unsuccessful response or an empty body. Re-enabling lets the user
                // retry.
                exploreButton.setEnabled(true);
            }

            @Override
            public void onFailure(Call<List<Hotel>> call, Throwable t) {
                t.printStackTrace();
                showLoading(false);
                exploreButton.setEnabled(true);
            }
        });
    }

    private void showLoading(boolean isLoading) {
        if (isLoading) {
            loadingIndicatorView.smoothToShow();
        } else {
            loadingIndicatorView.smoothToHide();
        }
    }

    @OnClick(R.id.textview_hotel_selection_change_hotel)
    public void onClickChangeHotel() {
        // Going back returns to the hotel list, and the cart is cleared so items from the previous
        // hotel do not carry over.
        onBackPressed();
        CartManager.getInstance().emptyCart();
    }

    @OnClick(R.id.button_fast_login)
    public void onClickFastLogin() {
        Navigator.navigateCameraActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the slider ticks, so no more UI updates are posted once the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

}
