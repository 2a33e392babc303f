/*
 * Shows an empty-state row in a list, with an optional title and action button taken from the
 * cell's model. Binding hides each view whose text is empty and colors the button from a stored
 * primary color. It then attaches a click handler chosen by the model's action type: open sign-in,
 * pass the click to a registered ActionListener, or sign the user out. After sign-out, the app
 * either restarts at the splash screen or posts a user-state event, depending on the stored
 * config.
 */
package done.webee.ui.empty_state;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.event.OnUserStateChangeEvent;
import done.webee.util.Navigator;
import done.webee.util.StyleUtil;

import org.greenrobot.eventbus.EventBus;

public class ActionableEmptyStateCell extends SimpleCell<ActionableEmptyStateModel, ActionableEmptyStateCell.ViewHolder> {
    /**
     * Stays null until setOnActionClickListener runs. Until then, a CALL_SPA click does nothing.
     */
    private ActionListener actionListener;

    public ActionableEmptyStateCell(ActionableEmptyStateModel model) {
        super(model);
    }

    public void setOnActionClickListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_actionable_empty_state;
    }

    @Override
    protected ActionableEmptyStateCell.ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ActionableEmptyStateCell.ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(
            ActionableEmptyStateCell.ViewHolder holder,
            int position,
            Context context,
            Object payload
    ) {
        ActionableEmptyStateModel emptyStateModel = getItem();
        String title = emptyStateModel.title;
        String actionTitle = emptyStateModel.actionTitle;
        done.webee.ui.empty_state.EmptyStateActionType actionType = emptyStateModel.actionType;

        // TextUtils.isEmpty treats null and zero-length text alike, so either one hides the title
        // instead of leaving a blank line.
        if (!TextUtils.isEmpty(title)) {
            holder.titleTextView.setText(title);
            holder.titleTextView.setVisibility(View.VISIBLE);
        } else {
            holder.titleTextView.setVisibility(View.GONE);
        }

        // The background is set on every bind, even when the button is hidden just after.
        holder.actionButton.setBackground(
                StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), context)
        );

        if (!TextUtils.isEmpty(actionTitle)) {
            holder.actionButton.setText(actionTitle);
            holder.actionButton.setVisibility(View.VISIBLE);
        } else {
            holder.actionButton.setVisibility(View.GONE);
        }

        // With no action type, the click listener is cleared here, so the button does nothing.
        if (actionType != null) {
            // The lambda reads actionListener at click time, so a listener set after binding is
            // still used.
            holder.actionButton.setOnClickListener((view) -> {
                switch (actionType) {
                    case NAVIGATE_SIGN_IN:
                        Navigator.navigateSignInActivity(context);
                        break;

                    case CALL_SPA:
                        if (actionListener != null) {
                            actionListener.onClickActionButton();
                        }
                        break;

                    case SIGN_OUT:
                        callSignOut(context);
                        break;
                }
            });
        } else {
            holder.actionButton.setOnClickListener(null);
        }
    }

    public void callSignOut(Context context) {
        UserDataManager.getInstance().getCurrentUser().signOut();
        // The current user is signed out, the login flag is cleared and locally stored user data
        // is removed before the code chooses where to go next.
        UserDataManager.isUserLogin = false;
        LocalDataManager.removeUserData();
        // When login is required, the app returns to the splash screen and the current activity is
        // finished. Otherwise, including when no config is stored, subscribers are told that the
        // user state changed.
        if (LocalDataManager.getConfig() != null && LocalDataManager.getConfig().isLoginRequired) {
            Navigator.navigateSplashActivity(context);
            Activity activity = (Activity) context;
            if (activity != null) {
                activity.finish();
            }
        } else {
            EventBus.getDefault().post(new OnUserStateChangeEvent());
        }
    }

    public interface ActionListener {
        void onClickActionButton();
    }

    static class ViewHolder extends SimpleViewHolder {

        @BindView(R.id.textview_empty_state_title)
        TextView titleTextView;

        @BindView(R.id.button_actionable_empty_state)
        Button actionButton;

        /**
         * ButterKnife.bind fills the two annotated fields from itemView through the matching
         * binding class.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
