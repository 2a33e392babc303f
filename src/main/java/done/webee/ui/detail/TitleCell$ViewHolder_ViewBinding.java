/*
 * Finds the title text view of a TitleCell holder by id and assigns it, and unbind clears it. The
 * target is nulled first, so calling unbind a second time throws IllegalStateException. A view
 * that is missing or is not a TextView makes the lookup throw.
 */
package done.webee.ui.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class TitleCell$ViewHolder_ViewBinding implements Unbinder {
  private TitleCell.ViewHolder target;

  public TitleCell$ViewHolder_ViewBinding(TitleCell.ViewHolder target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_detail_page_title, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TitleCell.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
  }
}
