/*
 * Binds the views of ChangePasswordActivity: the title TextView, three MaterialEditText inputs,
 * the loading indicator, its container and the send button, all found by id under a source view.
 * The one-argument constructor takes the activity's window decor view as that source. Only the
 * send button gets a click listener, a debouncing one that calls onClickSendButton. unbind clears
 * the target first so that a second call throws IllegalStateException, then nulls every bound
 * field, removes the button's listener and finally releases the superclass bindings.
 */
package done.webee.ui.user.change_password;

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

public class ChangePasswordActivity_ViewBinding extends JesusActivity_ViewBinding {
    private ChangePasswordActivity target;

    /**
     * Keeps the send button so that unbind can remove its click listener.
     */
    private View view2131230869;

    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
        // The base binding runs first, so the fields it binds are set before this class's fields.
        super(target, source);

        this.target = target;

        View view;
        target.titleChangePasswordEditText = Utils.findRequiredViewAsType(source, R.id.textview_title_change_password, "field 'titleChangePasswordEditText'", TextView.class);
        target.currentPasswordEditText = Utils.findRequiredViewAsType(source, R.id.edittext_change_password_current_password, "field 'currentPasswordEditText'", MaterialEditText.class);
        target.newPasswordEditText = Utils.findRequiredViewAsType(source, R.id.edittext_change_password_new_password, "field 'newPasswordEditText'", MaterialEditText.class);
        target.retypeNewtPasswordEditText = Utils.findRequiredViewAsType(source, R.id.edittext_change_password_retype_new_password, "field 'retypeNewtPasswordEditText'", MaterialEditText.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
        target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
        // Found as a plain View first because the same view serves both the sendButton field and
        // the click binding.
        view = Utils.findRequiredView(source, R.id.button_change_password_action, "field 'sendButton' and method 'onClickSendButton'");
        target.sendButton = Utils.castView(view, R.id.button_change_password_action, "field 'sendButton'", Button.class);
        view2131230869 = view;
        // Debouncing stops a quick double tap from running validation, and so the request, twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSendButton();
            }
        });
    }

    @Override
    public void unbind() {
        ChangePasswordActivity target = this.target;
        // A repeat unbind fails here, since target is cleared on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleChangePasswordEditText = null;
        target.currentPasswordEditText = null;
        target.newPasswordEditText = null;
        target.retypeNewtPasswordEditText = null;
        target.loading = null;
        target.containerLoading = null;
        target.sendButton = null;

        // Dropping the listener releases the activity reference that the listener holds.
        view2131230869.setOnClickListener(null);
        view2131230869 = null;

        super.unbind();
    }
}
