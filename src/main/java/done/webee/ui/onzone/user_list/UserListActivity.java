/*
 * Shows a refreshable list of sub-users. onCreate colors the spinners, then loadData fetches the
 * list when a user is logged in and otherwise only stops the pull-to-refresh spinner.
 * fetchUserList builds two fixed sample users and hands them to onSuccessGetUserList, which hides
 * both indicators and has bindUsers rebuild the cells. The cells are a header, one OnzoneUserCell
 * per user, and an add-user button. Pulling to refresh runs loadData again.
 */
package done.webee.ui.onzone.user_list;

import android.graphics.Color;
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
import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.ui.delorean.Delorean;
import done.webee.ui.delorean.DeloreanDialogFragment;
import done.webee.ui.delorean.DeloreanUtil;
import done.webee.ui.jesus.JesusActivity;
import done.webee.ui.onzone.actionable_button.ActionableButtonCell;
import done.webee.ui.onzone.actionable_button.ActionableButtonModel;
import done.webee.ui.simple_header.SimpleHeaderCell;
import done.webee.util.ControlUtils;
import done.webee.util.HotelHelper;
import done.webee.util.Navigator;

import java.util.ArrayList;
import java.util.List;

public class UserListActivity extends JesusActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerview_home)
    SimpleRecyclerView userListRecyclerView;

    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;

    @BindView(R.id.container_loading)
    FrameLayout containerLoading;

    @BindView(R.id.swiperefresh_home_list)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
        loadData();
    }

    private void setupViews() {
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(LocalDataManager.getGenericColorSecondary());
        loading.setIndicatorColor(LocalDataManager.getGenericColorSecondary());
    }

    /**
     * When no user is logged in, only the swipe spinner is stopped: the cells already on screen
     * stay, and the full-screen loader is never shown.
     */
    private void loadData() {
        if (ControlUtils.isUserLogin()) {
            fetchUserList(UserDataManager.getUserId(), HotelHelper.getHotelId());
        } else {
            showRefreshing(false);
        }
    }

    /**
     * Showing makes the container visible before the indicator animates in, and hiding starts the
     * indicator's hide before its container is removed.
     */
    private void showLoading(boolean show) {
        if (show) {
            containerLoading.setVisibility(View.VISIBLE);
            loading.smoothToShow();
        } else {
            loading.smoothToHide();
            containerLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Both indicators are cleared because a load can start from either onCreate or onRefresh.
     */
    private void onSuccessGetUserList(List<OnzoneUser> userList) {
        showRefreshing(false);
        showLoading(false);

        bindUsers(userList);
    }

    private void bindUsers(List<OnzoneUser> userList) {
        // Removing every cell first keeps a refresh from appending a second header, user set and
        // button below the old ones.
        userListRecyclerView.removeAllCells();

        List<SimpleCell> cellList = new ArrayList<>();

        SimpleHeaderCell simpleHeaderCell = new SimpleHeaderCell(new SimpleHeaderCell.SimpleHeaderModel(
            "KULLANICILAR",
            "Alt kullanıcı olarak eklediğiniz kişileri bu ekranda görebilirsiniz.\n\nYeni kullanıcı ekleyebilir, yetki verdiğiniz kişileri silebilirsiniz."
        ));
        cellList.add(simpleHeaderCell);

        // A null or empty list still yields the header and the add button, so the screen always
        // has those two cells.
        if (userList != null && userList.size() > 0) {
            for (OnzoneUser onzoneUser : userList) {
                cellList.add(new OnzoneUserCell(onzoneUser));
            }
        }

        ActionableButtonModel actionableButtonModel = new ActionableButtonModel(
            "YENİ KULLANICI EKLE",
            LocalDataManager.getGenericColorSecondary(),
            Color.WHITE
        );
        ActionableButtonCell actionableButtonCell = new ActionableButtonCell(actionableButtonModel);
        // Tapping the button opens the add-user screen, with this activity passed to Navigator as
        // the context.
        actionableButtonCell.setOnActionButton(new ActionableButtonCell.OnClickActionButton() {
            @Override
            public void onClick() {
                Navigator.navigateAddOnzoneUserActivity(UserListActivity.this);
            }
        });
        cellList.add(actionableButtonCell);

        userListRecyclerView.addCells(cellList);
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either falls back to the generic error
     * string resource.
     */
    private void onFailUserList(String message) {
        showRefreshing(false);

        if (!TextUtils.isEmpty(message)) {
            Delorean errorDelorean = new DeloreanUtil(this).getErrorDeloreanByMessage(message);
            DeloreanDialogFragment.newInstance(errorDelorean).show(getSupportFragmentManager(), "");
        } else {
            Delorean errorDelorean = new DeloreanUtil(this).getErrorDeloreanByMessage(R.string.message_generic_error);
            DeloreanDialogFragment.newInstance(errorDelorean).show(getSupportFragmentManager(), "");
        }
    }

    private void showRefreshing(boolean show) {
        swipeRefreshLayout.setRefreshing(show);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Success is reported synchronously in the same call, so the loader shown here is hidden again
     * before this method returns.
     */
    private void fetchUserList(String userId, String hotelId) {
        showLoading(true);

        // Static sample users
        List<OnzoneUser> onzoneUserList = new ArrayList<>();
        onzoneUserList.add(new OnzoneUser("kullanici1"));
        onzoneUserList.add(new OnzoneUser("kullanici2"));

        onSuccessGetUserList(onzoneUserList);
    }

    private void showInfoDialog(String title, String description, String btnText, String btnSecondaryText, DeloreanDialogFragment.OrientationType orientationType, boolean isCancelable) {
        Delorean delorean = new Delorean(title, description, btnText, btnSecondaryText, orientationType, isCancelable);
        DeloreanDialogFragment.newInstance(delorean).show(getSupportFragmentManager(), "");
    }

    @Override
    protected boolean isBackButtonEnable() {
        return true;
    }

    @Override
    protected boolean isToolbarEnable() {
        return true;
    }

    /**
     * Uses the same secondary color as the spinners and the add button.
     */
    @Override
    protected int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_home_list;
    }

    /**
     * Called by SwipeRefreshLayout on a pull gesture, since setupViews registers this activity as
     * its listener.
     */
    @Override
    public void onRefresh() {
        loadData();
    }
}
