/*
 * Shows a list cell where the user can give a closed request a star rating, or see a rating
 * already given. Each bind first resets the submit button, rating bar and close label. It then
 * takes one of two branches. For a closed request with no rating, the bar is editable, its changes
 * update the grade label and enable submit, and submit passes the rating as text to the registered
 * listener. Any other request hides submit and, if rated, shows the stored rating dimmed and
 * read-only with a thank-you text.
 */
package done.webee.ui.rate;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;
import com.willy.ratingbar.BaseRatingBar;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Request;
import done.webee.ui.request_list.RequestStatus;
import done.webee.util.StyleUtil;

public class DefaultRateCell extends SimpleCell<Request, DefaultRateCell.ViewHolder> {

    /**
     * Set by setOnRateClickListener. While it is null, submit clicks do nothing.
     */
    private OnRateClickListener onRateClickListener;

    public DefaultRateCell(Request item) {
        super(item);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup viewGroup, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(DefaultRateCell.ViewHolder holder, int i, Context context, Object o) {
        Request item = getItem();

        // Holders are reused across cells, so every state that the branches below change is first
        // put back to its starting value: submit dimmed and not clickable, bar editable, fully
        // opaque and at zero.
        holder.submitButton.setAlpha(0.4f);
        holder.submitButton.setClickable(false);
        holder.submitButton.setVisibility(View.VISIBLE);
        holder.simpleRatingBar.setEnabled(true);
        holder.simpleRatingBar.setIsIndicator(false);
        holder.simpleRatingBar.setAlpha(1f);
        holder.simpleRatingBar.setRating(0);
        holder.closeTextView.setVisibility(View.GONE);

        // Only a request whose status equals the CLOSED name and whose rating text is null or
        // empty can be rated here.
        if (item.status.equals(RequestStatus.CLOSED.name()) && TextUtils.isEmpty(item.rating)) {
            holder.titleTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
            holder.titleTextView.setText(context.getString(R.string.label_rate_our_service_uppercase));
            holder.subTitleTextView.setText(context.getString(R.string.label_rate_subtitle));

            holder.simpleRatingBar.setOnRatingChangeListener((baseRatingBar, rating) -> {
                try {
                    // The bar reports a float, and it is rounded for the label. For example, 3.5
                    // rounds to 4 and shows the very-good label. A value of 0 shows the
                    // click-to-rate prompt.
                    bindRatingTitle(context, holder, Math.round(rating));
                    // Submit is enabled only while some rating is chosen, so clearing the bar back
                    // to zero disables it again.
                    if (rating == 0) {
                        holder.submitButton.setAlpha(0.4f);
                        holder.submitButton.setClickable(false);
                    } else {
                        holder.submitButton.setAlpha(1f);
                        holder.submitButton.setClickable(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            holder.submitButton.setBackground(StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), context));
            holder.submitButton.setOnClickListener(view -> {
                // Clicks are guarded here as well, because the button may still receive clicks
                // before any rating is set.
                if (holder.simpleRatingBar.getRating() <= 0) return;
                if (onRateClickListener != null) {
                    try {
                        // The float is sent as text, so a four-star rating arrives as "4.0".
                        onRateClickListener.onClickSubmit(Float.toString(holder.simpleRatingBar.getRating()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } else {
            // A request that is not open for rating never shows submit, whether or not it already
            // has a rating.
            holder.submitButton.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(item.rating)) {
                try {
                    // Text that Float.parseFloat rejects is caught, which leaves the bar at zero
                    // and fully opaque.
                    holder.simpleRatingBar.setRating(Float.parseFloat(item.rating));
                    holder.simpleRatingBar.setAlpha(0.2f);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The bar is locked even when parsing failed, so a stored rating cannot be edited.
                holder.simpleRatingBar.setEnabled(false);
                holder.simpleRatingBar.setIsIndicator(true);

                try {
                    // The stored text is parsed again for the label. For example, "4.6" rounds to
                    // 5 and shows the excellent label.
                    bindRatingTitle(context, holder, Math.round(Float.parseFloat(item.rating)));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                holder.subTitleTextView.setText(context.getString(R.string.label_rate_success_subtitle));
                holder.titleTextView.setText(context.getString(R.string.message_thank_you_feedback));
            }
        }
    }

    /**
     * Maps a whole-number rating from 0 to 5 to its grade label and plays a 500 ms landing
     * animation on that label. Any other value gives an empty label, but the animation still
     * plays.
     */
    private void bindRatingTitle(Context context, ViewHolder holder, int rating) {
        String ratingGradeTitle;
        switch (rating) {
            case 0:
                ratingGradeTitle = context.getString(R.string.label_click_to_rate);
                break;
            case 1:
                ratingGradeTitle = context.getString(R.string.label_terrible_uppercase);
                break;
            case 2:
                ratingGradeTitle = context.getString(R.string.label_poor_uppercase);
                break;
            case 3:
                ratingGradeTitle = context.getString(R.string.label_average_uppercase);
                break;
            case 4:
                ratingGradeTitle = context.getString(R.string.label_very_good_uppercase);
                break;
            case 5:
                ratingGradeTitle = context.getString(R.string.label_excellent_uppercase);
                break;
            default:
                ratingGradeTitle = "";
                break;
        }
        holder.ratingGradeTextView.setText(ratingGradeTitle);
        YoYo.with(Techniques.Landing).duration(500).playOn(holder.ratingGradeTextView);
    }

    public void setOnRateClickListener(OnRateClickListener onRateClickListener) {
        this.onRateClickListener = onRateClickListener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_rate_default;
    }

    /**
     * Receives the chosen rating as the text form of a float, such as "3.0".
     */
    public interface OnRateClickListener {
        void onClickSubmit(String rating);
    }

    /**
     * Holds the six views that the bind code reads and changes. The fields are package-private, so
     * the binding class can assign them.
     */
    static class ViewHolder extends SimpleViewHolder {

        @BindView(R.id.textview_rate_title)
        TextView titleTextView;

        @BindView(R.id.textview_rate_sub_title)
        TextView subTitleTextView;

        @BindView(R.id.simpleratingbar)
        BaseRatingBar simpleRatingBar;

        @BindView(R.id.textview_rating_title)
        TextView ratingGradeTextView;

        @BindView(R.id.button_rate_submit)
        Button submitButton;

        @BindView(R.id.textview_rate_close)
        TextView closeTextView;

        ViewHolder(View view) {
            super(view);
            // Binding fills every annotated field at construction, so onBindViewHolder can use
            // them without null checks.
            ButterKnife.bind(this, view);
        }
    }
}
