/*
 * Attaches AccountFragment's list and pull-to-refresh views: the constructor finds the
 * SimpleRecyclerView and SwipeRefreshLayout by id in the given root view and assigns them to the
 * fragment's fields, and unbind sets both to null.
 */
package done.webee.ui.account;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;

public class AccountFragment_ViewBinding implements Unbinder {
  private AccountFragment target;

  public AccountFragment_ViewBinding(AccountFragment target, View source) {
    this.target = target;

    target.accountRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_account, "field 'accountRecyclerView'", SimpleRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_swiperefresh_account, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AccountFragment target = this.target;
    // A binding can be released once; the cleared target makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountRecyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
