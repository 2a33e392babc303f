/*
 * Finds the home-name TextView and the selected-address ImageView in the row view and stores them
 * in the holder. unbind nulls both fields and drops the holder. A second unbind throws
 * IllegalStateException.
 */
package done.webee.ui.onzone.home_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class HomeCell$ViewHolder_ViewBinding implements Unbinder {
  private HomeCell.ViewHolder target;

  public HomeCell$ViewHolder_ViewBinding(HomeCell.ViewHolder target, View source) {
    this.target = target;

    // Both lookups are required, so a missing or wrongly typed view fails the binding at once.
    target.homeNameTextView = Utils.findRequiredViewAsType(source, R.id.textview_home_name, "field 'homeNameTextView'", TextView.class);
    target.selectedAddressImageView = Utils.findRequiredViewAsType(source, R.id.imageview_selected_address, "field 'selectedAddressImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeCell.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeNameTextView = null;
    target.selectedAddressImageView = null;
  }
}
