/*
 * Binds FastLoginActivity's four views from its layout and wires the login button to
 * onClickActionButton; unbind clears those fields and the listener so the activity no longer holds
 * the views.
 */
package done.webee.ui.fast_login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class FastLoginActivity_ViewBinding extends JesusActivity_ViewBinding {
  private FastLoginActivity target;

  private View loginButtonView;

  public FastLoginActivity_ViewBinding(FastLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FastLoginActivity_ViewBinding(final FastLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.edittext_fast_login_password, "field 'passwordEditText'", MaterialEditText.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_fast_login_title, "field 'titleTextView'", TextView.class);
    target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_fast_login_sub_title, "field 'subTitleTextView'", TextView.class);
    // The button is looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.button_fast_login_action, "field 'loginButton' and method 'onClickActionButton'");
    target.loginButton = Utils.castView(view, R.id.button_fast_login_action, "field 'loginButton'", Button.class);
    // Kept so unbind can remove the listener.
    loginButtonView = view;
    // DebouncingOnClickListener drops repeated clicks in quick succession, so fast taps start
    // validation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickActionButton();
      }
    });
  }

  @Override
  public void unbind() {
    FastLoginActivity target = this.target;
    // Unbinding twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordEditText = null;
    target.titleTextView = null;
    target.subTitleTextView = null;
    target.loginButton = null;

    // Removing the listener stops the view referring to the activity through it.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;

    super.unbind();
  }
}
