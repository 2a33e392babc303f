package done.webee.ui.notification;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;
import done.webee.data.RemoteDataManager;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Notification;
import done.webee.event.OnNotificationListCountEvent;
import done.webee.event.OnNotificationListGetEvent;
import done.webee.firebase.Direction;
import done.webee.firebase.PushData;
import done.webee.ui.empty_state.ActionableEmptyStateCell;
import done.webee.ui.empty_state.ActionableEmptyStateModel;
import done.webee.ui.jesus.JesusActivity;
import done.webee.ui.main.PushNavigator;
import done.webee.ui.page_header.PageHeaderCell;
import done.webee.ui.page_header.PageHeaderModel;
import done.webee.util.AlerterUtils;
import done.webee.util.ControlUtils;
import done.webee.util.HotelHelper;
import done.webee.util.Navigator;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the logged-in user's notifications for the current hotel. The list reloads on swipe and
 * whenever an OnNotificationListGetEvent arrives.
 */
public class NotificationActivity extends JesusActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swiperefresh_request_list)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerview_inbox)
    SimpleRecyclerView notificationRecyclerView;

    /**
     * Last list received from the server. It stays null until the first successful response, so
     * bindData then draws only the header.
     */
    List<Notification> notificationList;

    @Override
    protected int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_notification;
    }

    @Override
    protected boolean isToolbarEnable() {
        return true;
    }

    @Override
    protected boolean isBackButtonEnable() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views must be bound before swipeRefreshLayout is configured below.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so reload events reach only a live
        // activity.
        EventBus.getDefault().register(this);

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(LocalDataManager.getGenericColorSecondary());

        loadData();
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    private void loadData() {
        // With no logged-in user nothing is requested and the spinner is turned off.
        if (ControlUtils.isUserLogin()) {
            getNotificationList();
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void getNotificationList() {
        // Both callbacks turn the spinner off, on an HTTP error and on a network failure alike.
        swipeRefreshLayout.setRefreshing(true);

        RemoteDataManager.getInstance().getNotifications(UserDataManager.getUserId(), HotelHelper.getHotelId()).enqueue(new Callback<List<Notification>>() {
            @Override
            public void onResponse(Call<List<Notification>> call, Response<List<Notification>> response) {
                swipeRefreshLayout.setRefreshing(false);

                if (response.isSuccessful()) {
                    notificationList = response.body();
                    onSuccessNotificationList(response.body());
                } else {
                    onFailureRequestList(getString(R.string.message_generic_error));
                }
            }

            @Override
            public void onFailure(Call<List<Notification>> call, Throwable t) {
                t.printStackTrace();

                onFailureRequestList(getString(R.string.message_generic_error));
                swipeRefreshLayout.setRefreshing(false);
            }

        });
    }

    private void onSuccessNotificationList(List<Notification> notificationList) {
        this.notificationList = notificationList;

        int count = 0;
        for (Notification item : notificationList) {
            // A null or empty value, or anything other than the exact string "true", counts as
            // unread. For example, isOpened values "true", "false" and null give a count of 2.
            if (TextUtils.isEmpty(item.isOpened) || !item.isOpened.equals("true")) {
                count++;
            }
        }

        // Posted before the list is redrawn, carrying the unread count computed above.
        EventBus.getDefault().post(new OnNotificationListCountEvent(count));
        bindData();
    }

    private void onFailureRequestList(String message) {
        AlerterUtils.showToastMessage(this, message);
    }

    private void bindData() {
        showRefreshing(false);

        // Clearing first keeps a refresh from appending a second header and a second copy of every
        // cell.
        notificationRecyclerView.removeAllCells();
        addHeader();

        // A null list shows only the header. An empty list shows the header plus the empty-state
        // cell.
        if (notificationList != null) {
            if (notificationList.size() > 0) {
                for (Notification item : notificationList) {
                    addNotificationCell(item);
                }
            } else {
                addEmptyState();
            }
        }
    }

    private void addHeader() {
        String title = getString(R.string.label_notifications_uppercase);
        String subtitle = getString(R.string.label_tap_each_item_to_see_details);
        int icon = R.drawable.ic_notifications;

        PageHeaderModel headerModel = new PageHeaderModel(title, subtitle, icon);
        PageHeaderCell headerCell = new PageHeaderCell(headerModel);
        notificationRecyclerView.addCell(headerCell);
    }

    private void addNotificationCell(Notification item) {
        NotificationCell cell = new NotificationCell(item);
        notificationRecyclerView.addCell(cell);
        // Each cell gets its own listener, which passes that cell's Notification to onClickItem.
        cell.setOnCellClickListener(requrest -> {
            onClickItem(requrest);
        });
    }

    private void onClickItem(Notification item) {
        if (item.payload != null) {
            // A SURVEY item without a surveyId opens the survey screen and keeps this activity
            // open. A SURVEY item with a surveyId falls through to the generic branch below.
            if (Direction.SURVEY.name().equals(item.payload.direction) && TextUtils.isEmpty(item.payload.surveyId)) {
                Navigator.navigateSurveyActivityForPush(this, null, null, item);
            } else if (!TextUtils.isEmpty(item.payload.direction)) {
                PushData pushData = new PushData();
                pushData.direction = item.payload.direction;
                pushData.parameters = item.payload.parameters;

                PushNavigator.getInstance().navigate(this, pushData);
                // Closed after handing off to PushNavigator, unlike the survey path above.
                finish();
            } else {
                Navigator.navigateNotificationDetailActivity(this, item);
            }
        }
    }

    private void addEmptyState() {
        ActionableEmptyStateModel emptyStateModel = new ActionableEmptyStateModel();
        emptyStateModel.title = getString(R.string.label_notification_list_empty_state);
        ActionableEmptyStateCell emptyStateCell = new ActionableEmptyStateCell(emptyStateModel);
        notificationRecyclerView.addCell(emptyStateCell);
    }

    /**
     * Starts the spinner only when enabled is true and it is not already spinning. Every other
     * call stops it.
     */
    private void showRefreshing(boolean enabled) {
        if (!swipeRefreshLayout.isRefreshing() && enabled) {
            swipeRefreshLayout.setRefreshing(true);
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because getNotificationList touches views.
     * NotificationDetailActivity posts this after its mark-opened request, whether the request
     * succeeded or failed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationListSuccessEvent(OnNotificationListGetEvent getEvent) {
        getNotificationList();
    }
}
