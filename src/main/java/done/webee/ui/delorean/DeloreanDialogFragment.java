/*
 * Shows a Delorean as a centered dialog with a title, description, optional web page and up to two
 * buttons. newInstance stores the wrapped Delorean in the arguments, and onCreate unwraps it, so
 * the fragment must be created through newInstance. onCreateView inflates the layout, removes the
 * title bar, makes the window background transparent, binds the views and applies colors.
 * onViewCreated then fills the views from the Delorean, and onResume sizes the window. Button
 * clicks go to an optional listener, or dismiss the dialog when there is none.
 */
package done.webee.ui.delorean;

import android.app.Dialog;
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.util.StyleUtil;

import java.util.Objects;

import org.parceler.Parcels;

public class DeloreanDialogFragment extends DialogFragment {
    private static final String TAG_DELOREAN_DIALOG_DATA = "tag_delorean_dialog_data";

    @BindView(R.id.textview_delorean_dialog_title) TextView titleTextView;
    @BindView(R.id.textview_delorean_dialog_description) TextView descriptionTextView;
    @BindView(R.id.webview_delorean_dialog) WebView webview;
    @BindView(R.id.button_delorean_dialog_positive_action) Button positiveActionButton;
    @BindView(R.id.button_delorean_dialog_negative_action) Button negativeActionButton;
    @BindView(R.id.linearlayout_delorean_action_container) LinearLayout actionContainerLinearLayout;

    private Delorean delorean;
    private OnClickListener onClickListener;

    /**
     * The Delorean goes into the arguments rather than a field because arguments are kept when the
     * system recreates the fragment.
     */
    public static DeloreanDialogFragment newInstance(Delorean delorean) {
        DeloreanDialogFragment deloreanDialogFragment = new DeloreanDialogFragment();

        Bundle args = new Bundle();
        args.putParcelable(TAG_DELOREAN_DIALOG_DATA, Parcels.wrap(delorean));

        deloreanDialogFragment.setArguments(args);

        return deloreanDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Throws NullPointerException when the fragment was built without arguments, for example
        // without newInstance.
        Objects.requireNonNull(args);
        delorean = Parcels.unwrap(args.getParcelable(TAG_DELOREAN_DIALOG_DATA));
    }

    private void setupViews() {
        // getContext must be non-null here, so this runs only while the fragment is attached.
        positiveActionButton.setBackground(StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), Objects.requireNonNull(getContext())));
        titleTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_delorean_dialog, root);
        // The title feature is requested before the dialog's content is set, which window features
        // require.
        Objects.requireNonNull(getDialog().getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Binding has to come before setupViews, which reads the bound fields.
        ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindData();
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        Point size = new Point();
        Objects.requireNonNull(window).getWindowManager().getDefaultDisplay().getSize(size);

        // Width is three quarters of the display width, truncated to an int; a 1080 px wide
        // display gives 810 px, and height follows the content.
        window.setLayout((int)(size.x * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    private void bindData() {
        if (null != delorean) {
            String title = delorean.title;
            // Empty or null values leave the text the layout already has.
            if (!TextUtils.isEmpty(title)) {
                titleTextView.setText(title);
            }

            String description = delorean.description;
            if (!TextUtils.isEmpty(description)) {
                descriptionTextView.setText(description);
            }

            String positiveActionTitle = delorean.positiveActionTitle;
            if (!TextUtils.isEmpty(positiveActionTitle)) {
                positiveActionButton.setText(positiveActionTitle);
            }
            String negativeActionTitle = delorean.negativeActionTitle;
            if (!TextUtils.isEmpty(negativeActionTitle)) {
                negativeActionButton.setText(negativeActionTitle);
            }

            // Each button is hidden on its own, so a Delorean with neither title shows no buttons.
            if (TextUtils.isEmpty(positiveActionTitle)) {
                positiveActionButton.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(negativeActionTitle)) {
                negativeActionButton.setVisibility(View.GONE);
            }

            String link = delorean.link;
            // A non-empty link loads in the web view; otherwise the web view is removed from the
            // layout.
            if (!TextUtils.isEmpty(link)) {
                loadUrl(link);
            } else {
                webview.setVisibility(View.GONE);
            }

            OrientationType orientationType = delorean.orientationType;
            // A null orientation keeps the layout's own orientation; HORIZONTAL and any other
            // value fall through to horizontal.
            if (null != orientationType) {
                switch (orientationType) {
                    case VERTICAL: actionContainerLinearLayout.setOrientation(LinearLayout.VERTICAL); break;
                    case HORIZONTAL:
                    default: actionContainerLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                }

            }

            // Controls only dismissal by touching outside the dialog.
            getDialog().setCanceledOnTouchOutside(delorean.isCancelable);
        }
    }

    @OnClick(R.id.button_delorean_dialog_positive_action)
    public void onClickPositiveButton() {
        // With a listener set, the dialog stays open unless the listener closes it; without one,
        // the button dismisses.
        if (null != onClickListener) {
            onClickListener.onClickOk(getDialog());
        } else {
            dismiss();
        }
    }

    @OnClick(R.id.button_delorean_dialog_negative_action)
    public void onClickNegativeButton() {
        // default operation for negative action
        if (null != onClickListener) {
            onClickListener.onClickCancel(getDialog());
        } else {
            dismiss();
        }
    }

    /**
     * The listener lives only in this field and not in the arguments, so a recreated fragment
     * starts without one and its buttons just dismiss.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * commitAllowingStateLoss lets the dialog be added even after the host saved its state; an
     * IllegalStateException is printed and the dialog is not shown.
     */
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException exception) {
            exception.printStackTrace();
        }
    }
    private void loadUrl(String url) {
        WebSettings webSettings= webview.getSettings();
        // JavaScript runs in the loaded page, and wide viewport with overview mode zooms the page
        // out to fit the view's width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        webview.loadUrl(url);
    }

    // Interface for button's action
    public interface OnClickListener {
        /**
         * Receives the dialog so the listener can dismiss it or keep it open.
         */
        void onClickOk(Dialog dialog);

        void onClickCancel(Dialog dialog);
    }

    public enum OrientationType {
        HORIZONTAL,
        VERTICAL
    }
}
