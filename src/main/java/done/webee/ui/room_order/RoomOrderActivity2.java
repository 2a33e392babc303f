/*
 * Shows an orderable menu list, either for one restaurant (when an id arrives in the intent) or
 * for the room-order data, under a collapsing header filled from a dashboard item, with a cart bar
 * whose count is refreshed on each resume. Whether restaurantId is null decides, throughout, which
 * local data, which dashboard module and which cart type (RESTAURANT_ORDER or ROOM_ORDER) are
 * used. onCreate registers with the EventBus, reads the id, then builds toolbar, header and list
 * in that order; onDestroy unregisters. Tapping the cart action goes straight to the cart or first
 * runs ControlUtils checks; an OnAlertEvent replays that tap and a sticky OnRequestSuccessEvent
 * closes the screen.
 */
package done.webee.ui.room_order;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;
import done.webee.app.WeBeeApp;
import done.webee.constant.Analytics;
import done.webee.constant.ScreenNames;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Booking;
import done.webee.data.model.Dashboard;
import done.webee.data.model.Menu;
import done.webee.data.model.MenuItem;
import done.webee.data.model.Restaurant;
import done.webee.event.OnAlertEvent;
import done.webee.event.OnRequestSuccessEvent;
import done.webee.ui.cart.CartItemType;
import done.webee.ui.cart.CartManager;
import done.webee.ui.dashboard.ModuleType;
import done.webee.ui.delorean.Delorean;
import done.webee.ui.delorean.DeloreanDialogFragment;
import done.webee.ui.jesus.JesusActivity;
import done.webee.ui.service_list.ServiceModuleType;
import done.webee.ui.stay_list.BookingStatus;
import done.webee.util.ControlUtils;
import done.webee.util.DateUtil;
import done.webee.util.DeviceUtils;
import done.webee.util.HotelHelper;
import done.webee.util.Navigator;
import done.webee.util.PicassoUtils;
import done.webee.util.StyleUtil;
import done.webee.xxnv.presentation.dynamic.features.DynamicType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class RoomOrderActivity2 extends JesusActivity implements MenuItemCell.OnMenuItemClickListener {

    /**
     * Loaded in bindMenuItemList and read by the cart click; it stays null when that method
     * finishes the screen early.
     */
    private Restaurant restaurant;
    /**
     * A null id means room-order mode for data, header, cart type and item navigation.
     */
    private String restaurantId;

    @BindView(R.id.recyclerview_room_order_menu_item_list)
    SimpleRecyclerView menuItemListRecyclerView;

    @BindView(R.id.button_room_order_cart_count)
    Button cartItemCountButton;
    @BindView(R.id.button_room_order_cart_action)
    Button cartActionButton;

    @BindView(R.id.textview_header_title)
    TextView titleTextView;
    @BindView(R.id.textview_header_description)
    TextView subTitleTextView;
    @BindView(R.id.imageview_header_photo)
    ImageView photoImageView;
    @BindView(R.id.linearlayout_room_order_cart_container)
    LinearLayout cartContainerLinearLayout;


    @BindView(R.id.textview_pinned_title)
    TextView pinnedTitle;
    @BindView(R.id.appbarlayout_skarlet)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsingLayout_skarlet)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @OnClick(R.id.button_room_order_cart_action)
    void onClickCartContainer() {
        // The flag counts only when it is exactly "1"; null, empty or any other text means not
        // orderable.
        boolean isOrderEnable = !TextUtils.isEmpty(restaurant.isOrderable) && restaurant.isOrderable.equals("1");
        boolean needAccommondationInfo = false;
        if (isOrderEnable) {
            // Accommodation is only considered required when the restaurant is orderable at all.
            if (!TextUtils.isEmpty(restaurant.isAccommondationRequired) && restaurant.isAccommondationRequired.equals("1")) {
                needAccommondationInfo = true;
            }
        }
        // Like the other flags, this is true only for the string "1".
        boolean isRoomSerivceRegardingWorkingHours = !TextUtils.isEmpty(restaurant.hasRoomService) && restaurant.hasRoomService.equals("1");
        // a plain orderable restaurant only needs a login; otherwise every case has to be checked
        if (isRoomSerivceRegardingWorkingHours || !isOrderEnable || needAccommondationInfo
                || !ControlUtils.checkLoginStatus(this)) {
            // Because of short-circuiting, checkLoginStatus runs only when the restaurant is
            // orderable, needs no accommodation and has no room-service flag. Example: isOrderable
            // "1", isAccommondationRequired "0", hasRoomService "0" and logged in skips this block
            // and opens the cart directly; hasRoomService "1" instead routes through isEveryCaseOk
            // with ROOM_DINING.
            if (ControlUtils.isEveryCaseOk(this, ServiceModuleType.ROOM_DINING.name())) {
                Booking booking = LocalDataManager.getSelectedStay();
                // A selected stay marked invalid_booking sends the user to add booking details
                // instead of the cart.
                if (booking != null && booking.status != null && booking.status.equals(BookingStatus.invalid_booking.name())) {
                    Navigator.navigateAlertAddBookingActivity(this, getString(R.string.message_provide_your_accommondation_detail));
                } else {
                    Navigator.navigateCartActivity(this, restaurantId != null ? CartItemType.RESTAURANT_ORDER : CartItemType.ROOM_ORDER);
                }
            }
        } else {
            Navigator.navigateCartActivity(this, restaurantId != null ? CartItemType.RESTAURANT_ORDER : CartItemType.ROOM_ORDER);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_room_order2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here means a sticky OnRequestSuccessEvent already posted is delivered at
        // once, finishing the screen.
        EventBus.getDefault().register(this);
        handleData();
        initToolbar();
        bindMenuItemList();
        setScreenName(ScreenNames.IN_ROOM_DINING_FOOD_LIST_SCREEN.name());
        setInAppMessagingEvent();

    }

    private void handleData() {
        // The id arrives wrapped by Parceler under the "room_order_restaurant_id" key.
        restaurantId = Parcels.unwrap(getIntent().getParcelableExtra("room_order_restaurant_id"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recounted on every resume so items added or removed on other screens show up when the
        // user returns.
        setCartItemCount(getCartItemCount());
    }

    private Restaurant getRoomOrderData() {
        if (restaurantId != null)
            return LocalDataManager.getRRestaurantById(restaurantId);
        else
            return LocalDataManager.getRoomOrderData();

    }

    private void bindMenuItemList() {
        // The header is bound before the restaurant lookup, so it is filled even if the screen
        // then finishes.
        bindHeader();
        // Keeps up to 100 off-screen item views cached instead of rebinding them while scrolling.
        menuItemListRecyclerView.setItemViewCacheSize(100);
        List<Menu> processedMenuList = new ArrayList<>();
        if (restaurantId != null)
            restaurant = LocalDataManager.getRRestaurantById(restaurantId);
        else
            restaurant = LocalDataManager.getRoomOrderData();
        // With nothing to show, the activity closes.
        if (restaurant == null) {
            finish();
            return;
        }
        List<Menu> menuList = restaurant.menus;

        // A null or empty menu list leaves the recycler without an adapter, so the list stays
        // blank.
        if (menuList != null && menuList.size() > 0) {
            for (Menu menu : menuList) {
                // Only menus with both hours get isActive recomputed from the current time; menus
                // missing either keep their previous value.
                if (!TextUtils.isEmpty(menu.openingHour24) && !TextUtils.isEmpty(menu.closingHour24))
                    menu.isActive = DateUtil.isTimeIntervalValid(menu.openingHour24, menu.closingHour24);
            }

            // The activity is passed as the listener so item taps reach onMenuItemClick and
            // onMaxItemCountAlert.
            MenuAdapter menuAdapter = new MenuAdapter(menuList, this);
            menuItemListRecyclerView.setAdapter(menuAdapter);
        }
    }


    private void bindHeader() {
        Dashboard roomDining = null;
        // Restaurant mode reads the order dashboard item, room mode the in_room_dining one.
        if (restaurantId != null)
            roomDining = HotelHelper.getDashboardItemByModuleType(ModuleType.order);
        else
            roomDining = HotelHelper.getDashboardItemByModuleType(ModuleType.in_room_dining);
        if (roomDining != null) {
            String title = roomDining.title;
            if (!TextUtils.isEmpty(title)) {
                titleTextView.setText(title);
            }
            String subTitle = roomDining.subTitle;
            if (!TextUtils.isEmpty(subTitle)) {
                subTitleTextView.setText(subTitle);
            }

            String photo = roomDining.background;
            // Only null is skipped here, so an empty background string is still passed to the
            // image loader.
            if (photo != null) {
                PicassoUtils.bindImage(this, photo, photoImageView);
                photoImageView.setColorFilter(StyleUtil.getDashboardItemFilter(this, roomDining.filterColor));
            }
            // The pinned title repeats the header title and is shown only while the app bar is
            // fully collapsed.
            pinnedTitle.setText(roomDining.title);
            pinnedTitle.setTextColor(getResources().getColor(R.color.white));
        }
    }


    /**
     * A count of zero hides the cart bar; one or more shows it with the count formatted into the
     * label, e.g. 3 becomes the label with "3" inserted.
     */
    private void setCartItemCount(int count) {
        showCartNavigation(count > 0);
        if (count == 1) {
            cartItemCountButton.setText(String.format(getString(R.string.label_x_item_in_cart_uppercase), String.valueOf(count)));
        } else if (count > 1) {
            cartItemCountButton.setText(String.format(getString(R.string.label_x_item_in_cart_uppercase), String.valueOf(count)));
        }
    }

    private void showCartNavigation(boolean show) {
        cartContainerLinearLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private int getCartItemCount() {
        // The count is taken only for the cart type matching this screen's mode.
        if (restaurantId != null)
            return CartManager.getInstance().calculateTotalItemCountByType(CartItemType.RESTAURANT_ORDER);
        return CartManager.getInstance().calculateTotalItemCountByType(CartItemType.ROOM_ORDER);
    }

    @Override
    public void onMenuItemClick(MenuItem menuItem) {
        CartItemType cartItemType = restaurantId != null ? CartItemType.RESTAURANT_ORDER : CartItemType.ROOM_ORDER;
        // The item's menuId is passed along with the cart type so the next screen adds to the
        // right cart.
        Navigator.navigateDynamicActivity(this, menuItem, DynamicType.InRoomDining, cartItemType, menuItem.menuId);
    }

    @Override
    public void onMaxItemCountAlert() {
        showMaxItemCountWarning();
    }

    public void showMaxItemCountWarning() {
        Delorean deloreanData = new Delorean();
        deloreanData.description = getString(R.string.message_room_order_max_item_count);
        deloreanData.orientationType = DeloreanDialogFragment.OrientationType.VERTICAL;
        deloreanData.positiveActionTitle = getString(R.string.label_ok);
        deloreanData.isCancelable = true;
        DeloreanDialogFragment deloreanDialogFragment = DeloreanDialogFragment.newInstance(deloreanData);
        // commitAllowingStateLoss lets the dialog be added even after the activity saved its
        // state, accepting that it may not be restored.
        getSupportFragmentManager().beginTransaction().add(deloreanDialogFragment, "").commitAllowingStateLoss();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRequestSuccessEvent(OnRequestSuccessEvent onRequestSuccessEvent) {
        // Sticky delivery means a success posted before this screen existed also closes it.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignInOrStayEvent(OnAlertEvent onAlertEvent) {
        // Replays the cart tap so the checks run again once the user has signed in or added a
        // stay.
        onClickCartContainer();
    }

    @Override
    protected boolean isBackButtonEnable() {
        return true;
    }

    @Override
    protected boolean isToolbarEnable() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void setInAppMessagingEvent() {
        // The event name joins the enum name and the app language in lowercase, e.g. language "EN"
        // gives room_order_message_en.
        mFirebaseAnalytics.logEvent(Analytics.EventName.room_order_message.name() + "_" + DeviceUtils.getAppLanguage().toLowerCase(), null);
    }

    @Override
    protected int navigationColor() {
        return R.color.white;
    }

    private void initToolbar() {
        collapsingToolbarLayout.setBackgroundColor(LocalDataManager.getGenericColorSecondary());
        collapsingToolbarLayout.setContentScrimColor(LocalDataManager.getGenericColorSecondary());
        Typeface heavyFont = Typeface.createFromAsset(WeBeeApp.get().getAssets(), "fonts/avenir_pro_heavy.otf");
        collapsingToolbarLayout.setCollapsedTitleTypeface(heavyFont);
        // Toggles the pinned title so it appears only once the app bar has fully collapsed.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The total range is read once, on the first callback, when layout has already set
                // it.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded down to minus the range when collapsed;
                // with a range of 300, an offset of -300 sums to 0 and shows the title.
                if (scrollRange + verticalOffset == 0) {
                    pinnedTitle.setVisibility(View.VISIBLE);
                    isShow = true;
                } else if (isShow) {
                    pinnedTitle.setVisibility(View.GONE);
                    isShow = false;
                }
            }

            // Starts true so the first callback in the expanded state hides the pinned title.
            boolean isShow = true;
            int scrollRange = -1;
        });
    }
}
