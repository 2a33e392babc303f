/*
 * Renders one list cell that holds a single action button on the service detail screen. Binding
 * sets the button label from the model title, or a fixed uppercase label when the title is empty.
 * It tints the button with the stored primary button colour. It then wires a click that disables
 * the button and hands it to the registered listener. The most recently bound holder is kept so
 * that hideButton can hide the button later, which means hideButton needs at least one bind first.
 */
package done.webee.ui.service_detail.action;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.util.StyleUtil;

public class ActionCell extends SimpleCell<ActionModel, ActionCell.ViewHolder> {

    private OnActionClickListener onActionClickListener;
    private ViewHolder viewHolder;

    public ActionCell(ActionModel item) {
        super(item);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_action;
    }

    @Override
    protected void onBindViewHolder(final ViewHolder viewHolder, int i, Context context, Object o) {

        String actionText = getItem().title;
        if (!TextUtils.isEmpty(actionText)) {
            viewHolder.actionButton.setText(actionText);
        } else {
            viewHolder.actionButton.setText(context.getString(R.string.label_send_request_uppercase));
        }
        viewHolder.actionButton.setBackground(StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), context));
        // The button is disabled before the listener runs, so further taps are ignored while the
        // action is handled, and nothing in this class enables it again. With no listener set, a
        // tap does nothing and the button stays enabled.
        viewHolder.actionButton.setOnClickListener(view -> {
            if (onActionClickListener != null) {
                viewHolder.actionButton.setEnabled(false);
                onActionClickListener.onClickActionButton(viewHolder.actionButton);
            }
        });

        // Remembering the holder here lets hideButton reach the button after binding.
        this.viewHolder = viewHolder;
    }

    public void setOnActionClickListener(OnActionClickListener actionClickListener) {
        this.onActionClickListener = actionClickListener;
    }

    public interface OnActionClickListener {
        void onClickActionButton(Button actionButton);
    }

    public void hideButton() {
        viewHolder.actionButton.setVisibility(View.GONE);
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.button_service_detail_action)
        Button actionButton;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
