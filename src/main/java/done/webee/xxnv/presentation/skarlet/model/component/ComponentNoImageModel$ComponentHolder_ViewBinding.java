/*
 * Fills the no-image holder's six view fields from an inflated row and clears them on unbind.
 * Lookups fail if a view is missing or of the wrong type. unbind may run only once per binding,
 * after which the holder keeps no views.
 */
package done.webee.xxnv.presentation.skarlet.model.component;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class ComponentNoImageModel$ComponentHolder_ViewBinding implements Unbinder {
  private ComponentNoImageModel.ComponentHolder target;

  public ComponentNoImageModel$ComponentHolder_ViewBinding(ComponentNoImageModel.ComponentHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.textview_data_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.textview_data_description, "field 'description'", TextView.class);
    target.overline = Utils.findRequiredViewAsType(source, R.id.textview_data_overline, "field 'overline'", TextView.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.textview_notice, "field 'notice'", TextView.class);
    // The divider is looked up as a plain View, so any view type is accepted for that id.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComponentNoImageModel.ComponentHolder target = this.target;
    // target was cleared on the first call, so a repeat call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;
    target.overline = null;
    target.notice = null;
    target.divider = null;
    target.container = null;
  }
}
