/*
 * Connects an ImageHeaderCell.ViewHolder's three widget fields to views found under a given root
 * view, and later clears them. The constructor looks up each view by id and type. unbind releases
 * the holder and nulls the fields; it can run once, since a second call finds the target already
 * cleared and throws.
 */
package done.webee.ui.image_header;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class ImageHeaderCell$ViewHolder_ViewBinding implements Unbinder {
  private ImageHeaderCell.ViewHolder target;

  public ImageHeaderCell$ViewHolder_ViewBinding(ImageHeaderCell.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class, and names the field in its message.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_header_title, "field 'titleTextView'", TextView.class);
    target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_header_description, "field 'subTitleTextView'", TextView.class);
    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.imageview_header_photo, "field 'photoImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageHeaderCell.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at the check above.
    this.target = null;

    target.titleTextView = null;
    target.subTitleTextView = null;
    target.photoImageView = null;
  }
}
