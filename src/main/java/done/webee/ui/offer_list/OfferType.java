/*
 * Three fixed offer categories, whose declaration order sets each constant's ordinal.
 */
package done.webee.ui.offer_list;

public enum OfferType {
    HOTEL_DEAL,
    EXCLUSIVE,
    LOYALTY
}
