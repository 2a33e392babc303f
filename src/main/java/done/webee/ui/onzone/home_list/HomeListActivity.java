/*
 * A screen that lists the user's bookings as selectable places, loads them over the network and
 * reloads them on pull-to-refresh. onCreate reads the initial-page flag, sets up the views, then
 * starts loading. Loading runs as an async Retrofit call whose callbacks hide both the pull
 * spinner and the full-screen loading before showing results or an error dialog. Picking a booking
 * stores it in OnzoneHelper, closes this screen and opens the splash screen. On the initial page
 * with exactly one booking, that step happens on its own.
 */
package done.webee.ui.onzone.home_list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.constant.ScreenNames;
import done.webee.data.RemoteDataManager;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Booking;
import done.webee.ui.delorean.Delorean;
import done.webee.ui.delorean.DeloreanDialogFragment;
import done.webee.ui.delorean.DeloreanUtil;
import done.webee.ui.empty_state.ActionableEmptyStateCell;
import done.webee.ui.empty_state.ActionableEmptyStateModel;
import done.webee.ui.empty_state.EmptyStateActionType;
import done.webee.ui.jesus.JesusActivity;
import done.webee.ui.onzone.model.Address;
import done.webee.ui.onzone.onzone_helper.OnzoneHelper;
import done.webee.ui.simple_header.SimpleHeaderCell;
import done.webee.util.ControlUtils;
import done.webee.util.HotelHelper;
import done.webee.util.Navigator;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeListActivity extends JesusActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerview_home)
    SimpleRecyclerView bookingRecyclerView;

    @BindView(R.id.swiperefresh_home_list)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;

    @BindView(R.id.container_loading)
    FrameLayout containerLoading;

    /**
     * Read once in handleData; when true, a single booking is picked without showing the list.
     */
    boolean isInitialPage;

    @Override
    public int getLayout() {
        return R.layout.activity_home_list;
    }

    @Override
    public boolean isBackButtonEnable() {
        return true;
    }

    @Override
    public boolean isToolbarEnable() {
        return true;
    }

    @Override
    public int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
    }

    /**
     * The order matters: handleData sets isInitialPage, which bindAddress reads, and setupViews
     * wires the refresh layout before loadData may change its state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        handleData();
        setupViews();
        loadData();
        setScreenName(ScreenNames.HOME_LIST_SCREEN.name());
    }

    /**
     * The unwrapped value is cast to Boolean and unboxed, so the extra must be present and hold a
     * non-null Boolean.
     */
    private void handleData() {
        isInitialPage = ((Boolean) Parcels.unwrap(getIntent().getParcelableExtra("bundle_home_list_is_initial_page")));
    }

    private void setupViews() {
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(LocalDataManager.getGenericColorSecondary());
        loading.setIndicatorColor(LocalDataManager.getGenericColorSecondary());
    }

    private void loadData() {
        // For a logged-out user nothing is fetched, and the pull's spinner is turned off.
        if (ControlUtils.isUserLogin()) {
            fetchAddressList(UserDataManager.getUserId(), HotelHelper.getHotelId());
        } else {
            showRefreshing(false);
        }
    }

    /**
     * Showing reveals the container before animating the indicator in, and hiding does the
     * reverse, so the indicator is never animated inside a hidden container.
     */
    private void showLoading(boolean isLoad) {
        if (isLoad) {
            containerLoading.setVisibility(View.VISIBLE);
            loading.smoothToShow();
        } else {
            loading.smoothToHide();
            containerLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Stops both kinds of progress before rebuilding the list, since a load may start from
     * onCreate or from a pull.
     */
    private void onSuccessGetBookings(List<Booking> bookingList) {
        showRefreshing(false);
        showLoading(false);
        bindAddress(bookingList);
    }

    /**
     * Clears the old cells first so a refresh replaces the list instead of appending to it. The
     * header always comes first.
     */
    private void bindAddress(List<Booking> bookingList) {
        bookingRecyclerView.removeAllCells();

        List<SimpleCell> cellList = new ArrayList<>();

        SimpleHeaderCell headerCell = new SimpleHeaderCell(new SimpleHeaderCell.SimpleHeaderModel(getString(R.string.label_my_places_uppercase), getString(R.string.label_my_places_subtitle)));
        cellList.add(headerCell);

        // A null body and an empty list are treated alike: one empty-state cell is shown, whose
        // action is sign-out.
        if (bookingList == null || bookingList.size() <= 0) {
            ActionableEmptyStateModel emptyStateModel = new ActionableEmptyStateModel();
            emptyStateModel.title = getString(R.string.label_place_not_found);
            emptyStateModel.actionType = EmptyStateActionType.SIGN_OUT;
            emptyStateModel.actionTitle = getString(R.string.label_sign_out_uppercase);

            ActionableEmptyStateCell emptyStateCell = new ActionableEmptyStateCell(emptyStateModel);
            cellList.add(emptyStateCell);
        } else if (isInitialPage && bookingList.size() == 1) {
            OnzoneHelper.getInstance().saveSelectedAddress(bookingList.get(0));
            finish();
            Navigator.navigateSplashActivity(this);
            return;
        } else {
            for (Booking booking : bookingList) {
                HomeCell homeCell = new HomeCell(booking);
                // Each cell saves its own booking as the selected address, then leaves for the
                // splash screen.
                homeCell.setOnCellClickListener((SimpleCell.OnCellClickListener<Booking>) homeItem -> {
                    OnzoneHelper.getInstance().saveSelectedAddress(homeItem);
                    finish();
                    Navigator.navigateSplashActivity(HomeListActivity.this);
                });

                cellList.add(homeCell);
            }
        }
        bookingRecyclerView.addCells(cellList);
    }

    /**
     * A null or empty message falls back to the generic error string; otherwise the given message
     * is turned into the dialog content.
     */
    private void onFailGetBookings(String message) {
        showRefreshing(false);
        showLoading(false);
        DeloreanDialogFragment dialogFragment =
                DeloreanDialogFragment.newInstance(!TextUtils.isEmpty(message) ?
                        new DeloreanUtil(this).getErrorDeloreanByMessage(message)
                        : new DeloreanUtil(this).getErrorDeloreanByMessage(R.string.message_generic_error));
        dialogFragment.show(getSupportFragmentManager(), "");
    }

    private void showRefreshing(boolean isFresh) {
        swipeRefreshLayout.setRefreshing(isFresh);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void fetchAddressList(String guid, String hotelId) {
        // The full-screen loading stays visible until onSuccessGetBookings or onFailGetBookings hides it.
        showLoading(true);

        List<Address> addressList = new ArrayList<>();
        Address address1 = new Address("Onzone", "156");
        Address address2 = new Address("Divan İstanbul Asia", "283");

        addressList.add(address1);
        addressList.add(address2);

        // The request is sent with null as its first argument and the user id stored in
        // LocalDataManager. The callbacks run later, on Retrofit's callback thread.
        RemoteDataManager
                .getInstance()
                .getBookings(null, LocalDataManager.getUserId())
                .enqueue(new Callback<List<Booking>>() {
                    @Override
                    public void onResponse(Call<List<Booking>> call, Response<List<Booking>> response) {
                        // A non-2xx response takes the same failure path as a network error, with
                        // no message, so the generic error is shown.
                        if (response.isSuccessful()) {
                            onSuccessGetBookings(response.body());
                        } else {
                            onFailGetBookings(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Booking>> call, Throwable t) {
                        t.printStackTrace();
                        onFailGetBookings(null);
                    }
                });
    }

    private void showInfoDialog(String title, String description, String firstButtonTitle, String secondButtonTitle, DeloreanDialogFragment.OrientationType orientationType, boolean closeOutside) {
        DeloreanDialogFragment.newInstance(new Delorean(title, description, firstButtonTitle, secondButtonTitle, orientationType, closeOutside))
                .show(getSupportFragmentManager(), "");
    }

    /**
     * A pull runs the same load as the first start, so the full-screen loading also shows while
     * the pull spinner is on.
     */
    @Override
    public void onRefresh() {
        loadData();
    }
}
