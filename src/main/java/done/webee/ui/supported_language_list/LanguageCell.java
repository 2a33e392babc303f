/*
 * Shows one LanguageModel as a list row. SimpleRecyclerView inflates cell_language and asks
 * onCreateViewHolder for a holder whose nameTextView is bound from that view. It then calls
 * onBindViewHolder, which writes the model's name into the holder.
 */
package done.webee.ui.supported_language_list;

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

public class LanguageCell extends SimpleCell<LanguageModel, LanguageCell.ViewHolder> {

    public LanguageCell(LanguageModel item) {
        super(item);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_language;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
        String name = getItem().name;
        // A null or empty name leaves the text view unchanged.
        if (!TextUtils.isEmpty(name)) {
            holder.nameTextView.setText(name);
        }
    }

    protected static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.textview_language_name)
        TextView nameTextView;

        ViewHolder(final View view) {
            super(view);
            // Binding in the constructor means nameTextView is set before any onBindViewHolder
            // call.
            ButterKnife.bind(this, view);
        }
    }
}
