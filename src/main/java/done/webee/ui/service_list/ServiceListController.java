/*
 * Builds the service list screen's Epoxy models from the stored header and services, plus the
 * selected stay, login state and bookings read from local data on each build. The header always
 * appears. The empty state appears only when there are no services, and the stay picker only when
 * several conditions hold. One cell follows for each service, and clicks go to the
 * AdapterCallbacks given at construction. setHeader must be called before the first build, because
 * buildModels reads the header's fields.
 */
package done.webee.ui.service_list;

import com.airbnb.epoxy.EpoxyController;

import done.webee.R;
import done.webee.app.WeBeeApp;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Booking;
import done.webee.data.model.Service;
import done.webee.ui.empty_state.EmptyStateActionType;
import done.webee.ui.page_header.PageHeaderModel;
import done.webee.util.ControlUtils;

import java.util.Collections;
import java.util.List;

public class ServiceListController extends EpoxyController {
    private final AdapterCallbacks callbacks;
    private PageHeaderModel pageHeaderModel;
    /**
     * Starts empty, so a build before setServices shows only the header and the empty state.
     */
    private List<Service> serviceList = Collections.emptyList();


    ServiceListController(AdapterCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    void setHeader(PageHeaderModel pageHeaderModel) {
        this.pageHeaderModel = pageHeaderModel;
    }

    /**
     * Only stores the list. A rebuild has to be requested separately for the change to show.
     */
    void setServices(List<Service> serviceList) {
        this.serviceList = serviceList;
    }

    @Override
    protected void buildModels() {
        // Read once per build so that every service cell shares the same stay and login state.
        Booking selectedStay = LocalDataManager.getSelectedStay();
        boolean isUserLogin = ControlUtils.isUserLogin();

        List<Booking> inStayBookings = LocalDataManager.getUserInStayAndPreArrivalStays();

        // Fixed string ids keep these rows matched across builds for diffing. The span override of
        // 2 makes each of them take two spans whatever the total span count.
        new EpoxyPageHeaderModel_()
            .id("Page_Header")
            .title(pageHeaderModel.title)
            .subTitle(pageHeaderModel.subTitle)
            .icon(pageHeaderModel.icon)
            .backgroundIcon(pageHeaderModel.backgroundIcon)
            .spanSizeOverride((totalSpanCount, position, itemCount) -> 2)
            .addTo(this);

        new EpoxyEmptyStateModel_()
            .id("Empty_State")
            .actionTitle(WeBeeApp.get().getString(R.string.label_call_us_uppercase))
            .actionType(EmptyStateActionType.CALL_SPA)
            .clickListener(v -> callbacks.onEmptyStateClicked())
            .spanSizeOverride((totalSpanCount, position, itemCount) -> 2)
            .addIf(serviceList.size() == 0, this);

        // Shown only when there are services, the user is logged in, there are at least two
        // in-stay or pre-arrival bookings, and the redeem code is not the fixed value. For
        // example, a single booking hides it. The click passes on the booking list read during
        // this build.
        new EpoxyStaySelectionModel_()
            .id("Stay_Selection")
            .selectedStay(selectedStay)
            .spanSizeOverride((totalSpanCount, position, itemCount) -> 2)
            .clickListener(v -> callbacks.onStaySelectionClicked(inStayBookings))
            .addIf(serviceList.size() > 0
                && isUserLogin
                && inStayBookings.size() > 1
                && !LocalDataManager.getRedeemCode().equals("156156"),
                this);

        // Each service model is keyed by its service's id, so ids must differ between services.
        // Each lambda captures its own service.
        for (Service service : serviceList) {
            new EpoxyServiceModel_()
                .id(service.id)
                .icon(service.icon)
                .name(service.name)
                .selectedStay(selectedStay)
                .isUserLogin(isUserLogin)
                .stage(service.stage)
                .isAccommodationNotRequired(service.isAccommodationNotRequired)
                .clickListener(v -> callbacks.onServiceClicked(service))
                .addTo(this);
        }
    }

    public interface AdapterCallbacks {
        void onServiceClicked(Service service);

        void onEmptyStateClicked();

        void onStaySelectionClicked(List<Booking> inStayBooking);
    }
}
