/*
 * Butter Knife binding for the page-header cell holder. The constructor finds the background image
 * view and the title and subtitle text views inside the cell view and stores them on the holder.
 * findRequiredViewAsType throws if any of the three ids is missing or has another view type.
 * unbind nulls all three fields and rejects a second call.
 */
package done.webee.ui.page_header;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class PageHeaderCell$ViewHolder_ViewBinding implements Unbinder {
  private PageHeaderCell.ViewHolder target;

  public PageHeaderCell$ViewHolder_ViewBinding(PageHeaderCell.ViewHolder target, View source) {
    this.target = target;

    target.backgroundIconImageView = Utils.findRequiredViewAsType(source, R.id.imageview_page_header_background_icon, "field 'backgroundIconImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_page_header_title, "field 'titleTextView'", TextView.class);
    target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_page_header_sub_title, "field 'subTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PageHeaderCell.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundIconImageView = null;
    target.titleTextView = null;
    target.subTitleTextView = null;
  }
}
