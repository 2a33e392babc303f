/*
 * Connects InputModel.ComponentHolder to its view. The constructor looks up the required EditText
 * by id in source and stores it in content, failing if it is missing or of the wrong type. unbind
 * clears that field and throws on a second call.
 */
package done.webee.xxnv.presentation.dynamic.model;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class InputModel$ComponentHolder_ViewBinding implements Unbinder {
  private InputModel.ComponentHolder target;

  public InputModel$ComponentHolder_ViewBinding(InputModel.ComponentHolder target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.textview_input_content, "field 'content'", EditText.class);
  }

  @Override
  public void unbind() {
    InputModel.ComponentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
