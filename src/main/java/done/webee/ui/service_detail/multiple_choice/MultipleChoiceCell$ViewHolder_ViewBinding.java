/*
 * Attaches a multiple-choice row holder's title text view and checkbox to the views with matching
 * ids in the row layout, and detaches them on unbind. The constructor fills both holder fields and
 * fails if either view is missing or has the wrong type; unbind sets them back to null.
 */
package done.webee.ui.service_detail.multiple_choice;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class MultipleChoiceCell$ViewHolder_ViewBinding implements Unbinder {
  private MultipleChoiceCell.ViewHolder target;

  public MultipleChoiceCell$ViewHolder_ViewBinding(MultipleChoiceCell.ViewHolder target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_multiple_choice_title, "field 'titleTextView'", TextView.class);
    target.multipleChoiceCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_multiple_choice, "field 'multipleChoiceCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    MultipleChoiceCell.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.multipleChoiceCheckBox = null;
  }
}
