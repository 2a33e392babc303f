/*
 * Fills an OrderStatusCell.ViewHolder's container and status text fields from its row view by id,
 * and throws if either view is missing or of the wrong type. unbind nulls both fields and fails if
 * it runs a second time.
 */
package done.webee.ui.request_detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class OrderStatusCell$ViewHolder_ViewBinding implements Unbinder {
  private OrderStatusCell.ViewHolder target;

  public OrderStatusCell$ViewHolder_ViewBinding(OrderStatusCell.ViewHolder target, View source) {
    this.target = target;

    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.layout_order_status_container, "field 'containerLayout'", FrameLayout.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.textview_order_status, "field 'statusTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderStatusCell.ViewHolder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerLayout = null;
    target.statusTextView = null;
  }
}
