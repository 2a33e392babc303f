/*
 * Fills the two view fields of a CheckBoxListModel.ComponentHolder, the nested list and the header
 * layout, from source by id, and unbind nulls them again. Both lookups are required, so a layout
 * lacking either id fails at construction. Calling unbind a second time throws
 * IllegalStateException.
 */
package done.webee.xxnv.presentation.dynamic.model;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;

import done.webee.R;

public class CheckBoxListModel$ComponentHolder_ViewBinding implements Unbinder {
  private CheckBoxListModel.ComponentHolder target;

  public CheckBoxListModel$ComponentHolder_ViewBinding(CheckBoxListModel.ComponentHolder target,
      View source) {
    this.target = target;

    target.epoxy = Utils.findRequiredViewAsType(source, R.id.epoxy_sublist, "field 'epoxy'", EpoxyRecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.layout_checkbox_header, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckBoxListModel.ComponentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.epoxy = null;
    target.linearLayout = null;
  }
}
