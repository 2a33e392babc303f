package done.webee.ui.request_list;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;

/**
 * Assigns the inbox's swipe layout and recycler view from fragment_inbox. Both ids are required,
 * and a missing one throws when binding.
 */
public class InboxFragment_ViewBinding implements Unbinder {
  private InboxFragment target;

  public InboxFragment_ViewBinding(InboxFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh_request_list, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.requestRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_inbox, "field 'requestRecyclerView'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    InboxFragment target = this.target;
    // target is nulled first, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.requestRecyclerView = null;
  }
}
