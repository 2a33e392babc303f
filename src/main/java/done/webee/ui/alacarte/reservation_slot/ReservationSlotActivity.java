/*
 * Lists a restaurant's reservation slots so the user can pick one. onCreate styles the views and
 * sets the refresh listener, reads the restaurant id from the intent, then fetches the restaurant;
 * the same fetch runs on each swipe-to-refresh. A successful response rebuilds the list from its
 * slots, and a failed one shows an error dialog. Tapping a reservable slot opens people selection
 * and closes this screen. The refresh spinner is turned on before each request and off in both
 * callbacks.
 */
package done.webee.ui.alacarte.reservation_slot;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;
import done.webee.data.RemoteDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.ReservationSlot;
import done.webee.data.model.Restaurant;
import done.webee.data.model.alacarte.AlacarteConfig;
import done.webee.ui.delorean.DeloreanDialogFragment;
import done.webee.ui.delorean.DeloreanUtil;
import done.webee.ui.empty_state.ActionableEmptyStateCell;
import done.webee.ui.empty_state.ActionableEmptyStateModel;
import done.webee.ui.jesus.JesusActivity;
import done.webee.util.HotelHelper;
import done.webee.util.Navigator;
import done.webee.util.RestErrorUtil;

import java.util.List;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReservationSlotActivity extends JesusActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerview_reservation_slot_list)
    SimpleRecyclerView reservationSlotRecyclerView;
    @BindView(R.id.id_swiperefresh_reservation_slot)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.textview_title_seat_selection)
    TextView titleSeatSelectionTextView;


    /**
     * Set from the intent in handleData; when it is null or empty, loadData sends no request.
     */
    private String restaurantId;

    @Override
    public int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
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
        return R.layout.activity_seat_selection;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: handleData must set restaurantId before loadData reads it.
        initView();
        handleData();
        loadData();
    }

    private void loadData() {
        if (!TextUtils.isEmpty(restaurantId)) {
            // stayId stays null when no stay is selected, and is passed on to the request as null.
            String stayId = null;
            if (LocalDataManager.getSelectedStay() != null) {
                stayId = LocalDataManager.getSelectedStay().id;
            }

            getRestaurant(HotelHelper.getHotelId(), restaurantId, stayId);
        }
    }

    private void initView() {
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(LocalDataManager.getGenericColorSecondary());

        titleSeatSelectionTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
    }

    private void handleData() {
        // The extra is a Parcels-wrapped String; unwrap returns the object, which is cast back to
        // String.
        restaurantId = (String) Parcels.unwrap(getIntent().getParcelableExtra("alacarte_reservation_slot_restaurant_id"));
    }

    /**
     * Clears the list and adds one cell for each slot whose availableSeats text is not exactly
     * "0". If no cell was added, it shows a single empty-state cell. Example: slots with seats
     * "0", "3" and "5" give two cells.
     */
    private void bindReservationSlots(List<ReservationSlot> reservationSlots, String timezoneId, AlacarteConfig alacarteConfig) {
        showRefreshing(false);
        reservationSlotRecyclerView.removeAllCells();
        for (ReservationSlot slot : reservationSlots) {
            // The test compares text, not numbers, and calls equals on availableSeats, so a null
            // value throws NullPointerException here.
            if (!slot.availableSeats.equals("0")) {
                ReservationSlotCell cell = new ReservationSlotCell(slot);
                reservationSlotRecyclerView.addCell(cell);
                // Cells for non-reservable slots are still listed, drawn dimmed by the cell, but
                // get no click listener.
                if (slot.isReservable) {
                    cell.setOnCellClickListener(clickedSlot -> {
                        Navigator.navigatePeopleSelectionActivity(ReservationSlotActivity.this, restaurantId, clickedSlot, timezoneId, alacarteConfig, slot.isAllDay);
                        // Finishing after navigating removes this screen from the back stack, so
                        // going back from people selection skips it.
                        finish();
                    });
                }
            }
        }

        // This also covers a slot list in which every entry has "0" seats.
        if (reservationSlotRecyclerView.getAllCells().size() == 0) {
            reservationSlotRecyclerView.addCell(getEmptyState());
        }
    }

    /**
     * Each call enqueues a new request and nothing cancels an earlier one, so overlapping
     * refreshes each rebind the list when they return.
     */
    private void getRestaurant(String hotelId, String restaurantId, String stayId) {
        showRefreshing(true);
        RemoteDataManager.getInstance().getRestaurant(hotelId, restaurantId, stayId).enqueue(new Callback<Restaurant>() {

            @Override
            public void onResponse(Call<Restaurant> call, Response<Restaurant> response) {
                showRefreshing(false);
                if (response.isSuccessful()) {
                    Restaurant restaurant = response.body();
                    // A successful response with no body turns the spinner off but leaves the list
                    // unchanged.
                    if (restaurant != null) {
                        bindReservationSlots(restaurant.reservationSlots, restaurant.timezoneId, restaurant.config);
                    }
                } else {
                    // response.message() is the HTTP reason phrase, which can be empty;
                    // showErrorMessage then falls back to the generic error string.
                    showErrorMessage(response.message());
                }
            }

            @Override
            public void onFailure(Call<Restaurant> call, Throwable t) {
                showRefreshing(false);
                t.printStackTrace();
                // RestErrorUtil maps network and conversion failures to a message based on the
                // throwable.
                showErrorMessage(new RestErrorUtil(ReservationSlotActivity.this).getErrorMessageByErrorType(t));
            }
        });

    }

    @Override
    public void onRefresh() {
        loadData();
    }

    /**
     * Only a request for true while the spinner is stopped turns it on, and only false turns it
     * off. True while it is already showing after a pull leaves it on.
     */
    private void showRefreshing(boolean isRefreshing) {
        if (!swipeRefreshLayout.isRefreshing() && isRefreshing) {
            swipeRefreshLayout.setRefreshing(true);
            return;
        }
        if (!isRefreshing) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void showErrorMessage(String message) {
        DeloreanDialogFragment deloreanDialogFragment;
        // A null or empty message selects R.string.message_generic_error instead.
        if (!TextUtils.isEmpty(message)) {
            deloreanDialogFragment = DeloreanDialogFragment.newInstance(
                    new DeloreanUtil(ReservationSlotActivity.this).getErrorDeloreanByMessage(message));
        } else {
            deloreanDialogFragment = DeloreanDialogFragment.newInstance(
                    new DeloreanUtil(ReservationSlotActivity.this).getErrorDeloreanByMessage(R.string.message_generic_error));
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(deloreanDialogFragment, "");
        // commitAllowingStateLoss lets the dialog be added even when the callback arrives after
        // the activity saved its state, where commit would throw.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * A new cell is built on each call; it is shown as the only cell when no slot passes the seat
     * filter.
     */
    private SimpleCell getEmptyState() {
        ActionableEmptyStateModel state = new ActionableEmptyStateModel();
        state.title = getString(R.string.message_alacarte_no_slot);

        return new ActionableEmptyStateCell(state);
    }
}
