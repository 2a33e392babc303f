/*
 * Binds AccountNotLoginHeaderCell.ViewHolder's single login TextView by id in the constructor and
 * releases it in unbind, which throws if called again after the target was cleared.
 */
package done.webee.ui.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class AccountNotLoginHeaderCell$ViewHolder_ViewBinding implements Unbinder {
  private AccountNotLoginHeaderCell.ViewHolder target;

  public AccountNotLoginHeaderCell$ViewHolder_ViewBinding(AccountNotLoginHeaderCell.ViewHolder target,
      View source) {
    this.target = target;

    // The view must exist and be a TextView, or construction fails.
    target.loginTextView = Utils.findRequiredViewAsType(source, R.id.textview_account_not_login_header_login, "field 'loginTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountNotLoginHeaderCell.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginTextView = null;
  }
}
