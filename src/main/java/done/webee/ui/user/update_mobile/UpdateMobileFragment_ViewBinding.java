/*
 * Fills UpdateMobileFragment's mobileEditText and updateMobileButton from the fragment's root
 * view, and routes button clicks to onClickSendButton. unbind clears both fields and removes the
 * listener; a second unbind throws because target is already null.
 */
package done.webee.ui.user.update_mobile;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import done.webee.R;

public class UpdateMobileFragment_ViewBinding implements Unbinder {
  private UpdateMobileFragment target;

  /**
   * Kept so unbind can remove the click listener that the constructor set on the button.
   */
  private View view2131230929;

  @UiThread
  public UpdateMobileFragment_ViewBinding(final UpdateMobileFragment target, View source) {
    this.target = target;

    target.mobileEditText = Utils.findRequiredViewAsType(source, R.id.edittext_update_mobile_number, "field 'mobileEditText'", TextInputEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_update_mobile_action, "field 'updateMobileButton' and method 'onClickSendButton'");
    target.updateMobileButton = Utils.castView(view, R.id.button_update_mobile_action, "field 'updateMobileButton'", Button.class);
    view2131230929 = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap does not send two
    // update requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateMobileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileEditText = null;
    target.updateMobileButton = null;

    view2131230929.setOnClickListener(null);
    view2131230929 = null;
  }
}
