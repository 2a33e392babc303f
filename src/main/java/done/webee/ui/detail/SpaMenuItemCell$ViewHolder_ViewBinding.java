/*
 * Fills SpaMenuItemCell.ViewHolder's six view fields from the menu item layout, and nulls each of
 * them in unbind.
 */
package done.webee.ui.detail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class SpaMenuItemCell$ViewHolder_ViewBinding implements Unbinder {
  private SpaMenuItemCell.ViewHolder target;

  public SpaMenuItemCell$ViewHolder_ViewBinding(SpaMenuItemCell.ViewHolder target, View source) {
    this.target = target;

    // Each field uses a required lookup. Binding fails with an exception if the layout lacks the
    // id or holds a view of another type.
    target.container = Utils.findRequiredViewAsType(source, R.id.container_menu_item, "field 'container'", LinearLayout.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.textview_menu_item_name, "field 'nameTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.textview_menu_item_price, "field 'priceTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.textview_menu_item_time, "field 'timeTextView'", TextView.class);
    // The detail view must be an HtmlTextView, because SpaMenuItemCell calls setHtml on it.
    target.detailTextView = Utils.findRequiredViewAsType(source, R.id.textview_menu_item_detail, "field 'detailTextView'", HtmlTextView.class);
    target.plusButton = Utils.findRequiredViewAsType(source, R.id.imagebutton_menu_item_plus, "field 'plusButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    SpaMenuItemCell.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this a repeated unbind is detected and throws, rather than nulling fields twice.
    this.target = null;

    // Nulls each holder field that the constructor assigned.
    target.container = null;
    target.nameTextView = null;
    target.priceTextView = null;
    target.timeTextView = null;
    target.detailTextView = null;
    target.plusButton = null;
  }
}
