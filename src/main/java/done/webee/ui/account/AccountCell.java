/*
 * Shows one account menu row for an AccountNavigator item: the library builds a ViewHolder from
 * the cell_account layout, then onBindViewHolder copies the item's title and, for notification
 * rows with a nonzero count, shows the count badge.
 */
package done.webee.ui.account;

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

public class AccountCell extends SimpleCell<AccountFragment.AccountNavigator, AccountCell.ViewHolder> {

    public AccountCell(AccountFragment.AccountNavigator item) {
        super(item);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
        AccountFragment.AccountNavigator item = getItem();

        // An empty or null title leaves the TextView's previous text unchanged.
        if (!TextUtils.isEmpty(item.title)) {
            holder.titleTextView.setText(item.title);
        }

        // The badge is hidden and emptied both for non-notification rows and for a zero count, so
        // a count of 3 shows "3" while 0 shows nothing.
        if (item.isNotification) {
            if (item.notificationCount != 0) {
                holder.notificationCountTextView.setVisibility(View.VISIBLE);
                holder.notificationCountTextView.setText(String.valueOf(item.notificationCount));
            } else {
                holder.notificationCountTextView.setText("");
                holder.notificationCountTextView.setVisibility(View.GONE);
            }
        } else {
            holder.notificationCountTextView.setText("");
            holder.notificationCountTextView.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_account;
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.textview_account_list_title)
        TextView titleTextView;
        @BindView(R.id.textview_notification_count)
        TextView notificationCountTextView;

        /**
         * Binding runs in the constructor, so both fields are set before the first bind call reads
         * them.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
