/*
 * Shows a result screen with an icon, a title, a description and one action button, styled by an
 * InfoType read from the launching intent. The base class's onCreate sets the layout and binds the
 * views. Only after that do handleIntent copy the extras and bindData style and fill the widgets,
 * so the widget fields are already set when bindData uses them. Both buttons leave the screen
 * through onBackPressed. For REQUEST_SUCCESS they also post EventBus events: a tab change plus a
 * success event from the action button, or a list-refresh event from the close button.
 */
package done.webee.ui.info;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.event.OnRefreshRequestListEvent;
import done.webee.event.OnRequestSuccessEvent;
import done.webee.event.OnTabChangeEvent;
import done.webee.ui.jesus.JesusActivity;
import done.webee.util.StyleUtil;

import org.greenrobot.eventbus.EventBus;

public class InfoActivity extends JesusActivity {

    /**
     * Extra keys that callers put in the launching intent. BUNDLE_INFO_TYPE must hold an InfoType
     * as a Serializable; the other keys hold plain strings.
     */
    public static final String BUNDLE_INFO_TYPE = "info_type";
    public static final String BUNDLE_INFO_TITLE = "info_title";
    public static final String BUNDLE_INFO_DESCRIPTION = "info_description";
    public static final String BUNDLE_INFO_ACTION_TITLE = "info_action_title";

    @BindView(R.id.textview_info_title)
    TextView titleTextView;

    @BindView(R.id.textview_info_description)
    TextView descriptionTextView;

    @BindView(R.id.button_info_action)
    Button actionButton;

    @BindView(R.id.imageview_info_image)
    ImageView typeImageView;

    /**
     * Fixed resources for the REQUEST_FAIL look. The other types take their colors from
     * LocalDataManager instead.
     */
    @BindColor(R.color.palette_2)
    int failColor;

    @BindDrawable(R.drawable.ic_fail)
    Drawable failDrawable;

    @BindDrawable(R.drawable.selector_button_dark)
    Drawable failSelectorDrawable;

    /**
     * Copied from the intent extras by handleIntent. Each one stays null when the extras or its
     * key are missing.
     */
    private InfoType infoType;
    private String title;
    private String description;
    private String actionTitle;

    /**
     * SUCCESS and REQUEST_SUCCESS look the same here and differ only in what the buttons post.
     * SERVICE_COMING_SOON changes just the icon, and REQUEST_FAIL uses the fixed fail resources.
     */
    public enum InfoType {
        SUCCESS, REQUEST_SUCCESS, REQUEST_FAIL, SERVICE_COMING_SOON
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These steps must run after super.onCreate, which sets the layout and binds the annotated
        // views; bindData reads those widget fields.
        handleIntent();
        bindData();
    }

    private void handleIntent() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // The cast throws ClassCastException if the extra holds some other Serializable. A
            // missing key gives null, and bindData then finishes the activity.
            infoType = (InfoType) getIntent().getExtras().getSerializable(BUNDLE_INFO_TYPE);
            title = getIntent().getExtras().getString(BUNDLE_INFO_TITLE);
            description = getIntent().getExtras().getString(BUNDLE_INFO_DESCRIPTION);
            actionTitle = getIntent().getExtras().getString(BUNDLE_INFO_ACTION_TITLE);
        }
    }

    private void bindData() {

        if (infoType != null) {
            switch (infoType) {
                case SUCCESS:
                    typeImageView.setImageDrawable(StyleUtil.getDrawable(this, R.drawable.ic_success, LocalDataManager.getGenericColorSecondary()));
                    titleTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
                    actionButton.setBackground(StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), this));
                    break;
                case REQUEST_SUCCESS:
                    typeImageView.setImageDrawable(StyleUtil.getDrawable(this, R.drawable.ic_success, LocalDataManager.getGenericColorSecondary()));
                    titleTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
                    actionButton.setBackground(StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), this));
                    break;
                case REQUEST_FAIL:
                    typeImageView.setImageDrawable(failDrawable);
                    titleTextView.setTextColor(failColor);
                    actionButton.setBackground(failSelectorDrawable);
                    break;
                case SERVICE_COMING_SOON:
                    typeImageView.setImageDrawable(StyleUtil.getDrawable(this, R.drawable.ic_announcement, LocalDataManager.getGenericColorSecondary()));
                    titleTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
                    actionButton.setBackground(StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), this));
                    break;
            }
        } else {
            // finish does not stop this method, so the text steps below still run on the bound
            // views.
            finish();
        }

        // An empty title or description keeps whatever text the layout gives the view, unlike
        // ImageHeaderCell, which clears it.
        if (!TextUtils.isEmpty(title)) {
            titleTextView.setText(title);
        }

        if (!TextUtils.isEmpty(description)) {
            descriptionTextView.setText(description);
        }

        if (!TextUtils.isEmpty(actionTitle)) {
            actionButton.setText(actionTitle);
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            actionButton.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.button_info_action)
    public void onClickActionButton() {
        // The screen is closed first. For REQUEST_SUCCESS, a tab change with index 3 is posted,
        // followed by a success event.
        onBackPressed();

        if (infoType.equals(InfoType.REQUEST_SUCCESS)) {
            EventBus.getDefault().post(new OnTabChangeEvent(3));
            EventBus.getDefault().post(new OnRequestSuccessEvent());
        }
    }

    @OnClick(R.id.button_info_close)
    public void onClickClose() {
        onBackPressed();

        // The close button posts only a refresh event, so leaving this way does not switch tabs.
        if (infoType.equals(InfoType.REQUEST_SUCCESS)) {
            EventBus.getDefault().post(new OnRefreshRequestListEvent());
        }
    }

    @Override
    public boolean isToolbarEnable() {
        return true;
    }

    @Override
    public boolean isBackButtonEnable() {
        return true;
    }

    /**
     * Tints the back arrow that JesusActivity puts on the toolbar; both the toolbar and the back
     * button are enabled here.
     */
    @Override
    public int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_info;
    }
}
