/*
 * Displays one OnzoneUser as a row of a SimpleRecyclerView, using the cell_home layout.
 * onCreateViewHolder wraps the given cell view in a ViewHolder that Butter Knife binds, and
 * onBindViewHolder then writes the user's name into that holder's text view.
 */
package done.webee.ui.onzone.user_list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;

public class OnzoneUserCell extends SimpleCell<OnzoneUser, OnzoneUserCell.ViewHolder> {

    public OnzoneUserCell(OnzoneUser item) {
        super(item);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
        // Position and payload are ignored; the text comes only from the item given to the
        // constructor.
        OnzoneUser onzoneUser = getItem();
        holder.homeNameTextView.setText(onzoneUser.name);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_home;
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.textview_home_name)
        TextView homeNameTextView;

        ViewHolder(View view) {
            super(view);
            // Binding here fills homeNameTextView, which onBindViewHolder dereferences without a
            // null check.
            ButterKnife.bind(this, view);
        }
    }
}
