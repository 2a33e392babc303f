/*
 * Renders one request row of the inbox list. onBindViewHolder fills the service name, the last
 * update time and the newest comment, and the request status can then replace the time and comment
 * text and their colors. A dot tinted with the configured secondary color is then shown unless the
 * notification is marked opened. The holder's red and black ints supply all status coloring.
 */
package done.webee.ui.request_list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Comment;
import done.webee.data.model.Request;
import done.webee.data.model.Service;
import done.webee.util.DateUtil;
import done.webee.util.StyleUtil;

import java.util.List;

public class InboxCell extends SimpleCell<Request, InboxCell.ViewHolder> {

    public InboxCell(Request item) {
        super(item);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
        Request item = getItem();

        Service service = item.service;
        if (service != null) {
            String name = service.name;
            if (!TextUtils.isEmpty(name)) {
                holder.nameTextView.setText(name);
            }
        }

        String updatedAt = item.updatedAt;
        if (!TextUtils.isEmpty(updatedAt)) {
            DateUtil.timestamp2DateTime(updatedAt);
            // The displayed text comes from DateUtil.formattedDate, given the raw timestamp string
            // and the context.
            holder.timeTextView.setText(DateUtil.formattedDate(context, updatedAt));
        }

        // Cleared first so a recycled row never shows another request's comment when this one has
        // none.
        holder.commentTextView.setText("");

        List<Comment> comments = item.comments;
        if (comments != null && comments.size() > 0) {
            // The last list element is treated as the newest comment; a null element or empty body
            // leaves the cleared text.
            Comment lastComment = comments.get(comments.size() - 1);
            if (lastComment != null) {
                String lastCommentText = lastComment.body;
                if (!TextUtils.isEmpty(lastCommentText)) {
                    holder.commentTextView.setText(lastCommentText);
                }
            }
        }

        String requestStatus = item.status;
        if (!TextUtils.isEmpty(requestStatus)) {
            // Matching is exact and case-sensitive against enum names. CANCELED shows the canceled
            // label in red. CLOSED without a rating blanks the time and asks for feedback in red,
            // and CLOSED with a rating shows the closed label. Any other status uses black for
            // both views. With an empty status the colors stay as the view last had them.
            if (requestStatus.equals(RequestStatus.CANCELED.name())) {
                holder.timeTextView.setText(context.getString(R.string.label_canceled_uppercase));
                holder.timeTextView.setTextColor(holder.red);
                holder.commentTextView.setTextColor(holder.black);
            } else if (requestStatus.equals(RequestStatus.CLOSED.name())) {
                if (TextUtils.isEmpty(item.rating)) {
                    holder.timeTextView.setText("");
                    holder.timeTextView.setTextColor(holder.red);
                    holder.commentTextView.setText(context.getString(R.string.label_give_us_feedback));
                    holder.commentTextView.setTextColor(holder.red);
                } else {
                    holder.timeTextView.setTextColor(holder.red);
                    holder.timeTextView.setText(context.getString(R.string.label_closed_uppercase));
                    holder.commentTextView.setTextColor(holder.black);
                }
            } else {
                holder.timeTextView.setTextColor(holder.black);
                holder.commentTextView.setTextColor(holder.black);
            }
        }

        String notificationOpened = item.notificationOpened;

        // The drawable is rebuilt on each bind with the current secondary color.
        holder.circleStatusImageView.setImageDrawable(StyleUtil.getDrawable(context,
                                                                            R.drawable.ic_circle,
                                                                            LocalDataManager.getGenericColorSecondary()));

        // Only the exact string "true" hides the dot; null, empty, "TRUE" or "false" all keep it
        // visible. INVISIBLE keeps the dot's space, so the row layout does not shift.
        if (!TextUtils.isEmpty(notificationOpened)) {
            if (!notificationOpened.equals("true")) {
                holder.circleStatusImageView.setVisibility(View.VISIBLE);
            } else {
                holder.circleStatusImageView.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.circleStatusImageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_request;
    }

    /**
     * red and black are filled by the binding, not by code here.
     */
    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.imageview_request_circle_status)
        ImageView circleStatusImageView;
        @BindView(R.id.textview_request_name)
        TextView nameTextView;
        @BindView(R.id.textview_request_time)
        TextView timeTextView;
        @BindView(R.id.textview_request_comment)
        TextView commentTextView;

        @BindColor(R.color.palette_4)
        int red;
        @BindColor(R.color.palette_2)
        int black;

        ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
