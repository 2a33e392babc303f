/*
 * Shows the cart for one cart item type and lets the guest change quantities, swipe items away,
 * empty the cart or place the order. onCreate reads the cart type from the intent and builds a
 * CartPresenter that holds the cart and does all counting and pricing. It then fills one list with
 * a header cell, a cell for each item of that type, a place input cell and a note input cell.
 * After each change the screen asks the presenter for fresh counts and price strings and redraws
 * the totals. An order becomes a Request: the note and place come from the last two cells, and
 * each item is turned into JSON inside a custom field.
 */
package done.webee.ui.cart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleRecyclerView;
import com.jaychang.srv.behavior.SwipeDirection;
import com.jaychang.srv.behavior.SwipeToDismissCallback;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.constant.Analytics;
import done.webee.constant.ScreenNames;
import done.webee.data.RemoteDataManager;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Booking;
import done.webee.data.model.CartItem;
import done.webee.data.model.Comment;
import done.webee.data.model.CustomField;
import done.webee.data.model.Request;
import done.webee.data.model.Restaurant;
import done.webee.ui.dialog.ConfirmationDialogFragment;
import done.webee.ui.info.InfoActivity;
import done.webee.ui.jesus.JesusActivity;
import done.webee.ui.service_detail.input.InputCell;
import done.webee.ui.service_detail.input.InputModel;
import done.webee.ui.service_detail.input.InputType;
import done.webee.util.DateUtil;
import done.webee.util.DeviceUtils;
import done.webee.util.HotelHelper;
import done.webee.util.Navigator;
import done.webee.util.StyleUtil;
import done.webee.xxnv.data.dynamic.response.ExtraItem;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.joda.time.DateTime;
import org.parceler.Parcels;

/**
 * Serves as the CartView the presenter calls back into and as the quantity listener of every
 * CartItemCell, so presenter results and cell edits both end in redrawing the totals here.
 */
public class CartActivity extends JesusActivity implements CartView, CartItemCell.OnQuantityChangeListener {
    /**
     * Read once for each screen instance, when the activity is created. It is an empty string when
     * there is no room order data.
     */
    private final String DISCOUNT;

    {
        // The instance initializer runs before onCreate, so every discounted total and every
        // request on this screen uses the same value. The getter is called twice, once for the
        // null check and once for the value. If the stored data's discount is itself null,
        // DISCOUNT is null rather than empty.
        DISCOUNT = LocalDataManager.getRoomOrderData() != null ? LocalDataManager.getRoomOrderData().discount : "";
    }

    /**
     * Set once in handleData. It picks which items are listed, which screen name is logged and
     * which request form prepareRequestData builds.
     */
    private CartItemType cartItemType;

    private CartPresenter presenter;
    /**
     * Kept so that bindTotalItemCount can update the count in place. It stays null until
     * bindHeader has run.
     */
    private CartHeaderCell cartHeaderCell;

    @BindView(R.id.button_cart_process_order_action)
    Button processOrderButton;

    @BindView(R.id.textview_cart_total_price)
    TextView totalPriceTextView;

    @BindView(R.id.textview_cart_total_price_with_discount)
    TextView totalPriceWithDiscountTextView;

    @SerializedName("textView2")
    TextView totalTextView;

    @BindView(R.id.textview_tax_not_included)
    TextView taxNotIncludedTextView;

    @BindView(R.id.recyclerview_cart_item_list)
    SimpleRecyclerView cartItemListRecyclerView;

    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;

    @BindView(R.id.container_loading)
    FrameLayout containerLoading;

