/*
 * Finds the map image view of a static map cell holder by id and assigns it to the holder, and
 * unbind clears it. The holder reference is dropped first, so a second unbind throws
 * IllegalStateException. The lookup throws if the view is missing or is not an ImageView.
 */
package done.webee.ui.detail;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class StaticMapCell$ViewHolder_ViewBinding implements Unbinder {
  private StaticMapCell.ViewHolder target;

  public StaticMapCell$ViewHolder_ViewBinding(StaticMapCell.ViewHolder target, View source) {
    this.target = target;

    target.mapImageView = Utils.findRequiredViewAsType(source, R.id.imageview_contact_map, "field 'mapImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    StaticMapCell.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapImageView = null;
  }
}
