/*
 * Defines the string keys under which values are put into and read back from key-value bundles
 * passed between parts of the program, grouped by feature with short comments. Every field is a
 * public static final String set from a literal, so it is a compile-time constant that Java copies
 * into each class that reads it; a changed value reaches a caller only once that caller is
 * recompiled. Lookups match on the string text, not on the constant's name, so the writer and the
 * reader must use keys with equal strings. The class holds no state and no methods.
 */
package done.webee.constant;

/**
 * This class holds String constants for bundle keys.
 */

public class Bundles {

    /**
     * Many values are the constant's name without the BUNDLE_ prefix, in lower case, e.g.
     * BUNDLE_HOTEL_LIST_DATA becomes hotel_list_data, but that pattern is not kept for every key,
     * so check the literal before relying on it.
     */
    public static final String BUNDLE_HOTEL_LIST_DATA = "hotel_list_data";
    public static final String BUNDLE_AMENITY_LIST_DATA = "amenity_list_data";
    public static final String BUNDLE_CARD_LIST_DATA = "card_list_data";
    /**
     * The CARD_LIST keys here and below share the card_list_ text prefix, which makes them easy to
     * find together when searching for the stored strings.
     */
    public static final String BUNDLE_CARD_LIST_TYPE = "card_list_type";
    public static final String BUNDLE_CARD_LIST_TITLE = "card_list_title";
    public static final String BUNDLE_CARD_LIST_SUB_TITLE = "card_list_sub_title";
    /**
     * The value is card_list_image and does not contain the words background, so a search for the
     * stored key must use this literal rather than the constant's wording.
     */
    public static final String BUNDLE_CARD_LIST_BACKGROUND_IMAGE = "card_list_image";
    public static final String BUNDLE_CARD_LIST_WITH_ORDER_PICTURES = "card_list_with_order_pictures";
    public static final String BUNDLE_DASHBOARD_FILTER_COLOR = "service_list_category";
    public static final String BUNDLE_SERVICE_LIST_CATEGORY = "service_list_category";
    public static final String BUNDLE_QR_DATA = "qr_data";
    /**
     * These verify_ keys and the password and phone keys that follow carry sign-in related input
     * between steps; the key only names the entry, and what is stored under it is decided by the
     * code that puts it.
     */
    public static final String BUNDLE_VERIFY_FOR_WHAT = "verify_for_what";
    public static final String BUNDLE_VERIFY_REGISTER_PERMISSION = "verify_register_permission";
    public static final String BUNDLE_PASSWORD = "password";
    public static final String BUNDLE_MOBILE_NUMBER = "mobile_number";
    public static final String BUNDLE_NEW_PASSWORD_VERIFICATION_PHONE_NUMBER = "new_password_verification_phone_number";
    public static final String BUNDLE_ALERT_ADD_BOOKING_MESSAGE = "alert_add_booking_message";
    public static final String BUNDLE_ALERT_SIGN_IN_MESSAGE = "alert_sign_in_message";
    public static final String BUNDLE_DYNAMIC_PAGE = "dynamic_page";
    public static final String BUNDLE_DYNAMIC_TYPE = "dynamic_type";
    public static final String BUNDLE_DYNAMIC_SERVICE = "dynamic_service";
    public static final String BUNDLE_WEBVIEW_URL = "webview_url";
    public static final String BUNDLE_WEBVIEW_TITLE = "webview_title";
    public static final String BUNDLE_DETAIL_DATA = "detail_data";
    public static final String BUNDLE_SHOP_DATA = "shop_data";
    public static final String BUNDLE_NOTIFICATION_ITEM = "notification_item";
    /**
     * Unlike most keys in this class, the value starts with bundle_, so it does not follow the
     * name-minus-prefix pattern.
     */
    public static final String BUNDLE_IS_CONTACT_US_PAGE = "bundle_is_contact_us_page";