    @Override
    public int getLayout() {
        return R.layout.fragment_cart;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views are styled first and the cart type is read next. The presenter is then created,
        // because every later step in this method calls it.
        setupViews();
        handleData();
        initPresenter();
        showLoading(false);
        enableViews(true);
        // The header is added first so that it sits at position 0. The items come next and the two
        // input cells go last, which is the layout getComment and getLocationText expect when they
        // read cells by position from the end.
        bindHeader(getTotalItemCount());
        // Only items whose type matches this screen are shown. The header count and the totals
        // come from presenter calls that take no type argument.
        bindCartItems(getCartItemsByType(cartItemType));
        bindTotalPrice(getTotalPrice(), getTotalPriceWithDiscount(DISCOUNT));

        // Only ROOM_ORDER and SHOP set a screen name; a RESTAURANT_ORDER cart leaves it unchanged.
        if (cartItemType.equals(CartItemType.ROOM_ORDER)) {
            setScreenName(ScreenNames.IN_ROOM_DINING_CART_SCREEN.name());
        } else if (cartItemType.equals(CartItemType.SHOP)) {
            setScreenName(ScreenNames.SHOP_CART_SCREEN.name());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Scrolls to the last cell 500 ms after resume, which gives the cells added in onCreate
        // time to be laid out. With items present this is the note cell. With an empty cart only
        // the header exists, so the count is 1 and the target is position 0.
        new Handler().postDelayed(() -> cartItemListRecyclerView.smoothScrollToPosition(cartItemListRecyclerView.getItemCount() - 1), 500);
    }

    @Override
    public boolean isToolbarEnable() {
        return true;
    }

    @Override
    public int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
    }

    @Override
    public boolean isBackButtonEnable() {
        return true;
    }

