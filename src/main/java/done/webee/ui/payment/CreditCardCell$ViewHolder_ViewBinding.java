/*
 * Binds the CardForm inside a credit-card cell's view holder to its field and clears it on unbind;
 * a second unbind throws because target is already null.
 */
package done.webee.ui.payment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braintreepayments.cardform.view.CardForm;

import done.webee.R;

public class CreditCardCell$ViewHolder_ViewBinding implements Unbinder {
  private CreditCardCell.ViewHolder target;

  public CreditCardCell$ViewHolder_ViewBinding(CreditCardCell.ViewHolder target, View source) {
    this.target = target;

    // Fails right here if source holds no card_form view of type CardForm.
    target.cardForm = Utils.findRequiredViewAsType(source, R.id.card_form, "field 'cardForm'", CardForm.class);
  }

  @Override
  public void unbind() {
    CreditCardCell.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardForm = null;
  }
}
