/*
 * Binds the single toggle button of a tag cell holder by id and clears it on unbind. A missing
 * view, or one with that id that is not a ToggleButton, throws when the holder is created. A
 * second unbind throws because the target is already null.
 */
package done.webee.ui.survey;

import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class TagCell$ViewHolder_ViewBinding implements Unbinder {
  private TagCell.ViewHolder target;

  public TagCell$ViewHolder_ViewBinding(TagCell.ViewHolder target, View source) {
    this.target = target;

    target.toggleButton = Utils.findRequiredViewAsType(source, R.id.togglebutton_tag, "field 'toggleButton'", ToggleButton.class);
  }

  @Override
  public void unbind() {
    TagCell.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toggleButton = null;
  }
}
