/*
 * Connects PromotionDialog's fields and click handlers to views in its layout, and undoes that in
 * unbind. The constructor looks up each view by id and assigns it to the dialog. For the two
 * buttons it also keeps the view and attaches a listener that calls the dialog's handler.
 */
package done.webee.ui.promotion;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import done.webee.R;

public class PromotionDialog_ViewBinding implements Unbinder {
  private PromotionDialog target;

  private View view2131230908;

  private View view2131230909;

  public PromotionDialog_ViewBinding(final PromotionDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type; the string
    // names the field in that error.
    target.imageImageView = Utils.findRequiredViewAsType(source, R.id.imageview_promotion_image, "field 'imageImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_promotion_title, "field 'titleTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_promotion_subtitle, "field 'subtitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_promotion_action, "field 'actionButton' and method 'onClickActionButton'");
    target.actionButton = Utils.castView(view, R.id.button_promotion_action, "field 'actionButton'", Button.class);
    view2131230908 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a quick
    // double tap does not start the hotel request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickActionButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_promotion_close, "field 'closeButton' and method 'onClickCloseButton'");
    target.closeButton = Utils.castView(view, R.id.button_promotion_close, "field 'closeButton'", Button.class);
    view2131230909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCloseButton();
      }
    });
  }

  @Override
  public void unbind() {
    PromotionDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageImageView = null;
    target.titleTextView = null;
    target.subtitleTextView = null;
    target.actionButton = null;
    target.closeButton = null;

    // Listeners are removed from the kept button views, so those views no longer call into the
    // dialog.
    view2131230908.setOnClickListener(null);
    view2131230908 = null;
    view2131230909.setOnClickListener(null);
    view2131230909 = null;
  }
}
