/*
 * Header cell for a simple RecyclerView cell library that shows a title and subtitle taken from a
 * SimpleHeaderModel. The library asks getLayoutRes for the layout and passes the inflated view to
 * onCreateViewHolder. The ViewHolder then binds its two TextViews through ButterKnife, and
 * onBindViewHolder fills them from the model on each bind.
 */
package done.webee.ui.simple_header;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.data.local.LocalDataManager;

public class SimpleHeaderCell extends SimpleCell<SimpleHeaderCell.SimpleHeaderModel, SimpleHeaderCell.ViewHolder> {
    /**
     * The fields are package-private so onBindViewHolder can read them through getItem(); either
     * may be null.
     */
    public static class SimpleHeaderModel {
        String title;
        String subtitle;

        public SimpleHeaderModel(String title, String subtitle) {
            this.title = title;
            this.subtitle = subtitle;
        }
    }

    public SimpleHeaderCell(SimpleHeaderModel model) {
        super(model);
    }

    @Override
    protected SimpleHeaderCell.ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new SimpleHeaderCell.ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(SimpleHeaderCell.ViewHolder holder, int position, Context context, Object payload) {
        // The title colour is read from LocalDataManager on every bind, not fixed in the layout.
        holder.titleTextView.setTextColor(LocalDataManager.getGenericColorSecondary());

        // A null or empty title is written as "" so a reused holder does not keep the previous
        // item's text; the subtitle below follows the same rule.
        if (!TextUtils.isEmpty(getItem().title)) {
            holder.titleTextView.setText(getItem().title);
        } else {
            holder.titleTextView.setText("");
        }
        if (!TextUtils.isEmpty(getItem().subtitle)) {
            holder.subtitleTextView.setText(getItem().subtitle);
        } else {
            holder.subtitleTextView.setText("");
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_simple_header;
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.textview_simple_header_cell_title)
        TextView titleTextView;
        @BindView(R.id.textview_simple_header_cell_subtitle)
        TextView subtitleTextView;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the two @BindView fields from itemView; they stay null until this call.
            ButterKnife.bind(this, itemView);
        }
    }
}
