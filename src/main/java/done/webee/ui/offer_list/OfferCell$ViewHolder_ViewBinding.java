/*
 * Wires an offer list cell's view holder to its layout by id. The constructor looks up the photo,
 * four text views and three containers, each required to exist with the expected type, and assigns
 * them to the holder. unbind then nulls all eight fields.
 */
package done.webee.ui.offer_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class OfferCell$ViewHolder_ViewBinding implements Unbinder {
  private OfferCell.ViewHolder target;

  /**
   * A failed lookup throws before the later fields are assigned, leaving the holder only partly
   * bound.
   */
  public OfferCell$ViewHolder_ViewBinding(OfferCell.ViewHolder target, View view) {
    this.target = target;

    target.offerPhotoImageView = Utils.findRequiredViewAsType(view, R.id.imageview_offer_photo, "field 'offerPhotoImageView'", ImageView.class);
    target.discountTextView = Utils.findRequiredViewAsType(view, R.id.textview_offer_discount, "field 'discountTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(view, R.id.textview_offer_title, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(view, R.id.textview_offer_description, "field 'descriptionTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(view, R.id.textview_offer_status, "field 'statusTextView'", TextView.class);
    target.mainLinearLayout = Utils.findRequiredViewAsType(view, R.id.linearlayout_offer_photo_main, "field 'mainLinearLayout'", LinearLayout.class);
    target.notRatedContainer = Utils.findRequiredViewAsType(view, R.id.linearlayout_offer_not_rated_container, "field 'notRatedContainer'", LinearLayout.class);
    target.ratedContainer = Utils.findRequiredViewAsType(view, R.id.linearlayout_offer_rated_container, "field 'ratedContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OfferCell.ViewHolder target = this.target;
    // Clearing this.target before nulling the holder's fields makes a repeated unbind throw
    // IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offerPhotoImageView = null;
    target.discountTextView = null;
    target.titleTextView = null;
    target.descriptionTextView = null;
    target.statusTextView = null;
    target.mainLinearLayout = null;
    target.notRatedContainer = null;
    target.ratedContainer = null;
  }
}
