/*
 * Binds the views of FastRegisterActivity into its fields and wires the agreement text and the
 * register button to the activity's click methods. The one-argument constructor binds from the
 * activity window's decor view. The two-argument one first lets the parent binding run through
 * super. unbind clears every field and both click listeners, then calls the parent's unbind.
 * Calling it a second time throws IllegalStateException because target is already null.
 */
package done.webee.ui.fast_login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class FastRegisterActivity_ViewBinding extends JesusActivity_ViewBinding {
  private FastRegisterActivity target;

  /**
   * Kept so that unbind can remove the agreement text's click listener.
   */
  private View userAgreementLinkView;

  private View registerButtonView;

  public FastRegisterActivity_ViewBinding(FastRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FastRegisterActivity_ViewBinding(final FastRegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.edittext_fast_regiter_password, "field 'passwordEditText'", MaterialEditText.class);
    target.userAgreementCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_fast_register_user_agreement, "field 'userAgreementCheckBox'", CheckBox.class);
    // Found once as a plain View and then cast, because the same view serves both as the field and
    // as the click target.
    view = Utils.findRequiredView(source, R.id.textview_fast_register_user_agreement, "field 'userAgreementTextView' and method 'onClickUserAgreementLink'");
    target.userAgreementTextView = Utils.castView(view, R.id.textview_fast_register_user_agreement, "field 'userAgreementTextView'", TextView.class);
    userAgreementLinkView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap opens the
    // agreement only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUserAgreementLink();
      }
    });
    target.marketingCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_fast_register_marketing, "field 'marketingCheckBox'", CheckBox.class);
    target.marketingTextView = Utils.findRequiredViewAsType(source, R.id.textview_fast_register_marketing, "field 'marketingTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_fast_register_action, "field 'registerButton' and method 'onClickFastRegisterButton'");
    target.registerButton = Utils.castView(view, R.id.button_fast_register_action, "field 'registerButton'", Button.class);
    registerButtonView = view;
    // Taps on the register button start validation through onClickFastRegisterButton.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFastRegisterButton();
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_fast_register_title, "field 'titleTextView'", TextView.class);
    target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_fast_register_sub_title, "field 'subTitleTextView'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FastRegisterActivity target = this.target;
    // target doubles as the bound flag, so a second unbind fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordEditText = null;
    target.userAgreementCheckBox = null;
    target.userAgreementTextView = null;
    target.marketingCheckBox = null;
    target.marketingTextView = null;
    target.registerButton = null;
    target.titleTextView = null;
    target.subTitleTextView = null;
    target.loading = null;
    target.containerLoading = null;

    // Removing the listeners drops the anonymous classes, which hold a reference to the activity,
    // from the views.
    userAgreementLinkView.setOnClickListener(null);
    userAgreementLinkView = null;
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;

    super.unbind();
  }
}
