/*
 * Gates a service behind checks on location, sign-in and the current booking, and, for premium
 * internet, on the hotel Wi-Fi. A check that fails first sends the user somewhere to fix the
 * problem and then returns false. That can be an alert screen, a dialog on the calling
 * BaseActivity, or an info screen. The combined checks use &&, so they stop at the first failure,
 * and their order decides which prompt the user sees. The location and booking checks cast the
 * context to BaseActivity.
 */
package done.webee.util;

import android.content.Context;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import done.webee.R;
import done.webee.base.BaseActivity;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.config.Config;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Booking;
import done.webee.data.model.Service;
import done.webee.ui.info.InfoActivity;
import done.webee.ui.service_list.ServiceModuleType;
import done.webee.ui.stay_list.StayStage;

import java.util.Objects;

public class ControlUtils {

    public static boolean isEveryCaseOk(Context context, String serviceType) {
        // Order is location, then login, then booking. For example, a signed-out user away from
        // the hotel sees only the location prompt.
        return checkLocationStatus(context) && checkLoginStatus(context)
                && checkBookingStatus(context, serviceType);
    }

    public static boolean isEveryCaseOkForPremiumInternet(Context context, String serviceType, String serviceName) {
        return checkLoginStatus(context) && checkBookingStatus(context, serviceType)
                && checkLocationStatusForWifiSSID(context, serviceName);
    }

    private static boolean checkLocationStatusForWifiSSID(Context context, String serviceName) {

        // Below API 27 the SSID is read directly. From API 27 on, a saved config and location
        // permission are needed first, because the platform ties Wi-Fi info to location access.
        // Without a config, this returns false with no prompt.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            return checkSSID(context, serviceName);
        } else {
            boolean isLocationSettingsOk = LocalDataManager.getConfig() != null;
            if (isLocationSettingsOk) {
                boolean checkLocationPermission = LocationUtil.checkLocationPermission();
                if (checkLocationPermission) {
                    return checkSSID(context, serviceName);
                } else {
                    Navigator.navigateAlertLocationActivity(context);
                }
            }
            return false;
        }

    }

    private static boolean checkSSID(Context context, String serviceName) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wm.getConnectionInfo();
        String ssid = "";
        // The SSID is read only once the connection is fully established; otherwise it stays empty
        // and cannot match. The regex strips the double quotes the platform puts around the name.
        if (wifiInfo.getSupplicantState() == SupplicantState.COMPLETED)
            ssid = wifiInfo.getSSID().replaceAll("^\"|\"$", "");
        Config config = LocalDataManager.getConfig();
        Objects.requireNonNull(config);
        // An empty configured Wi-Fi name never matches, so the info screen opens with the mismatch
        // message.
        if (!TextUtils.isEmpty(config.hotelWifiName) && LocalDataManager.getConfig().hotelWifiName.equals(ssid)) {
            return true;
        } else {
            Navigator.navigateInfoActivity(context, InfoActivity.InfoType.REQUEST_FAIL, serviceName, context.getString(R.string.message_ssid_not_match), "");
            return false;
        }
    }

    public static boolean checkLocationStatus(Context context) {
        Config configResult = LocalDataManager.getConfig();
        if (configResult != null) {
            // Location is enforced only when the config enables it. A missing config fails with no
            // prompt.
            if (configResult.isLocationConstraintEnabled) {
                boolean isLocationSettingsOk = LocationUtil.isGpsEnabled;
                if (isLocationSettingsOk) {
                    boolean checkLocationPermission = LocationUtil.checkLocationPermission();
                    if (checkLocationPermission) {
                        // A known position near the hotel passes. With no position yet,
                        // isGpsEnabled is cleared and the activity is asked to fetch one. A
                        // position out of range shows the not-in-range dialog.
                        if (LocationUtil.isDeviceNearHotel()) {
                            return true;
                        } else if (LocationUtil.currentLocation == null) {
                            LocationUtil.isGpsEnabled = false;
                            ((BaseActivity) context).getLocation();
                        } else {
                            ((BaseActivity) context).showLocationNotInRangeDialog();
                        }
                    } else {
                        Navigator.navigateAlertLocationActivity(context);
                    }
                } else {
                    ((BaseActivity) context).isLocationUsable();
                }
                // Every branch that prompts the user still returns false here. The check does not
                // wait for the user to act on the prompt.
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public static boolean checkLoginStatus(Context context) {
        boolean isLoginSettingsOk = ControlUtils.isUserLogin();
        if (isLoginSettingsOk) {
            return true;
        }
        Navigator.navigateAlertSignInActivity(context, context.getString(R.string.label_you_need_to_sign_in_use_this_service));
        return false;
    }

    private static boolean checkBookingStatus(Context context, String serviceType) {
        Booking stay = LocalDataManager.getSelectedStay();
        boolean isAccommodationNotRequired = false;
        // Only known module types are looked up, and for those the service's own flag can waive
        // the booking requirement. Unknown types always require a stay.
        if (ServiceModuleType.getEnums().contains(serviceType)) {
            Service service = HotelHelper.getServiceByType(ServiceModuleType.valueOf(serviceType));
            if (service != null)
                isAccommodationNotRequired = service.isAccommodationNotRequired;
        }
        if (stay == null && !isAccommodationNotRequired) {
            // The message depends on the stored redeem code. One fixed code gets a fixed English
            // text, and every other code gets the localized accommodation text.
            Navigator.navigateAlertAddBookingActivity(context,
                    LocalDataManager.getRedeemCode().equals("156156") ? "Please add your address to use this service." :
                            context.getString(R.string.message_provide_your_accommondation_detail));
            return false;
        }

        // A booking counts only while its stage is IN_STAY. Any other stage shows an info dialog
        // instead.
        if ((stay != null && !stay.stage.equals(StayStage.IN_STAY.name()))) {
            ((BaseActivity) context).showInfoDialog(AppUtils.getApplicationName(), context.getString(R.string.message_use_this_service_when_accomondation_starts));
            return false;
        }

        return true;
    }

    public static boolean isUserLogin() {
        // Delegates to the UserDataManager singleton.
        return UserDataManager.getInstance().isUserLogin();
    }

}
