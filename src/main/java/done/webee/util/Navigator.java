/*
 * Collects the app's screen transitions as static helpers that each build an Intent, attach
 * arguments and start it from the given Context. Most helpers put their arguments into a Bundle
 * through Parceler's Parcels.wrap, so the receiving activity has to read each key with
 * getParcelable and Parcels.unwrap. A few helpers use putString or putSerializable instead, and
 * the reader must use the matching form. The key strings are the only contract between caller and
 * screen, and some keys carry different value types depending on which helper wrote them. Helpers
 * that cast the Context to Activity need an Activity caller and deliver results to its
 * onActivityResult, while the alert and splash helpers add task flags so they can start from other
 * contexts.
 */
package done.webee.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

import done.webee.R;
import done.webee.data.config.Config;
import done.webee.data.model.Amenity;
import done.webee.data.model.Booking;
import done.webee.data.model.CustomField;
import done.webee.data.model.Hotel;
import done.webee.data.model.MenuItem;
import done.webee.data.model.Notification;
import done.webee.data.model.Offer;
import done.webee.data.model.Page2;
import done.webee.data.model.Preference;
import done.webee.data.model.QrCodeData;
import done.webee.data.model.ReservationSlot;
import done.webee.data.model.Restaurant;
import done.webee.data.model.Service;
import done.webee.data.model.Shop;
import done.webee.data.model.alacarte.AlacarteConfig;
import done.webee.ui.about.AboutActivity;
import done.webee.ui.alacarte.PeopleSelectionActivity;
import done.webee.ui.alacarte.reservation_form.AlacarteFormActivity;
import done.webee.ui.alacarte.reservation_slot.ReservationSlotActivity;
import done.webee.ui.alert.AlertLocationActivity;
import done.webee.ui.alert_booking.AlertBookingActivity;
import done.webee.ui.alert_sign_in.AlertSignInActivity;
import done.webee.ui.amenity_list.AmenityListActivity;
import done.webee.ui.calendario.CalendarioActivity;
import done.webee.ui.card_list.CardListActivity;
import done.webee.ui.card_list.CardModel;
import done.webee.ui.card_list.PageType;
import done.webee.ui.cart.CartActivity;
import done.webee.ui.cart.CartItemType;
import done.webee.ui.country_code.CountryCodeActivity;
import done.webee.ui.detail.DetailActivity;
import done.webee.ui.detail.DetailModel;
import done.webee.ui.detail.NewDetailActivity;
import done.webee.ui.dues.DuesActivity;
import done.webee.ui.fast_checkin.booking_maker.BookingMakerActivity;
import done.webee.ui.fast_checkin.guest_list.GuestListActivity;
import done.webee.ui.fast_checkin.people_count.PeopleCountActivity;
import done.webee.ui.fast_checkin2.BookingMakerActivity2;
import done.webee.ui.fast_checkin2.GuestListActivity2;
import done.webee.ui.fast_checkin2.PeopleCountActivity2;
import done.webee.ui.fast_login.CameraActivity;
import done.webee.ui.fast_login.FastLoginActivity;
import done.webee.ui.fast_login.FastRegisterActivity;
import done.webee.ui.form.RequestDemoActivity;
import done.webee.ui.home_add.AddHomeActivity;
import done.webee.ui.hotel_group_list.HotelGroupListActivity;
import done.webee.ui.hotel_list.HotelListActivity;
import done.webee.ui.hotel_map.HotelMapActivity;
import done.webee.ui.hotel_search.HotelSearchActivity;
import done.webee.ui.hotel_search_result.HotelSearchResultActivity;
import done.webee.ui.hotel_selection.HotelSelectionActivity;
import done.webee.ui.info.InfoActivity;
import done.webee.ui.loyalty.LoyaltyActivity;
import done.webee.ui.main.MainActivity;
import done.webee.ui.menu_item.MenuItemActivity;
import done.webee.ui.notification.NotificationActivity;
import done.webee.ui.notification.NotificationDetailActivity;
import done.webee.ui.offer_detail.OfferDetailActivity;
import done.webee.ui.onboarding.OnboardingActivity;
import done.webee.ui.onboarding.OnboardingModel;
import done.webee.ui.onzone.add_user.AddUserActivity;
import done.webee.ui.onzone.home_list.HomeListActivity;
import done.webee.ui.onzone.user_list.UserListActivity;
import done.webee.ui.payment.PaymentActivity;
import done.webee.ui.payment.PaymentWebView;
import done.webee.ui.payment.Purchase;
import done.webee.ui.preference_list.PreferenceListActivity;
import done.webee.ui.premium_wifi.PremiumWifiActivity;
import done.webee.ui.profile.ProfileActivity;
import done.webee.ui.redeem_code.RedeemCodeActivity;
import done.webee.ui.request_detail.RequestDetailActivity;
import done.webee.ui.room_order.RoomOrderActivity;
import done.webee.ui.room_order.RoomOrderActivity2;
import done.webee.ui.service_detail.ServiceDetailActivity;
import done.webee.ui.service_list.ServiceCategory;
import done.webee.ui.service_list.ServiceListActivity;
import done.webee.ui.shop.ShopActivity2;
import done.webee.ui.splash.SplashActivity;
import done.webee.ui.stay_add.AddStayActivity;
import done.webee.ui.stay_list.StayListActivity;
import done.webee.ui.stay_password.StayPasswordActivity;
import done.webee.ui.supported_language_list.SupportedLanguageListActivity;
import done.webee.ui.survey.SurveyActivity;
import done.webee.ui.survey.TripAdvisorActivity;
import done.webee.ui.two_hotel_list.TwoHotelListActivity;
import done.webee.ui.user.change_password.ChangePasswordActivity;
import done.webee.ui.user.forgot_password.ForgotPasswordActivity;
import done.webee.ui.user.forgot_password.NewPasswordVerificationActivity;
import done.webee.ui.user.sign_in.SignInActivity;
import done.webee.ui.user.sign_up.SignUpActivity;
import done.webee.ui.user.update_mobile.UpdateMobileActivity;
import done.webee.ui.user.verify.VerifyActivity;
import done.webee.ui.video.VideoActivity;
import done.webee.ui.widget.web_view.WebViewActivity;
import done.webee.xxnv.data.dynamic.Option;
import done.webee.xxnv.data.skarlet.Page;
import done.webee.xxnv.presentation.dynamic.DynamicActivity;
import done.webee.xxnv.presentation.dynamic.features.DynamicType;
import done.webee.xxnv.presentation.skarlet.SkarletActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.parceler.Parcels;

