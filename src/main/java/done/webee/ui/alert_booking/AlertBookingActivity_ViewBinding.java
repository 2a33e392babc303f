/*
 * Binds AlertBookingActivity's header, message and add button, attaches debounced click listeners
 * for add and skip, and undoes all of it in unbind. The skip button gets a listener only; no field
 * is assigned for it. Each required lookup fails at bind time if its id is missing from the
 * layout.
 */
package done.webee.ui.alert_booking;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import done.webee.R;

public class AlertBookingActivity_ViewBinding implements Unbinder {
  private AlertBookingActivity target;

  /**
   * Both clicked views are kept so unbind can remove their listeners.
   */
  private View view7f080087;

  private View view7f080088;

  @UiThread
  public AlertBookingActivity_ViewBinding(AlertBookingActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertBookingActivity_ViewBinding(final AlertBookingActivity target, View source) {
    this.target = target;

    View view;
    target.headerImageView = Utils.findRequiredViewAsType(source, R.id.imageview_alert_booking_header, "field 'headerImageView'", ImageView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.textview_alert_booking_message, "field 'messageTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_alert_booking_add, "field 'alertBookingAddButton' and method 'onClickAddBooking'");
    target.alertBookingAddButton = Utils.castView(view, R.id.button_alert_booking_add, "field 'alertBookingAddButton'", Button.class);
    view7f080087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddBooking();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_alert_booking_skip, "method 'onClickSkipBooking'");
    view7f080088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSkipBooking();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertBookingActivity target = this.target;
    // target doubles as the bound flag: a second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImageView = null;
    target.messageTextView = null;
    target.alertBookingAddButton = null;

    // Removing the listeners stops a late click from calling into an activity whose view fields
    // are now null.
    view7f080087.setOnClickListener(null);
    view7f080087 = null;
    view7f080088.setOnClickListener(null);
    view7f080088 = null;
  }
}
