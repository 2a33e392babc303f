/*
 * Fills the title TextView of FormCell.ViewHolder from the cell's view and nulls it on unbind; the
 * holder's constructor reaches this class through ButterKnife.bind.
 */
package done.webee.ui.alacarte.reservation_form;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class FormCell$ViewHolder_ViewBinding implements Unbinder {
  private FormCell.ViewHolder target;

  public FormCell$ViewHolder_ViewBinding(FormCell.ViewHolder target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_form_title, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FormCell.ViewHolder target = this.target;
    // Calling unbind twice throws IllegalStateException, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
  }
}
