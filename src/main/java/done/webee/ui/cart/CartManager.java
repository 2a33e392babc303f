/*
 * Keeps the cart as one process-wide list of CartItem entries behind an eagerly created singleton,
 * and derives counts and price totals from it. addToCartItemList merges an incoming item into an
 * existing entry for the same menu item instead of adding a duplicate. The list itself is handed
 * out by getCartItemList, so callers see, and can change, the live contents.
 */
package done.webee.ui.cart;

import android.text.TextUtils;

import done.webee.data.model.CartItem;
import done.webee.data.model.MenuItem;
import done.webee.util.ConvertUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CartManager {
    private static final CartManager ourInstance = new CartManager();
    private static final int MAX_ITEM_COUNT = 7;
    /**
     * Mutated in place by the methods here and by callers holding the list from getCartItemList.
     */
    private final List<CartItem> cartItemList = new ArrayList<>();

    public static CartManager getInstance() {
        return ourInstance;
    }

    private CartManager() {
    }

    public void addToCartItemList(CartItem cartItem) {
        // An item with no menu item or no name is ignored.
        if (cartItem.menuItem != null && cartItem.menuItem.name != null) {
            boolean successfullyAdded = true;
            for (CartItem currentCartItem : cartItemList) {
                if (currentCartItem.menuItem != null && currentCartItem.menuItem.name != null) {
                    // A stored entry with a non-empty hashCode is matched on hashCode, otherwise
                    // on name.
                    if(!TextUtils.isEmpty(currentCartItem.menuItem.hashCode)){
                        if (currentCartItem.menuItem.hashCode.equals(cartItem.menuItem.hashCode)) {
                            successfullyAdded = false;
                            // Quantities are summed without a cap, e.g. an entry of 2 plus an
                            // incoming 3 becomes 5; the incoming object itself is not stored.
                            int quantity = currentCartItem.quantity + cartItem.quantity;
                            currentCartItem.quantity = quantity;
                            break;
                        }
                    }else{
                        if (currentCartItem.menuItem.name.equals(cartItem.menuItem.name)) {
                            successfullyAdded = false;
                            int quantity = currentCartItem.quantity + cartItem.quantity;
                            currentCartItem.quantity = quantity;
                            break;
                        }
                    }
                } else {
                    // an entry without a named menu item stops the lookup without adding
                    successfullyAdded = false;
                    break;
                }
            }
            if (successfullyAdded) {
                cartItemList.add(cartItem);
            }
        }
    }

    public void removeFromCartItemList(CartItem cartItem) {
        cartItemList.remove(cartItem);
    }

    public List<CartItem> getCartItemList() {
        return cartItemList;
    }

    public void emptyCart() {
        cartItemList.clear();
    }

    /**
     * Counts entries, not units, so one entry of quantity 3 counts as 1.
     */
    public int calculateTotalItemCount() {
        return getCartItemList().size();
    }

    public int calculateTotalItemCountByType(CartItemType cartItemType) {
        List<CartItem> cartItemList = new ArrayList<>(getCartItemList());
        Iterator<CartItem> it = cartItemList.listIterator();
        while (it.hasNext()) {
            // Works on a copy so filtering leaves the cart untouched; every entry needs a non-null
            // cartItemType or this throws.
            if (!it.next().cartItemType.equals(cartItemType)) {
                it.remove();
            }
        }
        return cartItemList.size();
    }

    public String calculateTotalItemPrice() {
        List<CartItem> cartItemList = getCartItemList();
        if (cartItemList != null && cartItemList.size() > 0) {
            double totalPrice = 0;
            // The first entry's currency is used for the whole total, and the first entry must
            // have a menu item.
            String currency = cartItemList.get(0).menuItem.currency;
            for (CartItem cartItem : cartItemList) {
                // Entries without a price add nothing; e.g. parsed prices 2.5 with quantity 2 and
                // 1.0 with quantity 1 total 6.0.
                if (cartItem.menuItem.price != null) {
                    totalPrice += (ConvertUtils.string2DoubleForCurrency(cartItem.menuItem.price) * cartItem.quantity);
                }
            }
            return ConvertUtils.formatCurrency(totalPrice, currency);
        } else {
            return "";
        }
    }
    public String calculateTotalItemPriceWithDiscount(String discount) {
        List<CartItem> cartItemList = getCartItemList();
        if (cartItemList != null && cartItemList.size() > 0) {
            double totalPrice = 0;
            String currency = cartItemList.get(0).menuItem.currency;
            for (CartItem cartItem : cartItemList) {
                if (cartItem.menuItem.price != null) {
                    totalPrice += (ConvertUtils.string2DoubleForCurrency(cartItem.menuItem.price) * cartItem.quantity);
                }
            }
            try {
                // The discount is a percentage, so 6.0 with "10" loses 0.6 and becomes 5.4. A null
                // or non-numeric discount throws inside the try, and the undiscounted total is
                // formatted instead.
                double priceDiscount = totalPrice * Double.parseDouble(discount) / 100;
                totalPrice = totalPrice - priceDiscount;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ConvertUtils.formatCurrency(totalPrice, currency);
        } else {
            return "";
        }
    }

    /**
     * Matches by name only. It is true when the quantity has reached the cap.
     */
    public boolean isMaxItemCount(MenuItem menuItem) {
        for (CartItem cartItem : cartItemList) {
            if (cartItem.menuItem.name.equals(menuItem.name) && cartItem.quantity >= MAX_ITEM_COUNT) {
                return true;
            }
        }
        return false;
    }

    public int getMenuitemCount(MenuItem menuItem) {
        int itemCount = 0;
        for (CartItem cartItem : cartItemList) {
            if (cartItem.menuItem.name.equals(menuItem.name)) {
                // A later match overwrites an earlier one, so the last entry with this name wins;
                // 0 means none matched.
                itemCount = cartItem.quantity;
            }
        }
        return itemCount;
    }
}
