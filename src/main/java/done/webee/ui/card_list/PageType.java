package done.webee.ui.card_list;

/**
 * Which kind of item a card list or detail page shows. Parcelled by name through
 * PageType$$Parcelable, so renaming a constant breaks parcels written earlier.
 */
public enum PageType {
    HOTEL,
    RESTAURANT,
    RESTAURANT_ORDER,
    ALACARTE,
    ALACARTE_DETAIL,
    ROOM,
    SPA,
    SPA_DETAIL,
    SHOP,
    FACILITY,
    OFFER_DETAIL,
    FAST_CHECKIN
}
