/*
 * A list cell that shows a themed button and passes its own String item to a listener when the
 * button is tapped. The listener is stored through the setter and read only at tap time. Binding
 * styles the button from the secondary color and attaches the click handler.
 */
package done.webee.ui.onzone.home_list;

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

public class AddHomeButton extends SimpleCell<String, AddHomeButton.ViewHolder> {

    /**
     * May stay null; a tap with no listener does nothing.
     */
    private OnClickAddStayButton onClickAddStayButton;

    public interface OnClickAddStayButton {
        void onClickStayAddButton(String addButtonTitle);
    }

    public AddHomeButton(String title) {
        super(title);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    /**
     * Runs on every bind, so the background selector is rebuilt each time from the color that is
     * current then.
     */
    @Override
    protected void onBindViewHolder(AddHomeButton.ViewHolder holder, int position, Context context, Object payload) {

        String title = getItem();

        holder.addBookingButton.setBackground(StyleUtil.getSecondButtonSelector(LocalDataManager.getGenericColorSecondary(), context));

        // An empty or null title gets no click handler from this bind. For example, with "" the
        // button stays without a handler unless the recycled view still has one from an earlier
        // row.
        if(!TextUtils.isEmpty(title)) {
            // The lambda reads the listener field and getItem() when the tap happens, so a
            // listener set after binding still receives it.
            holder.addBookingButton.setOnClickListener(v -> {
                if(onClickAddStayButton != null) {
                    onClickAddStayButton.onClickStayAddButton(getItem());
                }
            });
        }
    }

    /**
     * Replaces any earlier listener; pass null to make taps do nothing.
     */
    public void setOnClickAddStayButton(OnClickAddStayButton onClickAddStayButton) {
        this.onClickAddStayButton = onClickAddStayButton;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_add_home_button;
    }

    static class ViewHolder extends SimpleViewHolder {

        @BindView(R.id.button_booking_add_new_reservation)
        Button addBookingButton;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
