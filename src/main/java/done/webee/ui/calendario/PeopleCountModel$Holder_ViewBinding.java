/*
 * Connects the four view fields of a PeopleCountModel.Holder to the views with matching IDs inside
 * a source view, and clears them again. The constructor assigns each field from
 * Utils.findRequiredViewAsType, whose string names the field in its error message when a view is
 * absent or has another type.
 */
package done.webee.ui.calendario;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class PeopleCountModel$Holder_ViewBinding implements Unbinder {
  private PeopleCountModel.Holder target;

  public PeopleCountModel$Holder_ViewBinding(PeopleCountModel.Holder target, View source) {
    this.target = target;

    target.count = Utils.findRequiredViewAsType(source, R.id.textview_calendario_counter, "field 'count'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.textview_calendario_title, "field 'title'", TextView.class);
    target.plus = Utils.findRequiredViewAsType(source, R.id.button_calendario_plus, "field 'plus'", ImageButton.class);
    target.minus = Utils.findRequiredViewAsType(source, R.id.button_calendario_minus, "field 'minus'", ImageButton.class);
  }

  @Override
  public void unbind() {
    PeopleCountModel.Holder target = this.target;
    // The holder reference is dropped before its fields are cleared, so a second unbind finds null
    // here and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.count = null;
    target.title = null;
    target.plus = null;
    target.minus = null;
  }
}
