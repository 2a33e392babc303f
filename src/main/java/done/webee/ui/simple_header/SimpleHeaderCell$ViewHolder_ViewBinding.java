/*
 * ButterKnife-style binding for SimpleHeaderCell.ViewHolder: the constructor finds the title and
 * subtitle TextViews by id in the cell view and stores them in the holder, and unbind nulls both
 * fields and drops the holder reference.
 */
package done.webee.ui.simple_header;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class SimpleHeaderCell$ViewHolder_ViewBinding implements Unbinder {
  private SimpleHeaderCell.ViewHolder target;

  public SimpleHeaderCell$ViewHolder_ViewBinding(SimpleHeaderCell.ViewHolder target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_simple_header_cell_title, "field 'titleTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_simple_header_cell_subtitle, "field 'subtitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SimpleHeaderCell.ViewHolder target = this.target;
    // A second unbind call throws here, because target has already been cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.subtitleTextView = null;
  }
}
