/*
 * Connects a CartActivity to the views in its layout, wires two click handlers, and undoes all of
 * it on unbind. The constructor finds each required view by id and assigns it to the activity's
 * field. It also attaches debounced listeners that forward clicks to onClickProcessOrder and
 * onClickEmptyCart. The two clicked views are kept in fields so unbind can detach their listeners
 * before the parent class releases its own bindings.
 */
package done.webee.ui.cart;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaychang.srv.SimpleRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class CartActivity_ViewBinding extends JesusActivity_ViewBinding {
  private CartActivity target;

  private View view2131296304;

  private View view2131296305;

  /**
   * Uses the window's decor view as the root to search, so the activity's content view must
   * already be set when this runs.
   */
  public CartActivity_ViewBinding(CartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CartActivity_ViewBinding(final CartActivity target, View source) {
    // The parent constructor runs first so the inherited bindings exist before these ones; each
    // lookup below throws if its id is absent or belongs to a view of another type.
    super(target, source);

    this.target = target;

    View view;
    target.cartItemListRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_cart_item_list, "field 'cartItemListRecyclerView'", SimpleRecyclerView.class);
    target.totalPriceTextView = Utils.findRequiredViewAsType(source, R.id.textview_cart_total_price, "field 'totalPriceTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_cart_process_order_action, "field 'processOrderButton' and method 'onClickProcessOrder'");
    target.processOrderButton = Utils.castView(view, R.id.button_cart_process_order_action, "field 'processOrderButton'", Button.class);
    // Kept so unbind can remove this listener later; the local view variable is reused for the
    // next lookup.
    view2131296304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickProcessOrder();
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
    target.totalPriceWithDiscountTextView = Utils.findRequiredViewAsType(source, R.id.textview_cart_total_price_with_discount, "field 'totalPriceWithDiscountTextView'", TextView.class);
    target.taxNotIncludedTextView = Utils.findRequiredViewAsType(source, R.id.textview_tax_not_included, "field 'taxNotIncludedTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_cart_header_empty_cart, "method 'onClickEmptyCart'");
    view2131296305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickEmptyCart();
      }
    });
  }

  @Override
  public void unbind() {
    CartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later call hit the check above.
    this.target = null;

    target.cartItemListRecyclerView = null;
    target.totalPriceTextView = null;
    target.processOrderButton = null;
    target.loading = null;
    target.containerLoading = null;
    target.totalPriceWithDiscountTextView = null;
    target.taxNotIncludedTextView = null;

    view2131296304.setOnClickListener(null);
    view2131296304 = null;
    view2131296305.setOnClickListener(null);
    view2131296305 = null;

    // Runs last, so the parent releases its views only after this class has cleared its own.
    super.unbind();
  }
}
