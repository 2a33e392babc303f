/*
 * Binds and releases the three views of a DetailHeaderCell.ViewHolder: the constructor looks each
 * one up by id in the source view and stores it in the holder, and unbind sets them back to null.
 */
package done.webee.ui.detail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class DetailHeaderCell$ViewHolder_ViewBinding implements Unbinder {
  private DetailHeaderCell.ViewHolder target;

  /**
   * Utils.findRequiredViewAsType throws if the layout lacks an id or the view has another type, so
   * construction fails at once instead of leaving a null field.
   */
  public DetailHeaderCell$ViewHolder_ViewBinding(DetailHeaderCell.ViewHolder target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_detail_header_title, "field 'titleTextView'", TextView.class);
    target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.textview_detail_header_category, "field 'categoryTextView'", TextView.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.button_detail_header_action, "field 'actionButton'", Button.class);
  }

  @Override
  public void unbind() {
    DetailHeaderCell.ViewHolder target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.categoryTextView = null;
    target.actionButton = null;
  }
}
