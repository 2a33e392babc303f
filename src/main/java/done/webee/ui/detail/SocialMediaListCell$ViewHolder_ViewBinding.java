/*
 * Fills SocialMediaListCell.ViewHolder's title text view and nested recycler view from the cell's
 * view, and nulls both in unbind.
 */
package done.webee.ui.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;

public class SocialMediaListCell$ViewHolder_ViewBinding implements Unbinder {
  private SocialMediaListCell.ViewHolder target;

  public SocialMediaListCell$ViewHolder_ViewBinding(SocialMediaListCell.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups are required and type-checked. The nested list must be a SimpleRecyclerView,
    // because the cell adds item cells to it.
    target.titleSocialMediaListTextView = Utils.findRequiredViewAsType(source, R.id.textview_title_social_media_list, "field 'titleSocialMediaListTextView'", TextView.class);
    target.recyclerViewSocialMedia = Utils.findRequiredViewAsType(source, R.id.recyclerview_social_media, "field 'recyclerViewSocialMedia'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    SocialMediaListCell.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a second unbind throw at the check above.
    this.target = null;

    target.titleSocialMediaListTextView = null;
    target.recyclerViewSocialMedia = null;
  }
}
