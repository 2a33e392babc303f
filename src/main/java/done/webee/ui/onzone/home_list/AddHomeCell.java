/*
 * A list cell with a String item whose binder only sets the title text color. It takes the color
 * from the current secondary color in LocalDataManager. The item itself is not written to any view
 * here, so the row shows the layout's own text.
 */
package done.webee.ui.onzone.home_list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.data.local.LocalDataManager;

public class AddHomeCell extends SimpleCell<String, AddHomeCell.ViewHolder> {

    private OnClickAddStayButton onClickAddStayButton;

    /**
     * A callback shape that receives the button's title string.
     */
    public interface OnClickAddStayButton {
        void onClickStayAddButton(String addButtonTitle);
    }

    public AddHomeCell(String title) {
        super(title);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    /**
     * Sets the color again on each bind, so a recycled row picks up the current color.
     */
    @Override
    protected void onBindViewHolder(AddHomeCell.ViewHolder holder, int position, Context context, Object payload) {
        holder.titleStayListTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
    }

    /**
     * Replaces any earlier callback; null is accepted.
     */
    public void setOnClickAddStayButton(OnClickAddStayButton onClickAddStayButton) {
        this.onClickAddStayButton = onClickAddStayButton;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_add_home;
    }

    /**
     * Holds only the title view, which is bound in the constructor.
     */
    static class ViewHolder extends SimpleViewHolder {

        @BindView(R.id.textview_title_stay_list)
        TextView titleStayListTextView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
