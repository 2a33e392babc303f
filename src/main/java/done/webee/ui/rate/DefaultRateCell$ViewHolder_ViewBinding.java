/*
 * Connects a DefaultRateCell.ViewHolder to the views of its cell layout and later detaches them.
 * The constructor finds six views by id, each checked for presence and type, and stores them in
 * the holder's fields. unbind clears the held reference and nulls the same six fields, and works
 * only once per binding.
 */
package done.webee.ui.rate;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.willy.ratingbar.BaseRatingBar;

import done.webee.R;

public class DefaultRateCell$ViewHolder_ViewBinding implements Unbinder {
  private DefaultRateCell.ViewHolder target;

  public DefaultRateCell$ViewHolder_ViewBinding(DefaultRateCell.ViewHolder target, View source) {
    this.target = target;

    // Each description string is used in the error raised when the view is missing or of another
    // type, so the layout must contain all six ids.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_rate_title, "field 'titleTextView'", TextView.class);
    target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_rate_sub_title, "field 'subTitleTextView'", TextView.class);
    target.simpleRatingBar = Utils.findRequiredViewAsType(source, R.id.simpleratingbar, "field 'simpleRatingBar'", BaseRatingBar.class);
    target.ratingGradeTextView = Utils.findRequiredViewAsType(source, R.id.textview_rating_title, "field 'ratingGradeTextView'", TextView.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.button_rate_submit, "field 'submitButton'", Button.class);
    target.closeTextView = Utils.findRequiredViewAsType(source, R.id.textview_rate_close, "field 'closeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    DefaultRateCell.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second unbind call fails at the check
    // above.
    this.target = null;

    target.titleTextView = null;
    target.subTitleTextView = null;
    target.simpleRatingBar = null;
    target.ratingGradeTextView = null;
    target.submitButton = null;
    target.closeTextView = null;
  }
}
