/*
 * Butter Knife binding for the user cell's holder. The constructor finds the required home-name
 * TextView in the cell view and stores it on the holder, and unbind clears that field again.
 */
package done.webee.ui.onzone.user_list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class OnzoneUserCell$ViewHolder_ViewBinding implements Unbinder {
  private OnzoneUserCell.ViewHolder target;

  public OnzoneUserCell$ViewHolder_ViewBinding(OnzoneUserCell.ViewHolder target, View source) {
    this.target = target;

    target.homeNameTextView = Utils.findRequiredViewAsType(source, R.id.textview_home_name, "field 'homeNameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OnzoneUserCell.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes a second unbind hit the exception above instead of
    // silently doing nothing.
    this.target = null;

    target.homeNameTextView = null;
  }
}
