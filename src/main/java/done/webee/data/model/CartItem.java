package done.webee.data.model;

import done.webee.ui.cart.CartItemType;

import org.parceler.Parcel;

/**
 * A menu item put into the cart with its count. CartManager merges items of the same menu item by
 * adding their quantities. CartItem$$Parcelable needs the no-arg constructor.
 */
@Parcel
public class CartItem {
    public int quantity;
    public MenuItem menuItem;
    public CartItemType cartItemType;
    public String menuId;

    public CartItem() {
    }

    public CartItem(int quantity, MenuItem menuItem, CartItemType cartItemType) {
        this.quantity = quantity;
        this.menuItem = menuItem;
        this.cartItemType = cartItemType;
    }
}
