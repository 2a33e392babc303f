/*
 * Holds the app configuration as Gson deserializes it, with each field's JSON key given by its
 * @SerializedName. LocalDataManager stores a whole instance under the CONFIG key and reads single
 * fields through getters that fall back to "" or false when the config or the field is missing.
 * Because the primitive fields default to false or 0 when their key is absent, a missing flag acts
 * the same as a disabled one.
 */
package done.webee.data.config;

import com.google.gson.annotations.SerializedName;

import done.webee.data.model.GroupNavigation;
import done.webee.ui.promotion.PromotionData;
import done.webee.ui.user.gdpr.PolicyModel;

import java.util.List;

public class Config {

    /**
     * The JSON key "id" fills bundleId, so renaming the field is safe but changing the annotation
     * breaks parsing.
     */
    @SerializedName("id")
    public String bundleId;
    /**
     * The EULA versions are boxed Double, so an absent key leaves them null rather than 0, and
     * callers comparing them must check for null first.
     */
    @SerializedName("latest_eula_version")
    public Double latestEulaVersion;
    @SerializedName("required_eula_version")
    public Double requiredEulaVersion;
    /**
     * The Cognito values are read through getUserPoolId, getClientId and getClientSecret, which
     * return "" when the value is null or empty.
     */
    @SerializedName("cognito_user_pool_id")
    public String cognitoUserPoolId;
    @SerializedName("cognito_client_id")
    public String cognitoClientId;
    @SerializedName("cognito_client_secret")
    public String cognitoClientSecret;

    /**
     * getBaseUrl always appends "/" to this value, so a stored "host" is handed out as "host/".
     */
    @SerializedName("base_api_url")
    public String baseUrl;
    @SerializedName("api_key")
    public String apiKey;

    @SerializedName("eula_url")
    public String eulaUrl;
    @SerializedName("is_loyalty_enabled")
    public boolean isLoyaltyEnabled;

    @SerializedName("group_navigation")
    public List<GroupNavigation> groupNavigationList;
    @SerializedName("promotion_pop_up")
    public PromotionData promotionData;
    @SerializedName("sign_in_background")
    public String signInBackground;
    @SerializedName("sign_up_background")
    public String signUpBackground;
    @SerializedName("accommodation_alert_background")
    public String accommodationAlertBackground;
    @SerializedName("is_login_required")
    public boolean isLoginRequired;
    @SerializedName("is_forgot_password_disabled")
    public boolean isForgotPasswordDisabled;
    @SerializedName("feedback_url")
    public String feedbackUrl;
    @SerializedName("finish_membership_url")
    public String finishMembershipUrl;
    @SerializedName("is_location_constraint_enabled")
    public boolean isLocationConstraintEnabled;
    /**
     * An int, so it reads 0 when the key is absent; no unit is fixed here.
     */
    @SerializedName("location_range")
    public int locationRange;
    /**
     * Kept as a String and returned as-is by getAlacarteReservationTimer, with "" when empty; any
     * parsing happens in the caller.
     */
    @SerializedName("alacarte_reservation_timer")
    public String alacarteReservationTimer;
    @SerializedName("is_app_disabled")
    public boolean isAppDisabled;
    /**
     * The JSON key "code" fills redeemCode; getRedeemCode prefers this value and falls back to the
     * separately stored redeem code when it is empty.
     */
    @SerializedName("code")
    public String redeemCode;
    @SerializedName("is_email_required")
    public boolean isEmailRequired;
    @SerializedName("is_birthday_required")
    public boolean isBirthDayRequired;
    @SerializedName("is_birthday_visible")
    public boolean isBirthDayVisible;
    @SerializedName("is_room_number_required")
    public boolean isRoomNumberRequired;
    @SerializedName("is_internet_access_code_required")
    public boolean isInternetAccessCodeRequired;
    @SerializedName("is_internet_access_code_visible")
    public boolean isInternetAccessCodeVisible;
    @SerializedName("is_qr_active")
    public boolean isQrActive;
    @SerializedName("is_check_in_invisible")
    public boolean isCheckInInvisible;
    @SerializedName("is_check_out_invisible")
    public boolean isCheckOutInvisible;

    @SerializedName("register_checkbox_list")
    public List<PolicyModel> registerCheckboxList;

    @SerializedName("verification_timer")
    public String verificationTimer;
    @SerializedName("information_notice")
    public String informationNotice;

    @SerializedName("is_hide_welcome_screen")
    public boolean isHideWelcomeScreen;
    @SerializedName("is_rooms_show_into_hotel_page")
    public boolean isRoomsShowIntoHotelPage;

    /**
     * Reads 0 when the key is absent.
     */
    @SerializedName("force_update_min_version")
    public int forceUpdateMinVersion;
    @SerializedName("force_update_required")
    public boolean forceUpdateRequired;

    @SerializedName("marketing_text")
    public String marketingText;
    @SerializedName("hotel_wifi_name")
    public String hotelWifiName;
    /**
     * A long from the "password" key, 0 when absent; the stay-app password kept by
     * savePasswordForStayApp is stored under its own key.
     */
    @SerializedName("password")
    public long password;
    @SerializedName("force_update_store_url")
    public String forUpdateStoreUrl;

    @SerializedName("is_emoji_rating_bar_active")
    public boolean isEmojiRatingBarActive;
}
