/*
 * Connects a HeaderModel.Holder to its two TextViews. The constructor finds both in source by id
 * and stores them on the holder, and unbind clears them.
 */
package done.webee.ui.calendario;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class HeaderModel$Holder_ViewBinding implements Unbinder {
  private HeaderModel.Holder target;

  public HeaderModel$Holder_ViewBinding(HeaderModel.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or is not a TextView; the quoted field
    // name is used in that error message.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendario_title, "field 'titleTextView'", TextView.class);
    target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendario_sub_title, "field 'subTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderModel.Holder target = this.target;
    // target is nulled below, so a second unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.subTitleTextView = null;
  }
}
