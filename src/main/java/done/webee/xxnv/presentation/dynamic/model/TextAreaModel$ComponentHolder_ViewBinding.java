/*
 * Links a TextAreaModel.ComponentHolder to its inflated view by filling the content field, and
 * clears that link on unbind.
 */
package done.webee.xxnv.presentation.dynamic.model;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class TextAreaModel$ComponentHolder_ViewBinding implements Unbinder {
  private TextAreaModel.ComponentHolder target;

  public TextAreaModel$ComponentHolder_ViewBinding(TextAreaModel.ComponentHolder target,
      View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not an EditText.
    target.content = Utils.findRequiredViewAsType(source, R.id.textview_input_content, "field 'content'", EditText.class);
  }

  @Override
  public void unbind() {
    TextAreaModel.ComponentHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
