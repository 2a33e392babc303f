/*
 * Connects a FlatItemSubModelEpoxy.ViewHolder to the five views of a sub-item row: the photo, the
 * name, two bottom notes and an HTML description. The constructor finds each view by resource id
 * and stores it in the holder's fields. unbind clears those fields so the holder no longer refers
 * to the views, and it may run only once.
 */
package done.webee.ui.flat_list_item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class FlatItemSubModelEpoxy$ViewHolder_ViewBinding implements Unbinder {
  private FlatItemSubModelEpoxy.ViewHolder target;

  public FlatItemSubModelEpoxy$ViewHolder_ViewBinding(FlatItemSubModelEpoxy.ViewHolder target, View source) {
    this.target = target;

    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.imageview_sub_item_photo, "field 'photoImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.textview_sub_item_name, "field 'nameTextView'", TextView.class);
    target.bottomRightTextView = Utils.findRequiredViewAsType(source, R.id.textview_sub_item_bottom_right_note, "field 'bottomRightTextView'", TextView.class);
    target.bottomLeftTextView = Utils.findRequiredViewAsType(source, R.id.textview_sub_item_bottom_left_note, "field 'bottomLeftTextView'", TextView.class);
    // The description must be an HtmlTextView because the bound model later calls setHtml on it;
    // any other view type fails here.
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_sub_item_description, "field 'descriptionTextView'", HtmlTextView.class);
  }

  @Override
  public void unbind() {
    FlatItemSubModelEpoxy.ViewHolder target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoImageView = null;
    target.nameTextView = null;
    target.bottomRightTextView = null;
    target.bottomLeftTextView = null;
    target.descriptionTextView = null;
  }
}
