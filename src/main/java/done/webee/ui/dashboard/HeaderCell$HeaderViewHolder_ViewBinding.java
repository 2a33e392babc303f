/*
 * Binds the logo image and action button of a header cell's holder to its fields and nulls them on
 * unbind. A lookup by id fails when the view is missing or has another type, and a second unbind
 * throws because the first one clears target.
 */
package done.webee.ui.dashboard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class HeaderCell$HeaderViewHolder_ViewBinding implements Unbinder {
  private HeaderCell.HeaderViewHolder target;

  public HeaderCell$HeaderViewHolder_ViewBinding(HeaderCell.HeaderViewHolder target, View source) {
    this.target = target;

    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.imageview_dashboard_header_logo, "field 'logoImageView'", ImageView.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.button_dashboard_header_action, "field 'actionButton'", Button.class);
  }

  @Override
  public void unbind() {
    HeaderCell.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoImageView = null;
    target.actionButton = null;
  }
}
