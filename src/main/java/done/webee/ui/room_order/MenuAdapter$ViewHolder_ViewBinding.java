/*
 * Wires a MenuAdapter.ViewHolder to its layout: the constructor looks up six views by resource id
 * in the source view and stores each, cast to the expected type, in the holder's matching field,
 * while unbind clears those fields again. The lookups are required, so a layout lacking one of the
 * ids fails in the constructor instead of leaving a field null. The holder reference is the only
 * state, and unbind may run once per binding.
 */
package done.webee.ui.room_order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class MenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which is how a second unbind is detected.
   */
  private MenuAdapter.ViewHolder target;

  public MenuAdapter$ViewHolder_ViewBinding(MenuAdapter.ViewHolder target, View source) {
    this.target = target;

    target.menuRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_menu, "field 'menuRecyclerView'", SimpleRecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.textview_room_order_section_title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.textview_room_order_section_subtitle, "field 'subTitle'", HtmlTextView.class);
    target.sectionTime = Utils.findRequiredViewAsType(source, R.id.textview_room_order_section_time, "field 'sectionTime'", TextView.class);
    target.expansionLayout = Utils.findRequiredViewAsType(source, R.id.expansionLayout, "field 'expansionLayout'", ExpansionLayout.class);
    target.headerIndicator = Utils.findRequiredViewAsType(source, R.id.headerIndicator, "field 'headerIndicator'", ImageView.class);
  }

  @Override
  public void unbind() {
    MenuAdapter.ViewHolder target = this.target;
    // A repeated unbind finds the target already cleared and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer keeps its views reachable through these fields.
    target.menuRecyclerView = null;
    target.title = null;
    target.subTitle = null;
    target.sectionTime = null;
    target.expansionLayout = null;
    target.headerIndicator = null;
  }
}
