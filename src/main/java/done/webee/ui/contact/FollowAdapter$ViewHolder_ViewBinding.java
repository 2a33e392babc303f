/*
 * Fills and clears the single icon view held by a FollowAdapter row holder. The row constructor
 * runs the lookup, and unbind nulls the reference and refuses to run twice.
 */
package done.webee.ui.contact;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class FollowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FollowAdapter.ViewHolder target;

  public FollowAdapter$ViewHolder_ViewBinding(FollowAdapter.ViewHolder target, View source) {
    this.target = target;

    // The item_follow_us row layout must contain an ImageView with this id, or the lookup fails.
    target.socialImageView = Utils.findRequiredViewAsType(source, R.id.imageview_item_follow_us, "field 'socialImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    FollowAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.socialImageView = null;
  }
}
