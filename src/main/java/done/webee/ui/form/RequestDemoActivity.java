/*
 * Lets a visitor request a free demo or, in contact-us mode, send a contact message through a
 * validated form that is posted to a remote service. onCreate reads the mode flag, styles and
 * adapts the views, then builds the Saripaar validator. A tap validates. On success,
 * prepareRequestData builds a Form from the visible texts and callEmailService posts it with
 * Retrofit while a loading overlay shows. A successful reply closes the screen and opens a
 * thank-you page. Any other outcome leaves the form for another try.
 */
package done.webee.ui.form;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.data.RemoteDataManager;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Contact;
import done.webee.data.model.Form;
import done.webee.data.model.Hotel;
import done.webee.ui.info.InfoActivity;
import done.webee.ui.jesus.JesusActivity;
import done.webee.util.Navigator;
import done.webee.util.StyleUtil;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Validator built in initValidator reads the rule annotations on the fields below. NotEmpty
 * fields fail on empty text, and the email field is checked by its Email rule.
 */
public class RequestDemoActivity extends JesusActivity implements Validator.ValidationListener {
    @BindView(R.id.edittext_request_free_demo_first_name)
    @NotEmpty(messageResId = R.string.message_user_first_name_empty)
    MaterialEditText firstNameEditText;

    @BindView(R.id.edittext_request_free_demo_last_name)
    @NotEmpty(messageResId = R.string.message_user_last_name_empty)
    MaterialEditText lastNameEditText;

    @BindView(R.id.edittext_request_free_demo_property_company)
    @NotEmpty(messageResId = R.string.message_empty_company)
    MaterialEditText propertyCompanyEditText;

    @BindView(R.id.edittext_request_free_demo_email)
    @Email(messageResId = R.string.message_email_invalid)
    MaterialEditText emailEditText;

    @BindView(R.id.edittext_request_free_demo_phone_number)
    @NotEmpty(messageResId = R.string.message_phone_number_empty)
    MaterialEditText phoneNumberEditText;

    @BindView(R.id.edittext_request_free_demo_country)
    @NotEmpty(messageResId = R.string.message_empty_country)
    MaterialEditText countryEditText;

    @BindView(R.id.edittext_request_free_demo_message)
    @NotEmpty(messageResId = R.string.message_empty_message)
    MaterialEditText messageEditText;

    @BindView(R.id.button_request_free_demo_action)
    Button requestButton;

    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;

    @BindView(R.id.container_loading)
    FrameLayout containerLoading;

    @BindView(R.id.textview_page_header_title)
    TextView titleTextView;

    @BindView(R.id.textview_page_header_sub_title)
    TextView subtitleTextView;

    /**
     * Set once in handleData, before setupViews reads it. It switches the title, button text,
     * hidden fields and recipients between demo-request and contact-us modes.
     */
    boolean isContactUsPage;

    private Validator validator;

    @Override
    protected int getLayout() {
        return R.layout.activity_request_demo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleData must run first because setupViews and prepareRequestData branch on
        // isContactUsPage. The overlay is hidden and inputs enabled so the screen starts ready for
        // input.
        handleData();
        setupViews();
        initValidator();
        showLoading(false);
        enableViews(true);
    }

    @Override
    protected boolean isBackButtonEnable() {
        return true;
    }

    @Override
    protected boolean isToolbarEnable() {
        return true;
    }

    private void handleData() {
        // The extra must hold a Parceler-wrapped Boolean, which the cast then unboxes into the
        // primitive field.
        isContactUsPage = (Boolean) Parcels.unwrap(getIntent().getParcelableExtra("bundle_is_contact_us_page"));
    }

