/*
 * Shows the signed-in user's bookings for the current hotel as a sectioned list, with an add-stay
 * cell always on top. Creation registers on the event bus, wires the views and section headers,
 * then fetches. A swipe, a sticky refresh event or a successful hide request fetches again.
 * Fetched bookings are saved to LocalDataManager, read back, grouped by stage into bookingMap and
 * bound in the order in-stay, pre-arrival, post-stay. The same locally saved list later decides
 * whether adding a new stay is allowed.
 */
package done.webee.ui.stay_list;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleRecyclerView;
import com.jaychang.srv.Utils;
import com.jaychang.srv.decoration.SimpleSectionHeaderProvider;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.constant.ScreenNames;
import done.webee.data.RemoteDataManager;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Booking;
import done.webee.event.OnRefreshStayListEvent;
import done.webee.ui.delorean.Delorean;
import done.webee.ui.delorean.DeloreanDialogFragment;
import done.webee.ui.delorean.DeloreanUtil;
import done.webee.ui.jesus.JesusActivity;
import done.webee.util.ControlUtils;
import done.webee.util.HotelHelper;
import done.webee.util.Navigator;
import done.webee.util.RestErrorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also acts as the swipe-to-refresh listener, so a pull on the list calls onRefresh.
 */
public class StayListActivity extends JesusActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerview_booking)
    SimpleRecyclerView bookingRecyclerView;

    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;

    @BindView(R.id.container_loading)
    FrameLayout containerLoading;

    @BindView(R.id.swiperefresh_stay_list)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Replaced by every mapBookingByStage call, including those made by canUserAddNewStay and
     * getInStayBooking. After any call it holds all three stage keys, each with a possibly empty
     * list.
     */
    private HashMap<StayStage, List<Booking>> bookingMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription is sticky, so an event already posted is delivered during this call. It
        // is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        setupViews();
        // Section headers are set before any data arrives, so the first bound cells already get
        // headers.
        prepareSections();
        loadData();

        setScreenName(ScreenNames.STAY_LIST_SCREEN.name());
    }

    private void setupViews() {
        swipeRefreshLayout.setOnRefreshListener(this);

        swipeRefreshLayout.setColorSchemeColors(LocalDataManager.getGenericColorSecondary());

        loading.setIndicatorColor(LocalDataManager.getGenericColorSecondary());
    }

    @Override
    public boolean isToolbarEnable() {
        return true;
    }

    @Override
    public boolean isBackButtonEnable() {
        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_stay_list;
    }

    /**
     * No request is made when no user is logged in. The user id and hotel id are read fresh on
     * each call.
     */
    private void loadData() {
        if (ControlUtils.isUserLogin()) {
            fetchBookings(UserDataManager.getUserId(), HotelHelper.getHotelId());
        }
    }

    /**
     * Controls the full-screen loading overlay, which is separate from the swipe spinner.
     */
    private void showLoading(boolean isLoading) {
        if (isLoading) {
            containerLoading.setVisibility(View.VISIBLE);
            loading.smoothToShow();
        } else {
            loading.smoothToHide();
            containerLoading.setVisibility(View.GONE);
        }
    }

    private void onSuccessGetBookings(List<Booking> bookingList) {
        showRefreshing(false);

        // The list is stored first and then read back, so what is bound matches what
        // canUserAddNewStay later checks.
        LocalDataManager.saveStayList(bookingList);

        bindBookings(mapBookingByStage(LocalDataManager.getStayList()));
    }

    /**
     * Clears every cell and rebuilds the list from scratch. The three requireNonNull calls hold
     * because mapBookingByStage always puts all three keys. The stage order matters: headers come
     * from comparing adjacent bookings' stages, so grouping by stage gives one header per stage.
     */
    private void bindBookings(HashMap<StayStage, List<Booking>> bookingMap) {
        bookingRecyclerView.removeAllCells();

        List<SimpleCell> dataCellList = new ArrayList<>();

        List<Booking> bookingList = new ArrayList<>();
        bookingList.addAll(Objects.requireNonNull(bookingMap.get(StayStage.IN_STAY)));
        bookingList.addAll(Objects.requireNonNull(bookingMap.get(StayStage.PRE_ARRIVAL)));
        bookingList.addAll(Objects.requireNonNull(bookingMap.get(StayStage.POST_STAY)));

        AddBookingCell addBookingCell = new AddBookingCell(HotelHelper.getHotelId());
        // Does nothing unless checkLocationStatus returns true. If adding is not allowed, it shows
        // a warning with only an OK button.
        addBookingCell.setOnClickAddStayButton(hotelId -> {

            if (ControlUtils.checkLocationStatus(this)) {
                if (canUserAddNewStay()) {
                    Navigator.navigateAddReservationActivity(this, hotelId);
                } else {
                    showInfoDialog(
                            getString(R.string.label_warning_uppercase),
                            getString(R.string.message_have_an_active_accommodation),
                            getString(R.string.label_ok),
                            null,
                            DeloreanDialogFragment.OrientationType.HORIZONTAL, true
                    );
                }
            }
        });
        dataCellList.add(addBookingCell);

        for (Booking book : bookingList) {
            // Bookings the user has hidden get no cell at all.
            if (!book.isRemovedByUser) {
                StayCell stayCell = new StayCell(book);
                stayCell.setOnCellClickListener(item -> onClickStayItem(item));
                dataCellList.add(stayCell);

                // Past stays can be hidden from the list by a long click
                if (book.stage.equals(StayStage.POST_STAY.name())) {
                    // The confirmation is built field by field. On yes, a Booking that only
                    // carries isRemovedByUser = true is sent as a patch, and a successful patch
                    // reloads the list.
                    stayCell.setOnCellLongClickListener(item -> {
                        Delorean delorean = new Delorean();
                        delorean.title = getString(R.string.app_name);
                        delorean.description = getString(R.string.message_remove_item_from_accommondation_list);
                        delorean.orientationType = DeloreanDialogFragment.OrientationType.HORIZONTAL;
                        delorean.positiveActionTitle = getString(R.string.label_yes);
                        delorean.negativeActionTitle = getString(R.string.label_no);
                        delorean.isCancelable = true;
                        DeloreanDialogFragment deloreanDialogFragment = DeloreanDialogFragment.newInstance(delorean);
                        // commitAllowingStateLoss lets the dialog be added even after the activity
                        // state was saved, at the cost of the dialog possibly being lost on
                        // restore.
                        getSupportFragmentManager()
                                .beginTransaction()
                                .add(deloreanDialogFragment, "")
                                .commitAllowingStateLoss();

                        // A fragment commit runs later on the main thread, so setting the listener
                        // right after the commit still takes effect before the user can press a
                        // button.
                        deloreanDialogFragment.setOnClickListener(new DeloreanDialogFragment.OnClickListener() {
                            @Override
                            public void onClickOk(Dialog dialog) {
                                dialog.dismiss();
                                Booking hideBooking = new Booking();
                                hideBooking.isRemovedByUser = true;
                                patchBooking(item.id, hideBooking);
                            }

                            @Override
                            public void onClickCancel(Dialog dialog) {
                                dialog.dismiss();
                            }
                        });

                    });
                }
            }
        }

        // The add cell was put first, so it stays at position 0 even when there are no bookings.
        bookingRecyclerView.addCells(dataCellList);
    }

    /**
     * Stops the swipe spinner, then shows an error dialog. The text comes from the given message,
     * or from the generic error string when the message is null or empty.
     */
    private void onFailGetBookings(String errorMessage) {
        showRefreshing(false);

        getSupportFragmentManager().beginTransaction().add(DeloreanDialogFragment.newInstance(
                !TextUtils.isEmpty(errorMessage)
                        ? new DeloreanUtil(this).getErrorDeloreanByMessage(errorMessage)
                        : new DeloreanUtil(this).getErrorDeloreanByMessage(R.string.message_generic_error)
        ), "").commitAllowingStateLoss();
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    /**
     * Sorts the passed list in place and returns that same list. The order is by stage string; for
     * example, "IN_STAY" < "POST_STAY" < "PRE_ARRIVAL".
     */
    public List<Booking> orderByStage(List<Booking> bookings) {
        Collections.sort(bookings, new StageComparator());
        return bookings;
    }

    class StageComparator implements Comparator<Booking> {
        @Override
        public int compare(Booking o1, Booking o2) {
            // Plain lexicographic String comparison, so a null stage on the first booking throws a
            // NullPointerException.
            return o1.stage.compareTo(o2.stage);
        }
    }

    public HashMap<StayStage, List<Booking>> getBookingMap() {
        return bookingMap;
    }

    /**
     * Stages other than the three known names are dropped. A null stage throws at equals, and a
     * null list throws in the loop.
     */
    private HashMap<StayStage, List<Booking>> mapBookingByStage(List<Booking> bookingList) {
        bookingMap = new HashMap<>();

        List<Booking> inStayItems = new ArrayList<>();
        List<Booking> postStayItems = new ArrayList<>();
        List<Booking> preArrivalItems = new ArrayList<>();

        for (Booking book : bookingList) {
            if (book.stage.equals(StayStage.IN_STAY.name())) {
                inStayItems.add(book);
            } else if (book.stage.equals(StayStage.POST_STAY.name())) {
                postStayItems.add(book);
            } else if (book.stage.equals(StayStage.PRE_ARRIVAL.name())) {
                preArrivalItems.add(book);
            }
        }


        bookingMap.put(StayStage.IN_STAY, inStayItems);
        bookingMap.put(StayStage.POST_STAY, postStayItems);
        bookingMap.put(StayStage.PRE_ARRIVAL, preArrivalItems);

        return bookingMap;
    }

    private void prepareSections() {

        // Each header is built from the first booking of a section, and its text is chosen by that
        // booking's stage.
        SimpleSectionHeaderProvider<Booking> sectionHeaderProvider = new SimpleSectionHeaderProvider<Booking>() {
            @Override
            public View getSectionHeaderView(Booking booking, int i) {
                View view = LayoutInflater.from(StayListActivity.this).inflate(R.layout.view_section_header, null, false);
                TextView title = view.findViewById(R.id.textview_section_title);
                TextView description = view.findViewById(R.id.textview_section_description);
                // The description is hidden here, so only the title is visible even though both
                // texts are set below.
                description.setVisibility(View.GONE);

                title.setTextColor(LocalDataManager.getGenericColorSecondary());

                String titleMessage = "";
                String descriptionMessage = "";
                // A null or empty stage, or an unknown one, leaves the title as an empty string.
                if (!TextUtils.isEmpty(booking.stage)) {
                    if (booking.stage.equals(StayStage.PRE_ARRIVAL.name())) {
                        titleMessage = StayListActivity.this.getString(R.string.label_upcoming_accommodations_uppercase);
                        descriptionMessage = StayListActivity.this.getString(R.string.label_upcoming_accommodations_subtitle);
                    } else if (booking.stage.equals(StayStage.POST_STAY.name())) {
                        titleMessage = StayListActivity.this.getString(R.string.label_past_accommodations_uppercase);
                        descriptionMessage = StayListActivity.this.getString(R.string.label_past_accommodations_subtitle);
                    } else if (booking.stage.equals(StayStage.IN_STAY.name())) {
                        titleMessage = StayListActivity.this.getString(R.string.label_in_stay_accommodations_uppercase);
                        descriptionMessage = StayListActivity.this.getString(R.string.label_in_stay_accommodations_subtitle);
                    }
                }

                title.setText(titleMessage);
                description.setText(descriptionMessage);
                return view;
            }

            @Override
            public boolean isSameSection(Booking booking, Booking nextBooking) {
                // A new header starts wherever the stage string changes between neighbouring
                // bookings.
                return booking.stage.equals(nextBooking.stage);
            }

            @Override
            public int getSectionHeaderMarginTop(Booking booking, int position) {
                // The first header sits flush at the top. Every later header gets 16dp converted
                // to pixels for this screen.
                return position == 0 ? 0 : Utils.dpToPx(StayListActivity.this, 16);

            }
        };

        bookingRecyclerView.setSectionHeader(sectionHeaderProvider);
    }

    private void showRefreshing(boolean isRefreshing) {
        swipeRefreshLayout.setRefreshing(isRefreshing);
    }

    /**
     * Being sticky, this also receives the last event posted before registration. MAIN delivery
     * lets loadData touch views safely.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshStayListEvent(OnRefreshStayListEvent event) {
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to an activity that is being destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The parameters arrive as user id then hotel id, but getBookings takes hotelId first. Both
     * callbacks hide the loading overlay before handling the result.
     */
    private void fetchBookings(String ucId, String hotelId) {
        showLoading(true);
        RemoteDataManager.getInstance()
                .getBookings(hotelId, ucId)
                .enqueue(new Callback<List<Booking>>() {
                    @Override
                    public void onResponse(Call<List<Booking>> call, Response<List<Booking>> response) {
                        showLoading(false);
                        if (response.isSuccessful()) {
                            List<Booking> bookingList = response.body();
                            onSuccessGetBookings(bookingList);
                        } else {
                            // A non-2xx response uses the HTTP reason phrase as the error message.
                            onFailGetBookings(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Booking>> call, Throwable t) {
                        t.printStackTrace();
                        showLoading(false);
                        // Network or parse failures are turned into a message by RestErrorUtil
                        // from the throwable's type.
                        onFailGetBookings(new RestErrorUtil(StayListActivity.this).getErrorMessageByErrorType(t));
                    }
                });
    }

    /**
     * Allows adding when there are no saved stays or any in-stay booking is invalid, and otherwise
     * only when there is no in-stay booking. For example, [PRE_ARRIVAL] gives true, [IN_STAY
     * valid] gives false and [IN_STAY invalid_booking] gives true. It also overwrites bookingMap.
     */
    private boolean canUserAddNewStay() {
        List<Booking> stays = LocalDataManager.getStayList();
        if (stays == null || stays.size() == 0 || hasInvalidInStayBooking()) {
            return true;
        }

        HashMap<StayStage, List<Booking>> mapItems = mapBookingByStage(stays);
        return mapItems != null && mapItems.get(StayStage.IN_STAY).size() < 1;
    }

    /**
     * Regroups the saved stay list and returns its in-stay entries, which may be an empty list.
     */
    private List<Booking> getInStayBooking() {
        HashMap<StayStage, List<Booking>> mapItems = mapBookingByStage(LocalDataManager.getStayList());
        if (mapItems.size() > 0) {
            return mapItems.get(StayStage.IN_STAY);
        }
        return null;
    }

    private boolean hasInvalidInStayBooking() {
        List<Booking> inStayBooking = getInStayBooking();
        if (inStayBooking != null) {
            for (Booking booking : inStayBooking) {
                // Matches the raw status string against the enum constant's name; a null status
                // throws here.
                if (booking.status.equals(BookingStatus.invalid_booking.name())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Unlike the other dialogs, which use commitAllowingStateLoss, this one uses show().
     */
    private void showInfoDialog(
            String title,
            String message,
            String positiveTitle,
            String negativeTitle,
            DeloreanDialogFragment.OrientationType orientationType,
            boolean isCancelable
    ) {
        DeloreanDialogFragment deloreanDialogFragment = DeloreanDialogFragment.newInstance(
                new Delorean(title,
                        message,
                        positiveTitle,
                        negativeTitle,
                        orientationType,
                        isCancelable
                ));

        deloreanDialogFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Opens the reservation screen only for in-stay or pre-arrival bookings that are not invalid.
     * Taps on past stays do nothing.
     */
    private void onClickStayItem(Booking booking) {
        if (!TextUtils.isEmpty(booking.stage)
                && (booking.stage.equals(StayStage.IN_STAY.name())
                || booking.stage.equals(StayStage.PRE_ARRIVAL.name()))
                && !booking.status.equals(BookingStatus.invalid_booking.name())) {
            Navigator.navigateAddReservationActivity(this, booking);
        }
    }

    /**
     * On a 2xx response the whole list is refetched. Non-2xx responses are ignored, and failures
     * are only logged.
     */
    void patchBooking(String bookingId, Booking booking) {
        RemoteDataManager.getInstance().patchBooking(bookingId, booking).enqueue(new Callback<Booking>() {
            @Override
            public void onResponse(Call<Booking> call, Response<Booking> response) {
                if (response.isSuccessful()) {
                    loadData();
                }
            }

            @Override
            public void onFailure(Call<Booking> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    @Override
    public int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
    }

}
