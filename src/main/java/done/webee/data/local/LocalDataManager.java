/*
 * Wraps Paper's default book in static methods, storing each value under the name of a PaperKey
 * constant and giving reads a default. Stay bookings get a stage (in-stay, post-stay or
 * pre-arrival) recomputed from their check-in and check-out times on every save and read. Saving
 * the stay list also rebuilds the address list and then reconciles the selected stay against the
 * new stages, so that order matters. Config getters load the stored Config on each call and return
 * "" or false when it is absent. Theme colors are converted once when saved and later read back as
 * ints with hard-coded fallbacks.
 */
package done.webee.data.local;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import done.webee.R;
import done.webee.data.config.Config;
import done.webee.data.model.Booking;
import done.webee.data.model.Hotel;
import done.webee.data.model.PolicyPermission;
import done.webee.data.model.Request;
import done.webee.data.model.Restaurant;
import done.webee.data.model.Service;
import done.webee.data.model.Shop;
import done.webee.data.model.Style;
import done.webee.data.model.User;
import done.webee.ui.request_list.RequestStatus;
import done.webee.ui.service_list.ServiceModuleType;
import done.webee.ui.stay_list.StayStage;
import done.webee.ui.user.gdpr.PolicyModel;
import done.webee.util.ConvertUtils;
import done.webee.util.DateUtil;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.danlew.android.joda.DateUtils;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class LocalDataManager {

    /**
     * Deletes by the enum constant's name, so it works for any key this class writes.
     */
    public static void delete(PaperKey paperKey) {
        Paper.book().delete(paperKey.name());
    }

    /**
     * Drops every key in the default book: config, colors, onboarding flags and dialog times as
     * well as user data.
     */
    public static void destroy() {
        Paper.book().destroy();
    }

    public static void saveUserId(String userId) {
        Paper.book().write(PaperKey.USER_ID.name(), userId);
    }

    public static String getUserId() {
        return Paper.book().read(PaperKey.USER_ID.name());
    }

    /**
     * Clears only the user id, selected stay, stay list and register permission; USER,
     * USER_ATTRIBUTE_MAP, ADDRESS_LIST and the request, hotel and service lists stay stored.
     */
    public static void removeUserData() {
        delete(PaperKey.USER_ID);
        delete(PaperKey.SELECTED_STAY);
        delete(PaperKey.STAY_LIST);
        delete(PaperKey.USER_REGISTER_PERMISSION);
    }

    public static void saveUserAttributeMap(Map<String, String> map) {
        Paper.book().write(PaperKey.USER_ATTRIBUTE_MAP.name(), map);
    }

    public static Map<String, String> getUserAttributeMap() {
        return Paper.book().read(PaperKey.USER_ATTRIBUTE_MAP.name());
    }

    public static void saveUser(User user) {
        Paper.book().write(PaperKey.USER.name(), user);
    }

    public static User getUser() {
        // Returns a new empty User when nothing is stored, so callers get an object rather than
        // null for that case.
        return Paper.book().read(PaperKey.USER.name(), new User());
    }

    /**
     * The stages are written first because setSelectedStay reads the list back through
     * getStayByStage; the stage pass also mutates the caller's Booking objects in place, and books
     * must not be null.
     */
    public static void saveStayList(final List<Booking> books) {
        Paper.book().write(PaperKey.STAY_LIST.name(), prepareStageByPresentTime(books));
        saveAddressList(books);
        setSelectedStay();
    }

    /**
     * Builds one entry per booking, in list order: the hotel name, plus " | " and the first room
     * when that room is non-empty. For example, hotel "Sea" with rooms {"101","102"} gives "Sea |
     * 101", and null or empty rooms give "Sea".
     */
    private static void saveAddressList(List<Booking> books) {
        List<String> addressList = new ArrayList<>();
        for (Booking data : books) {
            String addr = data.hotelName;
            String[] rooms = data.rooms;
            String room = (rooms != null && rooms.length > 0) ? rooms[0] : "";
            if (!TextUtils.isEmpty(room)) {
                addr += " | " + room;
            }
            addressList.add(addr);
        }
        Paper.book().write(PaperKey.ADDRESS_LIST.name(), addressList);
    }

    public static List<String> getAddressList() {
        return Paper.book().read(PaperKey.ADDRESS_LIST.name(), new ArrayList<>());
    }

    public static List<Booking> getStayList() {
        // Stages are recomputed on every read, so a booking saved as IN_STAY comes back POST_STAY
        // once its check-out has passed. With no stored list the default empty list passes through
        // unchanged.
        final List<Booking> books = Paper.book().read(PaperKey.STAY_LIST.name(), Collections.emptyList());
        return prepareStageByPresentTime(books);
    }

    public static void saveSelectedStay(Booking data) {
        Paper.book().write(PaperKey.SELECTED_STAY.name(), data);
    }

    public static void removeSelectedStay() {
        delete(PaperKey.SELECTED_STAY);
    }

    public static Booking getSelectedStay() {
        // The default argument is evaluated on every call, so this always reads and re-stages the
        // whole stay list, even when a selected stay is stored. With no stored selection it
        // returns the first IN_STAY booking, or null.
        return Paper.book().read(PaperKey.SELECTED_STAY.name(), getStayByStage(StayStage.IN_STAY));
    }

    /**
     * Checks are ordered: check-in today gives IN_STAY, otherwise now after check-out gives
     * POST_STAY, otherwise now before check-in gives PRE_ARRIVAL. A booking that checked in
     * yesterday and checks out tomorrow matches none and keeps the stage it already had. The
     * bookings are changed in place and the same list is returned.
     */
    private static List<Booking> prepareStageByPresentTime(final List<Booking> books) {
        if (books.size() > 0) {
            for (final Booking data : books) {
                String checkIn = data.checkIn;
                String checkOut = data.checkOut;
                final DateTime dateTimeIn = DateUtil.timestamp2DateTimeWithTimeZone(checkIn);
                final DateTime dateTimeOut = DateUtil.timestamp2DateTimeWithTimeZone(checkOut);
                // The current time is taken in the zone id from DateUtil.getHotelZoneId, next to
                // check-in and check-out times parsed with a time zone.
                DateTime dateTimeNow = DateTime.now().withZone(DateTimeZone.forID(DateUtil.getHotelZoneId()));
                if (DateUtils.isToday(dateTimeIn)) {
                    data.stage = StayStage.IN_STAY.name();
                } else if (dateTimeNow.isAfter(dateTimeOut)) {
                    data.stage = StayStage.POST_STAY.name();
                } else if (dateTimeNow.isBefore(dateTimeIn)) {
                    data.stage = StayStage.PRE_ARRIVAL.name();
                }
            }
        }
        return books;
    }

    /**
     * With no selection, picks the first IN_STAY booking, else the first PRE_ARRIVAL one. An
     * existing selection is kept only if its id equals the id of one of those two bookings.
     * Because getSelectedStay falls back to the first IN_STAY booking, an unstored selection read
     * that way matches by id, nothing is written, and later reads keep using the fallback.
     */
    private static void setSelectedStay() {
        String Id = "", preArrivalId = "";
        final Booking inStayPreviousSelectedStay = getStayByStage(StayStage.IN_STAY);
        final Booking preArrivalPreviousSelectedStay = getStayByStage(StayStage.PRE_ARRIVAL);

        // Empty strings instead of null let the equals checks below run when a stage has no
        // booking.
        Id = inStayPreviousSelectedStay != null ? inStayPreviousSelectedStay.id : "";
        preArrivalId = preArrivalPreviousSelectedStay != null ? preArrivalPreviousSelectedStay.id : "";

        final Booking selectedStay = getSelectedStay();
        if (selectedStay == null) {
            if (inStayPreviousSelectedStay != null) {
                saveSelectedStay(inStayPreviousSelectedStay);
            } else if (preArrivalPreviousSelectedStay != null) {
                saveSelectedStay(preArrivalPreviousSelectedStay);
            }
        } else {
            final boolean isBothNull = inStayPreviousSelectedStay == null && preArrivalPreviousSelectedStay == null;
            // Only the first booking of each stage is compared. For example, a selected id "B"
            // with first in-stay "A" and first pre-arrival "C" is removed, even if "B" is a second
            // in-stay booking.
            if (isBothNull || (!Id.equals(selectedStay.id) && !preArrivalId.equals(selectedStay.id))) {
                removeSelectedStay();
            }
        }
    }

    /**
     * Returns the first booking in list order whose stage matches, or null when none does.
     */
    public static Booking getStayByStage(StayStage stage) {
        List<Booking> books = getStayList();
        for (Booking data : books) {
            if (data.stage.equals(stage.name())) {
                return data;
            }
        }
        return null;
    }

    /**
     * Drops POST_STAY bookings from the freshly read list and sorts the rest by id as strings, so
     * "10" sorts before "9".
     */
    public static List<Booking> getUserInStayAndPreArrivalStays() {
        List<Booking> books = getStayList();
        Iterator<Booking> iterator = books.iterator();
        while (iterator.hasNext()) {
            final Booking data = iterator.next();
            if (data.stage.equals(StayStage.POST_STAY.name()))
                iterator.remove();
        }

        Collections.sort(books, (d1, d2) -> d1.id.compareTo(d2.id));
        return books;
    }

    //-----------------Request--------------------------------------------------------------------
    public static void saveRequestList(List<Request> data) {
        Paper.book().write(PaperKey.REQUEST_LIST.name(), data);
    }

    /**
     * Returns an empty mutable list when no request list has been saved.
     */
    private static List<Request> geRequestList() {
        return Paper.book().read(PaperKey.REQUEST_LIST.name(), new ArrayList<>());
    }

    /**
     * Linear search; returns the first request with an equal id, or null.
     */
    public static Request getRequestById(String requestId) {
        final List<Request> dataList = geRequestList();
        for (Request request : dataList) {
            if (request.id.equals(requestId)) {
                return request;
            }
        }
        return null;
    }

    /**
     * Skips requests with no service or service type and returns the first whose type equals the
     * enum constant's name.
     */
    public static Request getRequestByServiceType(ServiceModuleType serviceModuleType) {
        final List<Request> dataList = geRequestList();
        for (Request request : dataList) {
            if (request.service != null && request.service.type != null) {
                if (request.service.type.equals(serviceModuleType.name()))
                    return request;
            }
        }
        return null;
    }

    /**
     * Returns the first CHAT request whose status is set and is not CLOSED; requests with a null
     * status are skipped.
     */
    public static Request getRequestForChat() {
        final List<Request> dataList = geRequestList();
        for (Request request : dataList) {
            if (request != null && request.service != null && request.service.type != null) {
                if (request.service.type.equals(ServiceModuleType.CHAT.name())) {
                    if (request.status != null && !request.status.equals(RequestStatus.CLOSED.name())) {
                        return request;
                    }
                }
            }
        }

        return null;
    }

    //--------------Hotel-------------------------------------------------------------------------
    public static void saveHotelList(List<Hotel> data) {
        Paper.book().write(PaperKey.HOTEL_LIST.name(), data);
    }

    public static List<Hotel> getHotelList() {
        return Paper.book().read(PaperKey.HOTEL_LIST.name(), Collections.emptyList());
    }

    /**
     * The temporary list lives under its own key and never touches HOTEL_LIST.
     */
    public static void saveTempHotelList(List<Hotel> data) {
        Paper.book().write(PaperKey.TEMP_HOTEL_LIST.name(), data);
    }

    public static List<Hotel> getTempHotelList() {
        return Paper.book().read(PaperKey.TEMP_HOTEL_LIST.name(), Collections.emptyList());
    }

    public static void saveSelectedHotel(Hotel data) {
        Paper.book().write(PaperKey.SELECTED_HOTEL.name(), data);
    }

    /**
     * Null when no hotel has been selected.
     */
    public static Hotel getSelectedHotel() {
        return Paper.book().read(PaperKey.SELECTED_HOTEL.name(), null);
    }

    //---------------Service list---------------------------------------------------------------
    public static void saveServiceList(List<Service> data) {
        Paper.book().write(PaperKey.SERVICE_LIST.name(), data);
    }

    public static List<Service> getServiceList() {
        return Paper.book().read(PaperKey.SERVICE_LIST.name(), new ArrayList<>());
    }

    //--------Room Order-------------------------------------------------------------------------
    public static Restaurant getRoomOrderData() {
        Hotel selectedHotel = getSelectedHotel();
        if (selectedHotel != null) {
            return selectedHotel.InRoomDiningRestaurant;
        }
        return null;
    }

    /**
     * Searches only the selected hotel's restaurants and returns the first with an equal id, or
     * null when there is no hotel, no list or no match.
     */
    public static Restaurant getRRestaurantById(String restaurantId) {
        Hotel selectedHotel = getSelectedHotel();
        if (selectedHotel != null) {
            List<Restaurant> restaurants = selectedHotel.restaurants;
            if (restaurants != null && restaurants.size() > 0) {
                for (Restaurant data : restaurants) {
                    if (data.id.equals(restaurantId)) {
                        return data;
                    }
                }
            }
        }
        return null;
    }

    //---------Shop Order-------------------------------------------------------------------------
    public static void saveShopOrderData(Shop data) {
        // A null shop is ignored, so the previously stored shop stays in place.
        if (data == null) {
            return;
        }
        Paper.book().write(PaperKey.SHOP_ORDER_DATA.name(), data);
    }

    public static Shop getShopOrderData() {
        return Paper.book().read(PaperKey.SHOP_ORDER_DATA.name(), null);
    }

    //-------Config-------------------------------------------------------------------------------
    public static void saveConfig(Config data) {
        // A null config is ignored, so the last stored config keeps serving every getter below.
        if (data == null) {
            return;
        }
        Paper.book().write(PaperKey.CONFIG.name(), data);
    }

    /**
     * Any exception thrown by the read is turned into null, so callers see the same result as for
     * a config that was never saved.
     */
    public static Config getConfig() {
        try {
            return Paper.book().read(PaperKey.CONFIG.name(), null);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Example: a baseUrl of "host" yields "host/"; a missing config or an empty baseUrl yields "".
     */
    public static String getBaseUrl() {
        Config myPaperObject = getConfig();
        if (myPaperObject != null && !TextUtils.isEmpty(myPaperObject.baseUrl)) {
            return myPaperObject.baseUrl + "/";
        }
        return "";
    }

    public static String getApiKey() {
        Config myPaperObject = getConfig();
        if (myPaperObject != null && !TextUtils.isEmpty(myPaperObject.apiKey)) {
            return myPaperObject.apiKey;
        }
        return "";
    }

    /**
     * Order of precedence: the config's code when non-empty, then the separately saved redeem
     * code, then "" from that getter's default.
     */
    public static String getRedeemCode() {
        Config myPaperObject = getConfig();
        if (myPaperObject != null && !TextUtils.isEmpty(myPaperObject.redeemCode)) {
            return myPaperObject.redeemCode;
        }
        return getRedeemCodeForWeBeeHotel();
    }

    public static String getUserPoolId() {
        Config myPaperObject = getConfig();
        if (myPaperObject != null && !TextUtils.isEmpty(myPaperObject.cognitoUserPoolId)) {
            return myPaperObject.cognitoUserPoolId;
        }
        return "";
    }

    public static String getClientId() {
        Config myPaperObject = getConfig();
        if (myPaperObject != null && !TextUtils.isEmpty(myPaperObject.cognitoClientId)) {
            return myPaperObject.cognitoClientId;
        }
        return "";
    }

    public static String getClientSecret() {
        Config myPaperObject = getConfig();
        if (myPaperObject != null && !TextUtils.isEmpty(myPaperObject.cognitoClientSecret)) {
            return myPaperObject.cognitoClientSecret;
        }
        return "";
    }

    public static String getFeedbackUrl() {
        Config myPaperObject = getConfig();
        if (myPaperObject != null && !TextUtils.isEmpty(myPaperObject.feedbackUrl)) {
            return myPaperObject.feedbackUrl;
        }
        return "";
    }

    public static String getFinishMemberShipUrl() {
        Config myPaperObject = getConfig();
        if (myPaperObject != null && !TextUtils.isEmpty(myPaperObject.finishMembershipUrl)) {
            return myPaperObject.finishMembershipUrl;
        }
        return "";
    }

    public static String getAlacarteReservationTimer() {
        Config myPaperObject = getConfig();
        if (myPaperObject != null && !TextUtils.isEmpty(myPaperObject.alacarteReservationTimer)) {
            return myPaperObject.alacarteReservationTimer;
        }
        return "";
    }

    public static void saveRedeemCodeForWeBeeHotel(String code) {
        Paper.book().write(PaperKey.REDEEM_CODE.name(), code);
    }

    public static String getRedeemCodeForWeBeeHotel() {
        return Paper.book().read(PaperKey.REDEEM_CODE.name(), "");
    }

    public static void savePasswordForStayApp(long password) {
        Paper.book().write(PaperKey.STAY_APP_PASSWORD.name(), password);
    }

    /**
     * Returns 0 when no stay-app password has been saved.
     */
    public static long getPasswordForStayApp() {
        return Paper.book().read(PaperKey.STAY_APP_PASSWORD.name(), 0l);
    }

    public static void removeRedeemCodeForWeBeeHotel() {
        delete(PaperKey.REDEEM_CODE);
    }

    public static String getVerificationTimer() {
        Config myPaperObject = getConfig();
        if (myPaperObject != null && !TextUtils.isEmpty(myPaperObject.verificationTimer)) {
            return myPaperObject.verificationTimer;
        }
        return "";
    }

    /**
     * Returns a boxed Boolean that is false without a config; since the config field is primitive,
     * a missing JSON key also yields false. The other flag getters below work the same way.
     */
    public static Boolean isBirthDayRequired() {
        Config myPaperObject = getConfig();
        if (myPaperObject != null) {
            return myPaperObject.isBirthDayRequired;

        }
        return false;
    }

    public static Boolean isBirthDayVisible() {
        Config myPaperObject = getConfig();
        if (myPaperObject != null) {
            return myPaperObject.isBirthDayVisible;

        }
        return false;
    }

    public static Boolean isRoomNumberRequired() {
        Config myPaperObject = getConfig();
        if (myPaperObject != null) {
            return myPaperObject.isRoomNumberRequired;

        }
        return false;
    }

    public static Boolean isInternetAccessCodeRequired() {
        Config myPaperObject = getConfig();
        if (myPaperObject != null) {
            return myPaperObject.isInternetAccessCodeRequired;

        }
        return false;
    }

    public static Boolean isInternetAccessCodeVisible() {
        Config myPaperObject = getConfig();
        if (myPaperObject != null) {
            return myPaperObject.isInternetAccessCodeVisible;

        }
        return false;
    }

    public static Boolean isQrActive() {
        Config myPaperObject = getConfig();
        if (myPaperObject != null) {
            return myPaperObject.isQrActive;

        }
        return false;
    }

    public static Boolean isCheckInInvisible() {
        Config myPaperObject = getConfig();
        if (myPaperObject != null) {
            return myPaperObject.isCheckInInvisible;

        }
        return false;
    }

    public static Boolean isCheckOutInvisible() {
        Config myPaperObject = getConfig();
        if (myPaperObject != null) {
            return myPaperObject.isCheckOutInvisible;

        }
        return false;
    }

    //---------Policy Permissions-----------------------------------------------------------------
    public static void saveUserRegisterPermission(PolicyPermission data) {
        Paper.book().write(PaperKey.USER_REGISTER_PERMISSION.name(), data);
    }

    public static PolicyPermission getUserRegisterPermission() {
        return Paper.book().read(PaperKey.USER_REGISTER_PERMISSION.name(), null);
    }

    /**
     * A null list is stored as an empty one, but the getter still returns null when nothing was
     * ever saved.
     */
    public static void saveConfigRegisterPermission(List<PolicyModel> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        Paper.book().write(PaperKey.CONFIG_REGISTER_PERMISSION.name(), list);
    }

    /**
     * Has the same effect as delete(PaperKey.USER_REGISTER_PERMISSION).
     */
    public static void removeUserRegisterPermission() {
        Paper.book().delete(PaperKey.USER_REGISTER_PERMISSION.name());
    }

    public static List<PolicyModel> getConfigRegisterPermission() {
        return Paper.book().read(PaperKey.CONFIG_REGISTER_PERMISSION.name(), null);
    }

    //-------------Get Set Colors-----------------------------------------------------------------
    public static void saveColors(Style data, Context context) {
        if (data == null) {
            return;
        }

        Paper.book().write(PaperKey.GENERIC_COLOR_PRIMARY.name(),
                ConvertUtils.rgb2hexByFilterColor(data.genericColorPrimary, context.getResources().getColor(R.color.black_80)));

        Paper.book().write(PaperKey.GENERIC_COLOR_HIGHLIGHT.name(),
                ConvertUtils.rgb2hexByFilterColor(data.genericColorHighlight, context.getResources().getColor(R.color.palette_4)));

        Paper.book().write(PaperKey.GENERIC_COLOR_SECONDARY.name(),
                ConvertUtils.rgb2hexByFilterColor(data.genericColorSecondary, context.getResources().getColor(R.color.palette_1)));


        Paper.book().write(PaperKey.GENERIC_BUTTON_COLOR_PRIMARY.name(),
                ConvertUtils.rgb2hexByFilterColor(data.genericButtonColorPrimary, context.getResources().getColor(R.color.palette_1)));

        Paper.book().write(PaperKey.GENERIC_BUTTON_COLOR_SECONDARY.name(),
                ConvertUtils.rgb2hexByFilterColor(data.genericButtonColorSecondary, context.getResources().getColor(R.color.grey)));

        Paper.book().write(PaperKey.TAB_BAR_COLOR_PRIMARY.name(),
                ConvertUtils.rgb2hexByFilterColor(data.tabbarColorPrimary, context.getResources().getColor(R.color.black_80)));

        Paper.book().write(PaperKey.TAB_BAR_COLOR_SECONDARY.name(),
                ConvertUtils.rgb2hexByFilterColor(data.tabbarColorSecondary, context.getResources().getColor(R.color.palette_1)));

        Paper.book().write(PaperKey.CART_COLOR_PRIMARY.name(),
                ConvertUtils.rgb2hexByFilterColor(data.cartColorPrimary, context.getResources().getColor(R.color.cart_color_primary)));

        Paper.book().write(PaperKey.CART_COLOR_SECONDARY.name(),
                ConvertUtils.rgb2hexByFilterColor(data.cartColorSecondary, context.getResources().getColor(R.color.black_80)));
    }

    public static int getGenericColorPrimary() {
        // The parsed defaults here apply only until saveColors has written the key; after that the
        // stored value is returned.
        return Paper.book().read(PaperKey.GENERIC_COLOR_PRIMARY.name(), Color.parseColor("#CC000000"));
    }

    public static int getGenericColorSecondary() {
        return Paper.book().read(PaperKey.GENERIC_COLOR_SECONDARY.name(), Color.parseColor("#988560"));
    }

    /**
     * Overwrites one color that saveColors also writes, so a later saveColors call replaces it
     * again.
     */
    public static void saveGenericColorSecondary(int color) {
        Paper.book().write(PaperKey.GENERIC_COLOR_SECONDARY.name(), color);
    }

    public static int getGenericColorHighlight() {
        return Paper.book().read(PaperKey.GENERIC_COLOR_HIGHLIGHT.name(), Color.parseColor("#988560"));
    }

    public static int getGenericButtonColorPrimary() {
        return Paper.book().read(PaperKey.GENERIC_BUTTON_COLOR_PRIMARY.name(), Color.parseColor("#988560"));
    }

    public static void saveGenericButtonColorPrimary(int color) {
        Paper.book().write(PaperKey.GENERIC_BUTTON_COLOR_PRIMARY.name(), color);
    }

    public static int getGenericButtonColorSecondary() {
        return Paper.book().read(PaperKey.GENERIC_BUTTON_COLOR_SECONDARY.name(), Color.parseColor("#909090"));
    }

    public static int getTabBarColorPrimary() {
        return Paper.book().read(PaperKey.TAB_BAR_COLOR_PRIMARY.name(), Color.parseColor("#CC000000"));
    }

    public static int getTabBarColorSecondary() {
        return Paper.book().read(PaperKey.TAB_BAR_COLOR_SECONDARY.name(), Color.parseColor("#988560"));
    }

    public static int getCartColorPrimary() {
        return Paper.book().read(PaperKey.CART_COLOR_PRIMARY.name(), Color.parseColor("#116677"));
    }

    public static int getCartColorSecondary() {
        return Paper.book().read(PaperKey.CART_COLOR_SECONDARY.name(), Color.parseColor("#CC000000"));
    }

    //----------Onboarding----------------------------------------------------------------------
    public static void setOnboardingShowed(boolean isShowed) {
        Paper.book().write(PaperKey.IS_ONBOARDING_SHOWED.name(), isShowed);
    }

    /**
     * False until setOnboardingShowed(true) has been called.
     */
    public static boolean isOnboardingShowed() {
        return Paper.book().read(PaperKey.IS_ONBOARDING_SHOWED.name(), false);
    }

    public static void setMarketingOptInDilogShowTime(DateTime dateTime) {
        Paper.book().write(PaperKey.MARKETING_OPT_DIALOG_SHOW_TIME.name(), dateTime);
    }

    public static DateTime getMarketingOptInDilogShowTime() {
        // When unset, the first read stores the current time, so the elapsed-time checks count
        // from then.
        if (!Paper.book().contains(PaperKey.MARKETING_OPT_DIALOG_SHOW_TIME.name())) {
            setMarketingOptInDilogShowTime(DateTime.now());
        }
        // Because of the write just above, this read finds a value even on first use.
        return Paper.book().read(PaperKey.MARKETING_OPT_DIALOG_SHOW_TIME.name());
    }

    public static void setPushNotificationDilogShowTime(DateTime dateTime) {
        Paper.book().write(PaperKey.PUSH_NOTIFICATION_DIALOG_SHOW_TIME.name(), dateTime);
    }

    public static DateTime getPushNotificationDilogShowTime() {
        // Same as above: the first read stores the current time.
        if (!Paper.book().contains(PaperKey.PUSH_NOTIFICATION_DIALOG_SHOW_TIME.name())) {
            setPushNotificationDilogShowTime(DateTime.now());
        }
        return Paper.book().read(PaperKey.PUSH_NOTIFICATION_DIALOG_SHOW_TIME.name());
    }

}
