/*
 * A screen with a header and one action button that requests premium Wi-Fi for the selected stay.
 * initViews adds a header cell and an action cell to the list. The header's title and subtitle
 * come from the premium_wifi dashboard item, or from built-in text. Pressing the action sends a
 * request through the remote data manager; while it runs, a loading overlay shows and the button
 * is disabled. On success an info screen shows the server's result text, and on any other outcome
 * it shows a generic error.
 */
package done.webee.ui.premium_wifi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.jaychang.srv.SimpleRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.data.RemoteDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Dashboard;
import done.webee.data.model.PremiumWifiRes;
import done.webee.ui.dashboard.ModuleType;
import done.webee.ui.info.InfoActivity;
import done.webee.ui.jesus.JesusActivity;
import done.webee.ui.page_header.PageHeaderCell;
import done.webee.ui.page_header.PageHeaderModel;
import done.webee.ui.service_detail.action.ActionCell;
import done.webee.ui.service_detail.action.ActionModel;
import done.webee.util.HotelHelper;
import done.webee.util.Navigator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PremiumWifiActivity extends JesusActivity {
    @BindView(R.id.recycleriew_premium_wifi)
    SimpleRecyclerView premiumWifiRecyclerView;
    @BindView(R.id.loading)
    AVLoadingIndicatorView loadingIndicatorView;
    @BindView(R.id.container_loading)
    FrameLayout containerLoading;

    @Override
    protected int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        loadingIndicatorView.setIndicatorColor(LocalDataManager.getGenericColorSecondary());
        Dashboard dashboardItem = HotelHelper.getDashboardItemByModuleType(ModuleType.premium_wifi);
        String title = "";
        String subTitle = "";
        if (dashboardItem != null) {
            title = dashboardItem.title;
            subTitle = dashboardItem.subTitle;
        }
        // An empty title on the dashboard item falls back as well, not only a missing item.
        if (TextUtils.isEmpty(title))
            title = "FREE PREMIUM\nWi-Fi FOR MOBILE USER";
        if (TextUtils.isEmpty(subTitle))
            subTitle = "Bandwidth: Up to 20Mbps\nData Transfer: unlimited\nDuration: Free as long as you actively using our mobile application";

        PageHeaderCell headerCell = new PageHeaderCell(new PageHeaderModel(title, subTitle, R.drawable.ic_premium_wifi));
        premiumWifiRecyclerView.addCells(headerCell);

        ActionModel actionModel = new ActionModel(getString(R.string.label_request_free_premium_wifi_uppercase));
        ActionCell actionCell = new ActionCell(actionModel);
        actionCell.setOnActionClickListener(button -> {
            // With no selected stay the click does nothing: no overlay and no request.
            if (LocalDataManager.getSelectedStay() != null) {
                callFasterInternetService(LocalDataManager.getSelectedStay().id, button);
            }
        });
        premiumWifiRecyclerView.addCell(actionCell);
    }

    private void callFasterInternetService(String stayId, final Button button) {
        // The overlay and the disabled button keep further taps from sending a second request
        // while this one is pending.
        showLoading(true);
        button.setEnabled(false);
        RemoteDataManager.getInstance().getFasterInternet(stayId).enqueue(new Callback<PremiumWifiRes>() {
            @Override
            public void onResponse(Call<PremiumWifiRes> call, Response<PremiumWifiRes> response) {
                showLoading(false);
                button.setEnabled(true);
                // A successful HTTP status finishes this screen before the info screen opens. If
                // the body is null, the screen closes with no message shown.
                if (response.isSuccessful()) {
                    finish();
                    PremiumWifiRes fasterInternetRes = response.body();
                    if (fasterInternetRes != null)
                        showSuccessMessage(fasterInternetRes.result);
                } else {
                    // A non-2xx status also closes this screen. A network failure below does not:
                    // the screen stays open with the button enabled again, so the user can retry.
                    finish();
                    showErrorMessage();
                }
            }

            @Override
            public void onFailure(Call<PremiumWifiRes> call, Throwable t) {
                showLoading(false);
                button.setEnabled(true);
                t.printStackTrace();
                showErrorMessage();
            }
        });
    }

    private void showSuccessMessage(String message) {
        // Uses the same fallback as the header title; the subtitle is not used here.
        Dashboard dashboardItem = HotelHelper.getDashboardItemByModuleType(ModuleType.premium_wifi);
        String header = "";
        if (dashboardItem != null) {
            header = dashboardItem.title;
        }
        if (TextUtils.isEmpty(header))
            header = "FREE PREMIUM\nWi-Fi FOR MOBILE USER";
        Navigator.navigateInfoActivity(this, InfoActivity.InfoType.REQUEST_SUCCESS, header, message, getString(R.string.label_inbox_uppercase));
    }

    private void showErrorMessage() {
        Navigator.navigateInfoActivity(this, InfoActivity.InfoType.REQUEST_FAIL, getString(R.string.label_warning_uppercase), getString(R.string.message_generic_error), "");
    }

    private void showLoading(boolean show) {
        // The container is shown before the indicator animates in. When hiding, the indicator is
        // told to hide first and the container goes after it.
        if (show) {
            containerLoading.setVisibility(View.VISIBLE);
            loadingIndicatorView.smoothToShow();
        } else {
            loadingIndicatorView.smoothToHide();
            containerLoading.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_premium_wifi;
    }

    @Override
    protected boolean isBackButtonEnable() {
        return true;
    }

    @Override
    protected boolean isToolbarEnable() {
        return true;
    }
}
