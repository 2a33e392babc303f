/*
 * Looks up the EpoxyRecyclerView with id R.id.epoxy_sublist in the given view and assigns it to a
 * CounterListModel.ComponentHolder, failing if it is missing or of another type. unbind clears the
 * field and the target, so unbinding twice throws IllegalStateException.
 */
package done.webee.xxnv.presentation.dynamic.model;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;

import done.webee.R;

public class CounterListModel$ComponentHolder_ViewBinding implements Unbinder {
  private CounterListModel.ComponentHolder target;

  public CounterListModel$ComponentHolder_ViewBinding(CounterListModel.ComponentHolder target,
      View source) {
    this.target = target;

    target.epoxy = Utils.findRequiredViewAsType(source, R.id.epoxy_sublist, "field 'epoxy'", EpoxyRecyclerView.class);
  }

  @Override
  public void unbind() {
    CounterListModel.ComponentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.epoxy = null;
  }
}
