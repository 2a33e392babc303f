/*
 * Binds the ViewHolder's WebView field to the view with id textview_detail_content. unbind clears
 * the field and throws if called a second time.
 */
package done.webee.ui.detail;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class DetailContentCell$ViewHolder_ViewBinding implements Unbinder {
  private DetailContentCell.ViewHolder target;

  public DetailContentCell$ViewHolder_ViewBinding(DetailContentCell.ViewHolder target, View source) {
    this.target = target;

    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.textview_detail_content, "field 'contentTextView'", WebView.class);
  }

  @Override
  public void unbind() {
    DetailContentCell.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTextView = null;
  }
}
