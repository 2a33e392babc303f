/*
 * Connects AddHomeActivity's view fields to the views in its layout and routes the action button's
 * clicks to onClickAddReservationButton. The constructor fills each field by id under the given
 * root, and unbind clears them again; both chain to the JesusActivity binding so the parent's
 * fields are handled too.
 */
package done.webee.ui.home_add;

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

public class AddHomeActivity_ViewBinding extends JesusActivity_ViewBinding {
  private AddHomeActivity target;

  private View addReservationButtonView;

  /**
   * Uses the window's decor view as the root, so lookups cover the whole activity layout.
   */
  public AddHomeActivity_ViewBinding(AddHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddHomeActivity_ViewBinding(final AddHomeActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // description names the field in that error.
    target.homeNumberEditText = Utils.findRequiredViewAsType(source, R.id.edittext_add_home_address_name, "field 'homeNumberEditText'", MaterialEditText.class);
    target.registrationCodeEditText = Utils.findRequiredViewAsType(source, R.id.edittext_add_home_registration_code, "field 'registrationCodeEditText'", MaterialEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_add_new_reservation_action, "field 'addReservationButton' and method 'onClickAddReservationButton'");
    target.addReservationButton = Utils.castView(view, R.id.button_add_new_reservation_action, "field 'addReservationButton'", Button.class);
    addReservationButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after one it has already
    // handled, so a rapid double tap does not validate and submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAddReservationButton();
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_add_edit_stay_title, "field 'titleTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.textview_registration_code_info, "field 'infoTextView'", TextView.class);
  }

  /**
   * A second call throws because target is already null; the button's listener is also removed so
   * it no longer refers to the activity.
   */
  @Override
  public void unbind() {
    AddHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeNumberEditText = null;
    target.registrationCodeEditText = null;
    target.addReservationButton = null;
    target.loading = null;
    target.containerLoading = null;
    target.titleTextView = null;
    target.infoTextView = null;

    addReservationButtonView.setOnClickListener(null);
    addReservationButtonView = null;

    super.unbind();
  }
}
