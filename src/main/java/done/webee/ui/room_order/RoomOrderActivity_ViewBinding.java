/*
 * Binds RoomOrderActivity's menu list, cart count and action buttons, cart container and loading
 * views from a source root, and sends cart action taps to onClickCartContainer through a
 * debouncing listener. It also resolves the white colour once from the source view's context.
 * unbind clears the view fields and the listener, then calls the superclass; calling it twice
 * throws.
 */
package done.webee.ui.room_order;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class RoomOrderActivity_ViewBinding extends JesusActivity_ViewBinding {
  private RoomOrderActivity target;

  /**
   * Held so unbind can remove the click listener from the cart action button.
   */
  private View cartActionView;

  public RoomOrderActivity_ViewBinding(RoomOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoomOrderActivity_ViewBinding(final RoomOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.menuListRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_room_order_menu_list, "field 'menuListRecyclerView'", RecyclerView.class);
    target.cartItemCountButton = Utils.findRequiredViewAsType(source, R.id.button_room_order_cart_count, "field 'cartItemCountButton'", Button.class);
    // The same view is cast to the button field and given the click listener.
    view = Utils.findRequiredView(source, R.id.button_room_order_cart_action, "field 'cartActionButton' and method 'onClickCartContainer'");
    target.cartActionButton = Utils.castView(view, R.id.button_room_order_cart_action, "field 'cartActionButton'", Button.class);
    cartActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCartContainer();
      }
    });
    target.cartContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout_room_order_cart_container, "field 'cartContainerLinearLayout'", LinearLayout.class);
    // Both the indicator and its frame container must exist in the layout, or binding fails with
    // the quoted field name.
    target.loadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingIndicatorView'", AVLoadingIndicatorView.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);

    Context context = source.getContext();
    // The colour is resolved from the source view's context at bind time, so it matches the
    // current theme and configuration.
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  public void unbind() {
    RoomOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind fail here rather than run twice.
    this.target = null;

    target.menuListRecyclerView = null;
    target.cartItemCountButton = null;
    target.cartActionButton = null;
    target.cartContainerLinearLayout = null;
    target.loadingIndicatorView = null;
    // whiteColor is a plain int rather than a view, so unbind leaves it as it is.
    target.containerLoading = null;

    cartActionView.setOnClickListener(null);
    cartActionView = null;

    super.unbind();
  }
}
