/*
 * Wires ForgotPasswordActivity's annotated fields to views found under a root view and routes
 * clicks on the code field and the action button to their handlers through debouncing listeners.
 * unbind undoes all of it and can run once.
 */
package done.webee.ui.user.forgot_password;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class ForgotPasswordActivity_ViewBinding extends JesusActivity_ViewBinding {
  private ForgotPasswordActivity target;

  private View phoneCodeView;
  private View actionButtonView;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // The window's decor view is the search root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view has the wrong type, naming the field in the message.
    target.titleForgotPasswordTextView = Utils.findRequiredViewAsType(source, R.id.textview_title_forgot_password, "field 'titleForgotPasswordTextView'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler; the view is kept in phoneCodeView so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.edittext_forgot_password_phone_code, "field 'phoneCodeEditText' and method 'onClickCountryCode'");
    target.phoneCodeEditText = Utils.castView(view, R.id.edittext_forgot_password_phone_code, "field 'phoneCodeEditText'", MaterialEditText.class);
    phoneCodeView = view;
    // The debouncing listener collapses rapid repeated taps into one call, so the country picker
    // is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCountryCode();
      }
    });
    target.mobileEditText = Utils.findRequiredViewAsType(source, R.id.edittext_forgot_password_mobile, "field 'mobileEditText'", MaterialEditText.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.button_forgot_password, "field 'actionButton' and method 'onClickActionButton'");
    target.actionButton = Utils.castView(view, R.id.button_forgot_password, "field 'actionButton'", Button.class);
    actionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickActionButton();
      }
    });
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
  }

  /**
   * target is cleared before anything else, so a second call sees null and throws. Fields are
   * nulled and listeners removed before the base class releases its own bindings.
   */
  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleForgotPasswordTextView = null;
    target.phoneCodeEditText = null;
    target.mobileEditText = null;
    target.loading = null;
    target.actionButton = null;
    target.containerLoading = null;

    phoneCodeView.setOnClickListener(null);
    phoneCodeView = null;
    actionButtonView.setOnClickListener(null);
    actionButtonView = null;

    super.unbind();
  }
}
