/*
 * Connects ShopActivity2's annotated view fields to views in its layout and wires the cart action
 * button to onClickCartContainer, then undoes all of it in unbind. The constructor looks up each
 * view under the given root, fails if a required view is missing, and keeps the button in a field
 * so its listener can be removed later. unbind may run only once, because a second call finds
 * target already cleared and throws.
 */
package done.webee.ui.shop;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class ShopActivity2_ViewBinding extends JesusActivity_ViewBinding {
  private ShopActivity2 target;

  private View view2131230918;

  public ShopActivity2_ViewBinding(ShopActivity2 target) {
    // The window's decor view is used as the root, so views anywhere in the activity's window are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ShopActivity2_ViewBinding(final ShopActivity2 target, View source) {
    // The base binding runs first and binds the parent class's own fields.
    super(target, source);

    this.target = target;

    View view;
    target.menuItemListRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_room_order_menu_item_list, "field 'menuItemListRecyclerView'", SimpleRecyclerView.class);
    target.cartItemCountButton = Utils.findRequiredViewAsType(source, R.id.button_room_order_cart_count, "field 'cartItemCountButton'", Button.class);
    view = Utils.findRequiredView(source, R.id.button_room_order_cart_action, "field 'cartActionButton' and method 'onClickCartContainer'");
    target.cartActionButton = Utils.castView(view, R.id.button_room_order_cart_action, "field 'cartActionButton'", Button.class);
    // The button is kept here only so unbind can remove its click listener.
    view2131230918 = view;
    // ButterKnife's debouncing listener ignores a second click that arrives in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCartContainer();
      }
    });
    target.cartContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout_room_order_cart_container, "field 'cartContainerLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuItemListRecyclerView = null;
    target.cartItemCountButton = null;
    target.cartActionButton = null;
    target.cartContainerLinearLayout = null;

    // Removing the listener drops the link from the button back to the activity.
    view2131230918.setOnClickListener(null);
    view2131230918 = null;

    super.unbind();
  }
}
