/*
 * Shows a demo-code entry screen that colours and labels its views from stored theme colours, then
 * checks on a tap of the redeem button that the code field is not empty. A passing check saves the
 * entered code through LocalDataManager, opens the splash screen and closes this screen. A failing
 * check puts the error text on the field. A second, underlined button opens the request-demo
 * screen instead.
 */
package done.webee.ui.redeem_code;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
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

/**
 * Activity to allow user to enter the demo code.
 */
public class RedeemCodeActivity extends JesusActivity implements Validator.ValidationListener  {

    /**
     * The validator built in initValidator checks this rule, and an empty field yields this
     * message in onValidationFailed.
     */
    @NotEmpty(message = "Hotel code is empty")
    @BindView(R.id.edittext_redeem_code)
    protected MaterialEditText redeemCodeEditText;

    @BindView(R.id.textview_title_hotel_code)
    protected TextView titleHotelCodeTextView;

    @BindView(R.id.textview_subtitle_hotel_code)
    protected TextView subTitleTextView;

    @BindView(R.id.button_redeem_code)
    protected Button redeemCodeButton;

    @BindView(R.id.button_redeem_code_request_free_demo)
    protected Button requestDemoButton;

    /**
     * Set once in onCreate and reused for every tap on the redeem button.
     */
    private Validator validator;

    @Override
    public int getLayout() {
        return R.layout.activity_redeem_code;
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
    public int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound view fields are used right after super.onCreate, so the binding must already
        // be in place when it returns.
        setupViews();
        initTexts();
        initValidator();
    }

    private void initTexts() {
        titleHotelCodeTextView.setText(getString(R.string.app_name)  + " Demo Application");
        subTitleTextView.setText("This app is demo purposes only.\nPlease enter the " + getString(R.string.app_name) + " demo code.");
    }

    private void setupViews() {
        redeemCodeEditText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        titleHotelCodeTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
        redeemCodeButton.setBackground(StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), this));
        // OR-ing the flag keeps the button's existing paint flags and only adds the underline.
        requestDemoButton.setPaintFlags(requestDemoButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @OnClick(R.id.button_redeem_code)
    public void onClickButton() {
        // The result comes back to this activity through onValidationSucceeded or
        // onValidationFailed.
        validator.validate();
    }

    private void initValidator(){
        // Passing the activity lets the validator find the @NotEmpty rule on redeemCodeEditText.
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @Override
    public void onValidationSucceeded() {
        Editable text = redeemCodeEditText.getText();
        // Throws NullPointerException rather than saving a missing code.
        Objects.requireNonNull(text);
        LocalDataManager.saveRedeemCodeForWeBeeHotel(text.toString());
        Navigator.navigateSplashActivity(this);
        // finish removes this screen, so pressing back from the splash screen does not return to
        // code entry.
        finish();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);
            // Only MaterialEditText views show the message; errors on any other view type are
            // passed over.
            if (view instanceof MaterialEditText) {
                ((MaterialEditText) view).setError(message);
            }
        }
    }

    @OnClick(R.id.button_redeem_code_request_free_demo)
    public void onClickRequestDemoButton(){
        Navigator.navigateRequestDemoActivity(this, false);
    }
}
