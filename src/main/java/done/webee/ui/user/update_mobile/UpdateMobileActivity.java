package done.webee.ui.user.update_mobile;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import done.webee.R;
import done.webee.ui.back.BackActivity;
import done.webee.util.ActivityUtils;

/**
 * Hosts UpdateMobileFragment, which holds the form and its presenter, under a toolbar with a way
 * back.
 */
public class UpdateMobileActivity extends BackActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_mobile);
        ButterKnife.bind(this);
        initToolbar(toolbar);

        // After a restore the fragment manager brings the fragment back itself.
        if (savedInstanceState == null) {
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), UpdateMobileFragment.newInstance(),
                    R.id.container_update_mobile);
        }
    }
}
