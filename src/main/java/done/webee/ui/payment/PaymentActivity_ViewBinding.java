/*
 * Finds PaymentActivity's recycler view and purchase button and routes button clicks to
 * onClickActionButton. On unbind it clears its own fields and listener before the parent binding
 * unbinds.
 */
package done.webee.ui.payment;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class PaymentActivity_ViewBinding extends JesusActivity_ViewBinding {
  private PaymentActivity target;

  private View actionButtonView;

  public PaymentActivity_ViewBinding(PaymentActivity activity) {
    // Searches the activity's whole window decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_payment, "field 'recyclerView'", SimpleRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_purchase_action, "field 'actionButton' and method 'onClickActionButton'");
    target.actionButton = Utils.castView(view, R.id.button_purchase_action, "field 'actionButton'", Button.class);
    actionButtonView = view;
    // The debouncing listener ignores a click that comes before the re-enable it posts after the
    // previous click, so a fast double tap calls onClickActionButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickActionButton();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.actionButton = null;

    // Removing the listener drops the button's path to the activity through it.
    actionButtonView.setOnClickListener(null);
    actionButtonView = null;

    super.unbind();
  }
}
