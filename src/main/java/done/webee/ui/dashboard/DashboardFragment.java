/*
 * Shows the dashboard for one hotel passed in through the fragment arguments: a collapsing app bar
 * with a pager of slides, and a recycler list made of one header cell followed by one cell per
 * dashboard entry. Setup runs in onActivityCreated, which unwraps the hotel, colours the bars,
 * binds the header, slides and cells only when a hotel was found, and finally opens any pending
 * promotion. Every tap from a cell, a slide, a header button or a promotion becomes a Dashboard,
 * and onClickDashboard matches its module type against ModuleType names to pick a screen through
 * Navigator, using HotelHelper and LocalDataManager for the data. The isClicked flag is shared by
 * the cell listeners and onClickDashboard so that a cell tap is dropped while the flag is still
 * set.
 */
package done.webee.ui.dashboard;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaychang.srv.SimpleRecyclerView;
import com.rd.PageIndicatorView;

import done.webee.R;
import done.webee.app.WeBeeApp;
import done.webee.base.BaseActivity;
import done.webee.base.BaseFragment;
import done.webee.constant.ScreenNames;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.ActionButton;
import done.webee.data.model.Booking;
import done.webee.data.model.CustomPage;
import done.webee.data.model.Dashboard;
import done.webee.data.model.DashboardSlider;
import done.webee.data.model.Data2;
import done.webee.data.model.Facility;
import done.webee.data.model.Hotel;
import done.webee.data.model.Module;
import done.webee.data.model.Page2;
import done.webee.data.model.Restaurant;
import done.webee.data.model.Service;
import done.webee.data.model.Shop;
import done.webee.data.model.Spa;
import done.webee.ui.card_list.CardListActivity;
import done.webee.ui.card_list.PageType;
import done.webee.ui.detail.DetailModel;
import done.webee.ui.detail.JunkColumnModel;
import done.webee.ui.info.InfoActivity;
import done.webee.ui.main.MainActivity;
import done.webee.ui.promotion.PromotionData;
import done.webee.ui.service_list.ServiceCategory;
import done.webee.ui.service_list.ServiceModuleType;
import done.webee.ui.slider.SlideAdapter;
import done.webee.util.ControlUtils;
import done.webee.util.ConvertUtils;
import done.webee.util.DeviceUtils;
import done.webee.util.HotelHelper;
import done.webee.util.Navigator;
import done.webee.util.listener.OnPhoneCallListener;
import done.webee.xxnv.data.skarlet.Page;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.parceler.Parcels;

/**
 * The host must be castable to MainActivity and to BaseActivity, since several steps cast
 * getActivity() to one or the other and would throw ClassCastException for any other host.
 */
