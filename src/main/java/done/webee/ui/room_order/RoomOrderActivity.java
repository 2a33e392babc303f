/*
 * Lists the menus of a restaurant or of in-room dining and lets the user open items and go on to
 * the cart. Whether restaurantId was passed decides the mode throughout: it picks the data source,
 * the dashboard entry for the header, and whether cart items count and navigate as restaurant
 * orders or room orders. onCreate reads the ids from the intent before loading the menu, which
 * builds a VerticalAdapter whose item taps check the cart limit before opening the item screen.
 * The cart bar reflects the cart count on each resume, and tapping it checks orderability, login
 * and stay status before opening the cart. EventBus events close the screen after a successful
 * request or re-run the cart tap when an alert event arrives.
 */
package done.webee.ui.room_order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.constant.Analytics;
import done.webee.constant.ScreenNames;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Booking;
import done.webee.data.model.Dashboard;
import done.webee.data.model.Restaurant;
import done.webee.event.OnAlertEvent;
import done.webee.event.OnRequestSuccessEvent;
import done.webee.ui.cart.CartItemType;
import done.webee.ui.cart.CartManager;
import done.webee.ui.dashboard.ModuleType;
import done.webee.ui.delorean.Delorean;
import done.webee.ui.delorean.DeloreanDialogFragment;
import done.webee.ui.flat_list_item.FlatItemCell;
import done.webee.ui.hover.VerticalAdapter;
import done.webee.ui.hover.VerticalModel;
import done.webee.ui.image_header.ImageHeaderCell;
import done.webee.ui.image_header.ImageHeaderModel;
import done.webee.ui.jesus.JesusActivity;
import done.webee.ui.service_list.ServiceModuleType;
import done.webee.ui.stay_list.BookingStatus;
import done.webee.util.AppUtils;
import done.webee.util.ControlUtils;
import done.webee.util.DataToViewModelConverter;
import done.webee.util.DeviceUtils;
import done.webee.util.HotelHelper;
import done.webee.util.Navigator;
import done.webee.xxnv.presentation.dynamic.features.DynamicType;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

/**
 * Also receives item taps from flat list cells through onClickItem, whose menu position is offset
 * by one.
 */
