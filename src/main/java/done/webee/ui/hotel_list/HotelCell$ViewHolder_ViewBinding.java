/*
 * Fills a HotelCell.ViewHolder's photo, logo and container fields by id from the given root, using
 * the same three ids as the hotel group cell. unbind drops the target first, so calling it twice
 * throws IllegalStateException, and then nulls each field.
 */
package done.webee.ui.hotel_list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class HotelCell$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind.
   */
  private HotelCell.ViewHolder target;

  public HotelCell$ViewHolder_ViewBinding(HotelCell.ViewHolder target, View source) {
    this.target = target;

    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.imageview_hotel_photo, "field 'photoImageView'", ImageView.class);
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.imageview_hotel_logo, "field 'logoImageView'", ImageView.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.layout_hotel_cell_container, "field 'containerLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HotelCell.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoImageView = null;
    target.logoImageView = null;
    target.containerLayout = null;
  }
}
