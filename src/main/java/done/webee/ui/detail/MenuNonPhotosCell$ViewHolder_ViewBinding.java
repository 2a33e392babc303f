/*
 * Connects the six views of a MenuNonPhotosCell.ViewHolder (the inner SimpleRecyclerView, the
 * title, subtitle and time texts, the ExpansionLayout and its header indicator) to ids in the cell
 * view, and releases them again in unbind.
 */
package done.webee.ui.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;

public class MenuNonPhotosCell$ViewHolder_ViewBinding implements Unbinder {
  private MenuNonPhotosCell.ViewHolder target;

  public MenuNonPhotosCell$ViewHolder_ViewBinding(MenuNonPhotosCell.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup checks both presence and type, so a layout that lacks one of these ids, or whose
    // recyclerview_menu is not a SimpleRecyclerView, fails when the holder is created rather than
    // at first use.
    target.menuRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_menu, "field 'menuRecyclerView'", SimpleRecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.textview_room_order_section_title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.textview_room_order_section_subtitle, "field 'subTitle'", TextView.class);
    target.sectionTime = Utils.findRequiredViewAsType(source, R.id.textview_room_order_section_time, "field 'sectionTime'", TextView.class);
    target.expansionLayout = Utils.findRequiredViewAsType(source, R.id.expansionLayout, "field 'expansionLayout'", ExpansionLayout.class);
    target.headerIndicator = Utils.findRequiredViewAsType(source, R.id.headerIndicator, "field 'headerIndicator'", ImageView.class);
  }

  @Override
  public void unbind() {
    MenuNonPhotosCell.ViewHolder target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuRecyclerView = null;
    target.title = null;
    target.subTitle = null;
    target.sectionTime = null;
    target.expansionLayout = null;
    target.headerIndicator = null;
  }
}
