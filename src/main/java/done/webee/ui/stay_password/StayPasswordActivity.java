/*
 * Gates the app behind a numeric password: the button runs a Saripaar validation pass, and the
 * result arrives in onValidationSucceeded or onValidationFailed. A non-empty entry is parsed as a
 * long and compared with the password in LocalDataManager's config. On a match the password is
 * saved, and the activity finishes after opening either the splash screen or the redeem-code
 * screen. The colors of the field, title, button and navigation bar all come from
 * LocalDataManager.
 */
package done.webee.ui.stay_password;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.rengwuxian.materialedittext.MaterialEditText;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.ui.jesus.JesusActivity;
import done.webee.util.Navigator;
import done.webee.util.StyleUtil;

import java.util.List;
import java.util.Objects;

public class StayPasswordActivity extends JesusActivity implements Validator.ValidationListener {
    @BindView(R.id.textview_title_password)
    TextView titlePasswordTextView;
    @BindView(R.id.button_stay_password)
    Button stayPasswordButton;

    @BindView(R.id.edittext_stay_password)
    @NotEmpty(message = "Password is Empty")
    MaterialEditText stayPasswordEditText;

    private Validator validator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
        // Until this runs, validator is null, so a click handled before it would throw a
        // NullPointerException in onClickButton.
        initValidator();
    }

    private void setupViews() {
        stayPasswordEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        titlePasswordTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
        stayPasswordButton.setBackground(StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), this));

    }

    @OnClick(R.id.button_stay_password)
    public void onClickButton() {
        validator.validate();
    }

    private void initValidator() {
        // The validator inspects this activity's annotated fields, so the @NotEmpty on the edit
        // text is what it checks.
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @Override
    public void onValidationSucceeded() {
        Editable text = stayPasswordEditText.getText();
        Objects.requireNonNull(text);
        String stayPassword = text.toString();
        long password;
        // Because the input is compared as a number, "0042" matches a config password of 42. Input
        // too large for a long, such as twenty digits, lands in the catch like any other
        // non-number.
        try {
            password = Long.parseLong(stayPassword);
        } catch (NumberFormatException e) {
            stayPasswordEditText.setError("Wrong password");
            return;
        }
        String redeemCode = LocalDataManager.getConfig().redeemCode;

        if (password == LocalDataManager.getConfig().password) {
            LocalDataManager.savePasswordForStayApp(password);
            // A redeem code in either the config or the stored hotel value skips the redeem-code
            // screen. Calling finish() on both branches keeps this screen off the back stack.
            if (!TextUtils.isEmpty(redeemCode) || !TextUtils.isEmpty(LocalDataManager.getRedeemCodeForWeBeeHotel())) {
                Navigator.navigateSplashActivity(this);
                finish();
            } else {
                Navigator.navigateRedeemCodeActivity(this);
                finish();
            }
        } else {
            stayPasswordEditText.setError("Wrong password");
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Only MaterialEditText views show the collated message; errors on any other view type are
        // dropped.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);
            if (view instanceof MaterialEditText) {
                ((MaterialEditText) view).setError(message);
            }
        }
    }

    @Override
    public boolean isToolbarEnable() {
        return true;
    }

    @Override
    public boolean isBackButtonEnable() {
        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_stay_password;
    }

    @Override
    public int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
    }
}
