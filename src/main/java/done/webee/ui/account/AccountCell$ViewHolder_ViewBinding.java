/*
 * Wires an AccountCell.ViewHolder to its views: the constructor finds the title and
 * notification-count TextViews by id in the given row view and stores them on the holder, and
 * unbind clears both again.
 */
package done.webee.ui.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class AccountCell$ViewHolder_ViewBinding implements Unbinder {
  private AccountCell.ViewHolder target;

  public AccountCell$ViewHolder_ViewBinding(AccountCell.ViewHolder target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_account_list_title, "field 'titleTextView'", TextView.class);
    target.notificationCountTextView = Utils.findRequiredViewAsType(source, R.id.textview_notification_count, "field 'notificationCountTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountCell.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call fails here instead of touching the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.notificationCountTextView = null;
  }
}
