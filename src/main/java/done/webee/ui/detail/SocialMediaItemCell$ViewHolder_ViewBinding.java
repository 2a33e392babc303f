/*
 * Fills SocialMediaItemCell.ViewHolder's icon view from the cell's view, and nulls it in unbind.
 */
package done.webee.ui.detail;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class SocialMediaItemCell$ViewHolder_ViewBinding implements Unbinder {
  private SocialMediaItemCell.ViewHolder target;

  public SocialMediaItemCell$ViewHolder_ViewBinding(SocialMediaItemCell.ViewHolder target,
      View source) {
    this.target = target;

    // Required lookup: ButterKnife throws if the view is missing or not an ImageView.
    target.imageviewSocialMedia = Utils.findRequiredViewAsType(source, R.id.imageview_social_media, "field 'imageviewSocialMedia'", ImageView.class);
  }

  @Override
  public void unbind() {
    SocialMediaItemCell.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line a second unbind call fails the null check and throws.
    this.target = null;

    target.imageviewSocialMedia = null;
  }
}
