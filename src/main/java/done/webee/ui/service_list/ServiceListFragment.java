/*
 * Shows a hotel's services of one category in a two-column Epoxy grid and routes taps on them. On
 * activity creation it reads the category, builds the grid, registers for EventBus events and
 * fetches the list for the current hotel. The Retrofit callback saves the result locally, filters
 * and sorts it, then hands the header and services to ServiceListController. Taps come back
 * through the controller callbacks, pass the shared static tap guard and open a screen chosen by
 * the service type. The EventBus subscription lasts from onActivityCreated to onDestroyView.
 */
package done.webee.ui.service_list;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.annimon.stream.Optional;

import done.webee.R;
import done.webee.base.BaseActivity;
import done.webee.base.BaseFragment;
import done.webee.constant.ScreenNames;
import done.webee.data.RemoteDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Booking;
import done.webee.data.model.Dashboard;
import done.webee.data.model.Service;
import done.webee.event.OnAlertEvent;
import done.webee.event.OnRefreshServiceListEvent;
import done.webee.ui.dashboard.ModuleType;
import done.webee.ui.main.MainActivity;
import done.webee.ui.page_header.PageHeaderModel;
import done.webee.ui.stay_list.BookingStatus;
import done.webee.util.ControlUtils;
import done.webee.util.DateUtil;
import done.webee.util.GridDividerDecoration;
import done.webee.util.HotelHelper;
import done.webee.util.Navigator;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ServiceListController.AdapterCallbacks {

    /**
     * Key under which newInstance stores the Parceler-wrapped category and handleData reads it
     * back.
     */
    private static final String ARG_SERVICE_CATEGORY = "arg_service_category";

    @BindView(R.id.recyclerview_service_list)
    EpoxyRecyclerView serviceListRecyclerView;
    @BindView(R.id.swiperefresh_service_list)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Static, so one tap guard is shared by every instance. onResume clears it, and so do the
     * WEB_VIEW and LINK branches and a refusing gate. Every other path leaves
     * it set until the fragment resumes.
     */
    public static boolean isRowClicked = false;

    /**
     * Built in the constructor, so it exists before the view does; it renders the header and
     * services and calls back into this fragment through AdapterCallbacks.
     */
    private ServiceListController serviceListController;
    /**
     * Starts as an empty list and is replaced only by prepareServiceList, with the filtered and
     * sorted result.
     */
    private List<Service> serviceList;

    private ServiceCategory serviceCategory;
    /**
     * Notified after each successful fetch, but not on a failure or an unsuccessful HTTP response.
     */
    public OnFetchServiceListListener onFetchServiceListListener;
    /**
     * Last service tapped, kept so onAlertEvent can replay the tap. It is set before the tap guard
     * is checked, so it holds the latest tap even when the guard ignored that tap.
     */
    private Service clickedService;


    /**
     * Passes the category through the argument bundle rather than a field, so it survives the
     * fragment being recreated from its arguments.
     */
    public static ServiceListFragment newInstance(ServiceCategory serviceCategory) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_SERVICE_CATEGORY, Parcels.wrap(serviceCategory));
        ServiceListFragment fragment = new ServiceListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the fragment is attached, and then no screen name is
        // reported. When visible, the host is cast to MainActivity.
        if (getActivity() == null)
            return;
        if (isVisibleToUser) {
            ((MainActivity) getActivity()).setScreenName(ScreenNames.SERVICE_LIST_SCREEN.name());
        }
    }

    public ServiceListFragment() {
        serviceListController = new ServiceListController(this);
        serviceList = Collections.emptyList();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_service_list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(LocalDataManager.getGenericColorSecondary());

        // handleData must run before loadData, because prepareServiceList filters on
        // serviceCategory.name() and would throw on a null category.
        handleData();
        setupRecycler();

        EventBus.getDefault().register(this);

        loadData();
    }

    private void handleData() {
        if (getArguments() != null && getArguments().getParcelable(ARG_SERVICE_CATEGORY) != null) {
            serviceCategory = Parcels.unwrap(getArguments().getParcelable(ARG_SERVICE_CATEGORY));
        } else {
            // Without an argument, the fragment shows hotel services.
            serviceCategory = ServiceCategory.HOTEL_SERVICE;
        }
    }

    private void setupRecycler() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // The same span count of 2 goes to the controller and the layout manager, so the
        // controller's span lookup sizes items against the grid actually used.
        serviceListController.setSpanCount(2);
        layoutManager.setSpanSizeLookup(serviceListController.getSpanSizeLookup());
        GridDividerDecoration gridDividerDecoration = new GridDividerDecoration(serviceListRecyclerView.getContext());
        serviceListRecyclerView.addItemDecoration(gridDividerDecoration);

        serviceListRecyclerView.setLayoutManager(layoutManager);
        serviceListRecyclerView.setAdapter(serviceListController.getAdapter());
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    private void loadData() {
        // Every load, including a swipe refresh, reads the hotel id again, so a change of hotel is
        // picked up.
        fetchServiceList(HotelHelper.getHotelId());
    }

    private void fetchServiceList(String hotelId) {
        showRefreshing(true);
        Call<List<Service>> call = RemoteDataManager.getInstance().getServiceList(hotelId);
        call.enqueue(new Callback<List<Service>>() {
            @Override
            public void onResponse(Call<List<Service>> call, Response<List<Service>> response) {
                showRefreshing(false);
                // An unsuccessful HTTP response only clears the indicator. Nothing is saved, and
                // the list on screen stays as it was.
                if (response.isSuccessful()) {
                    // Saving happens before filtering, so this call receives services of every
                    // category and visibility.
                    LocalDataManager.saveServiceList(response.body());
                    prepareServiceList(response.body());
                    if (onFetchServiceListListener != null) {
                        onFetchServiceListListener.onFetchServiceList();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<Service>> call, Throwable t) {
                showRefreshing(false);
                // A network failure only clears the indicator and logs the error. The old list
                // stays on screen.
                t.printStackTrace();
            }
        });
    }

    private void prepareServiceList(List<Service> serviceList) {
        // A null body becomes an empty list, which skips the filter and ends in an empty grid.
        if (serviceList == null) {
            serviceList = Collections.emptyList();
        }
        if (serviceList != null && serviceList.size() > 0) {
            Iterator<Service> iterator = serviceList.iterator();
            while (iterator.hasNext()) {
                Service service = iterator.next();
                // Example: a service with an empty category counts as a hotel service, so it is
                // kept in the HOTEL_SERVICE fragment and dropped from the CITYGUIDE_SERVICE one.
                if (TextUtils.isEmpty(service.category)) {
                    service.category = ServiceCategory.HOTEL_SERVICE.name();
                }
                // keep only visible services of this fragment's category
                if (service.isVisible.equals("false") || !service.category.equals(serviceCategory.name())) {
                    // Removal goes through the iterator so the loop can keep walking the same
                    // list.
                    iterator.remove();
                }
            }
        }

        // Sorts in ascending order by the numeric value of order; for example, orders 3, 1, 2 come
        // out as 1, 2, 3.
        Collections.sort(serviceList, (o1, o2) -> Integer.valueOf(o1.order).compareTo(Integer.valueOf(o2.order)));

        this.serviceList = serviceList;
        bindServiceList();
    }

    private void bindServiceList() {
        // The callback can arrive after the fragment is detached. The list is then kept in the
        // field but not built until a later rebind.
        if (isAdded() && getActivity() != null) {
            serviceListController.setHeader(createPageHeaderModel());
            serviceListController.setServices(serviceList);
            serviceListController.requestModelBuild();
        }
    }

    /**
     * Picks the dashboard entry for city guide or services by category. A missing entry, an empty
     * title or an empty subtitle each fall back to a string resource on their own, so the title
     * can come from the dashboard while the subtitle is the default.
     */
    public PageHeaderModel createPageHeaderModel() {
        Dashboard dashboardItem = HotelHelper.getDashboardItemByModuleType(serviceCategory.equals(ServiceCategory.CITYGUIDE_SERVICE) ? ModuleType.city_guide : ModuleType.services);
        String title = "";
        String subtitle =  "";
        if (dashboardItem != null) {
            title = dashboardItem.title;
            subtitle = dashboardItem.subTitle;
        }
        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.label_how_can_we_help_you_uppercase);
        }
        if (TextUtils.isEmpty(subtitle)) {
            subtitle = getString(R.string.label_we_are_always_ready);
        }
        int iconDrawable = serviceCategory.equals(ServiceCategory.CITYGUIDE_SERVICE) ? R.drawable.ic_city_guide : R.drawable.ic_service;
        return new PageHeaderModel(title, subtitle, iconDrawable);
    }

    @Override
    public void onEmptyStateClicked() {
        // Offers a call to the selected hotel's first phone number, but only while the fragment is
        // attached.
        if (getActivity() != null && isAdded()) {
            ((BaseActivity) getActivity()).showCallPermissionDialog(LocalDataManager.getSelectedHotel().contact.phoneNumbers.get(0));
        }
    }

    @Override
    public void onServiceClicked(Service service) {
        clickedService = service;
        if (!isRowClicked) {
            isRowClicked=true;
            // A stay marked invalid_booking sends the user to enter booking details instead of
            // opening any service. The return leaves the guard set until the next resume.
            Booking selectedStay = LocalDataManager.getSelectedStay();
            if (selectedStay != null && selectedStay.status != null && selectedStay.status.equals(BookingStatus.invalid_booking.name())) {
                String message = getString(R.string.message_provide_your_accommondation_detail);
                Navigator.navigateAlertAddBookingActivity(getActivity(), message);
                return;
            }

            // When this gate refuses, the guard is cleared below so the next tap can try again.
            if (ControlUtils.isEveryCaseOk(getContext(), service.type)) {
                if (service.type.equals(ServiceModuleType.WEB_VIEW.name())) {
                    // The first custom field's value is the URL. If it is empty, nothing opens and
                    // the guard is cleared.
                    if (service.customFields != null && service.customFields.size() > 0 && service.customFields.get(0) != null && !TextUtils.isEmpty(service.customFields.get(0).value)) {
                        Navigator.navigateWebView(getActivity(), service.customFields.get(0).value);
                    }
                    isRowClicked = false;
                } else if (service.type.equals(ServiceModuleType.LINK.name())) {
                    if (service.customFields != null && service.customFields.size() > 0 && service.customFields.get(0) != null && !TextUtils.isEmpty(service.customFields.get(0).value)) {
                        Navigator.navigateBrowser(getActivity(), service.customFields.get(0).value);
                    }
                    isRowClicked = false;
                } else if (service.type.equals(ServiceModuleType.FAST_CHECK_IN.name())) {
                    // If the login check fails, nothing opens and the guard stays set until the
                    // next resume.
                    if (ControlUtils.checkLoginStatus(getActivity())) {
                        Navigator.navigateFastCheckinActivity(getActivity());
                    }
                } else {
                    // Every other type opens the detail screen for the tapped service.
                    Navigator.navigateServiceDetailActivity(getActivity(), service);
                }
            } else {
                isRowClicked = false;
            }
        }
    }


    @Override
    public void onStaySelectionClicked(List<Booking> staysList) {
        // Each label is stored at the same index as its booking, so the index the dialog returns
        // picks the matching stay.
        String[] staysStringList = new String[staysList.size()];
        for (int i = 0; i < staysList.size(); i++) {
            DateTime checkinDate = DateUtil.timestamp2DateTime(staysList.get(i).checkIn);
            DateTime checkoutDate = DateUtil.timestamp2DateTime(staysList.get(i).checkOut);
            // Each label is the check-in date, " / ", then the check-out date, both formatted with
            // the dd-MM-YYYY pattern.
            String date = DateUtil.dateTimeToReadableFormat(checkinDate, "dd-MM-YYYY") + " / " + DateUtil.dateTimeToReadableFormat(checkoutDate, "dd-MM-YYYY");
            staysStringList[i] = date;
        }

        // Observable.just emits at once, so the dialog is shown inside subscribe before dispose
        // runs. An empty Optional shows nothing.
        Observable.just(createStayListDialog(staysStringList, staysList)).subscribe(dialog -> {
            if (dialog.isPresent()) {
                dialog.get().show();
            }
        }).dispose();
    }

    private Optional<Dialog> createStayListDialog(String[] staysStringList, List<Booking> staysList) {
        if (getContext() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(getString(R.string.label_choose_your_stay))
                    .setItems(staysStringList, (dialogInterface, i) -> {
                        // Choosing a stay saves it as the selected stay and rebuilds the models.
                        // The service list is not fetched again.
                        LocalDataManager.saveSelectedStay(staysList.get(i));
                        serviceListController.requestModelBuild();
                    });
            return Optional.of(builder.create());
        }
        // Without a context, no dialog can be built.
        return Optional.empty();
    }

    private void showRefreshing(boolean showRefreshing) {
        // Only "true while idle" turns the indicator on, and only false turns it off. True while a
        // swipe refresh is already showing leaves it on.
        if (!swipeRefreshLayout.isRefreshing() && showRefreshing) {
            swipeRefreshLayout.setRefreshing(true);
        } else if (!showRefreshing) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlertEvent(OnAlertEvent event) {
        // A replay happens only while MainActivity's pager shows item 1 (not in the city guide's
        // ServiceListActivity). It still passes through the tap guard, so it does nothing while
        // the guard is set.
        if (getActivity() == null || !isAdded() || clickedService == null || !(getActivity() instanceof MainActivity) || ((MainActivity) getActivity()).noSwipePager.getCurrentItem() != 1) {
            return;
        }
        onServiceClicked(clickedService);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshServiceListEvent(OnRefreshServiceListEvent onRefreshServiceListEvent) {
        // Rebinds the list already held, with a fresh header, and makes no network request.
        bindServiceList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onActivityCreated, so events stop reaching the fragment
        // once it has no view.
        EventBus.getDefault().unregister(this);
    }

    public void setOnFetchServiceListListener(OnFetchServiceListListener onFetchServiceListListener) {
        // The listener set here is the one notified after a successful fetch.
        this.onFetchServiceListListener = onFetchServiceListListener;
    }

    public interface OnFetchServiceListListener {
        void onFetchServiceList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the fragment clears the guard. This is what unblocks the tap paths that
        // leave it set.
        isRowClicked = false;
    }
}
