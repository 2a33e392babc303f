/*
 * Lists the module kinds the dashboard knows, by their exact lowercase names.
 */
package done.webee.ui.dashboard;

import java.util.HashSet;

public enum ModuleType {
    restaurants,
    spa,
    services,
    in_room_dining,
    offers,
    rooms,
    hotel,
    message_view,
    alacarte_reservation,
    facilities,
    web_view,
    shop,
    open_url,
    city_guide,
    keyless_access,
    call,
    reservation,
    service_detail,
    premium_wifi,
    concierge,
    dynamic_page,
    detail_page,
    dues,
    activities,
    custom_pages,
    fast_check_in,
    order;

    /**
     * Builds a new set of all constant names on each call, so a raw string can be tested with
     * contains; e.g. "spa" is in the set but "Spa" is not.
     */
    public static HashSet<String> getEnums() {
        HashSet<String> enuns = new HashSet<>();
        for (ModuleType en : ModuleType.values()) {
            enuns.add(en.name());
        }
        return enuns;
    }
}
