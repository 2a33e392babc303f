/*
 * Shows a list cell where the user can rate a closed request by picking one of five emoji buttons,
 * or see the emoji for a rating already given. Each bind resets submit, the emoji selection, the
 * dimming and the button backgrounds, then takes one of two branches. For a closed, unrated
 * request, click listeners select one emoji, store its number in the cell's rating field and
 * enable submit, and submit passes that number as text to the registered listener. Any other
 * request loses those listeners and, if rated, shows the matching emoji dimmed with a thank-you
 * text.
 */
package done.webee.ui.rate;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Request;
import done.webee.ui.request_list.RequestStatus;
import done.webee.util.StyleUtil;

public class EmojiRateCell extends SimpleCell<Request, EmojiRateCell.ViewHolder> {

    /**
     * Set by setOnRateClickListener. While it is null, submit clicks are ignored.
     */
    private OnRateClickListener onRateClickListener;

    /**
     * The chosen emoji number: 0 means none, 1 to 5 is a selection. It lives on the cell rather
     * than the holder, so the emoji click listeners and the submit listener share it. A later bind
     * of the same cell passes it to bindRatingTitle, which restores the earlier choice.
     */
    private int rating;

    public EmojiRateCell(Request item) {
        super(item);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup viewGroup, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(EmojiRateCell.ViewHolder holder, int i, Context context, Object o) {
        Request item = getItem();

        // A holder can be reused for another item, so the submit state, close label, emoji
        // selection and dimming are reset first.
        holder.submitButton.setAlpha(0.4f);
        holder.submitButton.setClickable(false);
        holder.submitButton.setVisibility(View.VISIBLE);
        holder.closeTextView.setVisibility(View.GONE);
        holder.ratingEmojiContainer.setAlpha(1f);
        holder.ratingEmoji1ImageButton.setSelected(false);
        holder.ratingEmoji2ImageButton.setSelected(false);
        holder.ratingEmoji3ImageButton.setSelected(false);
        holder.ratingEmoji4ImageButton.setSelected(false);
        holder.ratingEmoji5ImageButton.setSelected(false);

        // Each button gets its own drawable from a separate call. A drawable follows the state of
        // the view it is drawn in, so one drawable shared by five buttons would not track their
        // selected states separately.
        holder.ratingEmoji1ImageButton.setBackground(getStateListDrawable(context));
        holder.ratingEmoji2ImageButton.setBackground(getStateListDrawable(context));
        holder.ratingEmoji3ImageButton.setBackground(getStateListDrawable(context));
        holder.ratingEmoji4ImageButton.setBackground(getStateListDrawable(context));
        holder.ratingEmoji5ImageButton.setBackground(getStateListDrawable(context));

        // Only a request whose status equals the CLOSED name and whose rating text is null or
        // empty is open for rating.
        if (item.status.equals(RequestStatus.CLOSED.name()) && TextUtils.isEmpty(item.rating)) {
            holder.titleTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
            holder.titleTextView.setText(context.getString(R.string.label_rate_our_service_uppercase));
            holder.subTitleTextView.setText(context.getString(R.string.label_rate_subtitle));
            // On a fresh cell rating is 0, which shows the click-to-rate prompt. After an earlier
            // pick, this also re-selects that emoji.
            bindRatingTitle(context, holder, rating);

            // Each of the five listeners follows the same steps: select only its own emoji, store
            // its number, enable submit, then refresh the label. Once any emoji is picked, submit
            // stays enabled, because no click sets rating back to 0.
            holder.ratingEmoji1ImageButton.setOnClickListener(view -> {
                holder.ratingEmoji1ImageButton.setSelected(true);
                holder.ratingEmoji2ImageButton.setSelected(false);
                holder.ratingEmoji3ImageButton.setSelected(false);
                holder.ratingEmoji4ImageButton.setSelected(false);
                holder.ratingEmoji5ImageButton.setSelected(false);
                rating = 1;
                holder.submitButton.setAlpha(1f);
                holder.submitButton.setClickable(true);
                bindRatingTitle(context, holder, rating);
            });

            holder.ratingEmoji2ImageButton.setOnClickListener(view -> {
                holder.ratingEmoji1ImageButton.setSelected(false);
                holder.ratingEmoji2ImageButton.setSelected(true);
                holder.ratingEmoji3ImageButton.setSelected(false);
                holder.ratingEmoji4ImageButton.setSelected(false);
                holder.ratingEmoji5ImageButton.setSelected(false);
                rating = 2;
                holder.submitButton.setAlpha(1f);
                holder.submitButton.setClickable(true);
                bindRatingTitle(context, holder, rating);
            });

            holder.ratingEmoji3ImageButton.setOnClickListener(view -> {
                holder.ratingEmoji1ImageButton.setSelected(false);
                holder.ratingEmoji2ImageButton.setSelected(false);
                holder.ratingEmoji3ImageButton.setSelected(true);
                holder.ratingEmoji4ImageButton.setSelected(false);
                holder.ratingEmoji5ImageButton.setSelected(false);
                rating = 3;
                holder.submitButton.setAlpha(1f);
                holder.submitButton.setClickable(true);
                bindRatingTitle(context, holder, rating);
            });

            holder.ratingEmoji4ImageButton.setOnClickListener(view -> {
                holder.ratingEmoji1ImageButton.setSelected(false);
                holder.ratingEmoji2ImageButton.setSelected(false);
                holder.ratingEmoji3ImageButton.setSelected(false);
                holder.ratingEmoji4ImageButton.setSelected(true);
                holder.ratingEmoji5ImageButton.setSelected(false);
                rating = 4;
                holder.submitButton.setAlpha(1f);
                holder.submitButton.setClickable(true);
                bindRatingTitle(context, holder, rating);
            });

            holder.ratingEmoji5ImageButton.setOnClickListener(view -> {
                holder.ratingEmoji1ImageButton.setSelected(false);
                holder.ratingEmoji2ImageButton.setSelected(false);
                holder.ratingEmoji3ImageButton.setSelected(false);
                holder.ratingEmoji4ImageButton.setSelected(false);
                holder.ratingEmoji5ImageButton.setSelected(true);
                rating = 5;
                holder.submitButton.setAlpha(1f);
                holder.submitButton.setClickable(true);
                bindRatingTitle(context, holder, rating);
            });

            // The background is built from the stored primary button color on every bind.
            holder.submitButton.setBackground(StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), context));
            holder.submitButton.setOnClickListener(view -> {
                // Guards against a click before any emoji has been chosen.
                if (rating == 0) return;
                if (onRateClickListener != null) {
                    try {
                        // The int is widened to float before being turned into text, so a pick of
                        // 3 is sent as "3.0", the same format DefaultRateCell uses.
                        onRateClickListener.onClickSubmit(Float.toString(rating));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } else {
            // A request that is not open for rating drops the emoji listeners and clears all three
            // texts. Without this, a reused holder would keep the listeners and labels from a
            // rateable item.
            holder.submitButton.setVisibility(View.GONE);
            holder.ratingEmoji1ImageButton.setOnClickListener(null);
            holder.ratingEmoji2ImageButton.setOnClickListener(null);
            holder.ratingEmoji3ImageButton.setOnClickListener(null);
            holder.ratingEmoji4ImageButton.setOnClickListener(null);
            holder.ratingEmoji5ImageButton.setOnClickListener(null);
            holder.titleTextView.setText("");
            holder.subTitleTextView.setText("");
            holder.ratingGradeTextView.setText("");

            if (!TextUtils.isEmpty(item.rating)) {
                try {
                    // The stored text is rounded. For example, "4.6" becomes 5, which shows the
                    // excellent label and selects the fifth emoji. If the text cannot be parsed,
                    // the catch skips both the label and the dimming.
                    bindRatingTitle(context, holder, Math.round(Float.parseFloat(item.rating)));
                    holder.ratingEmojiContainer.setAlpha(0.2f);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // These texts are set even when parsing failed above.
                holder.subTitleTextView.setText(context.getString(R.string.label_rate_success_subtitle));
                holder.titleTextView.setText(context.getString(R.string.message_thank_you_feedback));
            }
        }
    }

    /**
     * Sets the grade label for a rating and also selects the matching emoji, clearing the other
     * four. Callers therefore need not set the selection themselves when binding a stored or
     * remembered rating. A value of 0 shows the prompt and leaves the selection as it is. Values
     * above 5 or below 0 give an empty label with the selection unchanged. A 500 ms landing
     * animation plays on the label every time.
     */
    private void bindRatingTitle(Context context, ViewHolder holder, int rating) {
        String ratingGradeTitle;
        switch (rating) {
            case 0:
                ratingGradeTitle = context.getString(R.string.label_click_to_rate);
                break;
            case 1:
                ratingGradeTitle = context.getString(R.string.label_terrible_uppercase);

                holder.ratingEmoji2ImageButton.setSelected(false);
                holder.ratingEmoji3ImageButton.setSelected(false);
                holder.ratingEmoji4ImageButton.setSelected(false);
                holder.ratingEmoji5ImageButton.setSelected(false);
                holder.ratingEmoji1ImageButton.setSelected(true);
                break;
            case 2:
                ratingGradeTitle = context.getString(R.string.label_poor_uppercase);

                holder.ratingEmoji1ImageButton.setSelected(false);
                holder.ratingEmoji3ImageButton.setSelected(false);
                holder.ratingEmoji4ImageButton.setSelected(false);
                holder.ratingEmoji5ImageButton.setSelected(false);
                holder.ratingEmoji2ImageButton.setSelected(true);
                break;
            case 3:
                ratingGradeTitle = context.getString(R.string.label_average_uppercase);

                holder.ratingEmoji1ImageButton.setSelected(false);
                holder.ratingEmoji2ImageButton.setSelected(false);
                holder.ratingEmoji4ImageButton.setSelected(false);
                holder.ratingEmoji5ImageButton.setSelected(false);
                holder.ratingEmoji3ImageButton.setSelected(true);
                break;
            case 4:
                ratingGradeTitle = context.getString(R.string.label_very_good_uppercase);

                holder.ratingEmoji1ImageButton.setSelected(false);
                holder.ratingEmoji2ImageButton.setSelected(false);
                holder.ratingEmoji3ImageButton.setSelected(false);
                holder.ratingEmoji5ImageButton.setSelected(false);
                holder.ratingEmoji4ImageButton.setSelected(true);
                break;
            case 5:
                ratingGradeTitle = context.getString(R.string.label_excellent_uppercase);

                holder.ratingEmoji1ImageButton.setSelected(false);
                holder.ratingEmoji2ImageButton.setSelected(false);
                holder.ratingEmoji3ImageButton.setSelected(false);
                holder.ratingEmoji4ImageButton.setSelected(false);
                holder.ratingEmoji5ImageButton.setSelected(true);
                break;
            default:
                ratingGradeTitle = "";
                break;
        }
        holder.ratingGradeTextView.setText(ratingGradeTitle);
        YoYo.with(Techniques.Landing).duration(500).playOn(holder.ratingGradeTextView);
    }

    /**
     * Builds a background that shows the selected shape tinted with the stored secondary color
     * when the button is selected. Otherwise it shows the unselected shape with a 4-pixel stroke
     * in that same color.
     */
    private StateListDrawable getStateListDrawable(Context context) {
        // The cast requires the unselected shape resource to load as a GradientDrawable; any other
        // drawable type would make it throw ClassCastException.
        GradientDrawable unselectedDrawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.shape_bg_unselected);
        unselectedDrawable.setStroke(4, LocalDataManager.getGenericColorSecondary());

        Drawable selectedDrawable = context.getResources().getDrawable(R.drawable.shape_bg_selected);
        selectedDrawable.setColorFilter(LocalDataManager.getGenericColorSecondary(), PorterDuff.Mode.SRC_OVER);

        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
        // The negated attribute matches the not-selected state, so the two entries cover every
        // state.
        stateListDrawable.addState(new int[]{-android.R.attr.state_selected}, unselectedDrawable);
        return stateListDrawable;
    }

    public void setOnRateClickListener(OnRateClickListener onRateClickListener) {
        this.onRateClickListener = onRateClickListener;
    }

    @Override
    protected int getLayoutRes() {
        // Uses its own layout, which must contain every id that the holder binds.
        return R.layout.cell_rate_emoji;
    }

    /**
     * Receives the chosen emoji number as the text form of a float, such as "5.0".
     */
    public interface OnRateClickListener {
        void onClickSubmit(String rating);
    }

    /**
     * Holds the five emoji buttons, their container and the text and submit views that the bind
     * code changes. The fields are package-private, so the binding class can assign them.
     */
    static class ViewHolder extends SimpleViewHolder {

        @BindView(R.id.textview_rate_title)
        TextView titleTextView;

        @BindView(R.id.textview_rate_sub_title)
        TextView subTitleTextView;

        @BindView(R.id.textview_rating_title)
        TextView ratingGradeTextView;

        @BindView(R.id.button_rate_submit)
        Button submitButton;

        @BindView(R.id.textview_rate_close)
        TextView closeTextView;

        @BindView(R.id.imagebutton_rating_emoji_5)
        ImageButton ratingEmoji5ImageButton;

        @BindView(R.id.imagebutton_rating_emoji_4)
        ImageButton ratingEmoji4ImageButton;

        @BindView(R.id.imagebutton_rating_emoji_3)
        ImageButton ratingEmoji3ImageButton;

        @BindView(R.id.imagebutton_rating_emoji_2)
        ImageButton ratingEmoji2ImageButton;

        @BindView(R.id.imagebutton_rating_emoji_1)
        ImageButton ratingEmoji1ImageButton;

        @BindView(R.id.emoji_bar)
        ConstraintLayout ratingEmojiContainer;

        ViewHolder(View view) {
            super(view);
            // Fills every annotated field at construction, so the bind code can use them without
            // null checks.
            ButterKnife.bind(this, view);
        }
    }
}
