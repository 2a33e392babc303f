/*
 * Connects an EmojiRateCell.ViewHolder to the views of its cell layout and later detaches them.
 * The constructor finds eleven views by id: five text and button views, the emoji container and
 * five emoji image buttons. Each view is checked for presence and type, then stored in the
 * holder's matching field. unbind clears the held reference and nulls the same eleven fields, and
 * throws if called again after that.
 */
package done.webee.ui.rate;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class EmojiRateCell$ViewHolder_ViewBinding implements Unbinder {
  private EmojiRateCell.ViewHolder target;

  public EmojiRateCell$ViewHolder_ViewBinding(EmojiRateCell.ViewHolder target, View source) {
    this.target = target;

    // Each description string labels the error raised when the view is missing or has another
    // type, so the layout must contain every one of these ids.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_rate_title, "field 'titleTextView'", TextView.class);
    target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_rate_sub_title, "field 'subTitleTextView'", TextView.class);
    target.ratingGradeTextView = Utils.findRequiredViewAsType(source, R.id.textview_rating_title, "field 'ratingGradeTextView'", TextView.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.button_rate_submit, "field 'submitButton'", Button.class);
    target.closeTextView = Utils.findRequiredViewAsType(source, R.id.textview_rate_close, "field 'closeTextView'", TextView.class);
    // The container is held separately from the five emoji buttons so the bind code can dim the
    // whole row with one alpha change.
    target.ratingEmojiContainer = Utils.findRequiredViewAsType(source, R.id.emoji_bar, "field 'ratingEmojiContainer'", ConstraintLayout.class);
    // The emoji buttons are looked up from 5 down to 1. This order has no effect on the result,
    // because each lookup is independent.
    target.ratingEmoji5ImageButton = Utils.findRequiredViewAsType(source, R.id.imagebutton_rating_emoji_5, "field 'ratingEmoji5ImageButton'", ImageButton.class);
    target.ratingEmoji4ImageButton = Utils.findRequiredViewAsType(source, R.id.imagebutton_rating_emoji_4, "field 'ratingEmoji4ImageButton'", ImageButton.class);
    target.ratingEmoji3ImageButton = Utils.findRequiredViewAsType(source, R.id.imagebutton_rating_emoji_3, "field 'ratingEmoji3ImageButton'", ImageButton.class);
    target.ratingEmoji2ImageButton = Utils.findRequiredViewAsType(source, R.id.imagebutton_rating_emoji_2, "field 'ratingEmoji2ImageButton'", ImageButton.class);
    target.ratingEmoji1ImageButton = Utils.findRequiredViewAsType(source, R.id.imagebutton_rating_emoji_1, "field 'ratingEmoji1ImageButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    EmojiRateCell.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields. A repeat call therefore hits the check above
    // instead of nulling the fields a second time.
    this.target = null;

    target.titleTextView = null;
    target.subTitleTextView = null;
    target.ratingGradeTextView = null;
    target.submitButton = null;
    target.closeTextView = null;
    target.ratingEmojiContainer = null;
    target.ratingEmoji5ImageButton = null;
    target.ratingEmoji4ImageButton = null;
    target.ratingEmoji3ImageButton = null;
    target.ratingEmoji2ImageButton = null;
    target.ratingEmoji1ImageButton = null;
  }
}
