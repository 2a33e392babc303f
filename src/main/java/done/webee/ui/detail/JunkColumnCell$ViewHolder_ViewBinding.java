/*
 * Binds the two text views of a JunkColumnCell.ViewHolder by id in the constructor and clears them
 * in unbind, which may run only once.
 */
package done.webee.ui.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class JunkColumnCell$ViewHolder_ViewBinding implements Unbinder {
  private JunkColumnCell.ViewHolder target;

  public JunkColumnCell$ViewHolder_ViewBinding(JunkColumnCell.ViewHolder target, View source) {
    this.target = target;

    // Both lookups throw if the layout lacks the id or the view found is not a TextView.
    target.firstTextView = Utils.findRequiredViewAsType(source, R.id.textview_detail_content_junk_column_first, "field 'firstTextView'", TextView.class);
    target.secondTextView = Utils.findRequiredViewAsType(source, R.id.textview_detail_content_junk_column_second, "field 'secondTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    JunkColumnCell.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstTextView = null;
    target.secondTextView = null;
  }
}
