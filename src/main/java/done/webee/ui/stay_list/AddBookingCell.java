/*
 * Renders the single cell in the stay list that offers to add a booking; it holds a string item
 * that is passed back to a listener when its button is tapped. onBindViewHolder paints the title
 * and the button with colours read from LocalDataManager. It attaches the click handler only when
 * the item is non-empty. The listener is set from outside through setOnClickAddStayButton and may
 * be absent.
 */
package done.webee.ui.stay_list;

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
import done.webee.data.local.LocalDataManager;
import done.webee.util.StyleUtil;

/**
 * Add new booking in the stay list
 */
public class AddBookingCell extends SimpleCell<String, AddBookingCell.ViewHolder> {

    /**
     * Optional; a tap when no listener is set does nothing.
     */
    private OnClickAddStayButton onClickAddStayButton;

    public AddBookingCell(String item) {
        super(item);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_add_booking_button;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
        String item = getItem();

        holder.titleStayListTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
        holder.addBookingButton.setBackground(StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), context));

        if (!TextUtils.isEmpty(item)) {
            // The handler reads the item and checks for a listener at tap time, so a listener set
            // after binding still receives the tap.
            holder.addBookingButton.setOnClickListener((View v) -> {
                if (onClickAddStayButton != null) {
                    onClickAddStayButton.onClickStayAddButton(getItem());
                }
            });
        }
    }

    public void setOnClickAddStayButton(OnClickAddStayButton onClickAddStayButton) {
        this.onClickAddStayButton = onClickAddStayButton;
    }

    public interface OnClickAddStayButton {
        void onClickStayAddButton(String data);
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.button_booking_add_new_reservation)
        Button addBookingButton;
        @BindView(R.id.textview_title_stay_list)
        TextView titleStayListTextView;

        ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields from itemView through the matching
            // ViewHolder binding class.
            ButterKnife.bind(this, itemView);
        }
    }

}
