/*
 * Shows one menu item's name, price, ingredients and photo, lets the guest pick a quantity, and
 * adds the item to the shared cart. onCreate reads the item, cart type and menu id from the
 * intent, binds them and starts the count at 1. The plus and minus buttons change currentItemCount
 * through setCurrentItemCount, whose read-back via getCurrentItemCount also hides the minus button
 * at 1. The plus button keeps this item's total across cart and screen at 7 or less. Adding to the
 * cart needs a non-empty price and closes the screen once the guest confirms.
 */
package done.webee.ui.menu_item;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import done.webee.R;
import done.webee.base.BaseActivity;
import done.webee.constant.ScreenNames;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.CartItem;
import done.webee.data.model.MenuItem;
import done.webee.ui.cart.CartItemType;
import done.webee.ui.cart.CartManager;
import done.webee.ui.delorean.Delorean;
import done.webee.ui.delorean.DeloreanDialogFragment;
import done.webee.ui.dialog.ConfirmationDialogFragment;
import done.webee.ui.jesus.JesusActivity;
import done.webee.util.AppUtils;
import done.webee.util.ConvertUtils;
import done.webee.util.StyleUtil;

import org.parceler.Parcels;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class MenuItemActivity extends JesusActivity implements MenuItemView {

    /**
     * Starting quantity and the floor for the minus button: the button is shown only while the
     * count is above this value.
     */
    private static final int DEFAULT_ITEM_COUNT = 1;
    /**
     * Upper limit on the quantity of one item, counted together with whatever the cart already
     * holds for that item.
     */
    private static final int MAX_ITEM_COUNT = 7;
    @BindView(R.id.textview_menu_item_detail_name)
    TextView itemNameTextView;

    @BindView(R.id.textview_menu_item_detail_price)
    TextView itemPriceTextView;

    @BindView(R.id.textview_menu_item_detail_ingredients)
    HtmlTextView itemIngredientsTextView;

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

    private MenuItemPresenter mPresenter;

    private MenuItem menuItem;
    private CartItemType cartItemType;
    /**
     * Quantity chosen on this screen; it stays 0 when no menu item came with the intent, because
     * setCurrentItemCount is then never called.
     */
    private int currentItemCount;
    private String menuId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
        // handleData must run before the binding below, since menuItem is only set from the intent
        // extras; with no extras nothing is bound and the count is left unset.
        handleData();
        initPresenter();

        if (menuItem != null) {
            bindMenuItem(menuItem);
            setCurrentItemCount(DEFAULT_ITEM_COUNT);
        }
        setScreenName(ScreenNames.IN_ROOM_DINING_FOOD_DETAIL_SCREEN.name());
    }

    private void setupViews() {
        itemNameTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
        addToCartButton.setBackground(StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), MenuItemActivity.this));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_menu_item;
    }

    @Override
    public void initPresenter() {
        mPresenter = new MenuItemPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void handleData() {
        // Each extra is a Parceler wrapper unwrapped into its model; a missing extras bundle
        // leaves all three fields null.
        if (getIntent().getExtras() != null) {
            menuItem = Parcels.unwrap(getIntent().getExtras().getParcelable("in_room_dining_menu_item"));
            cartItemType = Parcels.unwrap(getIntent().getExtras().getParcelable("menu_item_cart_item_type"));
            menuId = Parcels.unwrap(getIntent().getExtras().getParcelable("in_room_dining_menu_id"));
        }
    }

    @Override
    public void setCurrentItemCount(int currentItemCount) {
        // Stores the count and refreshes the label; the label reads the value back through
        // getCurrentItemCount, which also updates the minus button.
        this.currentItemCount = currentItemCount;
        updateCurrentItemCountTextView(getCurrentItemCount());
    }

    @Override
    public int getCurrentItemCount() {
        // Besides returning the count, this hides the minus button when the count is 1 or less and
        // shows it above that, so every change made through setCurrentItemCount keeps the button
        // in step.
        enableMinusButton(currentItemCount > DEFAULT_ITEM_COUNT);
        return currentItemCount;
    }

    @Override
    public void increaseItemCount(int currentCount) {
        // Second guard against passing the cap; the plus handler already checks the combined cart
        // total first.
        if (currentCount == MAX_ITEM_COUNT) {
            return;
        }
        setCurrentItemCount(currentCount + 1);
    }

    @Override
    public void decreaseItemCount(int currentCount) {
        // No lower bound is checked here; decreasing stops at 1 because the minus button is gone
        // at that count.
        setCurrentItemCount(currentCount - 1);
    }

    @Override
    public void updateCurrentItemCountTextView(int count) {
        itemCountTextView.setText(String.valueOf(count));
    }

    @Override
    public void enableMinusButton(boolean isEnabled) {
        minusImageButton.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindMenuItem(MenuItem menuItem) {
        // Each field is set only when present, so missing data leaves that view unchanged.
        if (menuItem.name != null) {
            itemNameTextView.setText(menuItem.name);
        }

        // Price is shown only when both amount and currency exist; the amount string is parsed to
        // a double and formatted with the currency.
        if (!TextUtils.isEmpty(menuItem.price) && !TextUtils.isEmpty(menuItem.currency)) {
            itemPriceTextView.setText(ConvertUtils.formatCurrency(ConvertUtils.string2DoubleForCurrency(menuItem.price), menuItem.currency));
        }

        if (menuItem.ingredients != null) {
            itemIngredientsTextView.setHtml(menuItem.ingredients);
        }

        if (!TextUtils.isEmpty(menuItem.photo)) {
            // The photo is scaled to fill the view and center-cropped, with a light grey colour
            // while loading and on failure; an empty URL shows the same grey directly.
            Picasso.get()
                    .load(menuItem.photo)
                    .fit()
                    .centerCrop()
                    .placeholder(R.color.grey_light)
                    .error(R.color.grey_light)
                    .into(itemPhotoImageView);
        } else {
            itemPhotoImageView.setImageResource(R.color.grey_light);
        }

    }

    @Override
    public boolean isToolbarEnable() {
        return true;
    }

    @Override
    public boolean isBackButtonEnable() {
        return true;
    }

    @Override
    public int navigationColor() {
        return R.color.white;
    }

    @OnClick(R.id.imagebutton_menu_item_detail_plus)
    public void onClickPlusButton() {
        // Adds the quantity already in the cart: with 4 in the cart and 2 here the sum 6 allows a
        // step to 3, while 4 and 3 give 7 and show the warning instead.
        int quantity= CartManager.getInstance().getMenuitemCount(menuItem);

        if((quantity+currentItemCount)<MAX_ITEM_COUNT)
        increaseItemCount(getCurrentItemCount());
         else
            showMaxItemCountWarning();
    }

    @OnClick(R.id.imagebutton_menu_item_detail_minus)
    public void onClickMinusButton() {
        decreaseItemCount(getCurrentItemCount());
    }

    public void showMaxItemCountWarning() {

        // Non-cancelable dialog with a single OK action that explains the quantity limit.
        Delorean delorean = new Delorean();
        delorean.description = getString(R.string.message_room_order_max_item_count);
        delorean.title = AppUtils.getApplicationName();
        delorean.orientationType = DeloreanDialogFragment.OrientationType.VERTICAL;
        delorean.positiveActionTitle = getString(R.string.label_ok);
        delorean.isCancelable = false;
        DeloreanDialogFragment deloreanDialogFragment = DeloreanDialogFragment.newInstance(delorean);
        // commitAllowingStateLoss lets the dialog be added even after the activity state has been
        // saved, where a plain commit would throw.
        getSupportFragmentManager().beginTransaction().add(deloreanDialogFragment, "").commitAllowingStateLoss();

    }


    @OnClick(R.id.button_menu_item_detail_add_to_card)
    public void onClickAddToCartButton() {
        // An item without a price cannot be added; instead an info dialog offers OK, which closes
        // the screen, or cancel, which only dismisses the dialog.
        if (!TextUtils.isEmpty(menuItem.price)) {
            // Builds the cart entry with the quantity chosen here and tags it with the menu id
            // from the intent before handing it to the shared cart manager.
            CartItem cartItem = new CartItem(getCurrentItemCount(), menuItem, cartItemType);
            cartItem.menuId=menuId;

            CartManager.getInstance().addToCartItemList(cartItem);
            String message = menuItem.name;
            // The success alert, and with it the finish callback, appears only when the item has a
            // name; otherwise the item is still added but the screen stays open.
            if (!TextUtils.isEmpty(message)) {
                showAlerter("", message + " " + getString(R.string.message_item_add_into_cart_success), () -> {
                    finish();
                });
            }
        } else {
            showInfoDialog(getSupportFragmentManager(), "In Room Dining", "No Price Info", "OK", null, new BaseActivity.OnInfoDialogListener() {
                @Override
                public void onClickCancel(ConfirmationDialogFragment fragment) {
                    fragment.dismiss();
                }

                @Override
                public void onClickOk(ConfirmationDialogFragment fragment) {
                    finish();
                    fragment.dismiss();
                }
            });
        }
    }
}
