/*
 * Describes one empty-state cell for an Epoxy list: bind copies the model's title, action label,
 * action type and click listener onto a reused holder's title text and action button, showing or
 * removing each view by whether its text is empty.
 */
package done.webee.ui.service_list;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import done.webee.R;
import done.webee.app.WeBeeApp;
import done.webee.base.BaseEpoxyHolder;
import done.webee.data.local.LocalDataManager;
import done.webee.ui.empty_state.EmptyStateActionType;
import done.webee.util.StyleUtil;

public abstract class EpoxyEmptyStateModel extends EpoxyModelWithHolder<EpoxyEmptyStateModel.EmptyStateHolder> {
    View.OnClickListener clickListener;
    String title;
    String actionTitle;
    EmptyStateActionType actionType;

    @Override
    public void bind(EmptyStateHolder holder) {
        // Null and empty titles both take the GONE branch, which also removes the view's space
        // from the layout.
        if(!TextUtils.isEmpty((title))) {
            holder.titleTextView.setText(title);
            holder.titleTextView.setVisibility(View.VISIBLE);
        } else {
            holder.titleTextView.setVisibility(View.GONE);
        }
        // The background selector is rebuilt from the stored primary button color on every bind,
        // even when the button is then hidden.
        holder.actionButton.setBackground(StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), WeBeeApp.get()));
        if(!TextUtils.isEmpty((actionTitle))) {
            holder.actionButton.setText(actionTitle);
            holder.actionButton.setVisibility(View.VISIBLE);
        } else {
            holder.actionButton.setVisibility(View.GONE);
        }
        // The click listener is only attached when an action type is set
        if(actionType != null) {
            holder.actionButton.setOnClickListener(clickListener);
        } else {
            // Holders are reused across models, so without this a listener left by an earlier bind
            // would stay attached.
            holder.actionButton.setOnClickListener(null);
        }
    }

    @Override
    public void unbind(EmptyStateHolder holder) {
        super.unbind(holder);
    }
    class EmptyStateHolder extends BaseEpoxyHolder {

        @BindView(R.id.button_actionable_empty_state)
        Button actionButton;

        @BindView(R.id.textview_empty_state_title)
        TextView titleTextView;

    }
}
