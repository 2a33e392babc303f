/*
 * Shows two hotels side by side, each as a tinted cover photo with a logo, from a hotel list
 * passed in the launching intent under "two_hotel_list_data" and unwrapped with Parceler. onCreate
 * runs the base setup, then handleIntent fills hotels, then the two bind methods load images
 * through PicassoUtils. Tapping a photo either opens that hotel's web site in a web view or stores
 * the hotel as selected, saves its colors, prepares the language and moves to hotel selection with
 * a logo transition. Whether the toolbar shows is decided from the separately stored temporary
 * hotel list, not from the intent data.
 */
package done.webee.ui.two_hotel_list;

import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import done.webee.R;
import done.webee.constant.ScreenNames;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Hotel;
import done.webee.ui.jesus.JesusActivity;
import done.webee.util.AppUtils;
import done.webee.util.Navigator;
import done.webee.util.PicassoUtils;
import done.webee.util.StyleUtil;

import java.util.List;

import org.parceler.Parcels;

public class TwoHotelListActivity extends JesusActivity {
    @BindView(R.id.imageview_two_hotel_list_first_hotel_photo)
    ImageView firstHotelPhotoImageView;

    @BindView(R.id.imageview_two_hotel_list_first_hotel_logo)
    ImageView firstHotelLogoImageView;

    @BindView(R.id.imageview_two_hotel_list_second_hotel_photo)
    ImageView secondHotelPhotoImageView;

    @BindView(R.id.imageview_two_hotel_list_second_hotel_logo)
    ImageView secondHotelLogoImageView;

    /**
     * Set once by handleIntent; the click handlers read indexes 0 and 1 with no null or size
     * check, so they expect both entries to be present.
     */
    private List<Hotel> hotels;

    @Override
    protected int getLayout() {
        return R.layout.activity_two_hotel_list;
    }

    @Override
    protected boolean isBackButtonEnable() {
        return true;
    }

    @Override
    protected boolean isToolbarEnable() {
        // Calls getTempHotelList twice, once for the null check and once for the size; an empty
        // list hides the toolbar just as null does.
        return LocalDataManager.getTempHotelList() != null && LocalDataManager.getTempHotelList().size() > 0;
    }

    @Override
    protected int navigationColor() {
        return getResources().getColor(R.color.white);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the binding below, which reads the hotels field this call fills.
        handleIntent();

        // A null or empty list leaves both cards without images; otherwise each non-null entry is
        // bound to its own pair of views.
        if (hotels != null && hotels.size() > 0) {
            if (hotels.get(0) != null) {
                bindFirstHotelData(hotels.get(0));
            }

            if (hotels.get(1) != null) {
                bindSecondHotelData(hotels.get(1));
            }
        }

        setScreenName(ScreenNames.TWO_HOTEL_LIST_SCREEN.name());
    }

    private void handleIntent() {
        Parcelable parcelable = getIntent().getParcelableExtra("two_hotel_list_data");
        this.hotels = Parcels.unwrap(parcelable);
    }

    private void bindFirstHotelData(Hotel hotel) {
        // The photo is loaded and tinted only when the slider has a non-null first entry; the logo
        // is bound in every case.
        if (hotel.slider != null
                && hotel.slider.size() > 0
                && hotel.slider.get(0) != null) {
            PicassoUtils.bindImage(this, hotel.slider.get(0), firstHotelPhotoImageView);
            // The tint comes from StyleUtil.getWelcomeFilter for this hotel and is set only on a
            // card whose photo was loaded.
            firstHotelPhotoImageView.setColorFilter(StyleUtil.getWelcomeFilter(this, hotel));
        }
        PicassoUtils.bindImage(this, hotel.welcomeLogo, firstHotelLogoImageView);
    }

    private void bindSecondHotelData(Hotel hotel) {
        if (hotel.slider != null
                && hotel.slider.size() > 0
                && hotel.slider.get(0) != null) {
            PicassoUtils.bindImage(this, hotel.slider.get(0), secondHotelPhotoImageView);
            secondHotelPhotoImageView.setColorFilter(StyleUtil.getWelcomeFilter(this, hotel));
        }
        PicassoUtils.bindImage(this, hotel.welcomeLogo, secondHotelLogoImageView);
    }

    @OnClick(R.id.imageview_two_hotel_list_first_hotel_photo)
    public void onClickFirstHotel() {
        Hotel firstHotel = this.hotels.get(0);
        // For the first hotel a null or empty dashboardList means the tap can only open the web
        // site, and only when both contact and webSiteUrl are set; otherwise the tap does nothing.
        if (firstHotel.dashboardList == null || firstHotel.dashboardList.size() == 0) {
            if (firstHotel.contact != null && firstHotel.contact.webSiteUrl != null) {
                Navigator.navigateWebView(this, firstHotel.contact.webSiteUrl);
            }

            return;
        }

        // The selected hotel and its style colors are saved and the language prepared before
        // navigating; the logo view is handed over for the shared transition.
        LocalDataManager.saveSelectedHotel(this.hotels.get(0));
        LocalDataManager.saveColors(this.hotels.get(0).style, this);
        AppUtils.prepareLanguage(this);
        Navigator.navigateHotelSelectionActivityWithLogoTransition(this, this.hotels.get(0).id, true, firstHotelLogoImageView);
    }

    @OnClick(R.id.imageview_two_hotel_list_second_hotel_photo)
    public void onClickSecondHotel() {
        Hotel secondHotel = this.hotels.get(1);
        // The second hotel is routed by its isNavigateUrl flag rather than by the dashboardList
        // check used for the first.
        if (secondHotel.isNavigateUrl) {
            if (secondHotel.contact != null && secondHotel.contact.webSiteUrl != null) {
                Navigator.navigateWebView(this, secondHotel.contact.webSiteUrl);
            }

            return;
        }

        LocalDataManager.saveSelectedHotel(this.hotels.get(1));
        LocalDataManager.saveColors(this.hotels.get(1).style, this);
        AppUtils.prepareLanguage(this);
        Navigator.navigateHotelSelectionActivityWithLogoTransition(this, this.hotels.get(1).id, true, secondHotelLogoImageView);
    }
}
