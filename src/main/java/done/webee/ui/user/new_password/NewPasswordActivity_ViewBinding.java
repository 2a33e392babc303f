/*
 * Binds the new-password screen's title, password field, loader, loading container and send button
 * after the parent class binds its own views. It also routes send-button clicks to
 * onClickActionButton. The click view is kept in a field so unbind can detach its listener.
 * Unbinding clears every field and then delegates to the parent.
 */
package done.webee.ui.user.new_password;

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

public class NewPasswordActivity_ViewBinding extends JesusActivity_ViewBinding {
  private NewPasswordActivity target;

  private View view7f0800b2;

  public NewPasswordActivity_ViewBinding(NewPasswordActivity target) {
    // The window's decor view is the search root, so ids anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public NewPasswordActivity_ViewBinding(NewPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_title_new_password, "field 'titleTextView'", TextView.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.edittext_new_password, "field 'passwordEditText'", MaterialEditText.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
    // The button is found once as a plain View so the same reference serves the typed field, the
    // click listener and the later unbind.
    view = Utils.findRequiredView(source, R.id.button_new_password_action, "field 'sendButton' and method 'onClickActionButton'");
    target.sendButton = Utils.castView(view, R.id.button_new_password_action, "field 'sendButton'", Button.class);
    view7f0800b2 = view;
    // A debouncing listener keeps rapid repeated taps from running validation several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickActionButton();
      }
    });
  }

  @Override
  public void unbind() {
    NewPasswordActivity target = this.target;
    // Nulling target right after this check makes a second unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.passwordEditText = null;
    target.loading = null;
    target.containerLoading = null;
    target.sendButton = null;

    // Removing the listener breaks the button's reference to the activity through the anonymous
    // class.
    view7f0800b2.setOnClickListener(null);
    view7f0800b2 = null;

    // The parent binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
