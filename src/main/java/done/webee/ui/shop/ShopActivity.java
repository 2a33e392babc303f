/*
 * Shows the shop's menu as a scrolling list that starts with an image header and continues with
 * one row per menu group, and sends taps on a row's sub-items to the item detail screen. The Shop
 * is unwrapped from the launching intent and kept in a field that onClickItem later indexes into.
 * The cart bar is shown or hidden from CartManager's SHOP item count each time the activity
 * resumes, and its action button checks the selected stay before it opens the cart. The activity
 * is on the default EventBus from onCreate to onDestroy: a success event closes it, and an alert
 * event repeats the cart action.
 */
package done.webee.ui.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Booking;
import done.webee.data.model.Dashboard;
import done.webee.data.model.MenuItem;
import done.webee.data.model.Shop;
import done.webee.event.OnAlertEvent;
import done.webee.event.OnRequestSuccessEvent;
import done.webee.ui.cart.CartItemType;
import done.webee.ui.cart.CartManager;
import done.webee.ui.dashboard.ModuleType;
import done.webee.ui.flat_list_item.FlatItemCell;
import done.webee.ui.flat_list_item.FlatItemModel;
import done.webee.ui.image_header.ImageHeaderCell;
import done.webee.ui.image_header.ImageHeaderModel;
import done.webee.ui.jesus.JesusActivity;
import done.webee.ui.service_list.ServiceModuleType;
import done.webee.ui.stay_list.BookingStatus;
import done.webee.util.ControlUtils;
import done.webee.util.DataToViewModelConverter;
import done.webee.util.HotelHelper;
import done.webee.util.Navigator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

/**
 * Menu list screen that also receives sub-item taps from each FlatItemCell it creates.
 */
public class ShopActivity extends JesusActivity
        implements FlatItemCell.SubItemClickListener {

    @BindView(R.id.recyclerview_room_order_menu_list) SimpleRecyclerView menuListRecyclerView;
    @BindView(R.id.button_room_order_cart_count) Button cartItemCountButton;
    @BindView(R.id.button_room_order_cart_action) Button cartActionButton;
    @BindView(R.id.linearlayout_room_order_cart_container) LinearLayout cartContainerLinearLayout;

    @BindColor(R.color.white) int whiteColor;

    /**
     * Set by handleData from the "shop_data" extra. onCreate and onClickItem use it without a null
     * check, so the extra must be present.
     */
    private Shop shop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With EventBus, registering also delivers any sticky OnRequestSuccessEvent already
        // posted, so the activity can finish straight away if one is held.
        EventBus.getDefault().register(this);

        // The header is added first so it takes list position 0, which is why onClickItem
        // subtracts one.
        bindHeader();

        handleData();

        // This must come after handleData, because it reads shop.items.
        bindMenu(DataToViewModelConverter.convertMenu2Flat(this, shop.items));
    }

    private void handleData() {
        shop = Parcels.unwrap(getIntent().getParcelableExtra("shop_data"));
    }

    private void bindHeader() {
        String title = "";
        String subTitle = "";
        String background = "";
        String filterColor = "";
        Dashboard dashboard = HotelHelper.getDashboardItemByModuleType(ModuleType.shop);
        if (dashboard != null) {
            title = dashboard.title;
            subTitle = dashboard.subTitle;
            background = dashboard.background;
            filterColor = dashboard.filterColor;
        }
        ImageHeaderModel headerModel = new ImageHeaderModel(title, subTitle, background, filterColor);
        ImageHeaderCell headerCell = new ImageHeaderCell(headerModel);
        menuListRecyclerView.addCell(headerCell);
    }

    private void bindMenu(List<FlatItemModel> data) {
        // On null or empty data the list keeps only the header cell.
        if (data == null || data.isEmpty()) return;
        List<FlatItemCell> cellList = new ArrayList<>();
        for (FlatItemModel flatItemModel : data) {
            FlatItemCell flatItemCell = new FlatItemCell(flatItemModel);
            flatItemCell.setOnSubItemClickListener(this);
            cellList.add(flatItemCell);
        }
        menuListRecyclerView.addCells(cellList);
    }

    private int getCartItemCount() {
        return CartManager.getInstance().calculateTotalItemCountByType(CartItemType.SHOP);
    }

    /**
     * A count of zero hides the whole cart bar and leaves the button text as it was. A count such
     * as 3 fills the string's placeholder with "3".
     */
    private void setCartItemCount(int itemCount) {
        if (itemCount > 0) {
            showCartNavigation(true);
        } else {
            showCartNavigation(false);
        }
        if (itemCount == 1) {
            String textWithPlaceHolder = getString(R.string.label_x_item_in_cart_uppercase);
            cartItemCountButton.setText(String.format(textWithPlaceHolder, String.valueOf(itemCount)));
        } else if (itemCount > 1) {
            String textWithPlaceHolder = getString(R.string.label_x_item_in_cart_uppercase);
            cartItemCountButton.setText(String.format(textWithPlaceHolder, String.valueOf(itemCount)));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The count is recalculated on every resume, so changes made in the cart or detail screens
        // show up when the user comes back.
        setCartItemCount(getCartItemCount());
    }

    @OnClick(R.id.button_room_order_cart_action)
    void onClickCartContainer() {
        // This check is keyed on the ROOM_DINING module name. If it fails, the method does nothing
        // further.
        if(ControlUtils.isEveryCaseOk(this, ServiceModuleType.ROOM_DINING.name())){
            Booking booking = LocalDataManager.getSelectedStay();
            // A null booking or status skips the invalid-booking check and goes straight to the
            // cart.
            if (booking != null && booking.status != null) {
                if (booking.status.equals(BookingStatus.invalid_booking.name())) {
                    String message = getString(R.string.message_provide_your_accommondation_detail);
                    Navigator.navigateAlertAddBookingActivity(this, message);
                    return;
                }
            }
            Navigator.navigateCartActivity(this, CartItemType.SHOP);
        }
    }

    /**
     * The rows must line up with shop.items in order. For example, parentViewPosition 2 and
     * position 0 pick the first MenuItem of shop.items[1], and that group's id goes along to the
     * detail screen.
     */
    @Override
    public void onClickItem(int parentViewPosition, int position) {
        // The first cell is the header, so the menu index is shifted by one
        MenuItem menuItem = shop.items.get(parentViewPosition - 1).menuItems.get(position);
        Navigator.navigateMenuItemDetailActivity(this, menuItem, CartItemType.SHOP, shop.items.get(parentViewPosition - 1).id);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_room_order;
    }

    private void showCartNavigation(boolean isShow) {
        // GONE also removes the bar's space from the layout, not just its drawing.
        cartContainerLinearLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Because the subscription is sticky, an event posted before this activity registered still
     * closes it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRequestSuccessEvent(OnRequestSuccessEvent event) {
        finish();
    }

    /**
     * After the alert flow ends, the cart action runs again with the updated sign-in or stay
     * state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignInOrStayEvent(OnAlertEvent event) {
        onClickCartContainer();
    }

    @Override
    public boolean isBackButtonEnable() {
        return true;
    }

    @Override
    public boolean isToolbarEnable() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in onCreate, so the bus stops delivering to
        // a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int navigationColor() {
        return R.color.white;
    }
}
