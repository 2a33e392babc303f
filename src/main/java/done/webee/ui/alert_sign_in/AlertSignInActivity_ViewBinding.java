/*
 * Connects AlertSignInActivity's annotated fields and click handlers to the views of its layout,
 * and undoes that in unbind. The constructor looks up each required view under the given root,
 * stores it in the activity, and wires the sign-up, sign-in and skip buttons to the matching
 * activity methods. The three button views are also kept here so that unbind can detach their
 * listeners, and unbind can run only once.
 */
package done.webee.ui.alert_sign_in;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import done.webee.R;

public class AlertSignInActivity_ViewBinding implements Unbinder {
  private AlertSignInActivity target;

  private View signUpView;

  private View signInView;

  private View skipView;

  public AlertSignInActivity_ViewBinding(AlertSignInActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public AlertSignInActivity_ViewBinding(final AlertSignInActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, and the string names the field in that error.
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.textview_alert_sign_in_message, "field 'messageTextView'", TextView.class);
    target.headerImageView = Utils.findRequiredViewAsType(source, R.id.imageview_alert_sign_in, "field 'headerImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.button_alert_sign_up, "field 'alertSignUpButton' and method 'onClickSignUp'");
    target.alertSignUpButton = Utils.castView(view, R.id.button_alert_sign_up, "field 'alertSignUpButton'", Button.class);
    signUpView = view;
    // The debouncing listener drops a repeat click made before the first has been handled, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_alert_sign_in, "field 'alertSignInButton' and method 'onClickSignIn'");
    target.alertSignInButton = Utils.castView(view, R.id.button_alert_sign_in, "field 'alertSignInButton'", Button.class);
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_alert_skip, "method 'onClickSkip'");
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSkip();
      }
    });
  }

  @Override
  public void unbind() {
    AlertSignInActivity target = this.target;
    // A second call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTextView = null;
    target.headerImageView = null;
    target.alertSignUpButton = null;
    target.alertSignInButton = null;

    // Listeners are removed before the references are dropped, so the buttons no longer call back
    // into the activity.
    signUpView.setOnClickListener(null);
    signUpView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
