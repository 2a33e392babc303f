/*
 * Service types the app knows about. ServiceListFragment compares a service's type string with
 * these names to choose where a tap leads.
 */
package done.webee.ui.service_list;

import java.util.HashSet;

public enum ServiceModuleType {
    EARLY_CHECK_IN,
    ROOM_UPGRADE,
    ADD_BREAKFAST,
    CHOOSE_BEDDING,
    TRANSFER,
    CITY_GUIDE,
    RESTAURANT_RESERVATION,
    SPA_RESERVATION,
    ROOM_SUPPLIES,
    HOUSEKEEPING,
    LAUNDRY,
    WAKE_UP_CALL,
    TAXI,
    CONCIERGE,
    TRAY_COLLECTION,
    PORTER,
    LATE_CHECK_OUT,
    CAR_VALET,
    PROBLEM,
    ROOM_DINING,
    ALACARTE_RESTAURANT_RESERVATION,
    SHOE_CARE,
    SHOP,
    WEB_VIEW,
    BASIC_REQUEST,
    BUGGY_SERVICE,
    CHAT,
    LINK,
    FAST_CHECK_IN,
    LOL_REQUEST;

    /**
     * Builds a new set of every constant's name, so a type string can be checked against the known
     * types by exact name.
     */
    public static HashSet<String> getEnums() {
        HashSet<String> result = new HashSet<>();
        for (ServiceModuleType type: ServiceModuleType.values()) {
            result.add(type.name());
        }
        return result;
    }
}