@SuppressWarnings("WeakerAccess")
public class DashboardFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the Parceler-wrapped hotel and handleData reads it
     * back.
     */
    private final static String ARG_DASHBOARD_HOTEL_DATA = "dashboard_hotel_data";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textview_dashboard_hotel_name)
    TextView hotelNameTextView;
    @BindView(R.id.textview_dashboard_change_hotel)
    TextView changeHotelTextView;
    @BindView(R.id.recyclerview_dashboard)
    SimpleRecyclerView dashboardRecyclerView;
    @BindView(R.id.viewpager_dashboard_slider)
    ViewPager slideViewPager;
    @BindView(R.id.indicatorview_dashboard_slider)
    PageIndicatorView slideIndicatorView;
    @BindView(R.id.appbarlayout_dashboard)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsingtoolbar_dashboard)
    CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * Used for both the collapsed and the expanded title colour in initCollapsableAnimation.
     */
    @BindColor(R.color.white)
    int whiteColor;
    @BindColor(R.color.transparent)
    int transparentColor;

    /**
     * Hotel unwrapped from the arguments. The facilities and shop branches of onClickDashboard
     * read this field, whereas the hotel and à la carte branches read the stored selected hotel
     * from LocalDataManager instead.
     */
    private Hotel hotel;
    /**
     * Set by a cell listener before it dispatches and cleared at the end of onClickDashboard and
     * in its early returns, so a cell tap while the flag is set is ignored. Slides, header buttons
     * and promotions call onClickDashboard directly and never check it.
     */
    private boolean isClicked;
    /**
     * Turns a call module into the host's call-permission dialog; getActivity() must be non-null
     * when it fires, or requireNonNull throws.
     */
    private OnPhoneCallListener onPhoneCallListener = phoneNumber -> ((BaseActivity) Objects.requireNonNull(getActivity())).showCallPermissionDialog(phoneNumber);
    /**
     * Static, so a promotion set before this fragment exists waits until controlPromotion consumes
     * it; it is shared by every instance of the fragment.
     */
    public static PromotionData promotionData;

    /**
     * Keeps the hotel in the arguments bundle rather than in a field, so it comes back with the
     * arguments when the system recreates the fragment; handleData unwraps it.
     */
    public static DashboardFragment newInstance(Hotel hotel) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_DASHBOARD_HOTEL_DATA,  Parcels.wrap(hotel));
        DashboardFragment fragment = new DashboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @OnClick(R.id.textview_dashboard_change_hotel)
    public void onClickChangeHotel() {
        // The isAdded check keeps a detached fragment from driving back navigation; the label is
        // visible only for hotel groups, see prepareChangeHotelLabel.
        if (getActivity() != null && isAdded()) {
            getActivity().onBackPressed();
        }
    }

    private void handleData() {
        // Throws through requireNonNull when the fragment was created without arguments, so it
        // must be built through newInstance.
        hotel = Parcels.unwrap(Objects.requireNonNull(getArguments()).getParcelable(ARG_DASHBOARD_HOTEL_DATA));
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_dashboard;
    }

    /**
     * Order matters: the hotel is unwrapped before anything reads it, colours are applied even
     * without a hotel, and controlPromotion runs last so a promoted entry opens after the screen
     * is set up. The hotel-group flag and the screen name both come from casting the host to
     * MainActivity.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        handleData();
        setupViews();

        // All hotel-dependent binding is skipped when no hotel was passed, leaving the views with
        // only their colours.
        if (hotel != null) {
            handleData();
            prepareChangeHotelLabel(((MainActivity) Objects.requireNonNull(getActivity())).isHotelGroup);
            initCollapsableAnimation();
            bindDashboardData();
            bindSlide(hotel.dashboardSliderList);
        }

        if (getActivity() != null) {
            ((MainActivity)getActivity()).setScreenName(ScreenNames.DASHBOARD_SCREEN.name());
        }

        controlPromotion();
    }

    /**
     * Opens the dashboard entry whose module parameters equal the promotion's dashboardItemId,
     * then clears the static promotion so a later instance does not open it again. The id is read
     * once before the loop, so clearing the field inside does not stop the loop from matching
     * further entries. An inactive promotion, a missing hotel or a null list leaves promotionData
     * unchanged.
     */
    private void controlPromotion() {
        if (promotionData != null && promotionData.isActive && hotel != null && hotel.dashboardList != null) {
            String itemId = promotionData.dashboardItemId;
            List<Dashboard> dashboardList = hotel.dashboardList;
            for (Dashboard dashboard : dashboardList) {
                if (dashboard.module != null && dashboard.module.parameters != null
                        && dashboard.module.parameters.equals(itemId)) {

                    onClickDashboard(dashboard);
                    promotionData = null;
                }
            }
        }
    }

    /**
     * Applies the generic secondary colour from LocalDataManager to the slide indicator, the app
     * bar and the collapsing toolbar, including the scrim shown once it collapses.
     */
    private void setupViews() {
        slideIndicatorView.setSelectedColor(LocalDataManager.getGenericColorSecondary());
        appBarLayout.setBackgroundColor(LocalDataManager.getGenericColorSecondary());
        collapsingToolbarLayout.setBackgroundColor(LocalDataManager.getGenericColorSecondary());
        collapsingToolbarLayout.setContentScrimColor(LocalDataManager.getGenericColorSecondary());
    }

    private void prepareChangeHotelLabel(boolean isHotelGroup) {
        changeHotelTextView.setVisibility(isHotelGroup ? View.VISIBLE : View.GONE);
    }

    /**
     * Colours and fonts the collapsing title, then shows or hides the separate hotel-name label as
     * the app bar scrolls.
     */
    private void initCollapsableAnimation() {
        collapsingToolbarLayout.setCollapsedTitleTextColor(whiteColor);
        collapsingToolbarLayout.setExpandedTitleColor(whiteColor);

        // The heavy font is loaded from the app's assets and set on the collapsed title only.
        Typeface typeface = Typeface.createFromAsset(WeBeeApp.get().getAssets(),
                "fonts/avenir_pro_heavy.otf");
        collapsingToolbarLayout.setCollapsedTitleTypeface(typeface);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // isShow starts true so the first offset that is not fully collapsed hides the label;
            // scrollRange stays -1 until the first callback measures it.
            boolean isShow = true;
            int scrollRange = -1;
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The total scroll range is measured once, at the first callback, and is not
                // measured again if the layout later changes height.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded down to minus the range, so with a
                // range of 300 the bar is fully collapsed at -300; the label is shown there, and
                // its text is set only when the hotel name is non-empty.
                if (scrollRange + verticalOffset == 0) {
                    hotelNameTextView.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(hotel.name)) {
                        hotelNameTextView.setText(hotel.name);
                    }
                    isShow = true;
                }
                else if(isShow) {
                    // Runs only on the step out of the collapsed state, because isShow turns false
                    // here; the single-space title leaves nothing visible for the collapsing
                    // toolbar to draw.
                    collapsingToolbarLayout.setTitle(" ");
                    hotelNameTextView.setVisibility(View.GONE);
                    isShow = false;
                }
            }
        });
    }

    /**
     * Fills the pager only when there is at least one slide. A tapped slide's module is wrapped in
     * a new Dashboard with no title, subtitle, background or filter colour, so branches of
     * onClickDashboard that pass those fields pass null for them.
     */
    private void bindSlide(List<DashboardSlider> sliderList) {
        if (sliderList != null && sliderList.size() > 0) {
            SlideAdapter adapter = new SlideAdapter(getActivity(), sliderList, module -> {
                Dashboard dashboard = new Dashboard();
                dashboard.module = module;
                onClickDashboard(dashboard);
            });

            slideViewPager.setAdapter(adapter);
            // The indicator is attached only for two or more slides and hidden for exactly one; an
            // empty or null list leaves the pager without an adapter and the indicator as laid
            // out.
            if (sliderList.size() > 1) {
                slideIndicatorView.setViewPager(slideViewPager);
            } else {
                slideIndicatorView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the recycler cells: one header cell first, then a DashboardCell per entry in list
     * order, all added in one call. With a null or empty dashboard list nothing is added, not even
     * the header.
     */
    private void bindDashboardData() {
        List<Dashboard> dashboards = hotel.dashboardList;
        if (dashboards != null && dashboards.size() > 0) {

            // Left as a raw list because it holds header cells and dashboard cells of different
            // types.
            List dashboardCelList = new ArrayList<>();
            HeaderModel model;

            HeaderCell headerCell = null;

            // A matching redeem code selects the alternative header, titled from the selected
            // stay; any other code gets the logo header. getRedeemCode must not return null, or
            // equals throws.
            if (LocalDataManager.getRedeemCode().equals("156156")) {
                String customHeaderTitle = "";

                Booking selectedStay = LocalDataManager.getSelectedStay();
                // Before a place is chosen (a first start) the title stays empty.
                String hotelName = selectedStay != null ? selectedStay.hotelName : "";
                // Only the first room is shown: a stay named Seaside with rooms 204 and 205 gives
                // the title "Seaside | 204", and with no rooms just "Seaside".
                String roomName = "";
                String[] rooms = selectedStay != null ? selectedStay.rooms : null;
                if (rooms != null && rooms.length > 0) {
                    roomName = rooms[0];
                }

                if (!TextUtils.isEmpty(roomName)) {
                    customHeaderTitle = hotelName + " | " + roomName;
                } else {
                    customHeaderTitle = hotelName;
                }

                // The weather part of the alternative header is always passed empty.
                String weatherText = "";
                OnzoneHeaderModel onzoneModel = new OnzoneHeaderModel(customHeaderTitle, weatherText, hotel.headerButton);

                OnzoneHeaderCell onzoneHeaderCell = new OnzoneHeaderCell(onzoneModel);
                // Header buttons carry only a module and call onClickDashboard directly, so they
                // bypass the isClicked guard that the cells use.
                onzoneHeaderCell.setOnHeaderActionListener(module -> {
                    Dashboard dashboard = new Dashboard();
                    dashboard.module = module;
                    // The phone listener is installed again here, just before dispatch, so a
                    // header "call" action reaches onClickPhoneCall.
                    onPhoneCallListener = phoneNumber -> ((BaseActivity) Objects.requireNonNull(getActivity())).showCallPermissionDialog(phoneNumber);
                    onClickDashboard(dashboard);
                });
                dashboardCelList.add(onzoneHeaderCell);
            } else {
                // The logo header gets the hotel logo and the same header button data; its
                // listener wraps the module in the same way.
                model = new HeaderModel(hotel.logo, hotel.headerButton);
                headerCell = new HeaderCell(model);
                headerCell.setOnHeaderActionListener(module -> {
                    Dashboard dashboard = new Dashboard();
                    dashboard.module = module;
                    onPhoneCallListener = phoneNumber -> ((BaseActivity) Objects.requireNonNull(getActivity())).showCallPermissionDialog(phoneNumber);
                    onClickDashboard(dashboard);
                });
                dashboardCelList.add(headerCell);
            }

            for (Dashboard dashboard : dashboards) {
                DashboardCell dashboardCell = new DashboardCell(dashboard);
                dashboardCelList.add(dashboardCell);
                // Each listener sets isClicked before dispatching, so another cell tap is dropped
                // until onClickDashboard clears the flag.
                dashboardCell.setOnCellClickListener(dashboard1 -> {
                    if (!isClicked) {
                        isClicked = true;
                        onClickDashboard(dashboard1);
                    }
                });
            }

            dashboardRecyclerView.addCells(dashboardCelList);
        }
    }

    /**
     * Dispatches an entry by comparing its module type name with each ModuleType name; module and
     * type must be non-null, or name() throws. A type with no branch falls through to the reset at
     * the end. Branches read module.parameters as an id, a comma list of ids, a URL or a mode
     * flag.
     */
    private void onClickDashboard(Dashboard dashboard) {
        Module dashboardModule = dashboard.module;
        String type = dashboard.module.type.name();
        // The services entry switches the host's bottom navigation to index 1 instead of starting
        // a screen.
        if (type.equals(ModuleType.services.name())) {
            ((MainActivity) Objects.requireNonNull(getActivity())).navigateBottomNavigation(1);

        } else if (type.equals(ModuleType.in_room_dining.name())) {
            // The "with_pictures" parameter chooses the room order screen that also takes the
            // hotel id; any other value, or none, opens the second variant.
            String param = dashboardModule.parameters;
            if (!TextUtils.isEmpty(param) && param.equals("with_pictures")) {
                Navigator.navigateRoomOrderActivity(getActivity(), HotelHelper.getHotelId(), null);
            } else {
                Navigator.navigateRoomOrderActivity2(getActivity(), null);
            }

        } else if (type.equals(ModuleType.offers.name())) {
            // Without parameters the offers tab, bottom navigation index 2, is selected on the UI
            // thread; otherwise the parameter is an offer id opened in its detail screen.
            if (TextUtils.isEmpty(dashboardModule.parameters)) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> ((MainActivity) Objects.requireNonNull(getActivity())).navigateBottomNavigation(2));
                }
            } else {
                Navigator.navigateOfferDetailActivity(getActivity(), dashboardModule.parameters);
            }

        } else if (type.equals(ModuleType.rooms.name())) {
            // Rooms always open as a card list built from the helper's room list, styled with the
            // entry's title, subtitle, background and filter colour.
            Navigator.navigateCardListActivity(getActivity(),
                    PageType.ROOM,
                    dashboard.title,
                    dashboard.subTitle,
                    dashboard.background,
                    dashboard.filterColor,
                    CardListActivity.convertRoom2Card(HotelHelper.getRoomList()));

        } else if (type.equals(ModuleType.spa.name())) {
            // One spa opens straight into its detail screen, several open a card list, and none
            // opens nothing; the returned list must not be null.
            List<Spa> spaList = HotelHelper.getSpaList();
            if (spaList.size() == 1) {
                Spa spa = spaList.get(0);

                DetailModel dmodel = new DetailModel();
                dmodel.sliderImages = spa.slider;
                dmodel.title = spa.name;
                List<JunkColumnModel> junkColumnModels = new ArrayList<>();
                String time = "";
                // Hours show only when they differ: 09:00 and 22:00 give "09:00 - 22:00", while
                // equal opening and closing times leave the time blank.
                if (!spa.openingHour24.equals(spa.closingHour24)) {
                    time = spa.openingHour24 + " - " + spa.closingHour24;
                }
                JunkColumnModel junkColumnModel1 = new JunkColumnModel(spa.serviceName, time);
                junkColumnModels.add(junkColumnModel1);
                dmodel.junkColumnModels = junkColumnModels;
                dmodel.content = spa.description;
                dmodel.id = spa.id;
                dmodel.type = PageType.SPA;
                dmodel.category = spa.category;
                dmodel.actionButton = spa.actionButton;
                dmodel.photos = spa.photos;

                dmodel.photos = spa.photos;
                Navigator.navigateDetailActivity(getActivity(), dmodel);

            } else if (spaList.size() > 1) {
                Navigator.navigateCardListActivity(getActivity(),
                        PageType.SPA,
                        dashboard.title,
                        dashboard.subTitle,
                        dashboard.background,
                        dashboard.filterColor,
                        CardListActivity.convertSpa2Card(spaList));
            }

        } else if (type.equals(ModuleType.restaurants.name())) {
            // A parameter is a restaurant id and opens that restaurant's detail, or nothing when
            // the id is unknown; without a parameter the hotel-type restaurants are used.
            if (!TextUtils.isEmpty(dashboard.module.parameters)) {
                Restaurant restaurant = HotelHelper.getRestaurantById(dashboardModule.parameters);
                if (restaurant != null) {
                    DetailModel model = new DetailModel();
                    model.title = restaurant.name;
                    List<JunkColumnModel> junkColumnModels = new ArrayList<>();
                    String time = "";
                    if (!restaurant.openingHour24.equals(restaurant.closingHour24)) {
                        time = restaurant.openingHour24 + " - " + restaurant.closingHour24;
                    }
                    JunkColumnModel junkColumnModel1 = new JunkColumnModel(restaurant.cuisine, time);
                    junkColumnModels.add(junkColumnModel1);
                    model.junkColumnModels = junkColumnModels;
                    model.content = restaurant.description;
                    model.sliderImages = restaurant.slider;
                    model.type = PageType.RESTAURANT;
                    model.id = restaurant.id;
                    model.actionButton = restaurant.actionButton;

                    model.photos = restaurant.photos;

                    Navigator.navigateDetailActivity(getActivity(), model);
                }
            } else {
                List<Restaurant> restaurantList = HotelHelper.getRestaurantListByType(Restaurant.RestaurantType.hotel);
                if (restaurantList != null) {
                    if (restaurantList.size() > 1) {
                        // The list from the helper is sorted in place with
                        // RestaurantSortComparator before the cards are built from it.
                        Collections.sort(restaurantList, new RestaurantSortComparator());
                        Navigator.navigateCardListActivity(getActivity(),
                                PageType.RESTAURANT,
                                dashboard.title,
                                dashboard.subTitle,
                                dashboard.background,
                                dashboard.filterColor,
                                CardListActivity.convertRestaurant2Card(restaurantList));
                    } else if (restaurantList.size() == 1) {
                        // A lone restaurant skips the list and opens its detail directly, typed as
                        // à la carte when its flag is exactly "1".
                        Restaurant restaurant = restaurantList.get(0);

                        DetailModel model = new DetailModel();
                        model.title = restaurant.name;
                        List<JunkColumnModel> junkColumnModels = new ArrayList<>();
                        String time = "";
                        if (!restaurant.openingHour24.equals(restaurant.closingHour24)) {
                            time = restaurant.openingHour24 + " - " + restaurant.closingHour24;
                        }
                        JunkColumnModel junkColumnModel1 = new JunkColumnModel(restaurant.cuisine, time);
                        junkColumnModels.add(junkColumnModel1);
                        model.junkColumnModels = junkColumnModels;
                        model.content = restaurant.description;
                        model.sliderImages = restaurant.slider;
                        model.type = PageType.RESTAURANT;
                        model.id = restaurant.id;
                        model.actionButton = restaurant.actionButton;
                        model.photos = restaurant.photos;
                        if (!TextUtils.isEmpty(restaurant.isAlacarteRestaurant)) {
                            if (restaurant.isAlacarteRestaurant.equals("1")) {
                                model.type = PageType.ALACARTE;
                            }
                        }
                        Navigator.navigateDetailActivity(getActivity(), model);
                    }
                }
            }

        } else if (type.equals(ModuleType.hotel.name())) {
            // This local hotel is the stored selected hotel and shadows the field for the rest of
            // the branch.
            Hotel hotel = LocalDataManager.getSelectedHotel();
            if (hotel != null) {
                DetailModel dmodel = new DetailModel();
                dmodel.sliderImages = hotel.slider;
                dmodel.title = hotel.name;
                List<JunkColumnModel> junkColumnModels = new ArrayList<>();
                String minPrice = "";
                // Both a minimum price and a currency are needed: the price is parsed, formatted
                // in that currency and followed by the per-night label; with either one empty the
                // price stays blank.
                if (!TextUtils.isEmpty(hotel.minPrice) && !TextUtils.isEmpty(hotel.currency)) {
                    minPrice = ConvertUtils.formatCurrency(ConvertUtils.string2DoubleForCurrency(hotel.minPrice), hotel.currency) + " " + getString(R.string.label_per_night);
                }

                // Builds the star label: "4" gives "4-Star " plus four star characters, the loop
                // caps them at five so "7" still gets five, and a non-numeric value is shown as it
                // stands. Null and empty both make parseInt throw NumberFormatException, which
                // yields an empty label.
                StringBuilder star = null;
                try {
                    int number = Integer.parseInt(hotel.star);
                    star = new StringBuilder(hotel.star + "-Star ");

                    for (int i = 0; i < 5; i++) {
                        if (number > i) {
                            star.append("\u2605");
                        }
                    }
                } catch (NumberFormatException e) {
                    if (!TextUtils.isEmpty(hotel.star)) {
                        star = new StringBuilder(hotel.star);
                    } else {
                        star = new StringBuilder();
                    }
                }
                JunkColumnModel junkColumnModel1 = new JunkColumnModel(star.toString(), minPrice);
                junkColumnModels.add(junkColumnModel1);
                dmodel.junkColumnModels = junkColumnModels;
                dmodel.content = hotel.description;
                dmodel.type = PageType.HOTEL;
                dmodel.actionButton = hotel.actionButton;
                Navigator.navigateDetailActivity(getActivity(), dmodel);
            }

        } else if (type.equals(ModuleType.message_view.name())) {
            // Message entries open the coming-soon info screen with the entry's title and subtitle
            // and an empty extra text.
            Navigator.navigateInfoActivity(getActivity(),
                    InfoActivity.InfoType.SERVICE_COMING_SOON,
                    dashboard.title,
                    dashboard.subTitle,
                    "");

        } else if (type.equals(ModuleType.alacarte_reservation.name())) {
            // Drop restaurants marked as not à la carte ("0")
            String hotelId = HotelHelper.getHotelId();
            // Nothing opens unless a hotel id is set and a selected hotel with restaurants is
            // stored. Restaurants whose flag is exactly "0" are removed from the list held by that
            // hotel object through its iterator; a null flag keeps the restaurant.
            if (!TextUtils.isEmpty(hotelId)) {
                Hotel hotel = LocalDataManager.getSelectedHotel();
                if (hotel != null) {
                    List<Restaurant> restaurantList = hotel.restaurants;
                    if (restaurantList != null && restaurantList.size() > 0) {
                        Iterator iterator = restaurantList.iterator();
                        while (iterator.hasNext()) {
                            Restaurant restaurant = (Restaurant) iterator.next();
                            if ("0".equals(restaurant.isAlacarteRestaurant)) {
                                iterator.remove();
                            }
                        }

                        Navigator.navigateCardListActivity(getActivity(),
                                PageType.ALACARTE,
                                dashboard.title,
                                dashboard.subTitle,
                                dashboard.background,
                                dashboard.filterColor,
                                CardListActivity.convertRestaurant2Card(restaurantList));
                    }
                }
            }

        } else if (type.equals(ModuleType.facilities.name())) {
            // Parameters are a comma-separated list of facility ids with spaces stripped first, so
            // "12, 15" gives ids 12 and 15. One id opens that facility's detail, more ids open a
            // card list, and no parameter lists every facility of the fragment's hotel field.
            if (!TextUtils.isEmpty(dashboardModule.parameters)) {
                String[] parameterStrings = dashboardModule.parameters.replaceAll(" ", "").split(",");
                List<Facility> facilities;
                if (parameterStrings.length == 1) {
                    facilities = hotel.facilities;
                    if (facilities != null && facilities.size() > 0) {
                        // The hotel's facility list is sorted in place; then each facility with
                        // the id opens a detail screen, and every facility id must be non-null for
                        // equals.
                        Collections.sort(facilities, new SortComparator());
                        for (Facility facility : facilities) {
                            if (facility.id.equals(parameterStrings[0])) {
                                DetailModel model = new DetailModel();
                                model.sliderImages = facility.gallery;
                                model.title = facility.title;
                                List<JunkColumnModel> junkColumnModels = new ArrayList<>();
                                JunkColumnModel junkColumnModel = new JunkColumnModel(facility.categoryTitle, "");
                                junkColumnModels.add(junkColumnModel);
                                model.junkColumnModels = junkColumnModels;
                                model.content = facility.description;
                                model.id = facility.id;
                                // Without an action button, a visible web-view button is built
                                // from the facility's direction and title when both are non-empty;
                                // otherwise the detail has no button.
                                if (facility.actionButton != null) {
                                    model.actionButton = facility.actionButton;
                                } else {
                                    if (!TextUtils.isEmpty(facility.getButtonActionDirection()) && !TextUtils.isEmpty(facility.getButtonActionTitle())) {
                                        ActionButton actionButton = new ActionButton();
                                        actionButton.visible = "1";
                                        actionButton.module = new Module();
                                        actionButton.module.type = ModuleType.web_view;
                                        actionButton.title = facility.getButtonActionTitle();
                                        actionButton.module.parameters = facility.getButtonActionDirection();
                                        model.actionButton = actionButton;
                                    }
                                }
                                model.type = PageType.FACILITY;
                                Navigator.navigateDetailActivity(getActivity(), model);
                            }
                        }
                    }

                } else {
                    facilities = hotel.facilities;
                    if (facilities != null && facilities.size() > 0) {
                        // Here the split length is either zero, as for a parameter of only commas,
                        // which opens nothing, or two and more.
                        if (parameterStrings.length > 0) {
                            List<Facility> sortedFacilities = new ArrayList<>();
                            // Facilities are collected in parameter order, once per matching id,
                            // so a repeated id adds the same facility twice; the sort then
                            // reorders them by SortComparator.
                            for (String param : parameterStrings) {
                                for (Facility facility : facilities) {
                                    if (param.equals(facility.id)) {
                                        sortedFacilities.add(facility);
                                    }
                                }
                            }
                            Collections.sort(sortedFacilities, new SortComparator());
                            Navigator.navigateCardListActivity(getActivity(),
                                    PageType.FACILITY,
                                    dashboard.title,
                                    dashboard.subTitle,
                                    dashboard.background,
                                    dashboard.filterColor,
                                    CardListActivity.convertFacility2Card(sortedFacilities));
                        }
                    }
                }
            } else {
                List<Facility> facilities = hotel.facilities;
                if (facilities != null && facilities.size() > 0) {
                    Collections.sort(facilities, new SortComparator());
                    Navigator.navigateCardListActivity(getActivity(),
                            PageType.FACILITY,
                            dashboard.title,
                            dashboard.subTitle,
                            dashboard.background,
                            dashboard.filterColor,
                            CardListActivity.convertFacility2Card(facilities));
                }
            }

        } else if (type.equals(ModuleType.web_view.name())) {
            // The network check comes first: offline, an error dialog appears even for an empty
            // URL; online, an empty URL opens nothing and the entry's subtitle becomes the page
            // title.
            String url = dashboardModule.parameters;

            if (DeviceUtils.isNetworkAvailable()) {
                if (!TextUtils.isEmpty(url)) {
                    Navigator.navigateWebViewWithTitle(getActivity(), url, dashboard.subTitle);
                }
            } else {
                ((BaseActivity) Objects.requireNonNull(getActivity())).showInfoDialog(getString(R.string.label_error_uppercase), getString(R.string.message_no_network_connection));
            }

        } else if (type.equals(ModuleType.shop.name())) {
            // A parameter is a shop id looked up through HotelHelper, tried only when this hotel
            // has shops; the opened shop is also saved as the shop order data. Without one,
            // several shops open a card list and a single shop opens directly and is saved the
            // same way.
            List<Shop> shopList = hotel.shops;
            if (!TextUtils.isEmpty(dashboardModule.parameters)) {
                if (shopList != null && shopList.size() > 0) {
                    Shop shop = HotelHelper.getShopById(dashboardModule.parameters);
                    if (shop != null) {
                        Navigator.navigateShopActivity(getActivity(), shop);
                        LocalDataManager.saveShopOrderData(shop);
                    }
                }
            } else {
                if (shopList != null) {
                    if (shopList.size() > 1) {
                        Navigator.navigateCardListActivity(getActivity(),
                                PageType.SHOP,
                                dashboard.title,
                                dashboard.subTitle,
                                dashboard.background,
                                dashboard.filterColor,
                                CardListActivity.convertShop2Card(shopList));
                    } else if (shopList.size() == 1) {
                        Navigator.navigateShopActivity(getActivity(), shopList.get(0));
                        LocalDataManager.saveShopOrderData(shopList.get(0));
                    }
                }
            }

        } else if (type.equals(ModuleType.open_url.name())) {
            // Opens the parameter as a URL in a browser; an empty parameter or a detached fragment
            // opens nothing.
            String url = dashboardModule.parameters;

            if (!TextUtils.isEmpty(url)) {
                if (getActivity() != null) {
                    Navigator.navigateBrowser(getActivity(), url);
                }
            }

        } else if (type.equals(ModuleType.city_guide.name())) {
            // City guide and keyless access open fixed screens and ignore the parameters.
            Navigator.navigateServiceListActivity(getActivity(), ServiceCategory.CITYGUIDE_SERVICE);

        } else if (type.equals(ModuleType.keyless_access.name())) {
            Navigator.navigateKeylessOnboardingActivity(getActivity());

        } else if (type.equals(ModuleType.call.name())) {
            // Set from the start, so a call module from a cell, slide or header asks to call.
            if (onPhoneCallListener != null) {
                // The module parameter is passed on as the phone number.
                onPhoneCallListener.onClickPhoneCall(dashboardModule.parameters);
            }

        } else if (type.equals(ModuleType.premium_wifi.name())) {
            // Premium Wi-Fi opens only when ControlUtils accepts the concierge service type
            // together with the entry's title.
            if (ControlUtils.isEveryCaseOkForPremiumInternet(getActivity(), ServiceModuleType.CONCIERGE.name(), dashboard.title)) {
                Navigator.navigatePremiumWifiActivity(getActivity());
            }

        } else if (type.equals(ModuleType.concierge.name())) {
            // Service tiles pass the same gate as the services tab.
            if (ControlUtils.isEveryCaseOk(getActivity(), ServiceModuleType.CONCIERGE.name())) {
                // A parameter is a service id; without one the concierge-type service from
                // HotelHelper is used, and nothing opens when there is none.
                if (!TextUtils.isEmpty(dashboard.module.parameters)) {
                    Navigator.navigateServiceDetailActivity(getActivity(), HotelHelper.getServiceById(dashboard.module.parameters));
                } else {
                    if (HotelHelper.getServiceByType(ServiceModuleType.CONCIERGE) != null) {
                        Navigator.navigateServiceDetailActivity(getActivity(), HotelHelper.getServiceByType(ServiceModuleType.CONCIERGE));
                    }
                }
            }

        } else if (type.equals(ModuleType.service_detail.name())) {
            // The looked-up service must exist and pass the check for its own type before its
            // detail opens.
            Service service = HotelHelper.getServiceById(dashboard.module.parameters);
            if (service != null && ControlUtils.isEveryCaseOk(getActivity(), service.type)) {
                Navigator.navigateServiceDetailActivity(getActivity(), service);
            }

        } else if (type.equals(ModuleType.dynamic_page.name())) {
            // Dynamic pages, detail pages and activities look up a page by the parameter id and
            // open nothing when the lookup returns null.
            Page dynamicPage = HotelHelper.getDynamicPageById(dashboardModule.parameters);
            if (dynamicPage != null) {
                Navigator.navigateSkarletActivity(getActivity(), dynamicPage);
            }

        } else if (type.equals(ModuleType.detail_page.name())) {
            Page2 dynamicPage2 = HotelHelper.getDynamicPage2ById(dashboardModule.parameters);
            if (dynamicPage2 != null) {
                Navigator.navigateNewDetailActivity(getActivity(), dynamicPage2);
            }

        } else if (type.equals(ModuleType.dues.name())) {
            // Dues open only for a logged-in user who has a selected stay.
            if (ControlUtils.isUserLogin() && LocalDataManager.getSelectedStay() != null) {
                Navigator.navigateDuesActivity(getActivity());
            }

        } else if (type.equals(ModuleType.activities.name())) {
            Page activityDetailPage = HotelHelper.getActivitiesById(dashboardModule.parameters);
            if (activityDetailPage != null) {
                Navigator.navigateSkarletActivity(getActivity(), activityDetailPage);
            }

        } else if (type.equals(ModuleType.custom_pages.name())) {
            // Custom pages come from the stored selected hotel and are matched by id. A missing or
            // empty list, an empty parameter or "0" returns early, clearing isClicked here because
            // the reset at the end is skipped.
            Hotel selectedHotel = LocalDataManager.getSelectedHotel();
            List<CustomPage> customPageList = selectedHotel != null ? selectedHotel.customPages : null;
            if (customPageList == null || customPageList.size() == 0) {
                isClicked = false;
                return;
            }

            if (TextUtils.isEmpty(dashboardModule.parameters) || dashboardModule.parameters.equals("0")) {
                isClicked = false;
                return;
            }

            for (CustomPage customPage : customPageList) {
                if (customPage.id.equals(dashboardModule.parameters)) {
                    // Each matching custom page is copied into a Page2 of type "detail_page" so
                    // the same new-detail screen used for detail_page entries can show it.
                    Page2 page2 = new Page2();
                    page2.id = customPage.id;
                    page2.type = "detail_page";

                    Data2 data = new Data2();
                    data.actionButton = customPage.actionButton;
                    data.description = customPage.description;
                    data.images = customPage.gallery;
                    data.title = customPage.title;
                    data.subtitle = customPage.subTitle;
                    data.video = customPage.video;

                    page2.data2 = data;

                    Navigator.navigateNewDetailActivity(getActivity(), page2);
                }
            }

        } else if (type.equals(ModuleType.fast_check_in.name())) {
            // After the login check, the second fast check-in screen opens when any stored fast
            // check-in service has a template; otherwise the first one opens. Each service type
            // must be non-null for equals.
            if (ControlUtils.checkLoginStatus(getActivity())) {
                boolean hasTemplate = false;
                List<Service> serviceList = LocalDataManager.getServiceList();
                if (serviceList != null && !serviceList.isEmpty()) {
                    for (Service service : serviceList) {
                        if (service.type.equals(ServiceModuleType.FAST_CHECK_IN.name()) && service.template != null) {
                            hasTemplate = true;
                        }
                    }
                }
                if (hasTemplate) {
                    Navigator.navigateFastCheckin2Activity(getActivity());
                } else {
                    Navigator.navigateFastCheckinActivity(getActivity());
                }
            }

        } else if (type.equals(ModuleType.order.name())) {
            // The "with_pictures" parameter sets showImage for the card list of orderable
            // restaurants; a null list opens nothing, while an empty one still opens the list.
            List<Restaurant> restaurantList = HotelHelper.getOderableRestaurants();
            String parameter = dashboardModule.parameters;
            boolean showImage = !TextUtils.isEmpty(parameter) && parameter.equals("with_pictures");
            if (restaurantList != null) {
                Navigator.navigateCardListActivity(getActivity(),
                        PageType.RESTAURANT_ORDER,
                        dashboard.title,
                        dashboard.subTitle,
                        dashboard.background,
                        dashboard.filterColor,
                        CardListActivity.convertRestaurant2Card(restaurantList),
                        showImage);
            }
        }

        // Reached after every branch except the two early returns above, releasing the cell guard
        // once dispatch has finished.
        isClicked = false;
    }

}
