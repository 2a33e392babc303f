package done.webee.ui.request_list;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;
import done.webee.base.BaseFragment;
import done.webee.data.RemoteDataManager;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Request;
import done.webee.event.OnRefreshRequestListEvent;
import done.webee.event.OnUserStateChangeEvent;
import done.webee.ui.empty_state.ActionableEmptyStateCell;
import done.webee.ui.empty_state.ActionableEmptyStateModel;
import done.webee.ui.empty_state.EmptyStateActionType;
import done.webee.ui.main.MainActivity;
import done.webee.ui.page_header.PageHeaderCell;
import done.webee.ui.page_header.PageHeaderModel;
import done.webee.util.AlerterUtils;
import done.webee.util.ControlUtils;
import done.webee.util.DeviceUtils;
import done.webee.util.HotelHelper;
import done.webee.util.Navigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Inbox tab: the signed-in user's requests at the current hotel, newest data from the server on
 * creation, on swipe, on OnRefreshRequestListEvent and on user state changes. The list is stored
 * locally, where the chat button and RequestDetailActivity look requests up, and its unread count
 * goes to the tab and chat badges.
 */
public class InboxFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swiperefresh_request_list)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerview_inbox)
    SimpleRecyclerView requestRecyclerView;

    public static InboxFragment newInstance() {
        Bundle args = new Bundle();
        InboxFragment fragment = new InboxFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_inbox;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(LocalDataManager.getGenericColorSecondary());
        // Paired with unregister in onDestroyView. The subscriptions are sticky, so registering
        // can deliver a stored event and load a second time right after this call.
        EventBus.getDefault().register(this);

        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    private void loadData() {
        if (ControlUtils.isUserLogin()) {
            fetchRequestList();
        } else {
            // Signed out: no requests to show, so the list asks the user to sign in and the
            // badges clear.
            showRefreshing(false);
            LocalDataManager.saveRequestList(new ArrayList<>());
            updateBadges(null);
            bindData(null);
        }
    }

    private void fetchRequestList() {
        showRefreshing(true);
        RemoteDataManager.getInstance().getRequests(HotelHelper.getHotelId(), UserDataManager.getUserId())
                .enqueue(new Callback<List<Request>>() {
                    @Override
                    public void onResponse(Call<List<Request>> call, Response<List<Request>> response) {
                        // Answers that arrive after the view is gone are dropped.
                        if (!isAdded() || swipeRefreshLayout == null) {
                            return;
                        }
                        showRefreshing(false);
                        if (response.isSuccessful() && response.body() != null) {
                            List<Request> requestList = response.body();
                            LocalDataManager.saveRequestList(requestList);
                            updateBadges(requestList);
                            bindData(requestList);
                        } else {
                            AlerterUtils.showToastMessage(getActivity(), getString(R.string.message_generic_error));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Request>> call, Throwable t) {
                        t.printStackTrace();
                        if (!isAdded() || swipeRefreshLayout == null) {
                            return;
                        }
                        showRefreshing(false);
                        AlerterUtils.showToastMessage(getActivity(), getString(R.string.message_generic_error));
                    }
                });
    }

    /**
     * A null list means signed out. Otherwise the header is followed by one InboxCell per
     * request, or by the empty state when there is none.
     */
    private void bindData(List<Request> requestList) {
        requestRecyclerView.removeAllCells();
        addHeader();

        if (requestList == null) {
            addEmptyState(getString(R.string.label_you_need_to_sign_in_use_this_service),
                    getString(R.string.label_sign_in_uppercase), EmptyStateActionType.NAVIGATE_SIGN_IN);
        } else if (requestList.isEmpty()) {
            addEmptyState(getString(R.string.label_request_list_empty_state), null, null);
        } else {
            for (Request request : requestList) {
                InboxCell cell = new InboxCell(request);
                cell.setOnCellClickListener(this::onClickItem);
                requestRecyclerView.addCell(cell);
            }
        }
    }

    private void onClickItem(Request request) {
        Navigator.navigateRequestDetailActivity(getActivity(), request.id, getTranslationButtonTextsMap());
    }

    /**
     * The translate button texts the detail screen expects, the same ones the chat button passes.
     */
    private HashMap<String, String> getTranslationButtonTextsMap() {
        HashMap<String, String> translateButtonTextMap = new HashMap<>();
        translateButtonTextMap.put(MainActivity.KEY_BACK_TO_ORIGINAL, "Show original speech");
        translateButtonTextMap.put(MainActivity.KEY_TRANSLATE, "Translate this speech into " + DeviceUtils.getAppLanguage2English());
        return translateButtonTextMap;
    }

    /**
     * A request counts as unread until its notificationOpened is exactly "true". The tab shows
     * the unread requests; the chat button shows 1 while the open chat is unread.
     */
    private void updateBadges(List<Request> requestList) {
        if (!(getActivity() instanceof MainActivity)) {
            return;
        }
        int unreadCount = 0;
        int unreadChatCount = 0;
        if (requestList != null) {
            Request chatRequest = LocalDataManager.getRequestForChat();
            for (Request request : requestList) {
                if (TextUtils.isEmpty(request.notificationOpened) || !request.notificationOpened.equals("true")) {
                    unreadCount++;
                    if (chatRequest != null && chatRequest.id != null && chatRequest.id.equals(request.id)) {
                        unreadChatCount++;
                    }
                }
            }
        }
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.setUnreadRequestListCount(unreadCount);
        mainActivity.updateChatBadgeCount(unreadChatCount);
    }

    private void addHeader() {
        PageHeaderModel headerModel = new PageHeaderModel(getString(R.string.label_inbox_uppercase),
                getString(R.string.label_tap_each_item_to_see_details), R.drawable.ic_inbox);
        requestRecyclerView.addCell(new PageHeaderCell(headerModel));
    }

    private void addEmptyState(String message, String actionTitle, EmptyStateActionType actionType) {
        ActionableEmptyStateModel emptyStateModel = new ActionableEmptyStateModel();
        emptyStateModel.title = message;
        emptyStateModel.actionTitle = actionTitle;
        emptyStateModel.actionType = actionType;
        requestRecyclerView.addCell(new ActionableEmptyStateCell(emptyStateModel));
    }

    /**
     * Starts the spinner only when asked and not already spinning, and stops it only when asked.
     */
    private void showRefreshing(boolean isRefreshing) {
        if (!swipeRefreshLayout.isRefreshing() && isRefreshing) {
            swipeRefreshLayout.setRefreshing(true);
        } else if (!isRefreshing) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshRequestListEvent(OnRefreshRequestListEvent event) {
        loadData();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public void onUserStateChange(OnUserStateChangeEvent event) {
        loadData();
    }
}
