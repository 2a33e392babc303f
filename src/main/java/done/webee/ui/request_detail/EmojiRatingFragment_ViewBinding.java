/*
 * Connects an EmojiRatingFragment to its inflated views and releases them again. The constructor
 * looks up every bound view under source by id, failing if one is missing or of the wrong type,
 * and routes the close view's click to onClickClose. unbind nulls those fields and removes the
 * click listener, and it may run only once per instance.
 */
package done.webee.ui.request_detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import done.webee.R;

public class EmojiRatingFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the bindings as already released.
   */
  private EmojiRatingFragment target;

  /**
   * Kept so that unbind can detach the click listener from the close view.
   */
  private View view7f0803e8;

  public EmojiRatingFragment_ViewBinding(final EmojiRatingFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the stated type.
    // The quoted text names the field in that error.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_rate_title, "field 'titleTextView'", TextView.class);
    target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_rate_sub_title, "field 'subTitleTextView'", TextView.class);
    target.ratingEmojiContainer = Utils.findRequiredViewAsType(source, R.id.emoji_bar, "field 'ratingEmojiContainer'", ConstraintLayout.class);
    target.ratingEmoji5ImageButton = Utils.findRequiredViewAsType(source, R.id.imagebutton_rating_emoji_5, "field 'ratingEmoji5ImageButton'", ImageButton.class);
    target.ratingEmoji4ImageButton = Utils.findRequiredViewAsType(source, R.id.imagebutton_rating_emoji_4, "field 'ratingEmoji4ImageButton'", ImageButton.class);
    target.ratingEmoji3ImageButton = Utils.findRequiredViewAsType(source, R.id.imagebutton_rating_emoji_3, "field 'ratingEmoji3ImageButton'", ImageButton.class);
    target.ratingEmoji2ImageButton = Utils.findRequiredViewAsType(source, R.id.imagebutton_rating_emoji_2, "field 'ratingEmoji2ImageButton'", ImageButton.class);
    target.ratingEmoji1ImageButton = Utils.findRequiredViewAsType(source, R.id.imagebutton_rating_emoji_1, "field 'ratingEmoji1ImageButton'", ImageButton.class);
    target.ratingGradeTextView = Utils.findRequiredViewAsType(source, R.id.textview_rating_title, "field 'ratingGradeTextView'", TextView.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.button_rate_submit, "field 'submitButton'", Button.class);
    view = Utils.findRequiredView(source, R.id.textview_rate_close, "method 'onClickClose'");
    view7f0803e8 = view;
    // The debouncing listener ignores repeated clicks that arrive before the first one is handled,
    // so rapid taps call onClickClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    EmojiRatingFragment target = this.target;
    // A second unbind fails here instead of acting on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.subTitleTextView = null;
    target.ratingEmojiContainer = null;
    target.ratingEmoji5ImageButton = null;
    target.ratingEmoji4ImageButton = null;
    target.ratingEmoji3ImageButton = null;
    target.ratingEmoji2ImageButton = null;
    target.ratingEmoji1ImageButton = null;
    target.ratingGradeTextView = null;
    target.submitButton = null;

    // Detaching the listener stops it from keeping a reference to the fragment after unbind.
    view7f0803e8.setOnClickListener(null);
    view7f0803e8 = null;
  }
}
