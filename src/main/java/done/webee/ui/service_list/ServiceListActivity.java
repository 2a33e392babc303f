package done.webee.ui.service_list;

import android.os.Bundle;

import done.webee.R;
import done.webee.constant.ScreenNames;
import done.webee.data.local.LocalDataManager;
import done.webee.ui.jesus.JesusActivity;
import done.webee.util.ActivityUtils;

import org.parceler.Parcels;

/**
 * A service list on its own screen, used for the city guide. Navigator passes the category
 * wrapped under "service_list_category"; without it the fragment shows hotel services.
 */
public class ServiceListActivity extends JesusActivity {

    @Override
    protected int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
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
    protected int getLayout() {
        return R.layout.activity_service_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreenName(ScreenNames.SERVICE_LIST_SCREEN.name());

        // After a restore the fragment manager brings the fragment back itself.
        if (savedInstanceState == null) {
            ServiceCategory serviceCategory = null;
            if (getIntent().getExtras() != null) {
                serviceCategory = Parcels.unwrap(getIntent().getExtras().getParcelable("service_list_category"));
            }
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), ServiceListFragment.newInstance(serviceCategory),
                    R.id.container_service_list);
        }
    }
}
