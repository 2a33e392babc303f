/*
 * Shows one JunkColumnModel as a row of two text views, first and second, in a SimpleCell list
 * using R.layout.cell_junk_column.
 */
package done.webee.ui.detail;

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

public class JunkColumnCell extends SimpleCell<JunkColumnModel, JunkColumnCell.ViewHolder> {

    /**
     * The cell keeps this single model, and getItem returns it at bind time.
     */
    public JunkColumnCell(JunkColumnModel item) {
        super(item);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_junk_column;
    }


    @Override
    protected void onBindViewHolder(ViewHolder holder, final int position, final Context context, Object payload) {
        JunkColumnModel item = getItem();

        // Null or empty strings clear the view, so no text from a previous row is kept.
        String first = item.first;
        if (!TextUtils.isEmpty(first)) {
            holder.firstTextView.setText(first);
        } else {
            holder.firstTextView.setText("");
        }

        // The second column is handled on its own, so an empty value in one column does not affect
        // the other.
        String second = item.second;
        if (!TextUtils.isEmpty(second)) {
            holder.secondTextView.setText(second);
        } else {
            holder.secondTextView.setText("");
        }
    }


    static class ViewHolder extends SimpleViewHolder {

        @BindView(R.id.textview_detail_content_junk_column_first)
        TextView firstTextView;

        @BindView(R.id.textview_detail_content_junk_column_second)
        TextView secondTextView;

        ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

    }

}