    private void setupViews() {
        // text color
        firstNameEditText.setTextColor(LocalDataManager.getGenericColorSecondary());
        lastNameEditText.setTextColor(LocalDataManager.getGenericColorSecondary());
        propertyCompanyEditText.setTextColor(LocalDataManager.getGenericColorSecondary());
        emailEditText.setTextColor(LocalDataManager.getGenericColorSecondary());
        phoneNumberEditText.setTextColor(LocalDataManager.getGenericColorSecondary());
        countryEditText.setTextColor(LocalDataManager.getGenericColorSecondary());
        messageEditText.setTextColor(LocalDataManager.getGenericColorSecondary());
        // action button
        requestButton.setBackground(StyleUtil.getSecondButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), this));
        // loading
        loading.setIndicatorColor(LocalDataManager.getGenericColorSecondary());
        // Contact-us mode hides the company and country fields. Their empty text later leaves
        // companyName and country unset in the Form.
        if (isContactUsPage) {
            propertyCompanyEditText.setVisibility(View.GONE);
            countryEditText.setVisibility(View.GONE);
            titleTextView.setText(getString(R.string.label_contact_us_uppercase));
            subtitleTextView.setText(getString(R.string.label_contact_us_subtitle));
            requestButton.setText(getString(R.string.label_send_uppercase));
        }
        // A signed-in user in contact-us mode types no identity data. The fields are hidden and
        // filled from the Cognito user attributes fetched in the background.
        if (UserDataManager.getInstance().isUserLogin() && isContactUsPage) {
            firstNameEditText.setVisibility(View.GONE);
            lastNameEditText.setVisibility(View.GONE);
            emailEditText.setVisibility(View.GONE);
            phoneNumberEditText.setVisibility(View.GONE);
            GetDetailsHandler detailsHandler = new GetDetailsHandler() {
                @Override
                public void onSuccess(CognitoUserDetails cognitoUserDetails) {
                    // Attributes are looked up by their standard Cognito names, and an absent one
                    // comes back from the map as null.
                    String name = cognitoUserDetails.getAttributes().getAttributes().get("name");
                    String familyName = cognitoUserDetails.getAttributes().getAttributes().get("family_name");
                    String phoneNumber = cognitoUserDetails.getAttributes().getAttributes().get("phone_number");
                    String email = cognitoUserDetails.getAttributes().getAttributes().get("email");

                    // Name and family name are joined with a space: "Ana" and "Diaz" give
                    // "Ana Diaz". A missing attribute is left out.
                    firstNameEditText.setText((name != null ? name : "") + " " + (familyName != null ? familyName : ""));
                    // Phone and email are written into their fields even while hidden, so
                    // prepareRequestData still reads them.
                    phoneNumberEditText.setText(phoneNumber);
                    emailEditText.setText(email);
                }

                @Override
                public void onFailure(Exception e) {
                    // On failure the identity fields are shown again so the user can type them.
                    e.printStackTrace();
                    firstNameEditText.setVisibility(View.VISIBLE);
                    lastNameEditText.setVisibility(View.VISIBLE);
                    emailEditText.setVisibility(View.VISIBLE);
                    phoneNumberEditText.setVisibility(View.VISIBLE);
                }
            };
            // The handler is called back later. A send made before it arrives uses whatever text
            // the hidden fields hold at that moment.
            UserDataManager.getInstance().getCurrentUser().getDetailsInBackground(detailsHandler);
        }
    }

    /**
     * The container is shown before the indicator animates in, and the indicator is told to hide
     * before its container goes, so the overlay covers the form while a request is in flight.
     */
    public void showLoading(boolean isShow) {
        if (isShow) {
            containerLoading.setVisibility(View.VISIBLE);
            loading.smoothToShow();
        } else {
            loading.smoothToHide();
            containerLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles the inputs and the action button together. onCreate calls it with true.
     */
    public void enableViews(boolean isEnable) {
        firstNameEditText.setEnabled(isEnable);
        lastNameEditText.setEnabled(isEnable);
        phoneNumberEditText.setEnabled(isEnable);
        countryEditText.setEnabled(isEnable);
        requestButton.setEnabled(isEnable);
        emailEditText.setEnabled(isEnable);
        messageEditText.setEnabled(isEnable);
    }

    @OnClick(R.id.button_request_free_demo_action)
    public void onClickRequestDemoButton() {

        // Runs the annotated rules. The outcome arrives through onValidationSucceeded or
        // onValidationFailed, not as a return value.
        validator.validate();
    }

    public void initValidator() {
        // Passing this makes Saripaar read the rule annotations on this activity's fields, and
        // this activity also receives the results.
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    /**
     * Only a form that passed every rule is built and posted.
     */
    @Override
    public void onValidationSucceeded() {
        // call service
        callEmailService(prepareRequestData());
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failing field gets its own inline error. Errors on views that are not
        // MaterialEditText are not displayed.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);
            // Display error messages
            if (view instanceof MaterialEditText) {
                ((MaterialEditText) view).setError(message);
            }
        }
    }

    /**
     * Builds the Form from the current header and input texts. Title and subject both take the
     * header title, so they carry the demo or contact-us heading set in setupViews.
     */
    private Form prepareRequestData() {
        Form form = new Form();
        // Preparing recipients
        form.recipients = new ArrayList<>();
        // The fixed address is the first recipient in both modes.
        form.recipients.add("contact@formdesk.example");
        // In contact-us mode the selected hotel adds a second recipient. With no hotel or no
        // contact, the list keeps one entry.
        if (isContactUsPage) {
            Hotel hotel = LocalDataManager.getSelectedHotel();
            if (hotel != null) {
                Contact contact = hotel.contact;
                if (contact != null) {
                    String supportEmail;
                    // A non-empty support address wins. An empty or null supportEmail falls back
                    // to contact.email.
                    if (!TextUtils.isEmpty(contact.supportEmail)) {
                        supportEmail = contact.supportEmail;
                    } else {
                        supportEmail = contact.email;
                    }
                    form.recipients.add(supportEmail);
                }
            }
        }
        // Preparing title
        form.title = titleTextView.getText().toString();
        // Preparing description
        form.description = subtitleTextView.getText().toString();
        // Preparing subject
        form.subject = titleTextView.getText().toString();

        // Preparing details object
        Form.Details details = new Form.Details();
        details.message = messageEditText.getText().toString();
        // Only the first-name field supplies the name, and the last-name text is not read here.
        // For signed-in users this field holds the joined full name.
        details.name = firstNameEditText.getText().toString();
        details.phoneNumber = phoneNumberEditText.getText().toString();

        // Email, company and country are set only when their text is non-empty. Otherwise they
        // keep whatever default Form.Details gives them.
        if (!TextUtils.isEmpty(emailEditText.getText().toString())) {
            details.email = emailEditText.getText().toString();
        }
        String company = propertyCompanyEditText.getText().toString();
        if (!TextUtils.isEmpty(company)) {
            details.companyName = company;
        }
        String country = countryEditText.getText().toString();
        if (!TextUtils.isEmpty(country)) {
            details.country = country;
        }
        // The hotel is looked up again rather than reused from the recipient step. Its name is
        // sent only in contact-us mode.
        if (isContactUsPage) {
            Hotel hotel = LocalDataManager.getSelectedHotel();
            if (hotel != null) {
                details.hotelName = hotel.name;
            }
        }
        form.details = details;
        return form;
    }

    private void callEmailService(Form form) {
        // The overlay is shown before the request is enqueued and hidden in both callbacks, so it
        // does not stay up after a reply or a failure.
        showLoading(true);
        // enqueue runs the call asynchronously. Retrofit on Android delivers these callbacks on
        // the main thread, so they can touch views directly.
        Call<Void> call = RemoteDataManager.getInstance().postForm(form);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                showLoading(false);
                // An unsuccessful HTTP status only hides the overlay, and the filled form stays
                // for a resend.
                if (response.isSuccessful()) {
                    // Finishing first removes the form from the back stack, so leaving the info
                    // page does not return to the sent form.
                    finish();
                    Navigator.navigateInfoActivity(RequestDemoActivity.this, InfoActivity.InfoType.SUCCESS,
                            getString(R.string.label_thank_you_uppercase),
                            getString(R.string.message_thank_you_for_contacting_us), null);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // Network or conversion errors are only logged; the user sees no message.
                t.printStackTrace();
                showLoading(false);
            }
        });
    }


    /**
     * The navigation color uses the same secondary generic color as the field texts and the
     * indicator.
     */
    @Override
    protected int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
    }
}
