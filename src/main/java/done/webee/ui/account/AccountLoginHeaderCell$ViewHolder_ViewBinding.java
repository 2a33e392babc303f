/*
 * Connects AccountLoginHeaderCell.ViewHolder to its layout: the constructor assigns the account
 * title and user name TextViews found by id in the header view, and unbind releases both fields.
 */
package done.webee.ui.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class AccountLoginHeaderCell$ViewHolder_ViewBinding implements Unbinder {
  private AccountLoginHeaderCell.ViewHolder target;

  public AccountLoginHeaderCell$ViewHolder_ViewBinding(AccountLoginHeaderCell.ViewHolder target,
      View source) {
    this.target = target;

    // A required lookup fails if the id is absent or the view is not a TextView, so the layout
    // must hold both views.
    target.accountTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_account_title, "field 'accountTitleTextView'", TextView.class);
    target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.textview_account_login_header_username, "field 'userNameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountLoginHeaderCell.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountTitleTextView = null;
    target.userNameTextView = null;
  }
}
