/*
 * Assigns the language-name TextView of a LanguageCell.ViewHolder from its item view and clears it
 * again on unbind. Unbinding a second time throws IllegalStateException because the target is
 * already null.
 */
package done.webee.ui.supported_language_list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class LanguageCell$ViewHolder_ViewBinding implements Unbinder {
  private LanguageCell.ViewHolder target;

  public LanguageCell$ViewHolder_ViewBinding(LanguageCell.ViewHolder target, View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.textview_language_name, "field 'nameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    LanguageCell.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
  }
}
