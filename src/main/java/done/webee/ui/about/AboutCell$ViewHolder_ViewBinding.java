/*
 * Fills AboutCell.ViewHolder's title and switch fields from views in the cell layout, and clears
 * them again on unbind.
 */
package done.webee.ui.about;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class AboutCell$ViewHolder_ViewBinding implements Unbinder {
  private AboutCell.ViewHolder target;

  public AboutCell$ViewHolder_ViewBinding(AboutCell.ViewHolder target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_settings_cell_title, "field 'titleTextView'", TextView.class);
    target.optionSwitch = Utils.findRequiredViewAsType(source, R.id.switch_settings_switch, "field 'optionSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    AboutCell.ViewHolder target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.optionSwitch = null;
  }
}
