/*
 * Looks up the logo image and the name text in a cell view for an AmenityCell.ViewHolder and
 * stores them in the holder's fields. unbind clears both fields and throws if it is called a
 * second time.
 */
package done.webee.ui.amenity_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class AmenityCell$ViewHolder_ViewBinding implements Unbinder {
  private AmenityCell.ViewHolder target;

  public AmenityCell$ViewHolder_ViewBinding(AmenityCell.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type.
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.imageview_amenity_logo, "field 'logoImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.textview_amenity_name, "field 'nameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AmenityCell.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoImageView = null;
    target.nameTextView = null;
  }
}
