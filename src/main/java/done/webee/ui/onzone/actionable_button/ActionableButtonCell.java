/*
 * Shows one ActionableButtonModel as a styled button in a simple recycler cell. Binding colours
 * the button from the model, or from the secondary generic colour in LocalDataManager when the
 * model gives none. It also sets the button's title and routes taps to an optional
 * OnClickActionButton registered through setOnActionButton.
 */
package done.webee.ui.onzone.actionable_button;

import android.content.Context;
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

public class ActionableButtonCell extends SimpleCell<ActionableButtonModel, ActionableButtonCell.ViewHolder> {

    /**
     * May stay null, and taps are ignored until a listener is set. The click lambda reads this
     * field at click time, so a listener set after binding still takes effect.
     */
    OnClickActionButton onClickActionButton;

    public ActionableButtonCell(ActionableButtonModel item) {
        super(item);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_add_home_button;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
        if (getItem().backgroundColor != null) {
            holder.actionButton.setBackground(StyleUtil.getSecondButtonSelector(getItem().backgroundColor, context));
        } else {
            holder.actionButton.setBackground(StyleUtil.getSecondButtonSelector(LocalDataManager.getGenericColorSecondary(), context));
        }
        // Without a model text colour, the button keeps whatever colour the layout or an earlier
        // bind of this recycled holder gave it.
        if (getItem().textColor!= null) {
            holder.actionButton.setTextColor(getItem().textColor);
        }
        holder.actionButton.setOnClickListener(view -> {

            if (onClickActionButton != null) {
                onClickActionButton.onClick();
            }
        });
        holder.actionButton.setText(getItem().title);

    }

    public void setOnActionButton(OnClickActionButton onClickActionButton) {
        this.onClickActionButton = onClickActionButton;
    }

    static class ViewHolder extends SimpleViewHolder {

        @BindView(R.id.button_booking_add_new_reservation)
        Button actionButton;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnClickActionButton {
        void onClick();
    }


}
