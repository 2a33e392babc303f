/*
 * Connects a StaySelectionHolder to its row view. The constructor looks up the text view by id and
 * stores it in the holder, and unbind clears both that field and the stored target.
 */
package done.webee.ui.service_list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class EpoxyStaySelectionModel$StaySelectionHolder_ViewBinding implements Unbinder {
  private EpoxyStaySelectionModel.StaySelectionHolder target;

  public EpoxyStaySelectionModel$StaySelectionHolder_ViewBinding(
      EpoxyStaySelectionModel.StaySelectionHolder target, View source) {
    this.target = target;

    // Throws if the view has no element with this id or if that element is not a TextView.
    target.staySelectionTextview = Utils.findRequiredViewAsType(source, R.id.textview_stay_selection, "field 'staySelectionTextview'", TextView.class);
  }

  @Override
  public void unbind() {
    EpoxyStaySelectionModel.StaySelectionHolder target = this.target;
    // Only the first call succeeds, because it nulls target and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.staySelectionTextview = null;
  }
}
