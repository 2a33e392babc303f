/*
 * Binds the sign-up screen's widgets into SignUpActivity's fields and wires three click handlers,
 * on top of the JesusActivity_ViewBinding base. The constructor and unbind both chain to that
 * base. The constructor looks up each view by id in a root view and fails if the view is missing
 * or of the wrong type. unbind later clears the same fields and listeners, and a binding can be
 * cleared only once.
 */
package done.webee.ui.user.sign_up;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class SignUpActivity_ViewBinding extends JesusActivity_ViewBinding {
  /**
   * Kept so unbind can reach the activity's fields; it is set to null on unbind, and that null is
   * what marks the binding as cleared.
   */
  private SignUpActivity target;

  /**
   * The clickable views are kept in fields like this one so unbind can detach the listeners that
   * the constructor set.
   */
  private View view2131230922;

  private View view2131231745;

  private View view2131231101;

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    // The base class binds its own fields first, before this subclass fills the sign-up fields.
    super(target, source);

    this.target = target;

    View view;
    target.titleSignUpTextView = Utils.findRequiredViewAsType(source, R.id.textview_title_sign_up, "field 'titleSignUpTextView'", TextView.class);
    target.subTitleSignUpTextView = Utils.findRequiredViewAsType(source, R.id.textview_subtitle_sign_up, "field 'subTitleSignUpTextView'", TextView.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.edittext_sign_up_password, "field 'passwordEditText'", MaterialEditText.class);
    target.mobileEditText = Utils.findRequiredViewAsType(source, R.id.edittext_sign_up_mobile, "field 'mobileEditText'", MaterialEditText.class);
    target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.edittext_sign_up_last_name, "field 'lastNameEditText'", MaterialEditText.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.edittext_sign_up_email, "field 'emailEditText'", MaterialEditText.class);
    target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.edittext_sign_up_first_name, "field 'firstNameEditText'", MaterialEditText.class);
    // One lookup both fills the field and receives the listener; the description names the field
    // and the method so a missing view is reported against both.
    view = Utils.findRequiredView(source, R.id.button_sign_up, "field 'sendButton' and method 'onClickSignUpButton'");
    target.sendButton = Utils.castView(view, R.id.button_sign_up, "field 'sendButton'", Button.class);
    view2131230922 = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks, so a quick double tap
    // does not start two sign-up requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignUpButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_sign_up_go_sign_in, "field 'signInTextView' and method 'onClickSignIn'");
    target.signInTextView = Utils.castView(view, R.id.textview_sign_up_go_sign_in, "field 'signInTextView'", TextView.class);
    view2131231745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignIn();
      }
    });
    // The phone-code field is treated as clickable, so a tap on it calls onClickPhoneCode.
    view = Utils.findRequiredView(source, R.id.edittext_sign_up_phone_code, "field 'phoneCodeEditText' and method 'onClickPhoneCode'");
    target.phoneCodeEditText = Utils.castView(view, R.id.edittext_sign_up_phone_code, "field 'phoneCodeEditText'", MaterialEditText.class);
    view2131231101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhoneCode();
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
    target.policyListContainer = Utils.findRequiredViewAsType(source, R.id.layout_policy_container, "field 'policyListContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    // After a first unbind this.target is null, so a second call throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once the binding is cleared.
    target.titleSignUpTextView = null;
    target.subTitleSignUpTextView = null;
    target.passwordEditText = null;
    target.mobileEditText = null;
    target.lastNameEditText = null;
    target.emailEditText = null;
    target.firstNameEditText = null;
    target.sendButton = null;
    target.signInTextView = null;
    target.phoneCodeEditText = null;
    target.loading = null;
    target.background = null;
    target.containerLoading = null;
    target.policyListContainer = null;

    // The anonymous listeners hold the final target, so they are removed to stop the views from
    // referencing the activity.
    view2131230922.setOnClickListener(null);
    view2131230922 = null;
    view2131231745.setOnClickListener(null);
    view2131231745 = null;
    view2131231101.setOnClickListener(null);
    view2131231101 = null;

    // The base is unbound last, the reverse of the constructor's order.
    super.unbind();
  }
}
