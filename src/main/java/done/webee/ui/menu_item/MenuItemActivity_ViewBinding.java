/*
 * Connects MenuItemActivity's annotated fields and click handlers to its layout. The constructor
 * looks up each required view by id in the source view and assigns it to the matching field. For
 * the minus, plus and add-to-cart views it also installs debouncing listeners that call the
 * activity's handlers. unbind reverses this once, nulling the fields and removing the listeners
 * before the parent binding clears its own.
 */
package done.webee.ui.menu_item;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class MenuItemActivity_ViewBinding extends JesusActivity_ViewBinding {
  /**
   * Bound activity; unbind sets it to null, which marks this binding as cleared.
   */
  private MenuItemActivity target;

  /**
   * Clickable views are kept so unbind can detach their listeners after the activity fields are
   * cleared.
   */
  private View minusClickView;
  private View plusClickView;
  private View addToCartClickView;

  public MenuItemActivity_ViewBinding(MenuItemActivity target) {
    // Without an explicit source view, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MenuItemActivity_ViewBinding(final MenuItemActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view has another type, with the quoted
    // field name in the message.
    target.itemNameTextView = Utils.findRequiredViewAsType(source, R.id.textview_menu_item_detail_name, "field 'itemNameTextView'", TextView.class);
    target.itemPriceTextView = Utils.findRequiredViewAsType(source, R.id.textview_menu_item_detail_price, "field 'itemPriceTextView'", TextView.class);
    target.itemIngredientsTextView = Utils.findRequiredViewAsType(source, R.id.textview_menu_item_detail_ingredients, "field 'itemIngredientsTextView'", HtmlTextView.class);
    target.itemPhotoImageView = Utils.findRequiredViewAsType(source, R.id.imageview_menu_item_detail_photo, "field 'itemPhotoImageView'", ImageView.class);
    target.itemCountTextView = Utils.findRequiredViewAsType(source, R.id.textview_menu_item_detail_count, "field 'itemCountTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imagebutton_menu_item_detail_minus, "field 'minusImageButton' and method 'onClickMinusButton'");
    target.minusImageButton = Utils.castView(view, R.id.imagebutton_menu_item_detail_minus, "field 'minusImageButton'", ImageButton.class);
    minusClickView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, so a
    // double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMinusButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.imagebutton_menu_item_detail_plus, "field 'plusImageButton' and method 'onClickPlusButton'");
    target.plusImageButton = Utils.castView(view, R.id.imagebutton_menu_item_detail_plus, "field 'plusImageButton'", ImageButton.class);
    plusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickPlusButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_menu_item_detail_add_to_card, "field 'addToCartButton' and method 'onClickAddToCartButton'");
    target.addToCartButton = Utils.castView(view, R.id.button_menu_item_detail_add_to_card, "field 'addToCartButton'", Button.class);
    addToCartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAddToCartButton();
      }
    });
  }

  @Override
  public void unbind() {
    MenuItemActivity target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNameTextView = null;
    target.itemPriceTextView = null;
    target.itemIngredientsTextView = null;
    target.itemPhotoImageView = null;
    target.itemCountTextView = null;
    target.minusImageButton = null;
    target.plusImageButton = null;
    target.addToCartButton = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    minusClickView.setOnClickListener(null);
    minusClickView = null;
    plusClickView.setOnClickListener(null);
    plusClickView = null;
    addToCartClickView.setOnClickListener(null);
    addToCartClickView = null;

    super.unbind();
  }
}
