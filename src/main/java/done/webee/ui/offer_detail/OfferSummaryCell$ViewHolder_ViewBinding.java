/*
 * Fills the six views of an OfferSummaryCell.ViewHolder by id: the action button and its
 * ConstraintLayout container, and the title, discount, status and description texts. Each lookup
 * uses findRequiredViewAsType, so a view that is missing from the layout or has another type stops
 * binding with an exception naming the field. unbind nulls all six fields and throws if called a
 * second time.
 */
package done.webee.ui.offer_detail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class OfferSummaryCell$ViewHolder_ViewBinding implements Unbinder {
  private OfferSummaryCell.ViewHolder target;

  public OfferSummaryCell$ViewHolder_ViewBinding(OfferSummaryCell.ViewHolder target, View source) {
    this.target = target;

    target.actionButton = Utils.findRequiredViewAsType(source, R.id.button_offer_detail_action, "field 'actionButton'", Button.class);
    // OfferSummaryCell shows or hides this container, not the button itself.
    target.actionButtonContainer = Utils.findRequiredViewAsType(source, R.id.container_action_button, "field 'actionButtonContainer'", ConstraintLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_offer_detail_title, "field 'titleTextView'", TextView.class);
    target.discountTextView = Utils.findRequiredViewAsType(source, R.id.textview_offer_detail_discount, "field 'discountTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.textview_offer_detail_status, "field 'statusTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_offer_detail_description, "field 'descriptionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OfferSummaryCell.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionButton = null;
    target.actionButtonContainer = null;
    target.titleTextView = null;
    target.discountTextView = null;
    target.statusTextView = null;
    target.descriptionTextView = null;
  }
}
