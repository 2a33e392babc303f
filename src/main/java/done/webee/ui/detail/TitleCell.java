/*
 * Shows a single title string as a recycler cell, with ButterKnife filling the holder's text view
 * from cell_title in the holder constructor.
 */
package done.webee.ui.detail;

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

public class TitleCell extends SimpleCell<String, TitleCell.ViewHolder> {
    public TitleCell(String title) {
        super(title);
    }

    @Override
    protected TitleCell.ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new TitleCell.ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(TitleCell.ViewHolder holder, int position, Context context, Object payload) {
        // The colour is read from LocalDataManager on each bind rather than stored in the cell, so
        // a change there appears the next time the cell binds.
        holder.titleTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
        holder.titleTextView.setText(getItem());
    }

    @Override
    protected int getLayoutRes() {
        // This layout must contain the textview_detail_page_title view that the holder binding
        // requires.
        return R.layout.cell_title;
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.textview_detail_page_title)
        TextView titleTextView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
