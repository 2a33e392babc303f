/*
 * Connects ShopActivity's annotated view fields to views in its layout, wires the cart action
 * button to onClickCartContainer, and fills in the white colour field. Each required view is
 * looked up under the given root, and the lookup fails if the view is missing. The button is kept
 * so unbind can remove its listener, and unbind throws if it is called a second time.
 */
package done.webee.ui.shop;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class ShopActivity_ViewBinding extends JesusActivity_ViewBinding {
  private ShopActivity target;

  private View view2131230918;

  public ShopActivity_ViewBinding(ShopActivity target) {
    // The window's decor view serves as the root for all of the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.menuListRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_room_order_menu_list, "field 'menuListRecyclerView'", SimpleRecyclerView.class);
    target.cartItemCountButton = Utils.findRequiredViewAsType(source, R.id.button_room_order_cart_count, "field 'cartItemCountButton'", Button.class);
    view = Utils.findRequiredView(source, R.id.button_room_order_cart_action, "field 'cartActionButton' and method 'onClickCartContainer'");
    target.cartActionButton = Utils.castView(view, R.id.button_room_order_cart_action, "field 'cartActionButton'", Button.class);
    // The button is kept here only so unbind can detach its click listener.
    view2131230918 = view;
    // The debouncing listener ignores rapid repeat taps before it calls the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCartContainer();
      }
    });
    target.cartContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout_room_order_cart_container, "field 'cartContainerLinearLayout'", LinearLayout.class);

    Context context = source.getContext();
    // The colour is read once, when binding happens. unbind leaves this int field as it is.
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  public void unbind() {
    ShopActivity target = this.target;
    // A cleared target means the bindings were already released, so a second unbind call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuListRecyclerView = null;
    target.cartItemCountButton = null;
    target.cartActionButton = null;
    target.cartContainerLinearLayout = null;

    view2131230918.setOnClickListener(null);
    view2131230918 = null;

    super.unbind();
  }
}
