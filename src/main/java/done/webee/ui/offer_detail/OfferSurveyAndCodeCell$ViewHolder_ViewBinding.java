/*
 * Connects a survey-and-code cell's view holder to its layout: the constructor looks up the three
 * views by id, failing if any is missing or has the wrong type, and loads the lock color and both
 * button labels from resources. Later, unbind clears the view fields.
 */
package done.webee.ui.offer_detail;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class OfferSurveyAndCodeCell$ViewHolder_ViewBinding implements Unbinder {
  private OfferSurveyAndCodeCell.ViewHolder target;

  public OfferSurveyAndCodeCell$ViewHolder_ViewBinding(OfferSurveyAndCodeCell.ViewHolder target,
      View view) {
    this.target = target;

    target.titleCouponCodeTextView = Utils.findRequiredViewAsType(view, R.id.textview_title_coupon_code, "field 'titleCouponCodeTextView'", TextView.class);
    target.codeTextView = Utils.findRequiredViewAsType(view, R.id.textview_offer_detail_code, "field 'codeTextView'", TextView.class);
    target.actionButton = Utils.findRequiredViewAsType(view, R.id.button_offer_detail_action, "field 'actionButton'", Button.class);
    Context context = view.getContext();
    Resources res = context.getResources();
    target.palette4 = ContextCompat.getColor(context, R.color.palette_4);
    target.lockButtonText = res.getString(R.string.label_fill_survey_uppercase);
    target.unlockButtonText = res.getString(R.string.label_code_uppercase);
  }

  @Override
  public void unbind() {
    OfferSurveyAndCodeCell.ViewHolder target = this.target;
    // A second unbind finds target already cleared and throws, so each binding can be released
    // only once. The color and label fields are left alone because they are an int and Strings,
    // not view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCouponCodeTextView = null;
    target.codeTextView = null;
    target.actionButton = null;
  }
}
