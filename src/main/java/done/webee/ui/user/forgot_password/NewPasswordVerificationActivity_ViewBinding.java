/*
 * Binds NewPasswordVerificationActivity's title, code and password fields and the confirm button
 * to views under a root view. Taps on the button go through a debouncing listener to
 * onClickConfirmButton; unbind clears everything once.
 */
package done.webee.ui.user.forgot_password;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class NewPasswordVerificationActivity_ViewBinding extends JesusActivity_ViewBinding {
  private NewPasswordVerificationActivity target;

  private View buttonVerificationActionView;

  public NewPasswordVerificationActivity_ViewBinding(NewPasswordVerificationActivity target) {
    // Searches from the window's decor view, so every view in the activity content is reachable.
    this(target, target.getWindow().getDecorView());
  }

  public NewPasswordVerificationActivity_ViewBinding(final NewPasswordVerificationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.titleSetPasswordTextView = Utils.findRequiredViewAsType(source, R.id.textview_title_set_password, "field 'titleSetPasswordTextView'", TextView.class);
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.edittext_new_password_verification_code, "field 'codeEditText'", MaterialEditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.edittext_new_password_verification_password, "field 'passwordEditText'", MaterialEditText.class);
    View view;
    // One lookup serves both the button field and its click handler; the view is kept so unbind
    // can remove the listener.
    view = Utils.findRequiredView(source, R.id.button_new_password_verification_action, "field 'buttonVerificationAction' and method 'onClickConfirmButton'");
    target.buttonVerificationAction = Utils.castView(view, R.id.button_new_password_verification_action, "field 'buttonVerificationAction'", Button.class);
    buttonVerificationActionView = view;
    // Debouncing collapses rapid repeat taps, so one burst of clicks triggers validation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirmButton();
      }
    });
  }

  @Override
  public void unbind() {
    NewPasswordVerificationActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleSetPasswordTextView = null;
    target.codeEditText = null;
    target.passwordEditText = null;
    target.buttonVerificationAction = null;

    buttonVerificationActionView.setOnClickListener(null);
    buttonVerificationActionView = null;

    super.unbind();
  }
}