    private void setupViews() {
        // Both price labels, the order button and the loading spinner take their colors from the
        // stored generic colors, so they follow the selected hotel's style.
        totalPriceTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
        totalPriceWithDiscountTextView.setTextColor(LocalDataManager.getGenericColorSecondary());

        processOrderButton.setBackground(StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), this));
        loading.setIndicatorColor(LocalDataManager.getGenericColorSecondary());
        // Each check below can only make the label visible; none hides it, so it otherwise keeps
        // its layout default. The last two checks also swap in the service charge text, so when
        // both of them match the result is the same.
        if (LocalDataManager.getRedeemCode().equals("145145")) {
            taxNotIncludedTextView.setVisibility(View.VISIBLE);
        }
        if (LocalDataManager.getSelectedHotel().id.equals("317")) {
            taxNotIncludedTextView.setVisibility(View.VISIBLE);
            taxNotIncludedTextView.setText(getResources().getString(R.string.label_service_charge_prices));
        }
        if (LocalDataManager.getRedeemCode().equals("248248")) {
            taxNotIncludedTextView.setVisibility(View.VISIBLE);
            taxNotIncludedTextView.setText(getResources().getString(R.string.label_service_charge_prices));
        }
    }

    private void handleData() {
        // The extra holds a CartItemType wrapped with Parceler, and Parcels.unwrap returns the
        // enum value.
        Parcelable itemType = getIntent().getParcelableExtra("menu_item_cart_item_type");
        cartItemType = Parcels.unwrap(itemType);
    }

    @Override
    public void initPresenter() {
        // attachView gives the presenter this screen, so it can report the results of order and
        // empty-cart calls through the CartView methods below.
        presenter = new CartPresenter(CartManager.getInstance(), RemoteDataManager.getInstance());
        presenter.attachView(this);
    }

    @Override
    public void showLoading(boolean isShow) {
        // Toggles both the spinner animation and its overlay container. GONE also removes the
        // overlay from layout, so it stops covering the list.
        if (isShow) {
            loading.smoothToShow();
            containerLoading.setVisibility(View.VISIBLE);
        } else {
            loading.smoothToHide();
            containerLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void enableViews(boolean isEnable) {
        processOrderButton.setEnabled(isEnable);
        cartItemListRecyclerView.setEnabled(isEnable);
    }

    @Override
    public List<CartItem> getCartItems() {
        // Returns the presenter's full list with no type filter. callProcessOrder and
        // onSuccessEmptyCart both use this method.
        return presenter.fetchCartItemList();
    }

    private List<CartItem> getCartItemsByType(CartItemType cartItemType) {
        List<CartItem> items = presenter.fetchCartItemList();
        // Removing through the ListIterator rather than the list avoids a
        // ConcurrentModificationException during the loop. Example: for SHOP, a list of
        // ROOM_ORDER, SHOP and ROOM_ORDER items is cut down to the single SHOP item. The list
        // returned by the presenter is edited in place.
        ListIterator<CartItem> listIterator = items.listIterator();

        while (listIterator.hasNext()) {
            if (!listIterator.next().cartItemType.equals(cartItemType))
                listIterator.remove();
        }
        return items;
    }

    @Override
    public int getTotalItemCount() {
        return presenter.calculateTotalItemCount();
    }

    @Override
    public String getTotalPrice() {
        return presenter.calculateTotalItemPrice();
    }

    @Override
    public void bindHeader(int totalItemCount) {
        // Each call makes a new header cell and appends it to the end of the list, so it only
        // lands on top when the list is empty.
        cartHeaderCell = new CartHeaderCell(totalItemCount);
        cartItemListRecyclerView.addCell(cartHeaderCell);
    }

    @Override
    public void bindCartItems(List<CartItem> items) {
        // With null or no items, nothing at all is added: no item cells, no input cells and no
        // swipe handling. The list then holds only the header, and getComment finds no input cell
        // at the end.
        if (items == null || items.isEmpty())
            return;

        List<SimpleCell> cartItemCells = new ArrayList<>();

        for (CartItem item : items) {
            CartItemCell cell = new CartItemCell(item);
            cell.setOnQuantityChangeListener(this);
            cartItemCells.add(cell);
        }
        cartItemListRecyclerView.addCells(cartItemCells);

        // The place cell must stay second to last and the note cell last, because getLocationText
        // reads size - 2 and getComment reads size - 1.
        InputModel inputModel = new InputModel(InputType.ROOM_NUMBER, getString(R.string.label_specify_place), "", "", true);

        InputCell inputCell = new InputCell(inputModel);
        cartItemListRecyclerView.addCell(inputCell);

        InputModel note_inputModel = new InputModel(InputType.NOTE, getString(R.string.label_note_uppercase), "", getString(R.string.label_cart_note_placeholder), false);

        InputCell note_inputCell = new InputCell(note_inputModel);
        cartItemListRecyclerView.addCell(note_inputCell);

        // Only onCellDismissed does any work. The swiping and settled hooks are empty, and the
        // fade-out keeps the library default.
        SwipeToDismissCallback swipeToDismissCallback = new SwipeToDismissCallback() {
            @Override
            public void onCellSwiping(SimpleRecyclerView recyclerView, View cell, Object item, int position, Canvas c, float dX, float dY, boolean isCurrentlyActive) {

            }

            @Override
            public boolean enableDefaultFadeOutEffect() {
                return super.enableDefaultFadeOutEffect();
            }

            @Override
            public void onCellSettled(SimpleRecyclerView recyclerView, View cell, Object item, int position) {

            }

            @Override
            public void onCellDismissed(SimpleRecyclerView recyclerView, Object item, int position) {
                // Items that are not CartItem are ignored by this check, so dismissing any other
                // cell changes nothing in the cart.
                if (item instanceof CartItem) {
                    CartItem cartItem = (CartItem) item;
                    // After the removal the totals and the header count are recomputed from the
                    // presenter. Once the count reaches 0 the screen closes.
                    presenter.removeFromCartList(cartItem);
                    bindTotalPrice(getTotalPrice(), getTotalPriceWithDiscount(DISCOUNT));
                    bindTotalItemCount(getTotalItemCount());

                    if (getTotalItemCount() == 0) {
                        finish();
                    }
                }
            }
        };
        // Only left swipes dismiss a cell.
        cartItemListRecyclerView.enableSwipeToDismiss(swipeToDismissCallback, SwipeDirection.LEFT);
    }

    @Override
    public void bindTotalPrice(String totalPrice, String totalPriceWithDiscount) {
        totalPriceTextView.setText(totalPrice);

        // The two prices are compared as strings. If they are equal, the discount label is hidden
        // and the strike-through is cleared with & ~, which keeps the other paint flags. Example:
        // "100" against "90" shows 90 and strikes through 100.
        if (totalPrice.equals(totalPriceWithDiscount)) {
            totalPriceWithDiscountTextView.setVisibility(View.GONE);
            totalPriceTextView.setPaintFlags(totalPriceTextView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            totalPriceWithDiscountTextView.setVisibility(View.VISIBLE);
            totalPriceWithDiscountTextView.setText(totalPriceWithDiscount);
            totalPriceTextView.setPaintFlags(totalPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    @Override
    public void emptyCart() {
        presenter.emptyCard();
    }

    @Override
    public void onSuccessEmptyCart() {
        // Clears every cell, header included, and rebuilds the item and input cells from the
        // unfiltered cart list.
        removeAllCells();
        bindCartItems(getCartItems());
        bindTotalPrice(getTotalPrice(), getTotalPriceWithDiscount(DISCOUNT));
        bindTotalItemCount(getTotalItemCount());
    }

    @Override
    public void removeAllCells() {
        cartItemListRecyclerView.removeAllCells();
    }

    @Override
    public void callProcessOrder() {
        // The request is built from the unfiltered cart list and can be null; see
        // prepareRequestData.
        Request requestData = prepareRequestData(getCartItems());
        presenter.processOrder(requestData);
    }

    @Override
    public void onSuccessProcessOrder(Request request) {
        // Empties the cart and closes this screen, then opens the success info screen. finish only
        // schedules the close, so the navigation and the analytics log after it still run.
        emptyCart();

        finish();

        String title = "";
        String message = "";

        // The title is the service name when the response has one and stays empty otherwise. The
        // message is the request's result text when that is non-empty.
        if (request.service != null && !TextUtils.isEmpty(request.service.name)) {
            title = request.service.name;
        }

        if (TextUtils.isEmpty(title)) {
            title = "";
        }

        if (!TextUtils.isEmpty(request.result)) {
            message = request.result;
        }

        Navigator.navigateInfoActivity(this, InfoActivity.InfoType.REQUEST_SUCCESS, title, message, getString(R.string.label_inbox_uppercase));

        // Firebase Analytics
        logCreateRequestEvent(request);
    }

    @Override
    public void onFailProcessOrder(String error_title, String error_message) {
        // Blank error text or title falls back to the generic error strings. Both dialog buttons
        // only dismiss it, so the cart stays as it was.
        if (TextUtils.isEmpty(error_message)) {
            error_message = getString(R.string.message_generic_error);
        }
        if (TextUtils.isEmpty(error_title)) {
            error_title = getString(R.string.label_error_uppercase);
        }
        showInfoDialog(getSupportFragmentManager(), error_title, error_message, getString(R.string.label_ok), null,
                new OnInfoDialogListener() {
                    @Override
                    public void onClickOk(ConfirmationDialogFragment dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onClickCancel(ConfirmationDialogFragment dialog) {
                        dialog.dismiss();
                    }
                });
    }

    @OnClick(R.id.button_cart_process_order_action)
    public void onClickProcessOrder() {
        // Asks for confirmation only when the presenter counts at least one item, and places the
        // order on OK. With an empty cart it offers to keep shopping, and both buttons close the
        // screen.
        if (presenter.calculateTotalItemCount() > 0) {
            showInfoDialog(getSupportFragmentManager(), getString(R.string.app_name), getString(R.string.message_are_you_sure_place_order),
                    getString(R.string.label_ok), getString(R.string.label_cancel), new OnInfoDialogListener() {
                        @Override
                        public void onClickOk(ConfirmationDialogFragment dialog) {
                            dialog.dismiss();
                            callProcessOrder();
                        }

                        @Override
                        public void onClickCancel(ConfirmationDialogFragment dialog) {
                            dialog.dismiss();
                        }
                    });
        } else {
            showInfoDialog(getSupportFragmentManager(), getString(R.string.app_name), getString(R.string.message_empty_cart),
                    getString(R.string.label_continue_shopping), null, new OnInfoDialogListener() {
                        @Override
                        public void onClickOk(ConfirmationDialogFragment dialog) {
                            finish();
                        }

                        @Override
                        public void onClickCancel(ConfirmationDialogFragment dialog) {
                            dialog.dismiss();
                            finish();
                        }
                    });
        }
    }

    /**
     * Describes the JSON shape of one ordered item. Each field's key comes from its
     * SerializedName, and convertDiningToString writes an instance with Gson.
     */
    class Dining {
        /**
         * The parameter order differs from the field order. selectedItemId is stored as
         * extra_items_id and description as extra_items_description. Every call site passes the
         * menu item's hashCode field as selectedItemId.
         */
        Dining(final String itemName, final String itemQuantity, final String itemId, final String price, final String currency, final String selectedItemId, final List<ExtraItem> extra_items, final String description, final String menu_id) {
            this.itemName = itemName;
            this.itemQuantity = itemQuantity;
            this.itemId = itemId;
            this.price = price;
            this.currency = currency;
            this.extraItems = extra_items;
            this.description = description;
            this.extraItemId = selectedItemId;
            this.menuId = menu_id;
        }

        @SerializedName("name")
        final String itemName;
        @SerializedName("quantity")
        final String itemQuantity;
        @SerializedName("id")
        final String itemId;
        @SerializedName("price")
        final String price;
        @SerializedName("price_currency")
        final String currency;
        @SerializedName("extra_items")
        final List<ExtraItem> extraItems;
        @SerializedName("extra_items_description")
        final String description;
        @SerializedName("extra_items_id")
        final String extraItemId;
        @SerializedName("menu_id")
        final String menuId;
    }

    /**
     * Returns a Request only for the cases handled below and null for any other. With a selected
     * stay, all three cart types are built and carry the stay id. Without one, only a
     * RESTAURANT_ORDER gets a request, and it has no bookingId. Each cart item becomes one custom
     * field whose value is its Dining JSON.
     */
    private Request prepareRequestData(List<CartItem> items) {
        Request request = null;
        Booking selectedStay = LocalDataManager.getSelectedStay();
        if (selectedStay != null) {
            // An in-room order carries DISCOUNT and uses custom field id 191. Its
            // serviceItemOrderId comes from the room order data, which is re-read for each item,
            // so it is never set when the list is empty.
            if (cartItemType == CartItemType.ROOM_ORDER) {
                request = new Request();
                request.serviceType = "IN_ROOM_DINING";
                request.hotelId = HotelHelper.getHotelId();
                request.requesterId = UserDataManager.getUserId();
                request.bookingId = selectedStay.id;
                // dueAt is the current time, so the order is placed as due at once.
                request.dueAt = DateUtil.dateTimeToTimestamp(DateTime.now());
                request.comments = getComment();
                request.discount = DISCOUNT;
                List<CustomField> customFieldList = new ArrayList<>();
                for (CartItem item : items) {
                    CustomField customField = new CustomField();
                    // The currency is prefixed with the app language, so language "en" and
                    // currency "USD" become "en_USD".
                    Dining diningInString = new Dining(item.menuItem.name, String.valueOf(item.quantity), item.menuItem.id, item.menuItem.price, DeviceUtils.getAppLanguage() + "_" + item.menuItem.currency, item.menuItem.hashCode, item.menuItem.extraItems, item.menuItem.getSubtitle(), item.menuId);
                    customField.value = convertDiningToString(diningInString);
                    customField.id = "191";
                    customFieldList.add(customField);
                    Restaurant roomOrder = LocalDataManager.getRoomOrderData();
                    if (roomOrder != null) {
                        request.serviceItemOrderId = roomOrder.id;
                    }
                }
                request.customFieldList = customFieldList;
            } else if (cartItemType == CartItemType.SHOP) {
                request = new Request();
                request.serviceType = "SHOP";
                request.hotelId = HotelHelper.getHotelId();
                request.requesterId = UserDataManager.getUserId();
                request.bookingId = selectedStay.id;
                request.dueAt = DateUtil.dateTimeToTimestamp(DateTime.now());
                request.comments = getComment();
                request.serviceItemOrderId = LocalDataManager.getShopOrderData().id;
                List<CustomField> customFieldList = new ArrayList<>();
                for (CartItem item : items) {
                    CustomField customField = new CustomField();
                    Dining diningInString = new Dining(item.menuItem.name, String.valueOf(item.quantity), item.menuItem.id, item.menuItem.price, DeviceUtils.getAppLanguage() + "_" + item.menuItem.currency, item.menuItem.hashCode, item.menuItem.extraItems, item.menuItem.getSubtitle(), "");
                    customField.value = convertDiningToString(diningInString);
                    customField.id = "30";
                    customFieldList.add(customField);
                }
                request.customFieldList = customFieldList;
            } else if (cartItemType == CartItemType.RESTAURANT_ORDER) {
                request = new Request();
                request.serviceType = "ORDER";
                request.hotelId = HotelHelper.getHotelId();
                request.requesterId = UserDataManager.getUserId();
                request.bookingId = selectedStay.id;
                request.dueAt = DateUtil.dateTimeToTimestamp(DateTime.now());
                request.comments = getComment();
                request.discount = DISCOUNT;
                request.orderNumber = getLocationText();
                List<CustomField> customFieldList = new ArrayList<>();
                for (CartItem item : items) {
                    CustomField customField = new CustomField();
                    Dining diningInString = new Dining(item.menuItem.name, String.valueOf(item.quantity), item.menuItem.id, item.menuItem.price, DeviceUtils.getAppLanguage() + "_" + item.menuItem.currency, item.menuItem.hashCode, item.menuItem.extraItems, item.menuItem.getSubtitle(), item.menuId);
                    customField.value = convertDiningToString(diningInString);
                    customField.id = "191";
                    customFieldList.add(customField);
                    Restaurant roomOrder = LocalDataManager.getRoomOrderData();
                    if (roomOrder != null) {
                        request.serviceItemOrderId = roomOrder.id;
                    }
                }
                request.customFieldList = customFieldList;
            }
        } else {
            // Without a selected stay, only a restaurant order builds a request, the same way as
            // above minus the bookingId. Any other type returns null.
            if (cartItemType == CartItemType.RESTAURANT_ORDER) {
                request = new Request();
                request.serviceType = "ORDER";
                request.hotelId = HotelHelper.getHotelId();
                request.requesterId = UserDataManager.getUserId();
                request.dueAt = DateUtil.dateTimeToTimestamp(DateTime.now());
                request.comments = getComment();
                request.discount = DISCOUNT;
                request.orderNumber = getLocationText();
                List<CustomField> customFieldList = new ArrayList<>();
                for (CartItem item : items) {
                    CustomField customField = new CustomField();
                    Dining diningInString = new Dining(item.menuItem.name, String.valueOf(item.quantity), item.menuItem.id, item.menuItem.price, DeviceUtils.getAppLanguage() + "_" + item.menuItem.currency, item.menuItem.hashCode, item.menuItem.extraItems, item.menuItem.getSubtitle(), item.menuId);
                    customField.value = convertDiningToString(diningInString);
                    customField.id = "191";
                    customFieldList.add(customField);
                    Restaurant roomOrder = LocalDataManager.getRoomOrderData();
                    if (roomOrder != null) {
                        request.serviceItemOrderId = roomOrder.id;
                    }
                }
                request.customFieldList = customFieldList;
            }
        }

        return request;
    }

    private String convertDiningToString(Dining dining) {
        // Null input gives null. Otherwise Gson writes the Dining fields under their
        // SerializedName keys.
        if (dining == null)
            return null;

        return new Gson().toJson(dining);
    }

    @Override
    public void onQuantityChange() {
        // A quantity change only reprices. The header count is left unchanged here.
        bindTotalPrice(getTotalPrice(), getTotalPriceWithDiscount(DISCOUNT));
    }

    @Override
    public void bindTotalItemCount(int totalItemCount) {
        // bindHeader must have run first, since it creates the cell this call updates.
        cartHeaderCell.updateTotalItemCount(totalItemCount);
    }

    @OnClick(R.id.button_cart_empty_cart)
    public void onClickEmptyCart() {
        // On confirm the screen is closed first and the cart emptied after; finish does not stop
        // the rest of the handler from running. With no items, both buttons just close the screen.
        if (getTotalItemCount() > 0) {
            showInfoDialog(getSupportFragmentManager(), getString(R.string.label_empty_cart_uppercase), getString(R.string.message_are_you_sure_empty_cart),
                    getString(R.string.label_empty_cart_uppercase), getString(R.string.label_cancel), new OnInfoDialogListener() {
                        @Override
                        public void onClickOk(ConfirmationDialogFragment dialog) {
                            finish();
                            emptyCart();
                        }

                        @Override
                        public void onClickCancel(ConfirmationDialogFragment dialog) {
                            dialog.dismiss();
                        }
                    });
        } else {
            showInfoDialog(getSupportFragmentManager(), getString(R.string.label_empty_cart_uppercase), getString(R.string.message_empty_cart),
                    getString(R.string.label_continue_shopping), null, new OnInfoDialogListener() {
                        @Override
                        public void onClickOk(ConfirmationDialogFragment dialog) {
                            finish();
                        }

                        @Override
                        public void onClickCancel(ConfirmationDialogFragment dialog) {
                            dialog.dismiss();
                            finish();
                        }
                    });
        }

    }

    private List<Comment> getComment() {
        List<Comment> comments = new ArrayList<>();
        String note = "";
        // Reads the last cell, which is the note input when items are listed. An empty note or a
        // non-input last cell gives an empty list, never null.
        SimpleCell lastCell = cartItemListRecyclerView.getCell(cartItemListRecyclerView.getAllCells().size() - 1);

        if (lastCell instanceof InputCell) {
            InputCell inputNote = (InputCell) lastCell;
            if (!TextUtils.isEmpty(inputNote.getBody())) {
                note = inputNote.getBody();
            }
        }

        if (!TextUtils.isEmpty(note)) {
            Comment comment = new Comment();
            // The comment is credited to the current user with the typed note as its body.
            comment.authorId = UserDataManager.getUserId();
            comment.body = note;
            comments.add(comment);
        }

        return comments;
    }

    private String getLocationText() {
        String locationText = "";
        // Reads the second-to-last cell, which is the place input when items are listed. Its body
        // is returned as typed, and the result is empty when that cell is not an input cell.
        SimpleCell locationCell = cartItemListRecyclerView.getCell(cartItemListRecyclerView.getAllCells().size() - 2);
        if (locationCell instanceof InputCell) {
            locationText = ((InputCell) locationCell).getBody();

        }

        return locationText;
    }

    private void logCreateRequestEvent(Request request) {
        // Firebase Analytics
        String serviceType = HotelHelper.getServiceTypeFromRequest(request);
        // Every value is sent as a string parameter of a button_click event, together with the
        // user, hotel and device type.
        Bundle bundle = new Bundle();
        bundle.putString(Analytics.EventParams.Key.user_id.name(), UserDataManager.getUserId());
        bundle.putString(Analytics.EventParams.Key.hotel_id.name(), HotelHelper.getHotelId());
        bundle.putString(Analytics.EventParams.Key.hotel_name.name(), HotelHelper.getHotelName());
        bundle.putString(Analytics.EventParams.Key.device_type.name(), Analytics.EventParams.Value.DeviceType.android.name());
        bundle.putString(Analytics.EventParams.Key.action_type.name(), Analytics.EventParams.Value.ActionType.service_request_create.name());
        bundle.putString(Analytics.EventParams.Key.action_target.name(), serviceType);
        // The source joins the service type and the screen name; a service type S gives
        // "S_CREATE_REQUEST_SCREEN".
        bundle.putString(Analytics.EventParams.Key.action_source.name(), serviceType + "_" + ScreenNames.CREATE_REQUEST_SCREEN.name());
        mFirebaseAnalytics.logEvent(Analytics.EventName.button_click.name(), bundle);
    }

    @Override
    public String getTotalPriceWithDiscount(String discount) {
        // Passes the discount string to the presenter unchanged. bindTotalPrice compares this
        // result to getTotalPrice to decide whether to show the discounted total.
        return presenter.calculateTotalItemPriceWithDiscount(discount);
    }

}
