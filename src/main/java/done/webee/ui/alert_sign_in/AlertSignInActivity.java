/*
 * Shows a prompt that asks the user to sign in or sign up, with an optional message passed in the
 * intent extras. onCreate binds the views and tints them from the stored hotel settings. It then
 * reads the message extra into a field and writes it to the text view. Each of the three buttons
 * closes the screen, and sign in and sign up also open the matching screen.
 */
package done.webee.ui.alert_sign_in;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import done.webee.R;
import done.webee.base.BaseActivity;
import done.webee.data.local.LocalDataManager;
import done.webee.util.Navigator;
import done.webee.util.StyleUtil;

import java.util.Objects;

/**
 * Activity
 * permite ingresar o registrarse para acceder
 * a servicios exclusivos.
 * Si no se puede acceder a uno de los servicios,
 * se muestra mensaje.
 * Extra:
 * - alert_sign_in_message: Mensaje para mostrar.
 */
public class AlertSignInActivity extends BaseActivity {

    // 🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-VARIABLES🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍
    @BindView(R.id.imageview_alert_sign_in)
    ImageView headerImageView;

    @BindView(R.id.textview_alert_sign_in_message)
    TextView messageTextView;

    @BindView(R.id.button_alert_sign_in)
    Button alertSignInButton;

    @BindView(R.id.button_alert_sign_up)
    Button alertSignUpButton;

    /**
     * Filled by handleData from the "alert_sign_in_message" extra, and left null when the bundle
     * lacks that key.
     */
    private String message; // mensaje a mostrar

    // 🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-CICLO DE VIDA🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_sign_in);
        // Binding must come before setupViews, which dereferences the bound fields.
        ButterKnife.bind(this);
        setupViews();
        // handleData fills the message field that setMessage reads next, so these two calls cannot
        // swap places.
        handleData();
        setMessage(message);
    }

    // 🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-VIEWS🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍

    private void setupViews() {
        // The header image is tinted with a filter built from the selected hotel, and both buttons
        // below get the same primary button selector.
        headerImageView.setColorFilter(StyleUtil.getWelcomeFilter(this, LocalDataManager.getSelectedHotel()));
        messageTextView.setTextColor(LocalDataManager.getGenericColorSecondary());

        alertSignUpButton.setBackground(StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), this));
        alertSignInButton.setBackground(StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), this));
    }

    /**
     * Procesa los extras.
     */
    private void handleData() {
        Bundle data = getIntent().getExtras();
        // Throws NullPointerException when the intent carries no extras at all, so callers must
        // pass a bundle even when they have no message.
        Objects.requireNonNull(data);
        message = Objects.requireNonNull(data).getString("alert_sign_in_message");
    }

    /**
     * Establece mensaje a mostrar.
     *
     * @param msg mensaje a mostrar
     */
    private void setMessage(String msg) {
        // A null or empty message leaves the text the layout already shows.
        if (!TextUtils.isEmpty(msg)) messageTextView.setText(msg);
    }

    // 🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-CLICK LISTENERS🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍-🐱‍🏍

    /**
     * Navega a SignInActivity
     */
    @OnClick(R.id.button_alert_sign_in)
    public void onClickSignIn() {
        // finish() only schedules the close, so this activity is still usable as the context for
        // the navigation that follows, and the prompt is not left beneath the new screen.
        finish();
        Navigator.navigateSignInActivity(this);
    }

    /**
     * Navega a SignUpActivity
     */
    @OnClick(R.id.button_alert_sign_up)
    public void onClickSignUp() {
        finish();
        Navigator.navigateSignUpActivity(this);
    }

    /**
     * Termina la activity.
     */
    @OnClick(R.id.button_alert_skip)
    public void onClickSkip() {
        // Closes the prompt without opening any other screen.
        finish();
    }
}
