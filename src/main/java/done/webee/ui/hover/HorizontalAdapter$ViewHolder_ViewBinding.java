/*
 * Looks up the five views of a horizontal item row by id and stores them in the matching
 * HorizontalAdapter.ViewHolder fields, then clears those fields again on unbind. The constructor
 * does every lookup at once. unbind can succeed only once per binding, because it nulls the target
 * and a second call throws.
 */
package done.webee.ui.hover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class HorizontalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HorizontalAdapter.ViewHolder target;

  /**
   * Each lookup throws if source has no view with that id or the view is not of the given class.
   * The quoted field name goes into that error message, so a layout mismatch fails when the row is
   * created.
   */
  public HorizontalAdapter$ViewHolder_ViewBinding(HorizontalAdapter.ViewHolder target, View source) {
    this.target = target;

    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.imageview_horizontal_item_photo, "field 'photoImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.textview_horizontal_item_name, "field 'nameTextView'", TextView.class);
    target.durationTextView = Utils.findRequiredViewAsType(source, R.id.textview_horizontal_item_duration, "field 'durationTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.textview_horizontal_item_price, "field 'priceTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_horizontal_item_description, "field 'descriptionTextView'", HtmlTextView.class);
  }

  /**
   * Reads target and nulls it before clearing the fields. A repeated call therefore hits the null
   * check and throws IllegalStateException instead of passing silently.
   */
  @Override
  public void unbind() {
    HorizontalAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoImageView = null;
    target.nameTextView = null;
    target.durationTextView = null;
    target.priceTextView = null;
    target.descriptionTextView = null;
  }
}
