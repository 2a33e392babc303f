/*
 * Fills the image and title fields of a SingleSelectionWithImageModel.ComponentHolder from the
 * views under a given source view, and empties them again in unbind. The constructor keeps the
 * holder as target, and unbind can clear it only once per binding.
 */
package done.webee.xxnv.presentation.dynamic.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class SingleSelectionWithImageModel$ComponentHolder_ViewBinding implements Unbinder {
  private SingleSelectionWithImageModel.ComponentHolder target;

  public SingleSelectionWithImageModel$ComponentHolder_ViewBinding(SingleSelectionWithImageModel.ComponentHolder target,
      View source) {
    this.target = target;

    // Both ids are required; a missing view or a wrong type fails here.
    target.image = Utils.findRequiredViewAsType(source, R.id.imageview_data_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.textview_data_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    SingleSelectionWithImageModel.ComponentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before the fields are nulled is what makes a second unbind call fail at the
    // check above.
    this.target = null;

    target.image = null;
    target.title = null;
  }
}
