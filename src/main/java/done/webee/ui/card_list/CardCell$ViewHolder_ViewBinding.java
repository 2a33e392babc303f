/*
 * Binds the three views of a CardCell.ViewHolder by looking up required IDs in the source view,
 * and unbind clears them again; a second unbind call throws IllegalStateException.
 */
package done.webee.ui.card_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class CardCell$ViewHolder_ViewBinding implements Unbinder {
  private CardCell.ViewHolder target;

  public CardCell$ViewHolder_ViewBinding(CardCell.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view is not of the given type; the quoted
    // field name appears in the error.
    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.imageview_card_photo, "field 'photoImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_card_title, "field 'titleTextView'", TextView.class);
    target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_card_sub_title, "field 'subTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CardCell.ViewHolder target = this.target;
    // A null target means unbind already ran, so repeated calls fail instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoImageView = null;
    target.titleTextView = null;
    target.subTitleTextView = null;
  }
}
