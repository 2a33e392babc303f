/*
 * Fills a HotelGroupCell.ViewHolder's photo, logo and container fields by looking up three
 * required views by id in the given root view and casting them to their widget types. unbind drops
 * the target reference first, so a second call throws IllegalStateException, and then nulls the
 * three fields.
 */
package done.webee.ui.hotel_group_list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class HotelGroupCell$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it becomes null after the first unbind, which is how a
   * repeated unbind is detected.
   */
  private HotelGroupCell.ViewHolder target;

  public HotelGroupCell$ViewHolder_ViewBinding(HotelGroupCell.ViewHolder target, View source) {
    this.target = target;

    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.imageview_hotel_photo, "field 'photoImageView'", ImageView.class);
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.imageview_hotel_logo, "field 'logoImageView'", ImageView.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.layout_hotel_cell_container, "field 'containerLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HotelGroupCell.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoImageView = null;
    target.logoImageView = null;
    target.containerLayout = null;
  }
}
