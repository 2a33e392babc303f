/*
 * Assigns each view field of RoomOrderActivity2 from a view found under a source root and routes
 * clicks on the cart action button to onClickCartContainer through a debouncing listener. unbind
 * reverses this: it clears every field, detaches that listener and then lets the superclass
 * release its own bindings. A second unbind throws, because the target reference is cleared on the
 * first call.
 */
package done.webee.ui.room_order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class RoomOrderActivity2_ViewBinding extends JesusActivity_ViewBinding {
  private RoomOrderActivity2 target;

  /**
   * Kept only so unbind can detach the click listener it installs.
   */
  private View cartActionView;

  public RoomOrderActivity2_ViewBinding(RoomOrderActivity2 target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public RoomOrderActivity2_ViewBinding(final RoomOrderActivity2 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing view or one of another type fails at once with the quoted field description in the
    // exception message.
    target.menuItemListRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_room_order_menu_item_list, "field 'menuItemListRecyclerView'", SimpleRecyclerView.class);
    target.cartItemCountButton = Utils.findRequiredViewAsType(source, R.id.button_room_order_cart_count, "field 'cartItemCountButton'", Button.class);
    // One lookup serves both the cartActionButton field and the click handler, so the button is
    // searched only once.
    view = Utils.findRequiredView(source, R.id.button_room_order_cart_action, "field 'cartActionButton' and method 'onClickCartContainer'");
    target.cartActionButton = Utils.castView(view, R.id.button_room_order_cart_action, "field 'cartActionButton'", Button.class);
    cartActionView = view;
    // The debouncing listener ignores rapid repeated taps, so a double tap does not open the cart
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCartContainer();
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_header_title, "field 'titleTextView'", TextView.class);
    target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_header_description, "field 'subTitleTextView'", TextView.class);
    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.imageview_header_photo, "field 'photoImageView'", ImageView.class);
    target.cartContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout_room_order_cart_container, "field 'cartContainerLinearLayout'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout_skarlet, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingLayout_skarlet, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.pinnedTitle = Utils.findRequiredViewAsType(source, R.id.textview_pinned_title, "field 'pinnedTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomOrderActivity2 target = this.target;
    // The target is cleared before the fields so a repeated call hits this check instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuItemListRecyclerView = null;
    target.cartItemCountButton = null;
    target.cartActionButton = null;
    target.titleTextView = null;
    target.subTitleTextView = null;
    target.photoImageView = null;
    target.cartContainerLinearLayout = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.pinnedTitle = null;

    // Detaching the listener drops its reference to the activity, so the view no longer points
    // back to it.
    cartActionView.setOnClickListener(null);
    cartActionView = null;

    // The superclass unbind runs last, after this class's own fields and listener are released.
    super.unbind();
  }
}
