/*
 * Collects a new password, checks it with Saripaar annotation rules, and hands it back to the
 * sign-in screen. A tap on the send button runs the validator, which calls either
 * onValidationSucceeded or onValidationFailed on this activity. On success, the password goes into
 * a static field on SignInActivity rather than into result extras, and the activity finishes with
 * result code 1994. Title, field, loader and button colors come from LocalDataManager.
 */
package done.webee.ui.user.new_password;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.ui.jesus.JesusActivity;
import done.webee.ui.user.sign_in.SignInActivity;
import done.webee.util.StyleUtil;

import java.util.List;

public class NewPasswordActivity extends JesusActivity implements Validator.ValidationListener {

    @BindView(R.id.textview_title_new_password)
    TextView titleTextView;

    /**
     * The field must be non-empty and at least 6 characters long, and each rule shows its own
     * message resource.
     */
    @BindView(R.id.edittext_new_password)
    @NotEmpty(messageResId = R.string.message_password_empty)
    @Password(messageResId = R.string.message_invalid_password, min = 6)
    MaterialEditText passwordEditText;

    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;

    @BindView(R.id.container_loading)
    FrameLayout containerLoading;

    @BindView(R.id.button_new_password_action)
    Button sendButton;

    Validator validator;

    @Override
    protected int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
        initValidator();
    }

    @Override
    public void onValidationSucceeded() {
        // The caller gets no extras, so it must read this static field after it sees the matching
        // result code.
        SignInActivity.NEW_PASSWORD_REQUIRED_DATA = passwordEditText.getText().toString();
        // The receiving screen has to check for this same code.
        setResult(1994);
        finish();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Every failing view gets its collated message, but only MaterialEditText views display
        // it, and any other view type is ignored.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);
            // Display error messages ;)
            if (view instanceof MaterialEditText) {
                ((MaterialEditText) view).setError(message);
            }
        }
    }

    private void setupViews() {
        titleTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
        passwordEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        loading.setIndicatorColor(LocalDataManager.getGenericColorSecondary());
        sendButton.setBackground(StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), this));
    }

    public void initValidator() {
        // The Validator works from this activity's annotated fields, so the annotations on
        // passwordEditText define what validate checks.
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @OnClick(R.id.button_new_password_action)
    public void onClickActionButton() {
        // The result comes back through the listener callbacks, not as a return value.
        validator.validate();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_password;
    }

    @Override
    protected boolean isBackButtonEnable() {
        return true;
    }

    @Override
    protected boolean isToolbarEnable() {
        return true;
    }
}
