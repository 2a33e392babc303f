/*
 * Holds app-wide settings: fixed site addresses, redeem codes and supported languages, plus static
 * fields whose values come from LocalDataManager and DeviceUtils during class initialization.
 * Those reads run once, in textual order, the first time Done is used, so later changes there are
 * not seen unless a non-final field is reassigned.
 */
package done.webee.constant;

import done.webee.data.local.LocalDataManager;
import done.webee.util.DeviceUtils;

public class Done {

    public static final String WEBEE_WEBSITE = "http://www.app-vendor.example";
    public static final String SURVEY_AUTHORITY_URL = "survey-provider.example";
    /**
     * Joining two constant strings is itself a constant expression, so this value is fixed at
     * compile time.
     */
    public static final String CONTACT_US_LINK = WEBEE_WEBSITE + "/contact-us";
    public static final String HOME2NITE_WEBSITE = "http://www.partner-homes.example";

    /**
     * Whatever LocalDataManager needs to answer these getters must be ready before Done is first
     * accessed.
     */
    public static String API_BASE_URL = LocalDataManager.getBaseUrl();
    public static String API_KEY = LocalDataManager.getApiKey();
    public static String REDEEM_CODE = LocalDataManager.getRedeemCode();

    public static String COGNITO_USER_POOL_ID = LocalDataManager.getUserPoolId();
    public static String COGNITO_CLIENT_ID = LocalDataManager.getClientId();
    public static String COGNITO_CLIENT_SECRET = LocalDataManager.getClientSecret();

    /**
     * Being final, this keeps the value read at initialization.
     */
    public static final String FEEDBACK_URL = LocalDataManager.getFeedbackUrl();
    public static String FINISH_MEMBERSHIP_URL = LocalDataManager.getFeedbackUrl();

    public static final String REDEEM_OLD_CITY = "159307";
    public static final String REDEEM_KIZILCAHAMAM = "304304";

    public static final String[] supportedLanguages = {"en", "tr", "de", "ru", "ar"};

    /**
     * Read once at initialization; a later device language change is not picked up.
     */
    public static String HOTEL_LIST_SERVICE_CALL_LANGUAGE = DeviceUtils.getDeviceLanguageCode();

}
