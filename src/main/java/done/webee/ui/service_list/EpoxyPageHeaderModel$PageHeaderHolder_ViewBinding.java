/*
 * Fills a page-header holder's background image, title and subtitle fields by looking up their
 * resource ids inside an inflated view, and clears all three on unbind. A view missing from the
 * layout or of the wrong type fails at construction with the field name in the message.
 */
package done.webee.ui.service_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class EpoxyPageHeaderModel$PageHeaderHolder_ViewBinding implements Unbinder {
  private EpoxyPageHeaderModel.PageHeaderHolder target;

  public EpoxyPageHeaderModel$PageHeaderHolder_ViewBinding(EpoxyPageHeaderModel.PageHeaderHolder target,
      View source) {
    this.target = target;

    target.backgroundIconImageView = Utils.findRequiredViewAsType(source, R.id.imageview_page_header_background_icon, "field 'backgroundIconImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_page_header_title, "field 'titleTextView'", TextView.class);
    target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_page_header_sub_title, "field 'subTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    EpoxyPageHeaderModel.PageHeaderHolder target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundIconImageView = null;
    target.titleTextView = null;
    target.subTitleTextView = null;
  }
}