    // faster check-in related
    public static final String BUNDLE_FAST_CHECKIN_REQUEST = "fast_checkin_request";
    /**
     * The fast check-in keys all use the fast_checkin_ text prefix; the two CUSTOM_FIELD keys are
     * separate entries from the plain count keys, so reading one never returns the other's value.
     */
    public static final String BUNDLE_FAST_CHECKIN_SERVICE = "fast_checkin_service";
    public static final String BUNDLE_FAST_CHECKIN_PEOPLE_COUNT = "fast_checkin_people_count";
    public static final String BUNDLE_FAST_CHECKIN_PEOPLE_COUNT_CUSTOM_FIELD = "fast_checkin_people_count_custom_field";
    public static final String BUNDLE_FAST_CHECKIN_BOOKING_MAKER_CUSTOM_FIELD = "fast_checkin_booking_maker_custom_field";
    public static final String BUNDLE_FAST_CHECKIN_GUEST_COUNT = "fast_checkin_guest_count";

    // survey related
    public static final String BUNDLE_SURVEY_TYPE = "survey_type";
    /**
     * The survey keys share the survey_ prefix; an ID key and an offer ID key are distinct
     * entries, so a reader must pick the one its writer used.
     */
    public static final String BUNDLE_SURVEY_ID = "survey_id";
    public static final String BUNDLE_SURVEY_OFFER_ID = "survey_offer_id";
    public static final String BUNDLE_SURVEY_NOTIFICATION = "survey_notification";

    // a-la-carte dining list related
    public static final String BUNDLE_ALACARTE_PEOPLE_SELECTION_CONFIG = "alacarte_people_selection_config";
    /**
     * The people-selection keys share the alacarte_people_selection_ prefix, while the form keys
     * further down use alacarte_form_, so the two groups never collide even where their last words
     * match, such as restaurant_id.
     */
    public static final String BUNDLE_ALACARTE_PEOPLE_SELECTION_RESERVATION_SLOT = "alacarte_people_selection_reservation_slot";
    public static final String BUNDLE_ALACARTE_PEOPLE_SELECTION_TIMEZONE_ID = "alacarte_people_selection_timezone_id";
    public static final String BUNDLE_ALACARTE_PEOPLE_SELECTION_ALL_DAY = "alacarte_people_selection_all_day";
    public static final String BUNDLE_ALACARTE_PEOPLE_SELECTION_RESTAURANT_ID = "alacarte_people_selection_restaurant_id";
    public static final String BUNDLE_ALACARTE_PEOPLE_SELECTION_RESTAURANT_NAME = "alacarte_people_selection_restaurant_name";
    public static final String BUNDLE_ALACARTE_FORM_RESTAURANT_ID = "alacarte_form_restaurant_id";
    public static final String BUNDLE_ALACARTE_FORM_REQUEST_CONFIG = "alacarte_form_request_config";
    public static final String BUNDLE_ALACARTE_FORM_CHILDREN_COUNT = "alacarte_form_children_count";
    public static final String BUNDLE_ALACARTE_FORM_GUEST_COUNT = "alacarte_form_guest_count";
    public static final String BUNDLE_ALACARTE_FORM_REQUEST_ID = "alacarte_form_request_id";
    public static final String BUNDLE_ALACARTE_FORM_REQUEST_CUSTOM_FIELDS = "alacarte_form_request_custom_fields";
    public static final String BUNDLE_ALACARTE_FORM_REQUEST_SUMMARY = "alacarte_form_request_summary";

    // request details
    public static final String BUNDLE_REQUEST_DETAIL_REQUEST_ID = "request_detail_request_id";
    /**
     * Per its name this key carries a map of button texts rather than a single string; the map
     * type is set only by the code that stores and reads it.
     */
    public static final String BUNDLE_REQUEST_DETAIL_TRANSLATE_BUTTON_TEXT_MAP = "request_detail_translate_button_text_map";