public class RoomOrderActivity extends JesusActivity
        implements FlatItemCell.SubItemClickListener, VerticalAdapter.HorizontalItemClickListener {
    @BindView(R.id.recyclerview_room_order_menu_list)
    RecyclerView menuListRecyclerView;
    @BindView(R.id.linearlayout_room_order_cart_container)
    LinearLayout cartContainerLinearLayout;
    @BindView(R.id.button_room_order_cart_count)
    Button cartItemCountButton;
    @BindView(R.id.button_room_order_cart_action)
    Button cartActionButton;
    @BindView(R.id.container_loading)
    FrameLayout containerLoading;
    @BindView(R.id.loading)
    AVLoadingIndicatorView loadingIndicatorView;
    @BindColor(R.color.white)
    int whiteColor;
    private String hotelId;
    /**
     * Set by getMenu and null when no local data exists; the horizontal item handler and the cart
     * tap check for that.
     */
    private Restaurant restaurant;
    /**
     * Non-null selects restaurant mode (RESTAURANT_ORDER, ModuleType.order); null selects in-room
     * dining (ROOM_ORDER, ModuleType.in_room_dining).
     */
    private String restaurantId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sticky OnRequestSuccessEvent already posted is delivered as soon as this registers;
        // the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        // The ids must be read before getMenu, which uses restaurantId to choose the data source.
        handleData();
        getMenu();
        setScreenName(ScreenNames.IN_ROOM_DINING_FOOD_LIST_SCREEN.name());
        loadingIndicatorView.setIndicatorColor(LocalDataManager.getGenericColorSecondary());
        setInAppMessagingEvent();
    }

    private void handleData() {
        // restaurantId read here fixes the mode for the rest of the screen.
        hotelId = Parcels.unwrap(getIntent().getParcelableExtra("room_order_hotel_id"));
        restaurantId = Parcels.unwrap(getIntent().getParcelableExtra("room_order_restaurant_id"));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_room_order;
    }

    @Override
    public boolean isBackButtonEnable() {
        return true;
    }

    @Override
    public int navigationColor() {
        return R.color.white;
    }

    @Override
    public boolean isToolbarEnable() {
        return true;
    }

    /**
     * Shows or hides the animated indicator and its overlay container together.
     */
    public void showLoading(boolean isShowing) {
        if (isShowing) {
            loadingIndicatorView.smoothToShow();
            containerLoading.setVisibility(View.VISIBLE);
        } else {
            loadingIndicatorView.smoothToHide();
            containerLoading.setVisibility(View.GONE);
        }
    }


    private void bindHeader() {
        Dashboard dashboard = null;
        if (restaurantId != null)
            dashboard = HotelHelper.getDashboardItemByModuleType(ModuleType.order);
        else
            dashboard = HotelHelper.getDashboardItemByModuleType(ModuleType.in_room_dining);

        String title = "", subTitle = "", background = "", filterColor = "";
        if (dashboard != null) {
            title = dashboard.title;
            subTitle = dashboard.subTitle;
            background = dashboard.background;
            filterColor = dashboard.filterColor;
        }
        ImageHeaderModel headerModel = new ImageHeaderModel(title, subTitle, background, filterColor);
        ImageHeaderCell header = new ImageHeaderCell(headerModel);
    }

    private void getMenu() {
        // Restaurant mode loads that restaurant by id; otherwise the stored room-order data is
        // used.
        if (restaurantId != null)
            restaurant = LocalDataManager.getRRestaurantById(restaurantId);
        else
            restaurant = LocalDataManager.getRoomOrderData();
        // Without stored data nothing is bound, and the list gets no adapter.
        if (restaurant != null) {
            // Each menu is converted into VerticalModel rows for the adapter.
            List<VerticalModel> verticalModel = DataToViewModelConverter.convertMenu2Hover(this, restaurant.menus);
            bindHoverMenu(verticalModel);
        }
    }

    private void bindHoverMenu(List<VerticalModel> verticalModels) {
        Dashboard dashboard = null;
        // The mode decides which dashboard entry supplies the header title, subtitle, background
        // and filter color.
        if (restaurantId != null)
            dashboard = HotelHelper.getDashboardItemByModuleType(ModuleType.order);
        else
            dashboard = HotelHelper.getDashboardItemByModuleType(ModuleType.in_room_dining);

        // Defaults to empty strings when no dashboard entry matches, so the header model still
        // gets non-null values.
        String title = "", subTitle = "", background = "", filterColor = "";
        if (dashboard != null) {
            title = dashboard.title;
            subTitle = dashboard.subTitle;
            background = dashboard.background;
            filterColor = dashboard.filterColor;
        }
        ImageHeaderModel headerModel = new ImageHeaderModel(title, subTitle, background, filterColor);
        VerticalAdapter verticalAdapter = new VerticalAdapter(this, headerModel, verticalModels);
        menuListRecyclerView.setHasFixedSize(true);
        // Keeps up to 100 offscreen rows cached instead of rebinding them while scrolling.
        menuListRecyclerView.setItemViewCacheSize(100);
        menuListRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        menuListRecyclerView.setAdapter(verticalAdapter);
        // mp indexes restaurant.menus and ip indexes that menu's menuItems, with no offset
        // applied.
        verticalAdapter.setOnHorizontalItemClickListener((mp, ip) -> {
            if (restaurant != null && restaurant.menus != null) {
                // Over the limit, the user gets the warning dialog instead of the item screen.
                if (!CartManager.getInstance().isMaxItemCount(restaurant.menus.get(mp).menuItems.get(ip))) {
                    CartItemType cartItemType = restaurantId != null ? CartItemType.RESTAURANT_ORDER : CartItemType.ROOM_ORDER;
                    Navigator.navigateDynamicActivity(this, restaurant.menus.get(mp).menuItems.get(ip),
                            DynamicType.InRoomDining, cartItemType, restaurant.menus.get(mp).id);
                } else {
                    showMaxItemCountWarning();
                }
            }
        });
    }

    /**
     * Counts only cart items of this screen's mode, so restaurant and room orders are tallied
     * separately.
     */
    private int getCartItemCount() {
        if (restaurantId != null)
            return CartManager.getInstance().calculateTotalItemCountByType(CartItemType.RESTAURANT_ORDER);
        else
            return CartManager.getInstance().calculateTotalItemCountByType(CartItemType.ROOM_ORDER);
    }

    private void setCartItemCount(int count) {
        // The bar shows for any count above zero; for example, count 3 shows it with the label
        // formatted with "3", while count 0 hides it and leaves the label text as it was.
        showCartNavigation(count > 0);
        if (count == 1) {
            cartItemCountButton.setText(String.format(getString(R.string.label_x_item_in_cart_uppercase), String.valueOf(count)));
        } else if (count > 1) {
            cartItemCountButton.setText(String.format(getString(R.string.label_x_item_in_cart_uppercase), String.valueOf(count)));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on every resume, so cart changes made while another screen was on top show up
        // on return.
        setCartItemCount(getCartItemCount());
    }

    @OnClick(R.id.linearlayout_room_order_cart_container)
    void onClickCartContainer() {
        boolean isOrderActive = false;
        boolean isOrderableService = false;
        boolean isOrderableStay = false;
        boolean isRoomServiceActive = false;
        // isOrderable equal to "1" marks the restaurant orderable; isAccommondationRequired then
        // splits it into stay-bound or plain service ordering.
        if (restaurant != null && !TextUtils.isEmpty(restaurant.isOrderable) && restaurant.isOrderable.equals("1")) {
            isOrderActive = true;
            if (!TextUtils.isEmpty(restaurant.isAccommondationRequired) && restaurant.isAccommondationRequired.equals("1"))
                isOrderableStay = true;
            else
                isOrderableService = true;
        }
        isRoomServiceActive = restaurant != null && !TextUtils.isEmpty(restaurant.hasRoomService) && restaurant.hasRoomService.equals("1");
        // An orderable restaurant without room service and not requiring a stay goes straight to
        // the cart once the login check passes; if any part fails, including login, the else-if
        // runs the broader room-dining checks.
        if (!isRoomServiceActive && isOrderActive && isOrderableService && ControlUtils.checkLoginStatus(this)) {
            Navigator.navigateCartActivity(this, restaurantId != null
                    ? CartItemType.RESTAURANT_ORDER : CartItemType.ROOM_ORDER);
        } else if (ControlUtils.isEveryCaseOk(this, ServiceModuleType.ROOM_DINING.name())) {
            Booking bookingData = LocalDataManager.getSelectedStay();
            // A selected stay with status invalid_booking leads to the add-booking alert instead
            // of the cart.
            if (bookingData != null && bookingData.status != null) {
                if (bookingData.status.equals(BookingStatus.invalid_booking.name())) {
                    Navigator.navigateAlertAddBookingActivity(this, getString(R.string.message_provide_your_accommondation_detail));
                    return;
                }
            }
            Navigator.navigateCartActivity(this, restaurantId != null
                    ? CartItemType.RESTAURANT_ORDER : CartItemType.ROOM_ORDER);
        }
    }

    /**
     * Sticky, so an event posted before this screen registered still closes it right after
     * creation.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRequestSuccessEvent(OnRequestSuccessEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignInOrStayEvent(OnAlertEvent event) {
        // Any OnAlertEvent re-runs the whole cart tap flow, with every check evaluated again.
        onClickCartContainer();
    }

    @Override
    public void onClickItem(int menuPosition, int itemPosition) {
        CartItemType cartItemType = restaurantId != null ? CartItemType.RESTAURANT_ORDER : CartItemType.ROOM_ORDER;
        // menuPosition is shifted down by one before indexing menus; for example, menuPosition 1
        // with itemPosition 2 opens restaurant.menus.get(0).menuItems.get(2).
        Navigator.navigateMenuItemDetailActivity(this, restaurant.menus.get(menuPosition - 1).menuItems.get(itemPosition),
                cartItemType, restaurant.menus.get(menuPosition - 1).id);
    }

    //============================== control =================================================
    private void showCartNavigation(boolean isShowing) {
        cartContainerLinearLayout.setVisibility((isShowing) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
    //============================== control =================================================

    private void setInAppMessagingEvent() {
        // Event name is the enum name plus the lowercased app language; for example, a language of
        // "EN" yields room_order_message_en.
        mFirebaseAnalytics.logEvent(Analytics.EventName.room_order_message.name()
                + "_" + DeviceUtils.getAppLanguage().toLowerCase(), null);
    }

    public void showMaxItemCountWarning() {
        Delorean data = new Delorean();
        data.title = AppUtils.getApplicationName();
        data.description = getString(R.string.message_room_order_max_item_count);
        data.orientationType = DeloreanDialogFragment.OrientationType.VERTICAL;
        data.positiveActionTitle = getString(R.string.label_ok);
        data.isCancelable = false;
        DeloreanDialogFragment routeBackDialogFragment = DeloreanDialogFragment.newInstance(data);
        FragmentManager manager = getSupportFragmentManager();
        // commitAllowingStateLoss lets the dialog be added even after the activity's state is
        // saved, where commit would throw; the dialog may then be lost if that state is restored.
        manager.beginTransaction().add(routeBackDialogFragment, "").commitAllowingStateLoss();
    }
}
