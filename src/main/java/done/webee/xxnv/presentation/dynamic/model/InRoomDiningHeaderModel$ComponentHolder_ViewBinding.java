/*
 * Butter Knife view binding for the dining header holder. Its constructor finds the name and
 * description views in the source view and stores them on the holder, and unbind clears them
 * again. findRequiredViewAsType fails when the id is missing or the view has the wrong type, and
 * its message names the field.
 */
package done.webee.xxnv.presentation.dynamic.model;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class InRoomDiningHeaderModel$ComponentHolder_ViewBinding implements Unbinder {
  private InRoomDiningHeaderModel.ComponentHolder target;

  public InRoomDiningHeaderModel$ComponentHolder_ViewBinding(
      InRoomDiningHeaderModel.ComponentHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.textview_menu_item_detail_name, "field 'name'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.textview_menu_item_detail_ingredients, "field 'description'", HtmlTextView.class);
  }

  @Override
  public void unbind() {
    InRoomDiningHeaderModel.ComponentHolder target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.description = null;
  }
}
