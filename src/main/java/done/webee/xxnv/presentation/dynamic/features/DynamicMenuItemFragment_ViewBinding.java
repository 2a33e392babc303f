/*
 * Connects DynamicMenuItemFragment's annotated fields to views in the inflated layout, and routes
 * clicks on the minus, plus and add-to-cart buttons to the fragment's handlers. The constructor
 * does every lookup at once, and unbind reverses it. The three clickable views are also kept in
 * fields of their own so that unbind can detach their listeners.
 */
package done.webee.xxnv.presentation.dynamic.features;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import done.webee.R;

public class DynamicMenuItemFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private DynamicMenuItemFragment target;

  /**
   * These three fields hold the minus, plus and add-to-cart views, in that order, so unbind can
   * remove each one's click listener.
   */
  private View view7f0801d5;

  private View view7f0801d6;

  private View view7f0800b0;

  public DynamicMenuItemFragment_ViewBinding(final DynamicMenuItemFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups: a view missing from the layout, or one of the wrong type, makes binding
    // fail with an exception whose message names the field.
    target.itemPriceTextView = Utils.findRequiredViewAsType(source, R.id.textview_menu_item_detail_price, "field 'itemPriceTextView'", TextView.class);
    target.itemPhotoImageView = Utils.findRequiredViewAsType(source, R.id.imageview_menu_item_detail_photo, "field 'itemPhotoImageView'", ImageView.class);
    target.itemCountTextView = Utils.findRequiredViewAsType(source, R.id.textview_menu_item_detail_count, "field 'itemCountTextView'", TextView.class);
    // For clickable views the lookup and the cast are split, so the same View both fills the field
    // and receives the listener.
    view = Utils.findRequiredView(source, R.id.imagebutton_menu_item_detail_minus, "field 'minusImageButton' and method 'onClickMinusButton'");
    target.minusImageButton = Utils.castView(view, R.id.imagebutton_menu_item_detail_minus, "field 'minusImageButton'", ImageButton.class);
    view7f0801d5 = view;
    // DebouncingOnClickListener drops rapid repeated taps, so a double tap does not run the
    // handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMinusButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.imagebutton_menu_item_detail_plus, "field 'plusImageButton' and method 'onClickPlusButton'");
    target.plusImageButton = Utils.castView(view, R.id.imagebutton_menu_item_detail_plus, "field 'plusImageButton'", ImageButton.class);
    view7f0801d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickPlusButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_menu_item_detail_add_to_card, "field 'addToCartButton' and method 'onClickAddToCartButton'");
    target.addToCartButton = Utils.castView(view, R.id.button_menu_item_detail_add_to_card, "field 'addToCartButton'", Button.class);
    view7f0800b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAddToCartButton();
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout_skarlet, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingLayout_skarlet, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.pinnedTitle = Utils.findRequiredViewAsType(source, R.id.textview_pinned_title, "field 'pinnedTitle'", TextView.class);
    target.epoxy = Utils.findRequiredViewAsType(source, R.id.epoxy_dynamic_service, "field 'epoxy'", EpoxyRecyclerView.class);
  }

  @Override
  public void unbind() {
    DynamicMenuItemFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to the view hierarchy after its views
    // are gone.
    target.itemPriceTextView = null;
    target.itemPhotoImageView = null;
    target.itemCountTextView = null;
    target.minusImageButton = null;
    target.plusImageButton = null;
    target.addToCartButton = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.pinnedTitle = null;
    target.epoxy = null;

    // Listeners are detached before the references are dropped, so these views no longer call back
    // into the fragment.
    view7f0801d5.setOnClickListener(null);
    view7f0801d5 = null;
    view7f0801d6.setOnClickListener(null);
    view7f0801d6 = null;
    view7f0800b0.setOnClickListener(null);
    view7f0800b0 = null;
  }
}
