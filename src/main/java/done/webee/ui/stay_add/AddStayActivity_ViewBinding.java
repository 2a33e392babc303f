/*
 * Binds AddStayActivity's widgets from a root view into the activity's fields, wires four of them
 * to click handlers, and undoes all of it in unbind. Binding runs on the UI thread in the
 * constructor. Each required view is looked up by id and cast to its widget type, so a layout that
 * lacks an id, or holds the wrong type, fails at once. The superclass binds its own views first,
 * and unbind clears this class's fields and listeners before handing over to the superclass.
 */
package done.webee.ui.stay_add;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class AddStayActivity_ViewBinding extends JesusActivity_ViewBinding {
  /**
   * Held only so unbind can clear the activity's fields; it is null afterwards, which marks the
   * binding as spent.
   */
  private AddStayActivity target;

  /**
   * Each of these four views has a click listener, so it is kept here for unbind to detach that
   * listener.
   */
  private View view7f080138;

  private View view7f080139;

  private View view7f08013e;

  private View view7f080086;

  @UiThread
  public AddStayActivity_ViewBinding(AddStayActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStayActivity_ViewBinding(final AddStayActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A view that is both a field and a click target is found once and reused for the cast, the
    // stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.edittext_add_new_reservation_check_in_date, "field 'checkInDateEditText' and method 'onClickCheckInDate'");
    target.checkInDateEditText = Utils.castView(view, R.id.edittext_add_new_reservation_check_in_date, "field 'checkInDateEditText'", MaterialEditText.class);
    view7f080138 = view;
    // The debouncing listener filters rapid repeat taps and forwards each accepted one to
    // onClickCheckInDate through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCheckInDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.edittext_add_new_reservation_check_out_date, "field 'checkOutDateEditText' and method 'onClickCheckOutDate'");
    target.checkOutDateEditText = Utils.castView(view, R.id.edittext_add_new_reservation_check_out_date, "field 'checkOutDateEditText'", MaterialEditText.class);
    view7f080139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCheckOutDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.edittext_birthday, "field 'birthdayEditText' and method 'onClickBirthday'");
    target.birthdayEditText = Utils.castView(view, R.id.edittext_birthday, "field 'birthdayEditText'", MaterialEditText.class);
    view7f08013e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBirthday();
      }
    });
    // Views with no click handler are assigned straight to the activity and are not kept in this
    // class.
    target.roomNumberEditText = Utils.findRequiredViewAsType(source, R.id.edittext_add_new_reservation_room_number, "field 'roomNumberEditText'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.button_add_new_reservation_action, "field 'addReservationButton' and method 'onClickAddReservationButton'");
    target.addReservationButton = Utils.castView(view, R.id.button_add_new_reservation_action, "field 'addReservationButton'", Button.class);
    view7f080086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAddReservationButton();
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_add_edit_stay_title, "field 'titleTextView'", TextView.class);
    target.internetAccessCodeEditText = Utils.findRequiredViewAsType(source, R.id.edittext_internet_access_code, "field 'internetAccessCodeEditText'", MaterialEditText.class);
  }

  @Override
  public void unbind() {
    AddStayActivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkInDateEditText = null;
    target.checkOutDateEditText = null;
    target.birthdayEditText = null;
    target.roomNumberEditText = null;
    target.addReservationButton = null;
    target.loading = null;
    target.containerLoading = null;
    target.titleTextView = null;
    target.internetAccessCodeEditText = null;

    view7f080138.setOnClickListener(null);
    view7f080138 = null;
    view7f080139.setOnClickListener(null);
    view7f080139 = null;
    view7f08013e.setOnClickListener(null);
    view7f08013e = null;
    view7f080086.setOnClickListener(null);
    view7f080086 = null;

    // The superclass's bindings are cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
