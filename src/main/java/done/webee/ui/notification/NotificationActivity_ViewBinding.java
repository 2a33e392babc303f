/*
 * Binds the notification list screen's views after the base screen's bindings are made, and clears
 * them again on unbind. The constructor calls the parent binding first and then fills the
 * swipe-to-refresh layout and the recycler view from the root view. unbind clears these fields
 * before handing over to the parent.
 */
package done.webee.ui.notification;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class NotificationActivity_ViewBinding extends JesusActivity_ViewBinding {
  private NotificationActivity target;

  /**
   * With no root view given, the window's decor view is searched, so the activity's content must
   * already be set when this is built.
   */
  public NotificationActivity_ViewBinding(NotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
    super(target, source);

    this.target = target;

    // If the id is missing or the view has another type, this throws an exception that names the
    // field, so layout errors show up here rather than later as nulls.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh_request_list, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.notificationRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_inbox, "field 'notificationRecyclerView'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    NotificationActivity target = this.target;
    // A second unbind call fails here because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.notificationRecyclerView = null;

    super.unbind();
  }
}
