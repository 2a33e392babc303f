/*
 * Shows a rating dialog for one request, found by the id stored in the fragment's arguments. A
 * closed request with no rating gets an interactive star bar: moving the bar updates a grade label
 * and enables submit, and submit passes the rating as text to the registered listener and then
 * dismisses. Any other request hides submit. When such a request already has a rating, that rating
 * is shown read-only with its grade label and a thank-you title.
 */
package done.webee.ui.request_detail;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.willy.ratingbar.BaseRatingBar;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Request;
import done.webee.ui.rate.DefaultRateCell;
import done.webee.ui.request_list.RequestStatus;
import done.webee.util.StyleUtil;

import java.util.Objects;

public class DefaultRatingFragment extends DialogFragment  {

    /**
     * newInstance stores the request id under this key, and onCreate reads it back.
     */
    public static final String TAG_RATING_DIALOG_REQUEST_ID = "tag_rating_dialog_request_id";
    private String requestId;

    @BindView(R.id.textview_rate_title)
    protected TextView titleTextView;

    @BindView(R.id.textview_rate_sub_title)
    protected TextView subTitleTextView;

    @BindView(R.id.simpleratingbar)
    protected BaseRatingBar simpleRatingBar;

    @BindView(R.id.textview_rating_title)
    protected TextView ratingGradeTextView;

    @BindView(R.id.button_rate_submit)
    protected Button submitButton;

    /**
     * Set through setOnRateClickListener; while it is null, a submit tap does nothing and the
     * dialog stays open.
     */
    private DefaultRateCell.OnRateClickListener onRateClickListener;

    /**
     * Keeping the id in the arguments bundle lets it survive when the fragment is re-created.
     */
    public static DefaultRatingFragment newInstance(String requestId) {
        Bundle args = new Bundle();
        args.putString(TAG_RATING_DIALOG_REQUEST_ID, requestId);
        DefaultRatingFragment fragment = new DefaultRatingFragment();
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
        View view = inflater.inflate(R.layout.cell_rate_default, container);
        // requestFeature has to run before the dialog's content is set, which is why the title is
        // removed here while the view is being created.
        Objects.requireNonNull(getDialog().getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the inflated layout draw its own shape without the
        // default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Request request = LocalDataManager.getRequestById(requestId);
        setupViews(request);
        // Submit starts dimmed to 40 percent and unclickable; only the rating listener in
        // setupViews can enable it again.
        submitButton.setAlpha(.40f);
        submitButton.setClickable(false);
        // An unrated request starts with an empty bar.
        if (TextUtils.isEmpty(request.rating)) {
            simpleRatingBar.setRating(0);
        }
    }

    private void setupViews(Request request) {
        // Only a closed request that has no rating yet can be rated; the status is compared with
        // the enum constant's name.
        if (request.status.equals(RequestStatus.CLOSED.name())
                && TextUtils.isEmpty(request.rating)) {
            titleTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
            titleTextView.setText(getString(R.string.label_rate_our_service_uppercase));
            subTitleTextView.setText(getString(R.string.label_rate_subtitle));
            simpleRatingBar.setOnRatingChangeListener((baseRatingBar, rating) -> {
                try {
                    // Stars are rounded to the nearest whole grade, so 2.5 becomes 3 and shows the
                    // average label.
                    bindRatingTitle(getActivity(), Math.round(rating));
                    // Moving the bar back to zero stars disables submit again.
                    if (rating == .0f) {
                        submitButton.setAlpha(.40f);
                        submitButton.setClickable(false);
                    } else {
                        submitButton.setAlpha(1.0f);
                        submitButton.setClickable(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            submitButton.setBackground(StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), getActivity()));
            submitButton.setOnClickListener(v -> {
                // A submit with zero stars does nothing.
                if (simpleRatingBar.getRating() > 0) {
                    if (onRateClickListener != null) {
                        try {
                            // The float is passed as text, so 4 stars become "4.0". dismiss runs
                            // only if the listener returns without throwing.
                            onRateClickListener.onClickSubmit(String.valueOf(simpleRatingBar.getRating()));
                            dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else {
            submitButton.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(request.rating)) {
                try {
                    // A stored rating of "4.0" parses to 4 stars, drawn at 20 percent opacity. If
                    // parsing fails, the bar keeps its value but is still locked below.
                    simpleRatingBar.setRating(Float.parseFloat(request.rating));
                    simpleRatingBar.setAlpha(0.20f);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                simpleRatingBar.setEnabled(false);
                simpleRatingBar.setIsIndicator(true);
                try {
                    // Parsed again and rounded so the grade label matches the stars shown.
                    int rate = Math.round(Float.parseFloat(request.rating));
                    bindRatingTitle(getActivity(), rate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                subTitleTextView.setText(getString(R.string.label_rate_success_subtitle));
                titleTextView.setText(getString(R.string.message_thank_you_feedback));
            }
        }
    }

    @OnClick(R.id.textview_rate_close)
    public void onClickClose() {
        dismiss();
    }

    public void setOnRateClickListener(DefaultRateCell.OnRateClickListener onRateClickListener) {
        this.onRateClickListener = onRateClickListener;
    }

    public interface OnRateClickListener {
        void onClickSubmit(String rating);
    }

    /**
     * Maps a whole-star count to its label and replays a 500 ms landing animation on the grade
     * view. A count outside 0 to 5 sets an empty label.
     */
    private void bindRatingTitle(Context context, int rate) {
        String ratingTitle = "";
        switch (rate) {
            case 0:
                ratingTitle = context.getString(R.string.label_click_to_rate);
                break;
            case 1:
                ratingTitle = context.getString(R.string.label_terrible_uppercase);
                break;
            case 2:
                ratingTitle = context.getString(R.string.label_poor_uppercase);
                break;
            case 3:
                ratingTitle = context.getString(R.string.label_average_uppercase);
                break;
            case 4:
                ratingTitle = context.getString(R.string.label_very_good_uppercase);
                break;
            case 5:
                ratingTitle = context.getString(R.string.label_excellent_uppercase);
                break;
        }
        ratingGradeTextView.setText(ratingTitle);
        YoYo.with(Techniques.Landing).duration(500).playOn(ratingGradeTextView);
    }
}
