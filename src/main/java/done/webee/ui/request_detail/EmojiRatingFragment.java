/*
 * Shows a dialog where the user rates a request on a one-to-five emoji scale, or sees the rating
 * already given. newInstance stores the request id in the arguments and onCreate reads it back.
 * onCreateView inflates and binds the layout, and onActivityCreated loads the request from
 * LocalDataManager and passes it to setupViews. For a closed request with no rating, each emoji
 * click stores the choice in rating, updates the selection and label through bindRatingTitle, and
 * enables submit, which forwards the value to the listener given to setOnRateClickListener. In
 * every other case submit is hidden and any stored rating is shown dimmed.
 */
package done.webee.ui.request_detail;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Request;
import done.webee.ui.rate.DefaultRateCell;
import done.webee.ui.request_list.RequestStatus;
import done.webee.util.StyleUtil;

import java.util.Objects;

public class EmojiRatingFragment extends DialogFragment {
    /**
     * Argument key under which newInstance stores the request id and onCreate reads it back.
     */
    public static final String TAG_RATING_DIALOG_REQUEST_ID  = "tag_rating_dialog_request_id";

    @BindView(R.id.textview_rate_title)
    TextView titleTextView;
    @BindView(R.id.textview_rate_sub_title)
    TextView subTitleTextView;
    @BindView(R.id.emoji_bar)
    ConstraintLayout ratingEmojiContainer;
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
    @BindView(R.id.textview_rating_title)
    TextView ratingGradeTextView;
    @BindView(R.id.button_rate_submit)
    Button submitButton;

    /**
     * Chosen grade from 1 to 5. It stays 0 until an emoji is clicked, and the submit handler
     * treats 0 as no choice.
     */
    private int rating;
    private String requestId;
    /**
     * Receives the submitted rating. It may stay null, and then submit does nothing.
     */
    private DefaultRateCell.OnRateClickListener onRateClickListener;

    /**
     * Builds the dialog with the request id in its arguments. A fragment created any other way has
     * null getArguments(), and onCreate then throws.
     */
    public static EmojiRatingFragment newInstance(String requestId) {
        Bundle args = new Bundle();
        args.putString(TAG_RATING_DIALOG_REQUEST_ID, requestId);
        EmojiRatingFragment fragment = new EmojiRatingFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestId = getArguments().getString(TAG_RATING_DIALOG_REQUEST_ID);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cell_rate_emoji, container);

        // Removes the dialog's title bar and makes the window background transparent, so only the
        // inflated layout's own shapes show.
        Objects.requireNonNull(this.getDialog().getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Fills the @BindView fields from the inflated view. They stay null until this runs, so
        // setupViews must come later.
        ButterKnife.bind(this, view);
        return view;
    }

