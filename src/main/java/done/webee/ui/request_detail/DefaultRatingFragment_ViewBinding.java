/*
 * Connects a DefaultRatingFragment to its inflated view. Each of the five fields is looked up by
 * id with a required-type check, and the close text view is wired to onClickClose. unbind clears
 * those fields and the close listener, and it throws if the binding has already been cleared.
 */
package done.webee.ui.request_detail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.willy.ratingbar.BaseRatingBar;

import done.webee.R;

public class DefaultRatingFragment_ViewBinding implements Unbinder {
  private DefaultRatingFragment target;

  /**
   * Held only so unbind can detach the close listener; the other views get no listener here.
   */
  private View closeView;

  public DefaultRatingFragment_ViewBinding(final DefaultRatingFragment target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_rate_title, "field 'titleTextView'", TextView.class);
    target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_rate_sub_title, "field 'subTitleTextView'", TextView.class);
    target.simpleRatingBar = Utils.findRequiredViewAsType(source, R.id.simpleratingbar, "field 'simpleRatingBar'", BaseRatingBar.class);
    target.ratingGradeTextView = Utils.findRequiredViewAsType(source, R.id.textview_rating_title, "field 'ratingGradeTextView'", TextView.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.button_rate_submit, "field 'submitButton'", Button.class);
    View view;
    // Only the click method is bound for this id, so no fragment field refers to the close view.
    view = Utils.findRequiredView(source, R.id.textview_rate_close, "method 'onClickClose'");
    closeView = view;
    // The debouncing listener ignores a repeat tap that arrives before the first is handled, so
    // dismiss is not called twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    DefaultRatingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail with the exception above.
    this.target = null;

    target.titleTextView = null;
    target.subTitleTextView = null;
    target.simpleRatingBar = null;
    target.ratingGradeTextView = null;
    target.submitButton = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
