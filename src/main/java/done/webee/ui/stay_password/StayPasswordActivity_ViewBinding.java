/*
 * Connects StayPasswordActivity's annotated fields to the views in its layout and routes button
 * clicks to onClickButton. The constructor looks each view up by id under the source view, and
 * unbind clears the same fields and the click listener before passing control to
 * JesusActivity_ViewBinding.
 */
package done.webee.ui.stay_password;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class StayPasswordActivity_ViewBinding extends JesusActivity_ViewBinding {
  private StayPasswordActivity target;

  private View view2131230923;

  public StayPasswordActivity_ViewBinding(StayPasswordActivity target) {
    // With no source given, lookups start at the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public StayPasswordActivity_ViewBinding(final StayPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.titlePasswordTextView = Utils.findRequiredViewAsType(source, R.id.textview_title_password, "field 'titlePasswordTextView'", TextView.class);
    // A required lookup fails with an exception naming the field when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.button_stay_password, "field 'stayPasswordButton' and method 'onClickButton'");
    target.stayPasswordButton = Utils.castView(view, R.id.button_stay_password, "field 'stayPasswordButton'", Button.class);
    // The button view is kept so unbind can detach the listener from the same view.
    view2131230923 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks after the first, so a quick double tap
    // starts one validation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton();
      }
    });
    target.stayPasswordEditText = Utils.findRequiredViewAsType(source, R.id.edittext_stay_password, "field 'stayPasswordEditText'", MaterialEditText.class);
  }

  @Override
  public void unbind() {
    StayPasswordActivity target = this.target;
    // A second unbind call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlePasswordTextView = null;
    target.stayPasswordButton = null;
    target.stayPasswordEditText = null;

    view2131230923.setOnClickListener(null);
    view2131230923 = null;

    super.unbind();
  }
}
