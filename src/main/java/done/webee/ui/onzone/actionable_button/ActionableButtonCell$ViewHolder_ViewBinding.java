/*
 * Attaches the action button in a cell's view to ActionableButtonCell.ViewHolder and detaches it
 * on unbind. The lookup throws if the layout lacks that id or the view is not a Button, and a
 * second unbind throws IllegalStateException.
 */
package done.webee.ui.onzone.actionable_button;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class ActionableButtonCell$ViewHolder_ViewBinding implements Unbinder {
  private ActionableButtonCell.ViewHolder target;

  @UiThread
  public ActionableButtonCell$ViewHolder_ViewBinding(ActionableButtonCell.ViewHolder target,
      View source) {
    this.target = target;

    target.actionButton = Utils.findRequiredViewAsType(source, R.id.button_booking_add_new_reservation, "field 'actionButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionableButtonCell.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionButton = null;
  }
}
