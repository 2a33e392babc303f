/*
 * Attaches a multiple-choice list holder's title text view and nested recycler to the views with
 * matching ids in the list layout, and detaches them on unbind. The constructor requires both
 * views to exist with the expected types; unbind sets both fields back to null and marks the
 * binding as released.
 */
package done.webee.ui.service_detail.multiple_choice_list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;

public class MultipleChoiceListCell$ViewHolder_ViewBinding implements Unbinder {
  private MultipleChoiceListCell.ViewHolder target;

  public MultipleChoiceListCell$ViewHolder_ViewBinding(MultipleChoiceListCell.ViewHolder target,
      View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_multiple_choice_list_title, "field 'titleTextView'", TextView.class);
    target.multipleChoiceListRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_multiple_choice_list, "field 'multipleChoiceListRecyclerView'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    MultipleChoiceListCell.ViewHolder target = this.target;
    // Clearing target before nulling the fields makes any later unbind call throw rather than run
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.multipleChoiceListRecyclerView = null;
  }
}
