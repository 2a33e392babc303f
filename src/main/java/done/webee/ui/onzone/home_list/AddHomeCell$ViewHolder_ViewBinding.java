/*
 * Finds the holder's title TextView in the row view and stores it. unbind clears that field and
 * drops the holder. A second unbind throws, because the stored target is already null.
 */
package done.webee.ui.onzone.home_list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class AddHomeCell$ViewHolder_ViewBinding implements Unbinder {
  private AddHomeCell.ViewHolder target;

  public AddHomeCell$ViewHolder_ViewBinding(AddHomeCell.ViewHolder target, View source) {
    this.target = target;

    // Requires a TextView with this id; otherwise binding fails at once.
    target.titleStayListTextView = Utils.findRequiredViewAsType(source, R.id.textview_title_stay_list, "field 'titleStayListTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AddHomeCell.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleStayListTextView = null;
  }
}
