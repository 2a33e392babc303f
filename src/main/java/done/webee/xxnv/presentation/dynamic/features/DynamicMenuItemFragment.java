/*
 * Shows one menu item's detail screen and lets the user choose a quantity and options before
 * adding the item to the cart. newInstance packs menuItem, cartItemType and menuId into the
 * arguments, and handleData unpacks them for the setup steps, which fill the pinned title, price,
 * photo and an Epoxy list of option sections driven by BaseController. The quantity lives in
 * currentItemCount and the unit price in currentPrice, which includes every delta reported through
 * addPrice; the price label shows their product. Adding to the cart checks that a price exists,
 * checks the per-item cap against what CartManager already holds, and runs each section's
 * validation before the item is stored.
 */
package done.webee.xxnv.presentation.dynamic.features;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.squareup.picasso.Picasso;

import done.webee.R;
import done.webee.app.WeBeeApp;
import done.webee.base.BaseActivity;
import done.webee.base.BaseFragment;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.CartItem;
import done.webee.data.model.MenuItem;
import done.webee.ui.cart.CartItemType;
import done.webee.ui.cart.CartManager;
import done.webee.ui.delorean.Delorean;
import done.webee.ui.delorean.DeloreanDialogFragment;
import done.webee.ui.dialog.ConfirmationDialogFragment;
import done.webee.util.AppUtils;
import done.webee.util.ConvertUtils;
import done.webee.util.StyleUtil;
import done.webee.xxnv.data.dynamic.InRoomHeader;
import done.webee.xxnv.data.dynamic.response.ExtraItem;
import done.webee.xxnv.presentation.callbacks.OnPriceUpdateListener;
import done.webee.xxnv.presentation.dynamic.base.BaseEpoxyModelWithHolder;
import done.webee.xxnv.presentation.dynamic.controller.BaseController;
import done.webee.xxnv.presentation.dynamic.exception.SectionValidationException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.parceler.Parcels;