/**
 * Has no fields and every method is static, so each call builds a fresh Intent and Bundle and
 * concurrent callers share no state.
 */
public class Navigator {

    /**
     * Unlike most helpers here, this one stores the strings with putString and the type with
     * putSerializable, so InfoActivity reads them with getString and getSerializable. A null
     * title, description or action title is stored as a null value under its key.
     */
    public static void navigateInfoActivity(Context context, InfoActivity.InfoType infoType, String title, String description, String actionTitle) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("info_type", infoType);
        bundle.putString("info_title", title);
        bundle.putString("info_description", description);
        bundle.putString("info_action_title", actionTitle);
        Intent intent = new Intent(context, InfoActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Starts AddStayActivity with no extras, so neither "add_reservation_hotel_id" nor
     * "add_reservation_booking" is present for the screen to read.
     */
    public static void navigateAddReservationActivity(Context context) {
        Intent intent = new Intent(context, AddStayActivity.class);
        context.startActivity(intent);
    }

    /**
     * Stores the id as a plain String, which the receiver reads with getString. The same key is
     * written by the AddHomeActivity hotel-id overload, so both screens find the hotel id under
     * one name.
     */
    public static void navigateAddReservationActivity(Context context, String hotelId) {
        Bundle bundle = new Bundle();
        bundle.putString("add_reservation_hotel_id", hotelId);
        Intent intent = new Intent(context, AddStayActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    /**
     * Works like the hotel-id overload for AddStayActivity but targets AddHomeActivity. It reuses
     * the "add_reservation_hotel_id" key rather than a home-specific one.
     */
    public static void navigateAddHomeActivity(Context context, String hotelId) {
        Bundle bundle = new Bundle();
        bundle.putString("add_reservation_hotel_id", hotelId);
        Intent intent = new Intent(context, AddHomeActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The booking travels as a Parceler wrapper, so AddStayActivity must unwrap
     * "add_reservation_booking" with Parcels.unwrap. This key differs from "add_home", which the
     * Booking overload for AddHomeActivity uses.
     */
    public static void navigateAddReservationActivity(Context context, Booking booking) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("add_reservation_booking", Parcels.wrap(booking));
        Intent intent = new Intent(context, AddStayActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Sends the same kind of payload as the AddStayActivity booking overload, but under
     * "add_home", so code that reads a booking on AddHomeActivity must use that key.
     */
    public static void navigateAddHomeActivity(Context context, Booking booking) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("add_home", Parcels.wrap(booking));
        Intent intent = new Intent(context, AddHomeActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void navigateChangePasswordActivity(Context context) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        context.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this alert start from a Context that is not an Activity, such as
     * a service or the application context. setFlags replaces any flags already on the intent, and
     * here there are none.
     */
    public static void navigateAlertSignInActivity(Context context, String message) {
        Bundle bundle = new Bundle();
        bundle.putString("alert_sign_in_message", message);
        Intent intent = new Intent(context, AlertSignInActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Uses the same NEW_TASK launch as the sign-in alert but passes no message extra.
     */
    public static void navigateAlertLocationActivity(Context context) {
        Intent intent = new Intent(context, AlertLocationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The message goes in as a plain String, read with getString. NEW_TASK again allows a caller
     * that is not an Activity.
     */
    public static void navigateAlertAddBookingActivity(Context context, String message) {
        Bundle bundle = new Bundle();
        bundle.putString("alert_add_booking_message", message);
        Intent intent = new Intent(context, AlertBookingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void navigateUpdateMobileActivity(Context context) {
        Intent intent = new Intent(context, UpdateMobileActivity.class);
        context.startActivity(intent);
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException. VerifyActivity's
     * result returns to that activity's onActivityResult with request code 1001, the same code
     * navigateSignInActivityForResult uses, so an activity that launches both sees one code for
     * either reply. ForWhat is stored with putSerializable and the two strings with putString.
     */
    public static void navigateVerifyActivity(Context context, String mobileNumber, String password, VerifyActivity.ForWhat forWhat) {
        Bundle bundle = new Bundle();
        bundle.putString("mobile_number", mobileNumber);
        bundle.putString("password", password);
        bundle.putSerializable("verify_for_what", forWhat);
        Intent intent = new Intent(context, VerifyActivity.class);
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, 1001);
    }

    /**
     * Starts SignUpActivity without asking for a result. Use navigateSignUpActivityWithRequestCode
     * when the caller needs the outcome in onActivityResult.
     */
    public static void navigateSignUpActivity(Context context) {
        Intent intent = new Intent(context, SignUpActivity.class);
        context.startActivity(intent);
    }

    /**
     * The caller chooses the request code. As with the other result launches, the context must be
     * an Activity or the cast throws ClassCastException.
     */
    public static void navigateSignUpActivityWithRequestCode(Context context, int requestCode) {
        Intent intent = new Intent(context, SignUpActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * FLAG_ACTIVITY_FORWARD_RESULT passes the current activity's result target on to
     * SignInActivity. If the current activity was itself started for a result, SignInActivity's
     * result goes to that original requester rather than to the current activity.
     */
    public static void navigateSignInActivity(Context context) {
        Intent intent = new Intent(context, SignInActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        context.startActivity(intent);
    }

    /**
     * Passes 1001 both as the request code and as an int extra "requestCode", so SignInActivity
     * can read the code it was launched with. The result arrives in the calling activity's
     * onActivityResult, which requires the context to be an Activity.
     */
    public static void navigateSignInActivityForResult(Context context) {
        Intent intent = new Intent(context, SignInActivity.class);
        intent.putExtra("requestCode", 1001);
        ((Activity) context).startActivityForResult(intent, 1001);
    }


    /**
     * Even the String menu id is wrapped with Parceler, so MenuItemActivity reads all three keys
     * with getParcelable plus Parcels.unwrap. The MenuItem overload of navigateDynamicActivity
     * writes the same item and id keys, but it stores the cart item type with putSerializable, so
     * the reading form depends on which screen is opened.
     */
    public static void navigateMenuItemDetailActivity(Context context, MenuItem menuItem, CartItemType cartItemType, String menuId) {
        Intent intent = new Intent(context, MenuItemActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("in_room_dining_menu_item", Parcels.wrap(menuItem));
        bundle.putParcelable("menu_item_cart_item_type", Parcels.wrap(cartItemType));
        bundle.putParcelable("in_room_dining_menu_id", Parcels.wrap(menuId));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Passes only the cart type, under the same key and in the same wrapped form that
     * navigateMenuItemDetailActivity uses.
     */
    public static void navigateCartActivity(Context context, CartItemType cartItemType) {
        Intent intent = new Intent(context, CartActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("menu_item_cart_item_type", Parcels.wrap(cartItemType));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void navigateMainActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    public static void navigateAccountEditActivity(Context context) {
        Intent intent = new Intent(context, ProfileActivity.class);
        context.startActivity(intent);
    }

    public static void navigateCountryCodeActivity(Context context) {
        Intent intent = new Intent(context, CountryCodeActivity.class);
        context.startActivity(intent);
    }

    /**
     * The URL is a plain String under "webview_url". Nothing is checked here, so a null or
     * malformed URL reaches WebViewActivity unchanged.
     */
    public static void navigateWebView(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("webview_url", url);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Writes the same "webview_url" extra as navigateWebView and adds "webview_title".
     * WebViewActivity can use one reading path and find the title absent when the shorter helper
     * was used.
     */
    public static void navigateWebViewWithTitle(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("webview_url", url);
        bundle.putString("webview_title", title);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Hands the URL to whatever app handles ACTION_VIEW for it. Uri.parse does not validate the
     * string, and startActivity throws ActivityNotFoundException when no app matches; unlike
     * navigateGooglePlay, nothing here catches it.
     */
    public static void navigateWebImplicit(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    /**
     * The boolean is autoboxed and wrapped by Parceler, so HotelSelectionActivity reads it with
     * Parcels.unwrap (for example, getting Boolean.TRUE for a group) rather than getBoolean. The
     * hotel id String is stored under the key "hotel_selection_hotel_data".
     */
    public static void navigateHotelSelectionActivity(Context context, String hotelId, boolean isHotelGroup) {
        Intent intent = new Intent(context, HotelSelectionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("hotel_selection_hotel_data", Parcels.wrap(hotelId));
        bundle.putParcelable("hotel_selection_is_hotel_group", Parcels.wrap(isHotelGroup));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Builds the same extras as navigateHotelSelectionActivity and adds a shared-element
     * transition on the logo view. The view must have a transition name, or requireNonNull throws
     * NullPointerException before anything starts. The context must also be an Activity for the
     * cast, and the target layout needs a view with the matching transition name for the animation
     * to pair up.
     */
    public static void navigateHotelSelectionActivityWithLogoTransition(Context context, String hotelId, boolean isHotelGroup, View logoImageView) {
        Intent intent = new Intent(context, HotelSelectionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("hotel_selection_hotel_data", Parcels.wrap(hotelId));
        bundle.putParcelable("hotel_selection_is_hotel_group", Parcels.wrap(isHotelGroup));
        intent.putExtras(bundle);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                (Activity) context, logoImageView, Objects.requireNonNull(ViewCompat.getTransitionName(logoImageView)));
        context.startActivity(intent, options.toBundle());
    }

    /**
     * The list is wrapped whole by Parceler, so every Hotel in it must be a type Parceler can
     * serialize. TwoHotelListActivity unwraps it back into a List<Hotel>.
     */
    public static void navigateTwoHotelListActivity(Context context, List<Hotel> hotels) {
        Intent intent = new Intent(context, TwoHotelListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("two_hotel_list_data", Parcels.wrap(hotels));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void navigateHotelListActivity(Context context, List<Hotel> hotels) {
        Intent intent = new Intent(context, HotelListActivity.class);
        context.startActivity(intent);
    }

    public static void navigateHotelSearchResultActivity(Context context) {
        Intent intent = new Intent(context, HotelSearchResultActivity.class);
        context.startActivity(intent);
    }

    public static void navigateHotelMapActivity(Context context) {
        Intent intent = new Intent(context, HotelMapActivity.class);
        context.startActivity(intent);
    }

    /**
     * Launches for a result with request code 995, so whatever HotelSearchActivity returns comes
     * back through the calling activity's onActivityResult. The context must be an Activity or the
     * cast throws ClassCastException.
     */
    public static void navigateHotelSearchActivity(Context context) {
        Intent intent = new Intent(context, HotelSearchActivity.class);
        ((Activity)context).startActivityForResult(intent, 995);
    }

    /**
     * Two overloads open OfferDetailActivity. This one sends the full Offer under
     * "offer_detail_offer_data"; the String overload sends only an id under
     * "offer_detail_offer_id". Each launch fills exactly one of the two keys.
     */
    public static void navigateOfferDetailActivity(Context context, Offer offer) {
        Intent intent = new Intent(context, OfferDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("offer_detail_offer_data", Parcels.wrap(offer));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    /**
     * Writes only the id, so on this path OfferDetailActivity finds "offer_detail_offer_data"
     * absent and has the id under its own key.
     */
    public static void navigateOfferDetailActivity(Context context, String offerId) {
        Intent intent = new Intent(context, OfferDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("offer_detail_offer_id", Parcels.wrap(offerId));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * Both ids go through Parceler, so RoomOrderActivity reads them with Parcels.unwrap rather
     * than getString.
     */
    public static void navigateRoomOrderActivity(Context context, String hotelId, String restaurantId) {
        Intent intent = new Intent(context, RoomOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("room_order_hotel_id", Parcels.wrap(hotelId));
        bundle.putParcelable("room_order_restaurant_id", Parcels.wrap(restaurantId));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Sends only the restaurant id, under the same key RoomOrderActivity reads, so no hotel id key
     * is present for RoomOrderActivity2.
     */
    public static void navigateRoomOrderActivity2(Context context, String restaurantId) {
        Intent intent = new Intent(context, RoomOrderActivity2.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("room_order_restaurant_id", Parcels.wrap(restaurantId));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void navigateStayListActivity(Context context) {
        Intent intent = new Intent(context, StayListActivity.class);

        context.startActivity(intent);
    }
    /**
     * The flag is stored as a wrapped Boolean under "bundle_home_list_is_initial_page", so
     * HomeListActivity reads it with Parcels.unwrap rather than getBoolean.
     */
    public static void navigateHomeListActivity(Context context, boolean isInitialPage) {
        Intent intent = new Intent(context, HomeListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_home_list_is_initial_page", Parcels.wrap(isInitialPage));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * NEW_TASK together with CLEAR_TASK finishes every activity in the target task before
     * SplashActivity starts. SplashActivity becomes the root, and Back cannot return to the
     * screens that were open. CLEAR_TASK only takes effect when NEW_TASK is also set, which is why
     * both flags are added; addFlags keeps any bits set earlier.
     */
    public static void navigateSplashActivity(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Every argument, including the Strings and the PageType, is wrapped by Parceler. The category
     * is a String here, while navigateServiceListActivity writes a ServiceCategory under the same
     * "service_list_category" key, so the reader must know which helper filled it. This overload
     * leaves out "card_list_with_order_pictures".
     */
    public static void navigateCardListActivity(Context context, PageType cardListType, String title, String subTitle, String hotelImageName, String serviceListCategory, List<CardModel> cards) {
        Intent intent = new Intent(context, CardListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("card_list_type", Parcels.wrap(cardListType));
        bundle.putParcelable("card_list_title", Parcels.wrap(title));
        bundle.putParcelable("card_list_sub_title", Parcels.wrap(subTitle));
        bundle.putParcelable("card_list_image", Parcels.wrap(hotelImageName));
        bundle.putParcelable("card_list_data", Parcels.wrap(cards));
        bundle.putParcelable("service_list_category", Parcels.wrap(serviceListCategory));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Writes the same keys as the seven-argument overload plus the wrapped Boolean
     * "card_list_with_order_pictures". When renaming a key, change it in both overloads so they
     * stay in step.
     */
    public static void navigateCardListActivity(Context context, PageType cardListType, String title, String subTitle, String hotelImageName, String serviceListCategory, List<CardModel> cards, boolean withOrderPictures) {
        Intent intent = new Intent(context, CardListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("card_list_type", Parcels.wrap(cardListType));
        bundle.putParcelable("card_list_title", Parcels.wrap(title));
        bundle.putParcelable("card_list_sub_title", Parcels.wrap(subTitle));
        bundle.putParcelable("card_list_image", Parcels.wrap(hotelImageName));
        bundle.putParcelable("card_list_data", Parcels.wrap(cards));
        bundle.putParcelable("service_list_category", Parcels.wrap(serviceListCategory));
        bundle.putParcelable("card_list_with_order_pictures", Parcels.wrap(withOrderPictures));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The map is wrapped by Parceler as a single value, so RequestDetailActivity unwraps it back
     * into a HashMap rather than reading separate entries.
     */
    public static void navigateRequestDetailActivity(Context context, String id, HashMap<String, String> cards) {
        Intent intent = new Intent(context, RequestDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("request_detail_request_id", Parcels.wrap(id));
        bundle.putParcelable("request_detail_translate_button_text_map", Parcels.wrap(cards));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    /**
     * DetailActivity reads a DetailModel under "detail_data". navigateNewDetailActivity writes a
     * Page2 under the same key for NewDetailActivity, so the key alone does not fix the value
     * type.
     */
    public static void navigateDetailActivity(Context context, DetailModel data) {
        Intent intent = new Intent(context, DetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("detail_data", Parcels.wrap(data));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    /**
     * The Service is wrapped whole under "service_detail_data", so it must be a type Parceler can
     * serialize.
     */
    public static void navigateServiceDetailActivity(Context context, Service service) {
        Intent intent = new Intent(context, ServiceDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("service_detail_data", Parcels.wrap(service));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Both survey helpers write "survey_id" and "survey_offer_id". This variant adds the wrapped
     * Notification under "survey_notification", while the offer variant adds a String under
     * "survey_type", so SurveyActivity finds one extra or the other depending on which helper
     * opened it.
     */
    public static void navigateSurveyActivityForPush(Context context, String surveyId, String offerId, Notification notification) {
        Intent intent = new Intent(context, SurveyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("survey_id", Parcels.wrap(surveyId));
        bundle.putParcelable("survey_offer_id", Parcels.wrap(offerId));
        bundle.putParcelable("survey_notification", Parcels.wrap(notification));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The uuid argument is stored under the "survey_type" key and is wrapped like the two ids.
     */
    public static void navigateSurveyActivityForOffer(Context context, String surveyId, String offerId, String uuid) {
        Intent intent = new Intent(context, SurveyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("survey_id", Parcels.wrap(surveyId));
        bundle.putParcelable("survey_offer_id", Parcels.wrap(offerId));
        bundle.putParcelable("survey_type", Parcels.wrap(uuid));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void navigateTripAdvisorActivity(Context context) {
        Intent intent = new Intent(context, TripAdvisorActivity.class);
        context.startActivity(intent);
    }

    /**
     * Does the same as navigateWebImplicit: an ACTION_VIEW intent with the parsed URL, where
     * ActivityNotFoundException propagates if nothing can open it.
     */
    public static void navigateBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    /**
     * ACTION_SENDTO with a mailto URI limits the candidates to apps that handle mailto, and the
     * subject and body travel as EXTRA_SUBJECT and EXTRA_TEXT. Wrapping the intent in
     * createChooser shows a picker titled "Send email..." on every call instead of going straight
     * to a default app.
     */
    public static void navigateEmail(Context context, String email, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", email, null));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, "Send email..."));
    }

    public static void navigateAboutActivity(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    /**
     * The amenities list travels as a single Parceler value under "amenity_list_data".
     */
    public static void navigateAmenityListActivity(Context context, List<Amenity> amenities) {
        Intent intent = new Intent(context, AmenityListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("amenity_list_data", Parcels.wrap(amenities));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Does nothing when config is null or its eulaUrl is null or empty (TextUtils.isEmpty covers
     * both), and the caller gets no signal in that case. Otherwise it opens the URL in the in-app
     * WebViewActivity through navigateWebView.
     */
    public static void navigateEula(Context context, Config config) {
        if (config == null) return;
        if (!TextUtils.isEmpty(config.eulaUrl)) {
            Navigator.navigateWebView(context, config.eulaUrl);
        }
    }

    /**
     * Uses the same guard as navigateEula but reads config.informationNotice, which is passed to
     * WebViewActivity as a URL.
     */
    public static void navigateInformationNotice(Context context, Config config) {
        if (config == null) return;
        if (!TextUtils.isEmpty(config.informationNotice)) {
            Navigator.navigateWebView(context, config.informationNotice);
        }
    }

    public static void navigateForgotPasswordActivity(Context context) {
        Intent intent = new Intent(context, ForgotPasswordActivity.class);
        context.startActivity(intent);
    }

    /**
     * The phone number is wrapped by Parceler, so NewPasswordVerificationActivity unwraps it
     * instead of calling getString.
     */
    public static void navigateNewPasswordVerificationActivity(Context context, String phoneNumber) {
        Intent intent = new Intent(context, NewPasswordVerificationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("new_password_verification_phone_number", Parcels.wrap(phoneNumber));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Opens ReservationSlotActivity with the restaurant id as its only extra.
     */
    public static void navigateSeatSelectionActivity(Context context, String restaurantId) {
        Intent intent = new Intent(context, ReservationSlotActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("alacarte_reservation_slot_restaurant_id", Parcels.wrap(restaurantId));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Writes five wrapped values. isAll is stored as a Boolean under
     * "alacarte_people_selection_all_day", and the timezone id is a String that the receiver
     * unwraps along with the slot and config.
     */
    public static void navigatePeopleSelectionActivity(Context context, String restaurantId, ReservationSlot slot, String timezoneId, AlacarteConfig alacarteConfig, boolean isAll) {
        Intent intent = new Intent(context, PeopleSelectionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("alacarte_people_selection_restaurant_id", Parcels.wrap(restaurantId));
        bundle.putParcelable("alacarte_people_selection_reservation_slot", Parcels.wrap(slot));
        bundle.putParcelable("alacarte_people_selection_timezone_id", Parcels.wrap(timezoneId));
        bundle.putParcelable("alacarte_people_selection_config", Parcels.wrap(alacarteConfig));
        bundle.putParcelable("alacarte_people_selection_all_day", Parcels.wrap(isAll));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The two int counts are autoboxed to Integer before wrapping, so the form screen unwraps
     * Integer values (for example 2 guests and 0 children). Both counts are ints next to each
     * other in the parameter list, so passing them in the wrong order still compiles and lands
     * under the wrong key.
     */
    public static void navigateAlacarteFormActivity(Context context, int guestCount, int childrenCount, String restaurantId,
                                                      String id, List<CustomField> customFields, String requestSummary, AlacarteConfig alacarteConfig) {
        Intent intent = new Intent(context, AlacarteFormActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("alacarte_form_restaurant_id", Parcels.wrap(restaurantId));
        bundle.putParcelable("alacarte_form_guest_count", Parcels.wrap(guestCount));
        bundle.putParcelable("alacarte_form_children_count", Parcels.wrap(childrenCount));
        bundle.putParcelable("alacarte_form_request_id", Parcels.wrap(id));
        bundle.putParcelable("alacarte_form_request_custom_fields", Parcels.wrap(customFields));
        bundle.putParcelable("alacarte_form_request_summary", Parcels.wrap(requestSummary));
        bundle.putParcelable("alacarte_form_request_config", Parcels.wrap(alacarteConfig));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Tries the market: scheme first so a store app opens this package's listing. If no app
     * handles that scheme, ActivityNotFoundException is caught and the same listing opens as an
     * https page; a failure of that second launch is not caught.
     */
    public static void navigateGooglePlay(Context context) {
        final String appPackageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * getLaunchIntentForPackage returns null when the named package is not installed or has no
     * launcher entry. In that case a long toast shows the message_contact_service_provider string
     * and nothing is started.
     */
    public static void navigateCrashlytics(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage("io.crash.air");
        if (intent != null) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, context.getString(R.string.message_contact_service_provider), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * ShopActivity2 receives the wrapped Shop under "shop_data".
     */
    public static void navigateShopActivity(Context context, Shop shop) {
        Intent intent = new Intent(context, ShopActivity2.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("shop_data", Parcels.wrap(shop));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void navigateRedeemCodeActivity(Context context) {
        Intent intent = new Intent(context, RedeemCodeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Wraps the ServiceCategory under "service_list_category", the same key
     * navigateCardListActivity uses for a String.
     */
    public static void navigateServiceListActivity (Context context, ServiceCategory category) {
        Intent intent = new Intent(context,ServiceListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("service_list_category", Parcels.wrap(category));
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    public static void navigateSupportedLanguageListActivity(Context context) {
        Intent intent = new Intent(context, SupportedLanguageListActivity.class);
        context.startActivity(intent);
    }

    public static void navigatePremiumWifiActivity(Context context) {
        Intent intent = new Intent(context, PremiumWifiActivity.class);
        context.startActivity(intent);
    }

    public static void navigateNotificationActivity(Context context) {
        Intent intent = new Intent(context, NotificationActivity.class);
        context.startActivity(intent);
    }

    public static void navigateStayPasswordActivity(Context context) {
        Intent intent = new Intent(context, StayPasswordActivity.class);
        context.startActivity(intent);
    }

    public static void navigateLoyaltyActivity(Context context) {
        Intent intent = new Intent(context, LoyaltyActivity.class);
        context.startActivity(intent);
    }

    public static void navigateDuesActivity(Context context) {
        Intent intent = new Intent(context, DuesActivity.class);
        context.startActivity(intent);
    }

    /**
     * The page is wrapped under "dynamic_page", so SkarletActivity unwraps it with Parcels.unwrap.
     */
    public static void navigateSkarletActivity(Context context, Page page) {
        Intent intent = new Intent(context, SkarletActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("dynamic_page", Parcels.wrap(page));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void navigateNewDetailActivity(Context context, Page2 data) {
        Intent intent = new Intent(context, NewDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("detail_data", Parcels.wrap(data));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The option is wrapped under "dynamic_service", while DynamicType goes in with
     * putSerializable, so DynamicActivity reads the type with getSerializable and the option with
     * Parcels.unwrap. The MenuItem overload writes different item keys but the same
     * "dynamic_type".
     */
    public static void navigateDynamicActivity(Context context, Option option, DynamicType type) {
        Intent intent = new Intent(context, DynamicActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("dynamic_service", Parcels.wrap(option));
        bundle.putSerializable("dynamic_type", type);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }
    /**
     * Reuses MenuItemActivity's keys for the item and the menu id, both wrapped. The cart type is
     * stored with putSerializable under "menu_item_cart_item_type", where
     * navigateMenuItemDetailActivity and navigateCartActivity store a Parceler wrapper under that
     * same key.
     */
    public static void navigateDynamicActivity(Context context, MenuItem option, DynamicType type, CartItemType cartItemType, String menuId) {
        Intent intent = new Intent(context, DynamicActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("in_room_dining_menu_item", Parcels.wrap(option));
        bundle.putSerializable("dynamic_type", type);
        bundle.putSerializable("menu_item_cart_item_type", cartItemType);
        bundle.putParcelable("in_room_dining_menu_id", Parcels.wrap(menuId));
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    /**
     * Uri implements Parcelable, so the parsed URL goes into the bundle directly without Parceler,
     * and VideoActivity reads it with a plain getParcelable.
     */
    public static void navigateVideoActivity(Context context, String url) {
        Intent intent = new Intent(context, VideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("survey_id", Uri.parse(url));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The onboarding pages travel as one wrapped list under "onboarding_data".
     */
    public static void navigateOnboardingActivity(Context context, List<OnboardingModel> data) {
        Intent intent = new Intent(context, OnboardingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("onboarding_data", Parcels.wrap(data));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Sends the service and the restaurant under separate keys, so CalendarioActivity unwraps each
     * one on its own.
     */
    public static void navigateCalendarionActivity(Context context, Service service, Restaurant restaurant) {
        Intent intent = new Intent(context, CalendarioActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("calendario_data_service", Parcels.wrap(service));
        bundle.putParcelable("calendario_data_restaurant", Parcels.wrap(restaurant));
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    public static void navigateHotelGroupActivity(Context context) {
        Intent intent = new Intent(context, HotelGroupListActivity.class);
        context.startActivity(intent);
    }

    /**
     * The preferences travel as one wrapped list under "account_preferences".
     */
    public static void navigatePreferenceListActivity(Context context, List<Preference> preferences) {
        Intent intent = new Intent(context, PreferenceListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("account_preferences", Parcels.wrap(preferences));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The notification is wrapped under "notification_item" for NotificationDetailActivity to
     * unwrap.
     */
    public static void navigateNotificationDetailActivity(Context context, Notification notification) {
        Intent intent = new Intent(context, NotificationDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("notification_item", Parcels.wrap(notification));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The register and login helpers both write the QR data under "qr_data", so the same
     * QrCodeData can be sent down either path.
     */
    public static void navigateFastRegisterActivity(Context context, QrCodeData qrCodeData) {
        Intent intent = new Intent(context, FastRegisterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("qr_data", Parcels.wrap(qrCodeData));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Uses the same key and wrapping as navigateFastRegisterActivity, but targets
     * FastLoginActivity.
     */
    public static void navigateFastLoginActivity(Context context, QrCodeData qrCodeData) {
        Intent intent = new Intent(context, FastLoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("qr_data", Parcels.wrap(qrCodeData));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void navigateCameraActivity(Context context) {
        Intent intent = new Intent(context, CameraActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens PeopleCountActivity with no extras. navigateFastCheckin2Activity does the same for the
     * separate PeopleCountActivity2 class.
     */
    public static void navigateFastCheckinActivity(Context context) {
        Intent intent = new Intent(context, PeopleCountActivity.class);
        context.startActivity(intent);

    }
    public static void navigateFastCheckin2Activity(Context context) {
        Intent intent = new Intent(context, PeopleCountActivity2.class);
        context.startActivity(intent);
    }

    /**
     * The count is autoboxed and wrapped. navigateBookingMakerActivity2 writes the same two keys
     * plus "fast_checkin_service", so code that reads the shared keys works for both screens.
     */
    public static void navigateBookingMakerActivity(Context context, int personCount, CustomField peopleCountCustomField) {
        Intent intent = new Intent(context, BookingMakerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("fast_checkin_people_count", Parcels.wrap(personCount));
        bundle.putParcelable("fast_checkin_people_count_custom_field", Parcels.wrap(peopleCountCustomField));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    /**
     * Adds the wrapped Service under "fast_checkin_service"; this key is absent when the version-1
     * helper is used.
     */
    public static void navigateBookingMakerActivity2(Context context, int personCount, CustomField peopleCountCustomField, Service service) {
        Intent intent = new Intent(context, BookingMakerActivity2.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("fast_checkin_people_count", Parcels.wrap(personCount));
        bundle.putParcelable("fast_checkin_people_count_custom_field", Parcels.wrap(peopleCountCustomField));
        bundle.putParcelable("fast_checkin_service", Parcels.wrap(service));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    /**
     * The guest count is a wrapped Integer. The people-count custom field uses the same key the
     * booking-maker helpers write, so a field read on one step can be passed unchanged to this
     * one.
     */
    public static void navigateGuestListActivity(Context context, int guestCount, CustomField bookingCustomField , CustomField peopleCountCustomField) {
        Intent intent = new Intent(context, GuestListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("fast_checkin_guest_count", Parcels.wrap(guestCount));
        bundle.putParcelable("fast_checkin_booking_maker_custom_field", Parcels.wrap(bookingCustomField));
        bundle.putParcelable("fast_checkin_people_count_custom_field", Parcels.wrap(peopleCountCustomField));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    /**
     * Writes the same three keys as navigateGuestListActivity plus "fast_checkin_service",
     * matching navigateBookingMakerActivity2.
     */
    public static void navigateGuestListActivity2(Context context, int guestCount, CustomField bookingCustomField ,
                                                  CustomField peopleCountCustomField, Service service) {
        Intent intent = new Intent(context, GuestListActivity2.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("fast_checkin_guest_count", Parcels.wrap(guestCount));
        bundle.putParcelable("fast_checkin_booking_maker_custom_field", Parcels.wrap(bookingCustomField));
        bundle.putParcelable("fast_checkin_people_count_custom_field", Parcels.wrap(peopleCountCustomField));
        bundle.putParcelable("fast_checkin_service", Parcels.wrap(service));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Price and currency are passed as Strings, so no rounding or formatting happens here. For
     * example, "12.50" and "EUR" reach PaymentActivity exactly as given, each wrapped by Parceler.
     */
    public static void navigatePaymentActivity(Context context, String orderId, String price, String currency, String requestId) {
        Intent intent = new Intent(context, PaymentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("payment_order_id", Parcels.wrap(orderId));
        bundle.putParcelable("payment_price", Parcels.wrap(price));
        bundle.putParcelable("payment_currency", Parcels.wrap(currency));
        bundle.putParcelable("payment_request_id", Parcels.wrap(requestId));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The whole Purchase travels as one wrapper under "purchase_data".
     */
    public static void navigatePaymentWebview(Context context, Purchase purchase){
        Intent intent =  new Intent(context, PaymentWebView.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("purchase_data", Parcels.wrap(purchase));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The flag is stored as a wrapped Boolean under "bundle_is_contact_us_page", so
     * RequestDemoActivity reads it with Parcels.unwrap.
     */
    public static void navigateRequestDemoActivity(Context context, boolean isContactUs) {
        Intent intent = new Intent(context, RequestDemoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_is_contact_us_page", Parcels.wrap(isContactUs));
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    public static void navigateOnzoneUserList(Context context) {
        Intent intent = new Intent(context, UserListActivity.class);
        context.startActivity(intent);
    }

    public static void navigateAddOnzoneUserActivity(Context context) {
        Intent intent = new Intent(context, AddUserActivity.class);
        context.startActivity(intent);
    }

    public static void navigateKeylessAccessActivity(Context context) {
    }

    public static void navigateKeylessOnboardingActivity(Context context) {
    }
}
