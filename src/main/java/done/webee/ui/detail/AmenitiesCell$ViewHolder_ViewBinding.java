/*
 * Binds the nine views of an amenities cell holder by id from a source view, and later releases
 * them. The constructor looks up each view with a required, typed lookup and stores it on the
 * holder. unbind drops those references and may run only once for each binding.
 */
package done.webee.ui.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class AmenitiesCell$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it stays set until unbind, and null marks a binding that is already
   * cleared.
   */
  private AmenitiesCell.ViewHolder target;

  public AmenitiesCell$ViewHolder_ViewBinding(AmenitiesCell.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // goes into that error message.
    target.amenities1 = Utils.findRequiredViewAsType(source, R.id.imageview_amenities_1, "field 'amenities1'", ImageView.class);
    target.amenities2 = Utils.findRequiredViewAsType(source, R.id.imageview_amenities_2, "field 'amenities2'", ImageView.class);
    target.amenities3 = Utils.findRequiredViewAsType(source, R.id.imageview_amenities_3, "field 'amenities3'", ImageView.class);
    target.amenities4 = Utils.findRequiredViewAsType(source, R.id.imageview_amenities_4, "field 'amenities4'", ImageView.class);
    target.amenities5 = Utils.findRequiredViewAsType(source, R.id.imageview_amenities_5, "field 'amenities5'", ImageView.class);
    target.totalCountTextView = Utils.findRequiredViewAsType(source, R.id.textview_amenities_total_count, "field 'totalCountTextView'", TextView.class);
    target.titleAmenitiesTextView = Utils.findRequiredViewAsType(source, R.id.textview_title_amenities, "field 'titleAmenitiesTextView'", TextView.class);
    target.subtitle1AmenitiesTextView = Utils.findRequiredViewAsType(source, R.id.textview_hotel_amenities_subtitle1, "field 'subtitle1AmenitiesTextView'", TextView.class);
    target.overlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_amenities_overline, "field 'overlineTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AmenitiesCell.ViewHolder target = this.target;
    // A second unbind call fails here instead of silently nulling fields on a holder already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the holder's fields, so the null check above catches any later
    // call.
    this.target = null;

    target.amenities1 = null;
    target.amenities2 = null;
    target.amenities3 = null;
    target.amenities4 = null;
    target.amenities5 = null;
    target.totalCountTextView = null;
    target.titleAmenitiesTextView = null;
    target.subtitle1AmenitiesTextView = null;
    target.overlineTextView = null;
  }
}
