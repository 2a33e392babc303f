/*
 * Connects a RequestDetailActivity to its views, on top of the bindings set up by its
 * JesusActivity_ViewBinding parent. The constructor first runs the parent binding. It then looks
 * up the recycler view, comment input, loading views and add-comment button under source by id,
 * and routes the button's click to onClickAddNewCommentButton. unbind reverses this and then calls
 * the parent's unbind, so each level clears its own fields.
 */
package done.webee.ui.request_detail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaychang.srv.SimpleRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class RequestDetailActivity_ViewBinding extends JesusActivity_ViewBinding {
  private RequestDetailActivity target;

  private View view7f0800c2;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the required lookups fail.
   */
  public RequestDetailActivity_ViewBinding(RequestDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RequestDetailActivity_ViewBinding(final RequestDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.requestDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_request_detail, "field 'requestDetailRecyclerView'", SimpleRecyclerView.class);
    target.newCommentEditText = Utils.findRequiredViewAsType(source, R.id.edittext_request_detail_new_comment, "field 'newCommentEditText'", EditText.class);
    target.loadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingIndicatorView'", AVLoadingIndicatorView.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
    target.newCommentContainer = Utils.findRequiredViewAsType(source, R.id.layout_request_detail_new_comment_container, "field 'newCommentContainer'", LinearLayout.class);
    // The add-comment button is both a field and a click target, so one lookup feeds both the cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.button_request_detail_add_new_comment, "field 'addNewCommentButton' and method 'onClickAddNewCommentButton'");
    target.addNewCommentButton = Utils.castView(view, R.id.button_request_detail_add_new_comment, "field 'addNewCommentButton'", Button.class);
    view7f0800c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddNewCommentButton();
      }
    });
  }

  @Override
  public void unbind() {
    RequestDetailActivity target = this.target;
    // Throws if unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.requestDetailRecyclerView = null;
    target.newCommentEditText = null;
    target.loadingIndicatorView = null;
    target.containerLoading = null;
    target.newCommentContainer = null;
    target.addNewCommentButton = null;

    view7f0800c2.setOnClickListener(null);
    view7f0800c2 = null;

    // The parent's fields are cleared last, after this level has released its own.
    super.unbind();
  }
}
