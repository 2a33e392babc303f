/*
 * Binds the six child views of an expandable vertical row: the name, description and valid-time
 * texts, the ExpansionLayout, the nested RecyclerView for horizontal items and the header
 * indicator icon. The constructor looks each one up by id in source with a type check and writes
 * it into VerticalAdapter.ViewHolder. unbind clears them and may run only once.
 */
package done.webee.ui.hover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.florent37.expansionpanel.ExpansionLayout;

import done.webee.R;

public class VerticalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VerticalAdapter.ViewHolder target;

  public VerticalAdapter$ViewHolder_ViewBinding(VerticalAdapter.ViewHolder target, View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.textview_vertical_name, "field 'nameTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_vertical_description, "field 'descriptionTextView'", TextView.class);
    // validTimeTextView comes from textview_vertical_available_time, and
    // horizontalListRecyclerView below comes from recyclerview_vertical_list; the field names
    // differ from the ids.
    target.validTimeTextView = Utils.findRequiredViewAsType(source, R.id.textview_vertical_available_time, "field 'validTimeTextView'", TextView.class);
    // The type check means a view with this id that is not an ExpansionLayout fails here, before
    // VerticalAdapter adds listeners to it.
    target.expansionLayout = Utils.findRequiredViewAsType(source, R.id.expansionLayout, "field 'expansionLayout'", ExpansionLayout.class);
    target.horizontalListRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_vertical_list, "field 'horizontalListRecyclerView'", RecyclerView.class);
    target.headerIndicator = Utils.findRequiredViewAsType(source, R.id.headerIndicator, "field 'headerIndicator'", ImageView.class);
  }

  /**
   * Takes and nulls target first, so a second call throws and the six fields are cleared only
   * once.
   */
  @Override
  public void unbind() {
    VerticalAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.descriptionTextView = null;
    target.validTimeTextView = null;
    target.expansionLayout = null;
    target.horizontalListRecyclerView = null;
    target.headerIndicator = null;
  }
}
