/*
 * Fills PreferenceModel.Holder's checkbox field from a row's root view and clears it on unbind.
 * findRequiredViewAsType throws if the checkbox id is absent or the view is not a CheckBox, and
 * unbinding twice throws.
 */
package done.webee.ui.preference_list;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class PreferenceModel$Holder_ViewBinding implements Unbinder {
  private PreferenceModel.Holder target;

  public PreferenceModel$Holder_ViewBinding(PreferenceModel.Holder target, View source) {
    this.target = target;

    target.preferenceCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_preference, "field 'preferenceCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PreferenceModel.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preferenceCheckBox = null;
  }
}
