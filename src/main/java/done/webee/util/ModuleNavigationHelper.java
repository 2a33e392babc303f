/*
 * Turns a detail item's action button into navigation. navigate switches on the module type:
 * service_detail opens a service screen, call hands the number to the listener, and web_view and
 * open_url open the URL in-app or in the browser. For service_detail the module parameters are
 * first taken as a service id. Only when no service has that id does the item's page type pick a
 * reservation flow, and each such flow asks ControlUtils.isEveryCaseOk before navigating. Module
 * types without a case do nothing.
 */
package done.webee.util;

import android.content.Context;
import android.text.TextUtils;

import done.webee.data.model.Module;
import done.webee.data.model.Restaurant;
import done.webee.data.model.Service;
import done.webee.ui.card_list.PageType;
import done.webee.ui.detail.DetailModel;
import done.webee.ui.service_list.ServiceModuleType;
import done.webee.util.listener.OnPhoneCallListener;

public class ModuleNavigationHelper {

    public static void navigate(Context context, DetailModel item, OnPhoneCallListener mOnPhoneCallListener) {

        PageType pageType = item.type;
        String itemId = item.id;
        Module module = item.actionButton.module;

        switch (module.type) {
            case service_detail: {
                // module.parameters holds a service id in this case; the other cases read it as a
                // phone number or URL.
                Service service = HotelHelper.getServiceById(module.parameters);
                if (service != null) {
                    if (ControlUtils.isEveryCaseOk(context, service.type)) {
                        Navigator.navigateServiceDetailActivity(context, service);
                    }
                } else if (pageType != null) {
                    if (pageType.equals(PageType.RESTAURANT)) {
                        service = HotelHelper.getServiceByType(ServiceModuleType.RESTAURANT_RESERVATION);
                        if (service != null && ControlUtils.isEveryCaseOk(context, service.type)) {
                            // The chosen restaurant id travels on the service object handed to the
                            // next screen.
                            service.selectedItemId = itemId;
                            Restaurant restaurant = HotelHelper.getRestaurantById(item.id);
                            // A restaurant with at least one reservation slot goes to the calendar
                            // screen. No slots, or an id that finds no restaurant, falls back to
                            // the plain service detail.
                            if (restaurant != null && restaurant.reservationSlotList != null && restaurant.reservationSlotList.size() > 0) {
                                Navigator.navigateCalendarionActivity(context, service, restaurant);
                            } else {
                                Navigator.navigateServiceDetailActivity(context, service);
                            }
                        }

                    } else if (pageType.equals(PageType.SPA) || pageType.equals(PageType.SPA_DETAIL)) {
                        // The id must name a spa of the selected hotel before the spa reservation
                        // service is looked up at all.
                        if (!TextUtils.isEmpty(itemId) && HotelHelper.getSpaById(itemId) != null) {
                            service = HotelHelper.getServiceByType(ServiceModuleType.SPA_RESERVATION);
                            if (service != null && ControlUtils.isEveryCaseOk(context, service.type)) {
                                service.selectedItemId = itemId;
                                service.selectedSubItemId = item.subItemId;
                                Navigator.navigateServiceDetailActivity(context, service);
                            }
                        }
                    } else if (pageType.equals(PageType.ALACARTE)) {
                        if (!TextUtils.isEmpty(itemId)) {
                            Restaurant restaurant = HotelHelper.getRestaurantById(itemId);
                            if (restaurant != null) {
                                service = HotelHelper.getServiceByType(ServiceModuleType.ALACARTE_RESTAURANT_RESERVATION);
                                if (service != null && ControlUtils.isEveryCaseOk(context, service.type)) {
                                    service.selectedItemId = itemId;
                                    // Seat selection receives only the restaurant id;
                                    // selectedItemId is set on the service, but the service itself
                                    // is not passed.
                                    Navigator.navigateSeatSelectionActivity(context, restaurant.id);
                                }
                            }
                        }
                    } else if (pageType.equals(PageType.FAST_CHECKIN)) {
                        // Fast check-in skips the service checks and only requires
                        // ControlUtils.checkLoginStatus to pass.
                        if (ControlUtils.checkLoginStatus(context)) {
                            Navigator.navigateFastCheckinActivity(context);
                        }
                    }
                }
            }
            break;

            case call: {
                if (mOnPhoneCallListener != null) {
                    mOnPhoneCallListener.onClickPhoneCall(item.actionButton.module.parameters);
                }
            }
            break;

            case web_view: {
                String url = module.parameters;
                if (!TextUtils.isEmpty(url)) {
                    Navigator.navigateWebView(context, url);
                }
            }
            break;
            case open_url: {
                String url = module.parameters;
                if (!TextUtils.isEmpty(url) && context != null) {
                    Navigator.navigateBrowser(context, url);
                }
            }
            break;
        }
    }
}
