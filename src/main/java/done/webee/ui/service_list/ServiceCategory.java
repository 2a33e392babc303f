package done.webee.ui.service_list;

/**
 * Which services a service list shows: the hotel's own or the city guide. Service.category holds
 * the name; a missing category counts as HOTEL_SERVICE.
 */
public enum ServiceCategory {
    HOTEL_SERVICE,
    CITYGUIDE_SERVICE
}
