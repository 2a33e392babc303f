/*
 * Connects a MenuItemCell.ViewHolder to its layout: the constructor finds six required views by id
 * in the source view and assigns each, cast to its type, to the holder's matching field, and
 * unbind sets those fields back to null. A missing id makes the constructor fail instead of
 * leaving a field null. Only the holder reference is stored, and clearing it marks the binding as
 * spent, so a second unbind throws.
 */
package done.webee.ui.room_order;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class MenuItemCell$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private MenuItemCell.ViewHolder target;

  public MenuItemCell$ViewHolder_ViewBinding(MenuItemCell.ViewHolder target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container_menu_item, "field 'container'", LinearLayout.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.textview_menu_item_name, "field 'nameTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.textview_menu_item_price, "field 'priceTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.textview_menu_item_time, "field 'timeTextView'", TextView.class);
    target.detailTextView = Utils.findRequiredViewAsType(source, R.id.textview_menu_item_detail, "field 'detailTextView'", HtmlTextView.class);
    target.plusButton = Utils.findRequiredViewAsType(source, R.id.imagebutton_menu_item_plus, "field 'plusButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    MenuItemCell.ViewHolder target = this.target;
    // Thrown on a repeated unbind because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here the holder's view fields stay null until a new binding fills them.
    target.container = null;
    target.nameTextView = null;
    target.priceTextView = null;
    target.timeTextView = null;
    target.detailTextView = null;
    target.plusButton = null;
  }
}
