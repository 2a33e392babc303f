/*
 * Binds the action button, title and subtitle of an Onzone header cell's holder to its fields and
 * nulls them on unbind. Each lookup by id in the source view fails when the view is missing or has
 * another type. Unbind may run once; a second call finds target null and throws
 * IllegalStateException.
 */
package done.webee.ui.dashboard;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class OnzoneHeaderCell$HeaderViewHolder_ViewBinding implements Unbinder {
  private OnzoneHeaderCell.HeaderViewHolder target;

  public OnzoneHeaderCell$HeaderViewHolder_ViewBinding(OnzoneHeaderCell.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.actionButton = Utils.findRequiredViewAsType(source, R.id.button_dashboard_header_action, "field 'actionButton'", Button.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_onzone_header_title, "field 'titleTextView'", TextView.class);
    target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_onzone_header_sub_title, "field 'subTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OnzoneHeaderCell.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionButton = null;
    target.titleTextView = null;
    target.subTitleTextView = null;
  }
}
