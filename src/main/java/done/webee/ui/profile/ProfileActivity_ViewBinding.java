/*
 * Looks up the profile screen's fields, save button, title, change-password text and loading
 * views. The save button and the change-password text are wired to onClickSaveButton and
 * onClickChangePassword through debouncing click listeners. The two clickable views are kept in
 * fields. On unbind the target's view fields are nulled, the click listeners are removed from the
 * kept views, and then the parent binding unbinds.
 */
package done.webee.ui.profile;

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

public class ProfileActivity_ViewBinding extends JesusActivity_ViewBinding {
  private ProfileActivity target;

  /**
   * Kept only so unbind can remove the click listener. Otherwise the view would keep a listener
   * that still refers to the activity.
   */
  private View saveButtonClickListenerView;
  private View changePasswordClickListenerView;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    super(target, source);

    this.target = target;

    target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.edittext_account_edit_first_name, "field 'firstNameEditText'", MaterialEditText.class);
    target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.edittext_account_edit_last_name, "field 'lastNameEditText'", MaterialEditText.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.edittext_account_edit_email, "field 'emailEditText'", MaterialEditText.class);
    target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.edittext_account_edit_phone_number, "field 'phoneNumberEditText'", MaterialEditText.class);
    // One lookup serves both the field and the click handler; if the view is missing, the error
    // message names both.
    View view = Utils.findRequiredView(source, R.id.button_account_edit_save, "field 'saveButton' and method 'onClickSaveButton'");
    target.saveButton = Utils.castView(view, R.id.button_account_edit_save, "field 'saveButton'", Button.class);
    saveButtonClickListenerView = view;
    // A debouncing listener ignores a click that follows a handled one too closely, so a double
    // tap on save validates once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSaveButton();
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'titleTextView'", TextView.class);
    // The same local variable is reused for the second clickable view; its value has already been
    // stored for the save button.
    view = Utils.findRequiredView(source, R.id.textview_account_edit_change_password, "field 'accountEditChangePassword' and method 'onClickChangePassword'");
    target.accountEditChangePassword = Utils.castView(view, R.id.textview_account_edit_change_password, "field 'accountEditChangePassword'", TextView.class);
    changePasswordClickListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangePassword();
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind throws here, before the listener fields, which are null by then, would be
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameEditText = null;
    target.lastNameEditText = null;
    target.emailEditText = null;
    target.phoneNumberEditText = null;
    target.saveButton = null;
    target.titleTextView = null;
    target.accountEditChangePassword = null;
    target.loading = null;
    target.containerLoading = null;

    saveButtonClickListenerView.setOnClickListener(null);
    saveButtonClickListenerView = null;
    changePasswordClickListenerView.setOnClickListener(null);
    changePasswordClickListenerView = null;

    // The parent's bindings are cleared last.
    super.unbind();
  }
}
