/*
 * Connects SignInActivity's annotated fields to views in the layout and wires four click handlers,
 * building on the base binding. The constructor finds each required view by id, casts it to the
 * field's type and assigns it on the target. The phone-code field, sign-in button, sign-up link
 * and forgot-password link also get debounced listeners that call the matching activity methods.
 * unbind reverses all of this once and throws on a second call.
 */
package done.webee.ui.user.sign_in;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class SignInActivity_ViewBinding extends JesusActivity_ViewBinding {
  /**
   * Non-null only while bindings are live; unbind uses null to detect a repeated call.
   */
  private SignInActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View viewPhoneCode;

  private View viewSignIn;

  private View viewSignUp;

  private View viewForgotPassword;

  public SignInActivity_ViewBinding(SignInActivity target) {
    // Binds against the window's decor view, so lookups search the whole activity.
    this(target, target.getWindow().getDecorView());
  }

  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type. The description string names the
    // field in that error.
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.edittext_sign_in_password, "field 'passwordEditText'", MaterialEditText.class);
    // The find and the cast are separate steps so the raw view can be saved and given its
    // listener.
    view = Utils.findRequiredView(source, R.id.edittext_sign_in_phone_code, "field 'phoneCodeEditText' and method 'onClickCountryCode'");
    target.phoneCodeEditText = Utils.castView(view, R.id.edittext_sign_in_phone_code, "field 'phoneCodeEditText'", MaterialEditText.class);
    viewPhoneCode = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before calling the target
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCountryCode();
      }
    });
    target.mobileEditText = Utils.findRequiredViewAsType(source, R.id.edittext_sign_in_mobile, "field 'mobileEditText'", MaterialEditText.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.button_sign_in, "field 'signInButton' and method 'onClickSignInButton'");
    target.signInButton = Utils.castView(view, R.id.button_sign_in, "field 'signInButton'", Button.class);
    viewSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSignInButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_sign_in_go_sign_up, "field 'signUpTextView' and method 'onClickRegister'");
    target.signUpTextView = Utils.castView(view, R.id.textview_sign_in_go_sign_up, "field 'signUpTextView'", TextView.class);
    viewSignUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_sign_in_go_forgot_password, "field 'forgotPasswordTextView' and method 'onClickForgotPassword'");
    target.forgotPasswordTextView = Utils.castView(view, R.id.textview_sign_in_go_forgot_password, "field 'forgotPasswordTextView'", TextView.class);
    viewForgotPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickForgotPassword();
      }
    });
    target.hotelLogoImageView = Utils.findRequiredViewAsType(source, R.id.imageview_sign_in_app_icon, "field 'hotelLogoImageView'", ImageView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    target.backgroundFilter = Utils.findRequiredViewAsType(source, R.id.backgroundfilter, "field 'backgroundFilter'", ImageView.class);
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    // A second unbind fails fast instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordEditText = null;
    target.phoneCodeEditText = null;
    target.mobileEditText = null;
    target.loading = null;
    target.containerLoading = null;
    target.signInButton = null;
    target.signUpTextView = null;
    target.forgotPasswordTextView = null;
    target.hotelLogoImageView = null;
    target.background = null;
    target.backgroundFilter = null;

    // Listeners are removed through the saved views, because the target's fields are already null.
    viewPhoneCode.setOnClickListener(null);
    viewPhoneCode = null;
    viewSignIn.setOnClickListener(null);
    viewSignIn = null;
    viewSignUp.setOnClickListener(null);
    viewSignUp = null;
    viewForgotPassword.setOnClickListener(null);
    viewForgotPassword = null;

    // The superclass unbinds last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