      @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads the request from local storage by id. setupViews reads its status and rating, so a
        // request with this id must exist there.
        Request request = LocalDataManager.getRequestById(requestId);
        setupViews(request);
        // This must run after setupViews, because setOnClickListener there makes the button
        // clickable again. The dim 0.4 alpha and the disabled click last until an emoji click
        // restores them.
        submitButton.setAlpha(0.4f);
        submitButton.setClickable(false);
        if(this.getContext() != null) {
            // Each button gets its own drawable from a separate call, so the selected state of one
            // button does not change how the others look.
            ratingEmoji1ImageButton.setBackground(getStateListDrawable(this.getContext()));
            ratingEmoji2ImageButton.setBackground(getStateListDrawable(this.getContext()));
            ratingEmoji3ImageButton.setBackground(getStateListDrawable(this.getContext()));
            ratingEmoji4ImageButton.setBackground(getStateListDrawable(this.getContext()));
            ratingEmoji5ImageButton.setBackground(getStateListDrawable(this.getContext()));
        }
    }

    /**
     * Returns a background that shows the filled selected shape while the button is selected and
     * the outlined unselected shape otherwise. Both use the generic secondary color.
     */
    private StateListDrawable getStateListDrawable(Context context) {
        GradientDrawable unselectedDrawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.shape_bg_unselected);
        // The outline is 4 pixels wide, in the secondary color.
        unselectedDrawable.setStroke(4, LocalDataManager.getGenericColorSecondary());

        Drawable selectedDrawable = context.getResources().getDrawable(R.drawable.shape_bg_selected);
        selectedDrawable.setColorFilter(LocalDataManager.getGenericColorSecondary(), PorterDuff.Mode.SRC_OVER);

        StateListDrawable states = new StateListDrawable();
        // States are matched in the order they are added, so the selected entry must come first.
        // The negated attribute matches any view that is not selected.
        states.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
        states.addState(new int[]{-android.R.attr.state_selected}, unselectedDrawable);

        return states;
    }

    private void setupViews(Request request) {
        // Only a CLOSED request with an empty rating can be rated. status is compared with the
        // enum constant's name, so it must hold exactly that text.
        if(request.status.equals(RequestStatus.CLOSED.name()) && TextUtils.isEmpty(request.rating)) {
            titleTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
            titleTextView.setText(getString(R.string.label_rate_our_service_uppercase));
            subTitleTextView.setText(getString(R.string.label_rate_subtitle));

            // Each emoji listener marks only its own button as selected, records its grade and
            // re-enables submit. The five handlers differ only in the grade, from 1 to 5.
            ratingEmoji1ImageButton.setOnClickListener(v -> {
                ratingEmoji1ImageButton.setSelected(true);
                ratingEmoji2ImageButton.setSelected(false);
                ratingEmoji3ImageButton.setSelected(false);
                ratingEmoji4ImageButton.setSelected(false);
                ratingEmoji5ImageButton.setSelected(false);
                rating = 1;
                submitButton.setAlpha(1f);
                submitButton.setClickable(true);
                // bindRatingTitle repeats the same selection and also sets and animates the grade
                // label; for example, 1 shows the terrible label.
                bindRatingTitle(getContext(), 1);
            });
            ratingEmoji2ImageButton.setOnClickListener(v -> {
                ratingEmoji1ImageButton.setSelected(false);
                ratingEmoji2ImageButton.setSelected(true);
                ratingEmoji3ImageButton.setSelected(false);
                ratingEmoji4ImageButton.setSelected(false);
                ratingEmoji5ImageButton.setSelected(false);
                rating = 2;
                submitButton.setAlpha(1f);
                submitButton.setClickable(true);
                bindRatingTitle(getContext(), 2);
            });
            ratingEmoji3ImageButton.setOnClickListener(v -> {
                ratingEmoji1ImageButton.setSelected(false);
                ratingEmoji2ImageButton.setSelected(false);
                ratingEmoji3ImageButton.setSelected(true);
                ratingEmoji4ImageButton.setSelected(false);
                ratingEmoji5ImageButton.setSelected(false);
                rating = 3;
                submitButton.setAlpha(1f);
                submitButton.setClickable(true);
                bindRatingTitle(getContext(), 3);
            });
            ratingEmoji4ImageButton.setOnClickListener(v -> {
                ratingEmoji1ImageButton.setSelected(false);
                ratingEmoji2ImageButton.setSelected(false);
                ratingEmoji3ImageButton.setSelected(false);
                ratingEmoji4ImageButton.setSelected(true);
                ratingEmoji5ImageButton.setSelected(false);
                rating = 4;
                submitButton.setAlpha(1f);
                submitButton.setClickable(true);
                bindRatingTitle(getContext(), 4);
            });
            ratingEmoji5ImageButton.setOnClickListener(v -> {
                ratingEmoji1ImageButton.setSelected(false);
                ratingEmoji2ImageButton.setSelected(false);
                ratingEmoji3ImageButton.setSelected(false);
                ratingEmoji4ImageButton.setSelected(false);
                ratingEmoji5ImageButton.setSelected(true);
                rating = 5;
                submitButton.setAlpha(1f);
                submitButton.setClickable(true);
                bindRatingTitle(getContext(), 5);
            });
            // The submit background comes from StyleUtil, built from the generic primary button
            // color.
            submitButton.setBackground(StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), getContext()));
            submitButton.setOnClickListener(v -> {
                // Guards against a submit before any emoji is chosen, while rating is still 0.
                if (rating != 0 ) {
                    if (onRateClickListener != null) {
                        try {
                            // The grade is sent as float text, so a choice of 4 arrives as "4.0".
                            // An exception from the listener is printed, and this handler never
                            // dismisses the dialog itself.
                            onRateClickListener.onClickSubmit(Float.toString(rating));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            });
        } else {
            // Requests that are not closed, or that are already rated, get no submit button.
            submitButton.setVisibility(View.GONE);
            // With a stored rating, the emoji bar shows it. With none, the title texts stay as the
            // layout defines them.
            if(!TextUtils.isEmpty(request.rating)) {
                try{
                    // The stored rating is parsed as a float and rounded, so "3.6" becomes 4. A
                    // value outside 0 to 5 leaves the grade label empty and changes no selection.
                    // Text that cannot be parsed is printed and skipped.
                    int rating = Math.round(Float.parseFloat(request.rating));
                    bindRatingTitle(getContext(), rating);
                    // The bar is faded to 0.2 alpha, and this branch sets no emoji listeners, so
                    // the bar is display only.
                    ratingEmojiContainer.setAlpha(0.2f);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The thank-you texts are set outside the try, so they appear even when the stored
                // rating cannot be parsed.
                subTitleTextView.setText(getContext().getString(R.string.label_rate_success_subtitle));
                titleTextView.setText(getContext().getString(R.string.message_thank_you_feedback));
            }
        }
    }

    public void setOnRateClickListener(DefaultRateCell.OnRateClickListener onRateClickListener) {
        this.onRateClickListener = onRateClickListener;
    }
    /**
     * Bound to the close view. It dismisses the dialog without submitting anything.
     */
    @OnClick(R.id.textview_rate_close)
    public void onClickClose(){
        this.dismiss();
    }

    /**
     * Maps a grade to its label, selects the matching emoji alone, and plays a 500 ms Landing
     * animation on the label. 0 gives the click-to-rate prompt without touching the selection, and
     * any other value outside 1 to 5 gives an empty label.
     */
    private void bindRatingTitle(Context context, int selectedRating) {
        String gradeTitle;
        switch (selectedRating) {
            case 0:
                gradeTitle = context.getString(R.string.label_click_to_rate);
                break;
            case 1:
                gradeTitle = context.getString(R.string.label_terrible_uppercase);
                ratingEmoji2ImageButton.setSelected(false);
                ratingEmoji3ImageButton.setSelected(false);
                ratingEmoji4ImageButton.setSelected(false);
                ratingEmoji5ImageButton.setSelected(false);
                ratingEmoji1ImageButton.setSelected(true);
                break;
            case 2:
                gradeTitle = context.getString(R.string.label_poor_uppercase);
                ratingEmoji1ImageButton.setSelected(false);
                ratingEmoji3ImageButton.setSelected(false);
                ratingEmoji4ImageButton.setSelected(false);
                ratingEmoji5ImageButton.setSelected(false);
                ratingEmoji2ImageButton.setSelected(true);
                break;

            case 3:
                gradeTitle = context.getString(R.string.label_average_uppercase);
                ratingEmoji1ImageButton.setSelected(false);
                ratingEmoji2ImageButton.setSelected(false);
                ratingEmoji4ImageButton.setSelected(false);
                ratingEmoji5ImageButton.setSelected(false);
                ratingEmoji3ImageButton.setSelected(true);
                break;

            case 4:
                gradeTitle = context.getString(R.string.label_very_good_uppercase);
                ratingEmoji1ImageButton.setSelected(false);
                ratingEmoji2ImageButton.setSelected(false);
                ratingEmoji3ImageButton.setSelected(false);
                ratingEmoji5ImageButton.setSelected(false);
                ratingEmoji4ImageButton.setSelected(true);
                break;

            case 5:
                gradeTitle = context.getString(R.string.label_excellent_uppercase);
                ratingEmoji1ImageButton.setSelected(false);
                ratingEmoji2ImageButton.setSelected(false);
                ratingEmoji3ImageButton.setSelected(false);
                ratingEmoji4ImageButton.setSelected(false);
                ratingEmoji5ImageButton.setSelected(true);
                break;
            default:
                gradeTitle = "";
        }

        ratingGradeTextView.setText(gradeTitle);
        YoYo.with(Techniques.Landing).duration(500).playOn(ratingGradeTextView);
    }

    /**
     * Callback shape for submitting a rating as text, such as "4.0".
     */
    public interface OnRateClickListener {
        void onClickSubmit(String rating);
    }
}
