/*
 * Fills the photo, title and description fields of an OfferMessageCell.ViewHolder by view id from
 * the cell's layout. unbind nulls them, so the holder no longer refers to those views. Each lookup
 * throws if its view is missing or has another type, and the message names the field.
 */
package done.webee.ui.offer_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class OfferMessageCell$ViewHolder_ViewBinding implements Unbinder {
  private OfferMessageCell.ViewHolder target;

  public OfferMessageCell$ViewHolder_ViewBinding(OfferMessageCell.ViewHolder target, View source) {
    this.target = target;

    target.offerPhotoImageView = Utils.findRequiredViewAsType(source, R.id.imageview_cell_offer_image, "field 'offerPhotoImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_cell_offer_title, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_cell_offer_context, "field 'descriptionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OfferMessageCell.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offerPhotoImageView = null;
    target.titleTextView = null;
    target.descriptionTextView = null;
  }
}
