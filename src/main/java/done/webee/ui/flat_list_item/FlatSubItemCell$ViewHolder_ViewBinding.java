/*
 * Fills the five view fields of a FlatSubItemCell.ViewHolder from a row view and clears them again
 * on unbind. The constructor looks up each view by its resource id and expected class, and unbind
 * nulls the target reference so a second call fails.
 */
package done.webee.ui.flat_list_item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class FlatSubItemCell$ViewHolder_ViewBinding implements Unbinder {
  private FlatSubItemCell.ViewHolder target;

  public FlatSubItemCell$ViewHolder_ViewBinding(FlatSubItemCell.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted field name appears in that error.
    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.imageview_sub_item_photo, "field 'photoImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.textview_sub_item_name, "field 'nameTextView'", TextView.class);
    target.bottomRightTextView = Utils.findRequiredViewAsType(source, R.id.textview_sub_item_bottom_right_note, "field 'bottomRightTextView'", TextView.class);
    target.bottomLeftTextView = Utils.findRequiredViewAsType(source, R.id.textview_sub_item_bottom_left_note, "field 'bottomLeftTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_sub_item_description, "field 'descriptionTextView'", HtmlTextView.class);
  }

  @Override
  public void unbind() {
    FlatSubItemCell.ViewHolder target = this.target;
    // Guards against unbinding twice, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoImageView = null;
    target.nameTextView = null;
    target.bottomRightTextView = null;
    target.bottomLeftTextView = null;
    target.descriptionTextView = null;
  }
}
