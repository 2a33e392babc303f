package done.webee.ui.notification;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Notification;
import done.webee.util.DateUtil;
import done.webee.util.StyleUtil;

/**
 * One row of the notification list, bound to a single Notification.
 */
public class NotificationCell extends SimpleCell<Notification, NotificationCell.ViewHolder> {

    public NotificationCell(Notification item) {
        super(item);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_notification;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
        Notification item = getItem();

        // With a null payload, the title, body text, text color and row alpha are not touched
        // here.
        if (item.payload != null) {
            if (!TextUtils.isEmpty(item.payload.title)) {
                holder.nameTextView.setText(item.payload.title);
            } else {
                // Cleared explicitly because holders are reused, and a previous item's title would
                // otherwise remain.
                holder.nameTextView.setText("");
            }

            // surveyId wins over body: the row shows a fixed thank-you message in red and is
            // dimmed to half opacity.
            if (!TextUtils.isEmpty(item.payload.surveyId)) {
                holder.commentTextView.setText(context.getString(R.string.message_thank_you_feedback));
                holder.commentTextView.setTextColor(Color.RED);
                holder.containerRequest.setAlpha(0.5f);
            } else if (!TextUtils.isEmpty(item.payload.body)) {
                holder.commentTextView.setText(item.payload.body);
                // Color and alpha are reset in every non-survey branch, so a reused holder loses a
                // survey row's red, dimmed look.
                holder.commentTextView.setTextColor(context.getResources().getColor(R.color.palette_3));
                holder.containerRequest.setAlpha(1.0f);
            } else {
                holder.commentTextView.setText("");
                holder.commentTextView.setTextColor(context.getResources().getColor(R.color.palette_3));
                holder.containerRequest.setAlpha(1.0f);
            }
        }

        String date = item.updatedAt;
        if (!TextUtils.isEmpty(date)) {
            holder.timeTextView.setText(DateUtil.formattedDate(context, date));
        } else {
            holder.timeTextView.setText("");
        }

        // Icons
        Drawable icicleDrawable = StyleUtil.getDrawable(context, R.drawable.ic_circle, LocalDataManager.getGenericColorSecondary());
        holder.circleStatusImageView.setImageDrawable(icicleDrawable);

        // The dot shows unless isOpened is exactly "true", the same rule the list's unread count
        // uses. INVISIBLE keeps the dot's space, so rows stay aligned.
        if (!TextUtils.isEmpty(item.isOpened) && item.isOpened.equals("true")) {
            holder.circleStatusImageView.setVisibility(View.INVISIBLE);
        } else {
            holder.circleStatusImageView.setVisibility(View.VISIBLE);
        }
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.container_notification)
        RelativeLayout containerRequest;
        @BindView(R.id.imageview_notification_circle_status)
        ImageView circleStatusImageView;
        @BindView(R.id.textview_notification_title)
        TextView nameTextView;
        @BindView(R.id.textview_notification_time)
        TextView timeTextView;
        @BindView(R.id.textview_notification_body)
        TextView commentTextView;

        ViewHolder(View view) {
            super(view);
            // Binds the annotated fields below to views inside this row's layout.
            ButterKnife.bind(this, view);
        }
    }
}
