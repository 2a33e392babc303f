/*
 * Connects a FlatItemCell.ViewHolder to the views of a cell layout by resource id and later
 * disconnects it. The constructor fills the holder's three view fields, and unbind clears them and
 * may run only once.
 */
package done.webee.ui.flat_list_item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;

import done.webee.R;

public class FlatItemCell$ViewHolder_ViewBinding implements Unbinder {
  private FlatItemCell.ViewHolder target;

  public FlatItemCell$ViewHolder_ViewBinding(FlatItemCell.ViewHolder target, View source) {
    this.target = target;

    // Throws if source lacks the id or the view has another type; the quoted text names the field
    // in that error.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.textview_item_name, "field 'nameTextView'", TextView.class);
    target.validTimeTextView = Utils.findRequiredViewAsType(source, R.id.textview_item_available_time, "field 'validTimeTextView'", TextView.class);
    target.subItemListRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_sub_item_list, "field 'subItemListRecyclerView'", EpoxyRecyclerView.class);
  }

  @Override
  public void unbind() {
    FlatItemCell.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.validTimeTextView = null;
    target.subItemListRecyclerView = null;
  }
}