public class DynamicMenuItemFragment extends BaseFragment implements OnPriceUpdateListener {
    /**
     * Cap on how many units of the same menu item may exist across the cart and the current
     * selection combined.
     */
    private static final int MAX_ITEM_COUNT = 7;
    /**
     * Starting quantity, and the level at or below which the minus button is hidden.
     */
    private static final int DEFAULT_ITEM_COUNT = 1;
    private BaseController controller;
    private MenuItem menuItem;
    @BindView(R.id.textview_menu_item_detail_price)
    TextView itemPriceTextView;
    @BindView(R.id.imageview_menu_item_detail_photo)
    ImageView itemPhotoImageView;
    @BindView(R.id.textview_menu_item_detail_count)
    TextView itemCountTextView;
    @BindView(R.id.imagebutton_menu_item_detail_minus)
    ImageButton minusImageButton;
    @BindView(R.id.imagebutton_menu_item_detail_plus)
    ImageButton plusImageButton;
    @BindView(R.id.button_menu_item_detail_add_to_card)
    Button addToCartButton;
    @BindView(R.id.epoxy_dynamic_service)
    EpoxyRecyclerView epoxy;
    @BindView(R.id.appbarlayout_skarlet)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsingLayout_skarlet)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.textview_pinned_title)
    TextView pinnedTitle;
    /**
     * Package-visible; copied onto the CartItem when the item is added.
     */
    String menuId;
    private CartItemType cartItemType;
    private int currentItemCount;
    /**
     * Unit price: the parsed menu price plus every delta passed to addPrice; it stays 0 when the
     * item has no price or no currency.
     */
    private double currentPrice;

    /**
     * Each argument is wrapped with Parceler under a fixed key, and handleData must read back the
     * same three keys.
     */
    public static DynamicMenuItemFragment newInstance(MenuItem menuItem, CartItemType cartItemType, String menuId) {
        Bundle args = new Bundle();
        args.putParcelable("in_room_dining_menu_item", Parcels.wrap(menuItem));
        args.putParcelable("menu_item_cart_item_type", Parcels.wrap(cartItemType));
        args.putParcelable("in_room_dining_menu_id", Parcels.wrap(menuId));
        DynamicMenuItemFragment fragment = new DynamicMenuItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_dynamic_menuitem;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // handleData must run first because every later step dereferences menuItem; bindMenuItem
        // then seeds currentPrice before setCurrentItemCount shows the initial 1 and hides the
        // minus button.
        handleData();
        setupViews();
        initToolbar();
        setupRecycler();
        if (menuItem != null) {
            bindMenuItem(menuItem);
            setCurrentItemCount(DEFAULT_ITEM_COUNT);
        }
        super.onActivityCreated(savedInstanceState);
    }

    private void setupViews() {
        if (getContext() != null) {
            // The button background is tinted only when a context is available.
            addToCartButton.setBackground(StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), getContext()));
        }

        pinnedTitle.setText(menuItem.name);
        pinnedTitle.setTextColor(LocalDataManager.getGenericColorSecondary());
    }

    private void initToolbar() {
        collapsingToolbarLayout.setBackgroundColor(getResources().getColor(R.color.white));
        collapsingToolbarLayout.setContentScrimColor(getResources().getColor(R.color.white));
        // The total scroll range is read once, on the first callback, and cached. The pinned title
        // shows only when the bar is fully collapsed: with a range of 300, an offset of -300 sums
        // to 0. isShow keeps the hide call from repeating on every scroll event while the bar is
        // expanded.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = true;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                if (scrollRange + verticalOffset == 0) {
                    pinnedTitle.setVisibility(View.VISIBLE);
                    isShow = true;
                } else if (isShow) {
                    pinnedTitle.setVisibility(View.GONE);
                    isShow = false;
                }
            }
        });
    }

    public void handleData() {
        if (getArguments() != null) {
            menuItem = Parcels.unwrap(getArguments().getParcelable("in_room_dining_menu_item"));
            cartItemType = Parcels.unwrap(getArguments().getParcelable("menu_item_cart_item_type"));
            menuId = Parcels.unwrap(getArguments().getParcelable("in_room_dining_menu_id"));
        }
    }

    private void setupRecycler() {
        InRoomHeader header = new InRoomHeader();
        // Name and description are copied only when non-empty, so the header otherwise keeps its
        // own defaults.
        if (!TextUtils.isEmpty(menuItem.name)) {
            header.name = menuItem.name;
        }
        if (!TextUtils.isEmpty(menuItem.ingredients)) {
            header.desc = menuItem.ingredients;
        }
        epoxy.setLayoutManager(new LinearLayoutManager(WeBeeApp.get()));
        controller = new BaseController(this, header, menuItem.currency);
        // Keeps up to 100 off-screen item views cached instead of handing them to the recycled
        // pool.
        epoxy.setItemViewCacheSize(100);
        epoxy.setController(controller);
        if (menuItem.option != null && menuItem.option.getSectionList() != null) {
            controller.setData(menuItem.option.getSectionList());
        } else {
            // With no sections the list is empty, and dragging the app bar is turned off by a
            // Behavior whose canDrag always returns false.
            controller.setData(Collections.emptyList());
            if (appBarLayout.getLayoutParams() != null) {
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                AppBarLayout.Behavior appbarLayoutbehavior = new AppBarLayout.Behavior();
                appbarLayoutbehavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {

                    @Override
                    public boolean canDrag(AppBarLayout appBarLayout) {
                        return false;
                    }
                });
                layoutParams.setBehavior(appbarLayoutbehavior);
            }
        }
    }


    /**
     * Each count change refreshes the label, and reading through getCurrentItemCount also updates
     * the minus button.
     */
    public void setCurrentItemCount(int currentItemCount) {
        this.currentItemCount = currentItemCount;
        updateCurrentItemCountTextView(getCurrentItemCount());
    }

    /**
     * Every read has a side effect: the minus button shows only when the count exceeds
     * DEFAULT_ITEM_COUNT, so at 1 it disappears and the screen offers no way to go lower.
     */
    public int getCurrentItemCount() {
        enableMinusButton(currentItemCount > DEFAULT_ITEM_COUNT);
        return currentItemCount;
    }

    /**
     * A second cap: the count never steps past MAX_ITEM_COUNT, whatever the caller checked.
     */
    public void increaseItemCount(int currentItemCount) {
        if (currentItemCount != MAX_ITEM_COUNT) {
            setCurrentItemCount(currentItemCount + 1);
        }
    }

    public void decreaseItemCount(int currentItemCount) {
        setCurrentItemCount(currentItemCount - 1);
    }

    public void updateCurrentItemCountTextView(int currentItemCount) {
        itemCountTextView.setText(String.valueOf(currentItemCount));
    }

    public void enableMinusButton(boolean enable) {
        minusImageButton.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public void bindMenuItem(MenuItem menuItem) {
        //price
        if (!TextUtils.isEmpty(menuItem.price) && !TextUtils.isEmpty(menuItem.currency)) {
            // Both price and currency must be present; otherwise the label keeps its layout text
            // and currentPrice is left unchanged.
            itemPriceTextView.setText(ConvertUtils.formatCurrency(ConvertUtils.string2DoubleForCurrency(menuItem.price), menuItem.currency));
            currentPrice = ConvertUtils.string2DoubleForCurrency(menuItem.price);
        }
        if (!TextUtils.isEmpty(menuItem.photo)) {
            // Padding is cleared only when a photo exists, so the loaded image fills the view;
            // light grey shows while loading and after a failure.
            itemPhotoImageView.setPadding(0, 0, 0, 0);
            Picasso.get().load(menuItem.photo).fit().centerCrop().placeholder(R.color.grey_light).error(R.color.grey_light).into(itemPhotoImageView);
        }
    }

    /**
     * Example: with 4 already in the cart and a count of 2, 4 + 2 = 6 < 7, so the count becomes 3.
     * At a count of 3 the sum is 7 and the warning appears instead. addPrice(0) only redraws the
     * total for the new count.
     */
    @OnClick(R.id.imagebutton_menu_item_detail_plus)
    public void onClickPlusButton() {
        //判断规则，最多同商品几份
        if (CartManager.getInstance().getMenuitemCount(menuItem) + currentItemCount < MAX_ITEM_COUNT) {
            increaseItemCount(getCurrentItemCount());
            addPrice(0);
        } else {
            showMaxItemCountWarning();
        }
    }


    @OnClick(R.id.imagebutton_menu_item_detail_minus)
    public void onClickMinusButton() {
        decreaseItemCount(getCurrentItemCount());
        // A zero delta just re-renders the total; a unit price of 12.5 at a count of 2 shows 25.0.
        addPrice(0);
    }

    public void showMaxItemCountWarning() {
        Delorean delorean = new Delorean();
        delorean.description = getString(R.string.message_room_order_max_item_count);
        delorean.title = AppUtils.getApplicationName();
        delorean.orientationType = DeloreanDialogFragment.OrientationType.VERTICAL;
        delorean.positiveActionTitle = getString(R.string.label_ok);
        // Not cancelable, so the user must tap the single OK action.
        delorean.isCancelable = false;
        DeloreanDialogFragment fragment =
                DeloreanDialogFragment.newInstance(delorean);
        if (getActivity() != null) {
            // The dialog is added with an empty tag, and commitAllowingStateLoss lets the add go
            // through even after the activity's state has been saved.
            getActivity().getSupportFragmentManager().beginTransaction().add(fragment, "").commitAllowingStateLoss();
        }
    }

    @OnClick(R.id.button_menu_item_detail_add_to_card)
    public void onClickAddToCartButton() {
        // Room orders and shop items need a price. Without one, an info dialog appears whose OK
        // closes the whole activity, and nothing is added.
        if ((cartItemType.equals(CartItemType.ROOM_ORDER) || cartItemType.equals(CartItemType.SHOP)) && TextUtils.isEmpty(menuItem.price)) {
            if (getActivity() != null) {
                ((BaseActivity) getActivity()).showInfoDialog(getChildFragmentManager(), "In Room Dining", "No Price Info", "OK", null, new BaseActivity.OnInfoDialogListener() {

                    @Override
                    public void onClickCancel(ConfirmationDialogFragment confirmationDialogFragment) {
                        confirmationDialogFragment.dismiss();
                    }

                    @Override
                    public void onClickOk(ConfirmationDialogFragment confirmationDialogFragment) {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                        confirmationDialogFragment.dismiss();
                    }
                });
            }
            return;
        }
        // This check uses > where the plus button uses <, so a combined total of exactly 7 is
        // accepted here. Example: cart 5 and count 2 give 7 and pass; count 3 gives 8 and is
        // refused.
        if (CartManager.getInstance().getMenuitemCount(menuItem) + currentItemCount > MAX_ITEM_COUNT) {
            showMaxItemCountWarning();
            return;
        }
        boolean ifSectionCheckFailed = false;
        List<ExtraItem> data = new ArrayList<>();

        //注意这里，只考虑extraItem的情况
        for (int i = 0; i < controller.getAdapter().getItemCount(); i++) {
            try {
                if (controller.getAdapter().getModelAtPosition(i) instanceof BaseEpoxyModelWithHolder) {
                    ExtraItem extraItem = ((BaseEpoxyModelWithHolder) controller.getAdapter().getModelAtPosition(i)).getRequestData();
                    //选了的则保存
                    if (!TextUtils.isEmpty(extraItem.getSubtitle())) {
                        data.add(extraItem);
                    }
                }
            } catch (SectionValidationException e) {
                ifSectionCheckFailed = true;
                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).showInfoDialog(getString(R.string.label_warning_uppercase), e.getMessage());
                }
                break;
            }
        }
        if (!ifSectionCheckFailed) {
            // menuItem itself is changed in place before it is wrapped into the CartItem.
            menuItem.extraItems = data;
            // Combines the id with toStringForResponse's text, so the chosen options become part
            // of this value.
            menuItem.hashCode = menuItem.id + menuItem.toStringForResponse();
            menuItem.subtitle = menuItem.getSubtitle();
            //price
            menuItem.price = String.valueOf(currentPrice);
            CartItem cartItem = new CartItem(getCurrentItemCount(), menuItem, cartItemType);
            cartItem.menuId = menuId;
            CartManager.getInstance().addToCartItemList(cartItem);
            String menuItemName = menuItem.name;
            // The success alert appears only for items with a name, and its callback finishes the
            // activity; an unnamed item is added with no alert and the screen stays open.
            if (!TextUtils.isEmpty(menuItemName)) {
                String message = menuItemName + " " + getString(R.string.message_item_add_into_cart_success);
                ((BaseActivity) getActivity()).showAlerter("", message, getActivity()::finish);
            }
        }
    }

    /**
     * Called with option price deltas, and with 0 just to redraw. The label shows unit price times
     * quantity: 10.0 plus a 2.5 delta at a count of 2 shows 25.0.
     */
    @Override
    public void addPrice(double price) {
        currentPrice += price;
        itemPriceTextView.setText(ConvertUtils.formatCurrency(currentPrice * getCurrentItemCount(), menuItem.currency));
    }
}
