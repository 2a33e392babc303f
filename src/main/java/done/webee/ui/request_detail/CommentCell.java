/*
 * Renders one comment as a chat bubble in a list row. onBindViewHolder picks the author label and
 * its colour, formats the creation time, and gets the text through getComment. getComment reads
 * either the raw body or the translation for the app language, depending on the flag given at
 * construction. Staff comments sit on the start side in the agent bubble; all others sit on the
 * end side in the user's bubble.
 */
package done.webee.ui.request_detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Comment;
import done.webee.data.model.Hotel;
import done.webee.util.ConvertUtils;
import done.webee.util.DateUtil;
import done.webee.util.DeviceUtils;
import done.webee.util.StyleUtil;

import org.joda.time.DateTime;

public class CommentCell extends SimpleCell<Comment, CommentCell.ViewHolder> {

    /**
     * Fixed for each cell: true reads the text from the translations object, false reads the
     * comment body.
     */
    private final boolean isTranslated;

    public CommentCell(Comment item, boolean isTranslated) {
        super(item);
        this.isTranslated = isTranslated;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(CommentCell.ViewHolder viewHolder, int position, Context context, Object payload) {
        Comment comment = getItem();

        String agent = comment.authorName;
        // Colour and time text are reset at the start of every bind because a recycled row still
        // holds the previous comment's values.
        viewHolder.authorNameTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
        if (!TextUtils.isEmpty(agent)) {
            // A staff comment shows the selected hotel's name when the hotel has one; otherwise it
            // keeps the stored author name. Either way it uses the palette colour.
            if (comment.isStaff != null && (comment.isStaff.equals("true") || Boolean.valueOf(comment.isStaff))) {
                Hotel hotel = LocalDataManager.getSelectedHotel();
                if (hotel != null && !TextUtils.isEmpty(hotel.name)) {
                    agent = hotel.name;
                }
                viewHolder.authorNameTextView.setTextColor(viewHolder.palette4);
            } else {
                // Every non-staff comment that has an author shows the "me" label, not the
                // author's own name.
                agent = context.getString(R.string.label_me);
                viewHolder.authorNameTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
            }
            viewHolder.authorNameTextView.setText(agent);
        } else {
            // An empty author name also falls back to the "me" label, keeping the colour set
            // above.
            viewHolder.authorNameTextView.setText(context.getString(R.string.label_me));
        }

        String createdAt = comment.createdAt;
        viewHolder.timeTextView.setText("");
        if (!TextUtils.isEmpty(createdAt)) {
            // When createdAt is empty or cannot be parsed, the time view is left empty.
            DateTime dateTime = DateUtil.timestamp2DateTimeWithTimeZone(createdAt);
            if (dateTime != null) {
                String readableDateTime = DateUtil.dateTimeToReadableFormat(dateTime, "dd-MM-yyyy HH:mm");
                String labelTimeAndDate = String.format("%s", readableDateTime);
                viewHolder.timeTextView.setText(labelTimeAndDate);
            }
        }

        // New LayoutParams are built on every bind, so gravity and margins from a previously bound
        // row cannot carry over.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams paramsContainerBody = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        String body = getComment(comment);
        // With no body text, the text and bubble are cleared and the alignment is not changed for
        // this row.
        if (!TextUtils.isEmpty(body)) {
            viewHolder.bodyTextView.setText(body);

            if (comment.isStaff != null && (comment.isStaff.equals("true") || Boolean.valueOf(comment.isStaff))) {
                params.gravity = Gravity.START;
                viewHolder.timeTextView.setLayoutParams(params);
                viewHolder.bodyTextView.setLayoutParams(params);
                viewHolder.authorNameTextView.setLayoutParams(params);

                viewHolder.containerComment.setBackground(StyleUtil.getDrawable(context, R.drawable.shape_bg_agent_bubble, LocalDataManager.getGenericColorSecondary()));

                // The body gets 16dp at the sides and 8dp on top, and the time gets 16dp at the
                // sides and bottom; together they form the bubble's inner margin.
                viewHolder.bodyTextView.setPadding(ConvertUtils.dpToPx(16), ConvertUtils.dpToPx(8), ConvertUtils.dpToPx(16), ConvertUtils.dpToPx(0));
                viewHolder.timeTextView.setPadding(ConvertUtils.dpToPx(16), ConvertUtils.dpToPx(0), ConvertUtils.dpToPx(16), ConvertUtils.dpToPx(16));

                paramsContainerBody.gravity = Gravity.START;
                // The 32dp margin on the far side keeps staff bubbles off the end edge, and the
                // 8dp margin keeps them off the start edge.
                paramsContainerBody.rightMargin = ConvertUtils.dpToPx(32);
                paramsContainerBody.leftMargin = ConvertUtils.dpToPx(8);
                viewHolder.containerComment.setLayoutParams(paramsContainerBody);
                // An alpha of 51 out of 255 is 20 percent opacity, so the tinted bubble stays
                // faint behind the text.
                viewHolder.containerComment.getBackground().setAlpha(51);
            } else {
                params.gravity = Gravity.END;
                viewHolder.timeTextView.setLayoutParams(params);
                viewHolder.bodyTextView.setLayoutParams(params);
                viewHolder.authorNameTextView.setLayoutParams(params);

                viewHolder.containerComment.setBackground(StyleUtil.getDrawable(context, R.drawable.shape_bg_me_bubble, LocalDataManager.getGenericColorPrimary()));

                viewHolder.bodyTextView.setPadding(ConvertUtils.dpToPx(16), ConvertUtils.dpToPx(8), ConvertUtils.dpToPx(16), ConvertUtils.dpToPx(0));
                viewHolder.timeTextView.setPadding(ConvertUtils.dpToPx(16), ConvertUtils.dpToPx(0), ConvertUtils.dpToPx(16), ConvertUtils.dpToPx(16));

                paramsContainerBody.gravity = Gravity.END;
                // Mirrors the staff layout: 32dp on the start side and 8dp on the end side.
                paramsContainerBody.leftMargin = ConvertUtils.dpToPx(32);
                paramsContainerBody.rightMargin = ConvertUtils.dpToPx(8);
                viewHolder.containerComment.setLayoutParams(paramsContainerBody);
                viewHolder.containerComment.getBackground().setAlpha(51);
            }
        } else {
            viewHolder.bodyTextView.setText("");
            viewHolder.containerComment.setBackground(null);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_comment;
    }

    /**
     * ButterKnife fills these fields in the constructor, so they are non-null once it returns.
     */
    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.textview_comment_author_name)
        protected TextView authorNameTextView;

        @BindView(R.id.textview_comment_time)
        protected TextView timeTextView;

        @BindView(R.id.textview_comment_body)
        protected TextView bodyTextView;

        @BindView(R.id.container_comment)
        LinearLayout containerComment;

        @BindColor(R.color.palette_4)
        int palette4;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns an empty string in translated mode when there is no translations object or no app
     * language.
     */
    private String getComment(Comment comment) {
        String commentText = "";
        if (isTranslated) {
            JsonObject translations = comment.translations;
            if (translations != null) {
                String language = DeviceUtils.getAppLanguage();
                if (!TextUtils.isEmpty(language)) {
                    Gson gson = new Gson();
                    // JsonObject.get gives null for a language key that is not present. The
                    // caller's TextUtils.isEmpty check covers a null result as well as an empty
                    // one.
                    JsonElement jsonElement = translations.get(language);
                    commentText = gson.fromJson(jsonElement, String.class);
                }
            }
        } else {
            commentText = comment.body;
        }
        return commentText;
    }
}
