package done.webee.ui.cart;

/**
 * Which cart an item belongs to: room service, a restaurant order or the shop.
 */
public enum CartItemType {
    ROOM_ORDER,
    RESTAURANT_ORDER,
    SHOP
}
