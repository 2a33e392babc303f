/*
 * Shows a confirmation dialog with a title, a description and up to two action buttons, all given
 * as strings. newInstance stores the strings in the arguments Bundle and onCreate reads them back.
 * onCreateView inflates and binds the views and applies the theme colours, and onViewCreated fills
 * them in. onResume sizes the window each time the dialog resumes. A tap on either button calls
 * the optional listener and then dismisses the dialog.
 */
package done.webee.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.util.StyleUtil;

import java.util.Objects;

public class ConfirmationDialogFragment extends DialogFragment {

    /**
     * Argument keys written by newInstance and read by onCreate; both must use the same constants.
     */
    private static final String TAG_DIALOG_TITLE = "tag_dialog_title";
    private static final String TAG_DIALOG_DESCRIPTION = "tag_dialog_description";
    private static final String TAG_DIALOG_POSITIVE_ACTION_TITLE = "tag_dialog_positive_action_title";
    private static final String TAG_DIALOG_NEGATIVE_ACTION_TITLE = "tag_dialog_negative_action_title";

    private String title;
    private String description;
    private String positiveActionTitle;
    private String negativeActionTitle;

    @BindView(R.id.textview_confirmation_dialog_title)
    TextView titleTextView;

    @BindView(R.id.textview_confirmation_dialog_description)
    TextView descriptionTextView;

    @BindView(R.id.button_confirmation_dialog_positive_action)
    Button positiveActionButton;

    @BindView(R.id.button_confirmation_dialog_negative_action)
    Button negativeActionButton;

    /**
     * Not stored in the arguments, so a fragment the system recreates has no listener until the
     * caller sets one again.
     */
    private OnClickListener onClickListener;

    /**
     * Any string may be null or empty. bindData then keeps the layout's own text, or hides the
     * button for an empty action title.
     */
    public static ConfirmationDialogFragment newInstance(String title, String description,
                                                         String positiveActionTitle,
                                                         String negativeActionTitle) {
        Bundle bundle = new Bundle();
        bundle.putString(TAG_DIALOG_TITLE, title);
        bundle.putString(TAG_DIALOG_DESCRIPTION, description);
        bundle.putString(TAG_DIALOG_POSITIVE_ACTION_TITLE, positiveActionTitle);
        bundle.putString(TAG_DIALOG_NEGATIVE_ACTION_TITLE, negativeActionTitle);
        ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireNonNull makes a fragment created without newInstance fail here; the later calls
        // reuse the same Bundle.
        title = Objects.requireNonNull(getArguments()).getString(TAG_DIALOG_TITLE);
        description = getArguments().getString(TAG_DIALOG_DESCRIPTION);
        positiveActionTitle = getArguments().getString(TAG_DIALOG_POSITIVE_ACTION_TITLE);
        negativeActionTitle = getArguments().getString(TAG_DIALOG_NEGATIVE_ACTION_TITLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_confirmation_dialog, container);
        // The dialog window gets no title bar and a transparent background, so only the inflated
        // layout's own shape shows.
        Window window = Objects.requireNonNull(getDialog().getWindow());
        Objects.requireNonNull(window).requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Binding must come before setupViews, which styles the bound title view and positive
        // button.
        ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindData();
    }

    private void setupViews() {
        titleTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
        // The positive button's background is a selector built from the primary button colour held
        // by LocalDataManager.
        positiveActionButton.setBackground(StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), Objects.requireNonNull(getContext())));
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the width follows the current display. For example, a display
        // 1080 pixels wide gives a window (int)(1080 * 0.75) = 810 pixels wide, with the height
        // fitted to the content.
        super.onResume();
        Window window = getDialog().getWindow();
        Point point = new Point();
        Objects.requireNonNull(window).getWindowManager().getDefaultDisplay().getSize(point);

        window.setLayout((int) (point.x * 0.75), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    private void bindData() {
        if (!TextUtils.isEmpty(title)) {
            titleTextView.setText(this.title);
        }
        if (!TextUtils.isEmpty(description)) {
            descriptionTextView.setText(this.description);
        }
        if (!TextUtils.isEmpty(positiveActionTitle)) {
            positiveActionButton.setText(this.positiveActionTitle);
        }
        if (!TextUtils.isEmpty(negativeActionTitle)) {
            negativeActionButton.setText(this.negativeActionTitle);
        }

        // Hiding is checked apart from setting text: a dialog built with a null negative title
        // shows only the positive button.
        if (TextUtils.isEmpty(positiveActionTitle)) {
            positiveActionButton.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(negativeActionTitle)) {
            negativeActionButton.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.button_confirmation_dialog_positive_action)
    public void onClickPositiveButton() {
        // The listener runs before dismiss, while the dialog is still shown; with no listener set,
        // a tap only dismisses.
        if (onClickListener != null) {
            onClickListener.onClickOk();
        }
        this.dismiss();
    }

    @OnClick(R.id.button_confirmation_dialog_negative_action)
    public void onClickNegativeButton() {
        if (onClickListener != null) {
            onClickListener.onClickCancel();
        }
        this.dismiss();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClickOk();
        void onClickCancel();
    }

}
