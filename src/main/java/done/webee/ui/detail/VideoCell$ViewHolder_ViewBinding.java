/*
 * Finds the ImageView with id videoview_detail and assigns it to the VideoCell holder's image
 * field. unbind nulls the holder reference and then the field, so a second call throws
 * IllegalStateException. The lookup throws if the view is absent or of another class.
 */
package done.webee.ui.detail;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class VideoCell$ViewHolder_ViewBinding implements Unbinder {
  private VideoCell.ViewHolder target;

  public VideoCell$ViewHolder_ViewBinding(VideoCell.ViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.videoview_detail, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoCell.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
