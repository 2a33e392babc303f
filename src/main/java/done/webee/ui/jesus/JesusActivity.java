/*
 * Base activity that sets the content layout chosen by a subclass, binds annotated views, and sets
 * up the toolbar from the subclass's answers. onCreate runs its steps in a fixed order:
 * setContentView, ButterKnife.bind, then the toolbar, back-button and arrow-color setup. Each
 * setup step reads the action bar that the toolbar step installs. Subclasses supply the layout,
 * the flags and the arrow color through the four abstract methods, and the toolbar's home button
 * is routed to onBackPressed.
 */
package done.webee.ui.jesus;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import done.webee.R;
import done.webee.base.BaseActivity;
import done.webee.util.StyleUtil;

public abstract class JesusActivity extends BaseActivity {

    @BindView(R.id.webee_toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        // Binding must follow setContentView so that the views exist. The layout must contain
        // webee_toolbar, or binding throws.
        ButterKnife.bind(this);
        enableToolbar(isToolbarEnable());
        enableBackButton(isBackButtonEnable());
        prepareNavigationColor(navigationColor());
    }

    protected abstract int navigationColor();

    protected abstract boolean isToolbarEnable();

    protected abstract boolean isBackButtonEnable();

    protected abstract int getLayout();

    /**
     * Sets the tinted arrow only when the back button is on and an action bar exists, that is,
     * when the toolbar was installed or the theme provides an action bar.
     */
    private void prepareNavigationColor(int color) {
        if (isBackButtonEnable() && getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(StyleUtil.getDrawable(this, R.drawable.ic_arrow_back, color));
        }
    }

    private void prepareWindow() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    private void enableToolbar(boolean enable) {
        if (enable) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
        }
    }

    private void enableBackButton(boolean enable) {
        // Checks isToolbarEnable rather than the enable argument, so with the toolbar off the up
        // button is left untouched even when enable is true.
        if (isToolbarEnable() && getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(enable);
        }
    }

    /**
     * Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0 when
     * the name is not found, and the method then returns 0.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar's up button reports android.R.id.home. Handling it here makes it act
            // like the system back key.
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