    // in-room menu related
    public static final String BUNDLE_IN_ROOM_DINING_MENU = "in_room_dining_menu";
    public static final String BUNDLE_IN_ROOM_DINING_MENU_ID = "in_room_dining_menu_id";
    public static final String BUNDLE_IN_ROOM_DINING_MENU_ITEM = "in_room_dining_menu_item";
    public static final String BUNDLE_IN_ROOM_DINING_CART_ITEM_LIST = "in_room_dining_cart_item_list";
    /**
     * The value starts with menu_item_ instead of the in_room_dining_ prefix its neighbours use,
     * so a prefix search for this group will not include it.
     */
    public static final String BUNDLE_MENU_ITEM_CART_ITEM_TYPE = "menu_item_cart_item_type";

    // hotel amenities related
    public static final String BUNDLE_HOTEL_SELECTION_HOTEL_DATA = "hotel_selection_hotel_data";
    /**
     * The value drops the BUNDLE_ prefix but keeps the full hotel_selection_ wording of the name,
     * as most keys in this group do.
     */
    public static final String BUNDLE_HOTEL_SELECTION_IS_HOTEL_GROUP = "hotel_selection_is_hotel_group";
    public static final String BUNDLE_ROOM_DETAIL_ROOM_DATA = "room_detail_room_data";
    public static final String BUNDLE_ROOM_ORDER_HOTEL_ID = "room_order_hotel_id";
    public static final String BUNDLE_ROOM_ORDER_RESTAURANT_ID = "room_order_restaurant_id";
    public static final String BUNDLE_RESTAURANT_DETAIL_RESTAURANT_DATA = "restaurant_detail_restaurant_data";
    public static final String BUNDLE_OFFER_DETAIL_OFFER_DATA = "offer_detail_offer_data";
    public static final String BUNDLE_OFFER_DETAIL_OFFER_ID = "offer_detail_offer_id";
    public static final String BUNDLE_SPA_DETAIL_SPA_DATA = "spa_detail_spa_data";

    // menu calendario related
    public static final String BUNDLE_CALENDARIO_DATA_RESTAURANT = "calendario_data_restaurant";
    public static final String BUNDLE_CALENDARIO_DATA_SERVICE = "calendario_data_service";

    // add reservation booking related
    public static final String BUNDLE_ADD_RESERVATION_BOOKING = "add_reservation_booking";
    /**
     * Although listed with the add-reservation keys, the value uses the main_ prefix rather than
     * add_reservation_.
     */
    public static final String BUNDLE_MAIN_IS_HOTEL_GROUP = "main_is_hotel_group";
    public static final String BUNDLE_ADD_RESERVATION_HOTEL_ID = "add_reservation_hotel_id";

    // payment related
    public static final String BUNDLE_PAYMENT_PURCHASE_DATA = "purchase_data";
    /**
     * The purchase-data key just above stores under purchase_data without the payment_ prefix that
     * these payment keys carry.
     */
    public static final String BUNDLE_PAYMENT_REQUEST_ID = "payment_request_id";
    public static final String BUNDLE_PAYMENT_ORDER_ID = "payment_order_id";
    public static final String BUNDLE_PAYMENT_PRICE = "payment_price";
    public static final String BUNDLE_PAYMENT_CURRENCY = "payment_currency";

    // alacarte dining
    public static final String BUNDLE_ALACARTE_RESERVATION_SLOT_RESTAURANT_ID = "alacarte_reservation_slot_restaurant_id";

    // home add booking related
    public static final String BUNDLE_ADD_HOME_BOOKING = "add_home";

    // two hotel list screen
    public static final String BUNDLE_TWO_HOTEL_LIST_DATA = "two_hotel_list_data";

    public static final String BUNDLE_ACCOUNT_PREFERENCES = "account_preferences";

    /**
     * Like the contact-us key, the value starts with bundle_, which sets it apart from the usual
     * pattern.
     */
    public static final String BUNDLE_HOME_LIST_IS_INITIAL_PAGE = "bundle_home_list_is_initial_page";

    // onboarding
    public static final String BUNDLE_ONBOARDING_DATA = "onboarding_data";

    // service detail
    public static final String BUNDLE_SERVICE_DETAIL_DATA = "service_detail_data";
}
