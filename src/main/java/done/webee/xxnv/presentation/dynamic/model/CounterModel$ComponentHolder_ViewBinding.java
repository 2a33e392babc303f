/*
 * Fills the four view fields of a CounterModel.ComponentHolder from the given root view by id, and
 * unbind() sets them back to null. unbind works only once, because a second call finds target null
 * and throws IllegalStateException.
 */
package done.webee.xxnv.presentation.dynamic.model;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class CounterModel$ComponentHolder_ViewBinding implements Unbinder {
  private CounterModel.ComponentHolder target;

  public CounterModel$ComponentHolder_ViewBinding(CounterModel.ComponentHolder target, View source
  ) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or holds the wrong view type, and names
    // the field in its message.
    target.count = Utils.findRequiredViewAsType(source, R.id.textview_counter, "field 'count'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'title'", TextView.class);
    target.plus = Utils.findRequiredViewAsType(source, R.id.button_plus, "field 'plus'", ImageButton.class);
    target.minus = Utils.findRequiredViewAsType(source, R.id.button_minus, "field 'minus'", ImageButton.class);
  }

  @Override
  public void unbind() {
    CounterModel.ComponentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.count = null;
    target.title = null;
    target.plus = null;
    target.minus = null;
  }
}
