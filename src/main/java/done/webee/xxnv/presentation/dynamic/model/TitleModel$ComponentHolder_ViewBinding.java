/*
 * Fills the title and subtitle fields of a TitleModel.ComponentHolder from the views under a given
 * source view and clears them in unbind. The held target is dropped first, so a repeat unbind
 * throws IllegalStateException.
 */
package done.webee.xxnv.presentation.dynamic.model;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class TitleModel$ComponentHolder_ViewBinding implements Unbinder {
  private TitleModel.ComponentHolder target;

  public TitleModel$ComponentHolder_ViewBinding(TitleModel.ComponentHolder target, View source) {
    this.target = target;

    // Both ids are required; a missing view or a wrong type fails here.
    target.title = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.textview_subtitle, "field 'subtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TitleModel.ComponentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    // After unbind the holder keeps no references to the views it was bound to.
    target.subtitle = null;
  }
}
