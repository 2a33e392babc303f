/*
 * Butter Knife binding for UserListActivity. It lets the JesusActivity binding run first, then
 * finds the four required views and assigns them to the activity's fields. unbind nulls those
 * fields and then lets the base class release its own.
 */
package done.webee.ui.onzone.user_list;

import android.view.View;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.jaychang.srv.SimpleRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class UserListActivity_ViewBinding extends JesusActivity_ViewBinding {
  private UserListActivity target;

  public UserListActivity_ViewBinding(UserListActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // when this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public UserListActivity_ViewBinding(UserListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an exception when an id is absent or has another view
    // type, so a layout change shows up at bind time.
    target.userListRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_home, "field 'userListRecyclerView'", SimpleRecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh_home_list, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw instead of clearing the fields twice.
    this.target = null;

    target.userListRecyclerView = null;
    target.loading = null;
    target.containerLoading = null;
    target.swipeRefreshLayout = null;

    super.unbind();
  }
}
