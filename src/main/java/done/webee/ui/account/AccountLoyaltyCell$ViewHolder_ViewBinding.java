/*
 * Binds AccountLoyaltyCell.ViewHolder to the loyalty card layout: the constructor looks up the
 * progress bar, the see-offer button and five TextViews for expiration, member type, upgrade
 * points, earned points and user name, and unbind nulls all seven fields after clearing its own
 * target reference.
 */
package done.webee.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class AccountLoyaltyCell$ViewHolder_ViewBinding implements Unbinder {
  private AccountLoyaltyCell.ViewHolder target;

  public AccountLoyaltyCell$ViewHolder_ViewBinding(AccountLoyaltyCell.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup takes the id, a field description used in the error message and the expected
    // class, so a layout missing any of these seven views, or holding one of another type, stops
    // construction at that line.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.seeOfferButton = Utils.findRequiredViewAsType(source, R.id.button_loyalty_see_offer, "field 'seeOfferButton'", Button.class);
    target.expirationDateTextView = Utils.findRequiredViewAsType(source, R.id.textview_loyalty_expiration_date, "field 'expirationDateTextView'", TextView.class);
    target.memberTypeTextView = Utils.findRequiredViewAsType(source, R.id.textview_loyalty_member_type, "field 'memberTypeTextView'", TextView.class);
    target.neededPointForUpgradeTextView = Utils.findRequiredViewAsType(source, R.id.textview_loyalty_needed_point_for_upgrade, "field 'neededPointForUpgradeTextView'", TextView.class);
    target.earnedPointTextView = Utils.findRequiredViewAsType(source, R.id.textview_loyalty_earned_point, "field 'earnedPointTextView'", TextView.class);
    target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.textview_loyalty_username, "field 'userNameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountLoyaltyCell.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw here instead of reaching the
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.seeOfferButton = null;
    target.expirationDateTextView = null;
    target.memberTypeTextView = null;
    target.neededPointForUpgradeTextView = null;
    target.earnedPointTextView = null;
    target.userNameTextView = null;
  }
}
