/*
 * Shows the user's preferences as a checkbox list, lets them toggle entries and saves the whole
 * list to the server. The list arrives as a Parceler-wrapped intent extra in onCreate and is
 * handed to PreferenceController. Every checkbox change comes back through onPreferenceChanaged,
 * which flips the matching Preference in that same list and sets it again so the rows rebuild. The
 * save button sends the list with the stored user id, and on success it posts a sticky refresh
 * event and closes after the alert.
 */
package done.webee.ui.preference_list;

import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.data.RemoteDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Preference;
import done.webee.data.model.PreferencesAndLoyalty;
import done.webee.event.OnRefreshPreferencesAndLoyaltyEvent;
import done.webee.ui.jesus.JesusActivity;
import done.webee.util.StyleUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PreferenceListActivity extends JesusActivity implements PreferenceController.AdapterCallbacks {

    @BindView(R.id.epoxy_preferences)
    EpoxyRecyclerView preferencesRecyclerView;

    @BindView(R.id.button_preferences_save)
    Button actionButton;

    @BindView(R.id.loading_prefrence_list)
    AVLoadingIndicatorView loadingIndicatorView;

    private List<Preference> preferences;

    private PreferenceController controller;

    @Override
    protected int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initStyle();

        // handleData must run before initController, because initController hands the unwrapped
        // list to the controller; swapping them would build with a null list and show only the
        // header.
        handleData();

        initController();

    }

    private void handleData() {
        preferences = Parcels.unwrap(getIntent().getParcelableExtra("account_preferences"));

    }

    private void initStyle() {
        actionButton.setBackground(StyleUtil.getSecondButtonSelector(LocalDataManager.getGenericColorSecondary(), this));

        loadingIndicatorView.setIndicatorColor(LocalDataManager.getGenericColorSecondary());

    }

    private void initController() {
        controller = new PreferenceController(this, this);

        // "pref" is not used when models are built. Later toggles change the same Preference
        // objects in place and set the data again, so the models are rebuilt.
        controller.setData(preferences, "pref");

        preferencesRecyclerView.setController(controller);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_preference_list;
    }

    @Override
    protected boolean isBackButtonEnable() {
        return true;
    }

    @Override
    protected boolean isToolbarEnable() {
        return true;
    }

    @Override
    public void onPreferenceChanaged(int id) {
        // Every Preference with a matching id is flipped, so duplicate ids would all change
        // together. The objects are changed in place, so passing the same list to setData yields
        // models with the new isChecked values.
        for (Preference preference : preferences) if (preference.id == id) preference.isSelected = !preference.isSelected;
        controller.setData(preferences, "pref");
    }

    @OnClick(R.id.button_preferences_save)
    public void onClickActionButton() {
        patchUserPreferences();
    }

    private void patchUserPreferences() {
        String cognitoUserId = LocalDataManager.getUserId();
        // The button stays disabled while the request runs, which keeps a second tap from sending
        // another patch.
        showLoading(true);
        PreferencesAndLoyalty preferencesAndLoyalty = new PreferencesAndLoyalty();
        preferencesAndLoyalty.preferences = preferences;
        preferencesAndLoyalty.cognitoUserId = cognitoUserId;

        RemoteDataManager.getInstance().patchPreferencesAndLoyalty(cognitoUserId, preferencesAndLoyalty).enqueue(new Callback<PreferencesAndLoyalty>() {
            @Override
            public void onResponse(Call<PreferencesAndLoyalty> call, Response<PreferencesAndLoyalty> response) {
                showLoading(false);

                // The alert appears only on a successful response. Its callback posts the event as
                // sticky, so a screen that subscribes later still receives it, and then closes
                // this screen.
                if (response.isSuccessful()) showAlerter("", getString(R.string.message_profile_update_success), () -> {
                    EventBus.getDefault().postSticky(new OnRefreshPreferencesAndLoyaltyEvent());
                    finish();
                });

            }

            @Override
            public void onFailure(Call<PreferencesAndLoyalty> call, Throwable t) {
                t.printStackTrace();
                showLoading(false);
            }
        });
    }

    /**
     * The button's enabled state always mirrors the indicator: it is off while loading and back on
     * when loading ends.
     */
    private void showLoading(boolean show) {
        if (show) {
            actionButton.setEnabled(false);
            loadingIndicatorView.smoothToShow();
        } else {
            actionButton.setEnabled(true);
            loadingIndicatorView.smoothToHide();
        }
    }

}
