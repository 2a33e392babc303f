/*
 * Lists every item of a shop as one flat, sectioned list under an image header. Tapping an item
 * adds it to the cart with a quantity of one. onCreate reads the Shop from the intent, installs
 * the section header provider, flattens each menu's items into the menuItems field while stamping
 * each item with its menu's name and time, and then adds the header and item cells. Section breaks
 * come from comparing the headerName of neighbouring items, so the flattening order decides the
 * sections. The cart bar follows CartManager's SHOP count on resume and after each tap. The
 * default EventBus is registered from onCreate to onDestroy, to close the activity on success or
 * repeat the cart action on an alert.
 */
package done.webee.ui.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaychang.srv.SimpleRecyclerView;
import com.jaychang.srv.Utils;
import com.jaychang.srv.decoration.SimpleSectionHeaderProvider;

import done.webee.R;
import done.webee.base.BaseActivity;
import done.webee.constant.ScreenNames;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Booking;
import done.webee.data.model.CartItem;
import done.webee.data.model.Dashboard;
import done.webee.data.model.Menu;
import done.webee.data.model.MenuItem;
import done.webee.data.model.Shop;
import done.webee.event.OnAlertEvent;
import done.webee.event.OnRequestSuccessEvent;
import done.webee.ui.cart.CartItemType;
import done.webee.ui.cart.CartManager;
import done.webee.ui.dashboard.ModuleType;
import done.webee.ui.delorean.Delorean;
import done.webee.ui.delorean.DeloreanDialogFragment;
import done.webee.ui.dialog.ConfirmationDialogFragment;
import done.webee.ui.image_header.ImageHeaderCell;
import done.webee.ui.image_header.ImageHeaderModel;
import done.webee.ui.jesus.JesusActivity;
import done.webee.ui.room_order.MenuItemCell;
import done.webee.ui.service_list.ServiceModuleType;
import done.webee.ui.stay_list.BookingStatus;
import done.webee.util.ControlUtils;
import done.webee.util.HotelHelper;
import done.webee.util.Navigator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class ShopActivity2 extends JesusActivity implements MenuItemCell.OnMenuItemClickListener {

    @BindView(R.id.recyclerview_room_order_menu_item_list) SimpleRecyclerView menuItemListRecyclerView;
    @BindView(R.id.button_room_order_cart_count) Button cartItemCountButton;
    @BindView(R.id.button_room_order_cart_action) Button cartActionButton;
    @BindView(R.id.linearlayout_room_order_cart_container) LinearLayout cartContainerLinearLayout;

    private Shop shop;
    /**
     * Filled once by prepareMenuItemList in shop.items order, then menu item order. The list shows
     * the items in exactly this order.
     */
    private final List<MenuItem> menuItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        // This must run first, because both prepareMenuItemList and bindHeader read the shop
        // field.
        handleData();
        // The section header provider is installed before any cells are added.
        prepareSection();
        prepareMenuItemList(shop.items);
        bindMenuItemList(menuItems);

        // Tags this screen with the SHOP_ITEM_LIST_SCREEN name.
        setScreenName(ScreenNames.SHOP_ITEM_LIST_SCREEN.name());
    }

    private void handleData() {
        shop = Parcels.unwrap(getIntent().getParcelableExtra("shop_data"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count is refreshed on every resume, so items added or removed on the cart screen
        // show up on return.
        setCartItemCount(getCartItemCount());
    }

    private void bindMenuItemList(List<MenuItem> data) {
        // The header is added before the loop so it stays above every item cell.
        bindHeader();
        for (MenuItem menuItem : data) {
            MenuItemCell menuItemCell = new MenuItemCell(menuItem);
            menuItemCell.setOnMenuItemClickListener(this);
            menuItemListRecyclerView.addCell(menuItemCell);
        }
    }

    private void bindHeader() {
        String title = "";
        String subTitle = "";
        String background = "";
        String filterColor = "";
        Dashboard dashboard = HotelHelper.getDashboardItemByModuleType(ModuleType.shop);
        // The count is taken from the selected hotel's shops. With more than one shop (for example
        // 3), the header shows this shop's name and photo with the dashboard's filter colour and
        // an empty subtitle. With one or none, it uses the dashboard's title, subtitle, background
        // and colour, or empty strings when there is no dashboard entry.
        int submoduleSize = LocalDataManager.getSelectedHotel().shops.size();
        if(submoduleSize > 1){
            title = shop.name;
            background = shop.photo;
            if (dashboard != null)
                filterColor = dashboard.filterColor;
        }else {
            if (dashboard != null) {
                title = dashboard.title;
                subTitle = dashboard.subTitle;
                background = dashboard.background;
                filterColor = dashboard.filterColor;
            }
        }
        ImageHeaderModel headerModel = new ImageHeaderModel(title, subTitle, background, filterColor);
        ImageHeaderCell headerCell = new ImageHeaderCell(headerModel);
        menuItemListRecyclerView.addCell(headerCell);
    }

    private void prepareMenuItemList(List<Menu> items) {
        // When items is null, menuItems stays empty and only the header is bound.
        if (items == null) return;
        for (Menu menu : items) {
            for (MenuItem menuItem : menu.menuItems) {
                // The MenuItem objects from the unwrapped Shop are changed in place. The section
                // provider later reads headerName from them.
                menuItem.headerName = menu.name;
                menuItem.headerTime = menu.getTime();
                menuItems.add(menuItem);
            }
        }
    }

    private void prepareSection() {
        final SimpleSectionHeaderProvider<MenuItem> sectionHeaderProvider = new SimpleSectionHeaderProvider<MenuItem>() {

            @Override
            public View getSectionHeaderView(MenuItem item, int position) {
                // The view is inflated with no parent, so it is a detached view that the section
                // decoration draws.
                View view = LayoutInflater.from(ShopActivity2.this)
                        .inflate(R.layout.layout_room_order_section, null, false);
                TextView textView = view.findViewById(R.id.textview_room_order_section_title);
                textView.setText(item.headerName);
                // The title colour comes from the stored generic secondary colour rather than the
                // layout.
                textView.setTextColor(LocalDataManager.getGenericColorSecondary());
                return view;
            }

            @Override
            public boolean isSameSection(MenuItem item, MenuItem nextItem) {
                // If either name is null the items count as the same section, so no break is drawn
                // between them. "Drinks" followed by "Drinks" stays in one section, while "Drinks"
                // followed by "Snacks" starts a new one.
                if (item.headerName != null && nextItem.headerName != null)
                    return item.headerName.equals(nextItem.headerName);
                return true;
            }

            @Override
            public int getSectionHeaderMarginTop(MenuItem item, int position) {
                // 16 dp is converted to pixels for the device density, for example 32 px at a
                // density of 2.
                return Utils.dpToPx(ShopActivity2.this, 16);
            }
        };
        menuItemListRecyclerView.setSectionHeader(sectionHeaderProvider);
    }

    /**
     * A count of zero hides the cart bar and leaves the button text unchanged. A positive count
     * both shows the bar and writes the number into the placeholder string.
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

    private void showCartNavigation(boolean isShow) {
        cartContainerLinearLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.button_room_order_cart_action)
    void onClickCartContainer() {
        // This check is keyed on the SHOP module name. If it fails, nothing happens.
        if(ControlUtils.isEveryCaseOk(this,  ServiceModuleType.SHOP.name())){
            // A missing booking or status skips the invalid-booking check and opens the cart
            // directly.
            Booking booking = LocalDataManager.getSelectedStay();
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

    private int getCartItemCount() {
        return CartManager.getInstance().calculateTotalItemCountByType(CartItemType.SHOP);
    }

    private int getCurrentItemCount() {
        // Always returns 1, so each tap adds a single unit of the item.
        return 1;
    }

    private void onClickAddToCartButton(MenuItem item) {
        // TextUtils.isEmpty is true for both null and "". An item without a price gets an info
        // dialog and is not added.
        if (TextUtils.isEmpty(item.price)) {
            showInfoDialog(getSupportFragmentManager(), getString(R.string.app_name),
                    getString(R.string.label_no_price_info), getString(R.string.label_ok),
                    null, new BaseActivity.OnInfoDialogListener() {
                        @Override
                        public void onClickCancel(ConfirmationDialogFragment dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onClickOk(ConfirmationDialogFragment dialog) {
                            dialog.dismiss();
                        }
                    });
        } else {
            // The cart entry is built with the tapped item and the SHOP type.
            CartItem cartItem = new CartItem(getCurrentItemCount(), item, CartItemType.SHOP);
            CartManager.getInstance().addToCartItemList(cartItem);
            String itemName = item.name;
            // The confirmation message needs a non-empty name, but the item has already been added
            // either way.
            if (!TextUtils.isEmpty(itemName)) {
                String message = itemName + " " + getString(R.string.message_item_add_into_cart_success);
                // The alert uses an empty title and a callback that does nothing.
                showAlerter("", message, () -> { });
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_shop2;
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        onClickAddToCartButton(item);
        // The count is recalculated right after the add attempt, so the cart bar appears as soon
        // as the first item is added.
        setCartItemCount(getCartItemCount());
    }

    @Override
    public void onMaxItemCountAlert() {
        // The cell triggers this when an item reaches its maximum count.
        showMaxItemCountWarning();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRequestSuccessEvent(OnRequestSuccessEvent event) {
        finish();
    }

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
    public int navigationColor() {
        return R.color.white;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds a cancelable vertical dialog with a single OK action. commitAllowingStateLoss lets it
     * be added even after the activity's state is saved, but then the dialog may not come back
     * after a restore.
     */
    public void showMaxItemCountWarning() {
        Delorean model = new Delorean();
        model.description = getString(R.string.message_room_order_max_item_count);
        model.orientationType = DeloreanDialogFragment.OrientationType.VERTICAL;
        model.positiveActionTitle = getString(R.string.label_ok);
        model.isCancelable = true;
        DeloreanDialogFragment dialogFragment = DeloreanDialogFragment.newInstance(model);
        getSupportFragmentManager()
                .beginTransaction()
                .add(dialogFragment, "")
                .commitAllowingStateLoss();
    }
}
