/*
 * Binds the six views of a spa menu cell's holder and clears them again. The constructor looks up
 * each view by resource id in the item view and assigns it to the matching package-private field
 * of the holder. unbind nulls the stored holder reference first and then every field. Because of
 * that order, unbind can run only once, and a second call throws.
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

public class SpaMenuNonPhotosCell$ViewHolder_ViewBinding implements Unbinder {
  private SpaMenuNonPhotosCell.ViewHolder target;

  public SpaMenuNonPhotosCell$ViewHolder_ViewBinding(SpaMenuNonPhotosCell.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view is not of the given
    // class, and the quoted field name is put into that error message.
    target.menuRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_menu, "field 'menuRecyclerView'", SimpleRecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.textview_room_order_section_title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.textview_room_order_section_subtitle, "field 'subTitle'", TextView.class);
    target.sectionTime = Utils.findRequiredViewAsType(source, R.id.textview_room_order_section_time, "field 'sectionTime'", TextView.class);
    target.expansionLayout = Utils.findRequiredViewAsType(source, R.id.expansionLayout, "field 'expansionLayout'", ExpansionLayout.class);
    target.headerIndicator = Utils.findRequiredViewAsType(source, R.id.headerIndicator, "field 'headerIndicator'", ImageView.class);
  }

  @Override
  public void unbind() {
    SpaMenuNonPhotosCell.ViewHolder target = this.target;
    // Nulling the reference before the fields makes a repeated call fail here instead of quietly
    // doing nothing.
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
