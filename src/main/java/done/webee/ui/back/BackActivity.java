package done.webee.ui.back;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import done.webee.R;
import done.webee.base.BaseActivity;
import done.webee.data.local.LocalDataManager;
import done.webee.util.StyleUtil;

/**
 * Base for screens that bind their own toolbar and only need a way back. The subclass sets its
 * content and binds its views, then hands the toolbar to initToolbar.
 */
public abstract class BackActivity extends BaseActivity {

    /**
     * Installs the toolbar as the action bar with a tinted up arrow and no title. A subclass that
     * has a title turns the title back on itself.
     */
    public void initToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(StyleUtil.getDrawable(this, R.drawable.ic_arrow_back,
                    LocalDataManager.getGenericColorSecondary()));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
