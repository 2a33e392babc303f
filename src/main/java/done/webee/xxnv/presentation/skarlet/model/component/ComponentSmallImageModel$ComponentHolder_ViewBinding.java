package done.webee.xxnv.presentation.skarlet.model.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

/**
 * Connects ComponentHolder fields to views in the row layout. findRequiredViewAsType throws if an
 * id is missing or the view has a different type.
 */
public class ComponentSmallImageModel$ComponentHolder_ViewBinding implements Unbinder {
  private ComponentSmallImageModel.ComponentHolder target;

  public ComponentSmallImageModel$ComponentHolder_ViewBinding(ComponentSmallImageModel.ComponentHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.textview_data_title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.imageview_data_image, "field 'image'", ImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.textview_data_description, "field 'description'", TextView.class);
    target.overline = Utils.findRequiredViewAsType(source, R.id.textview_data_overline, "field 'overline'", TextView.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.textview_notice, "field 'notice'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComponentSmallImageModel.ComponentHolder target = this.target;
    // unbind may run only once per binding. A second call throws instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the holder from keeping the inflated views reachable after unbind.
    target.title = null;
    target.image = null;
    target.description = null;
    target.overline = null;
    target.notice = null;
    target.container = null;
  }
}
