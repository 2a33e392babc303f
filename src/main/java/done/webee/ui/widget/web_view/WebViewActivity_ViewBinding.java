/*
 * Finds WebViewActivity's WebView, toolbar, loading indicator and loading container by id, stores
 * them in the activity's fields, and nulls them again on unbind. Every lookup is required: a
 * missing view, or one of another type, makes findRequiredViewAsType fail with the field name in
 * its message.
 */
package done.webee.ui.widget.web_view;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Without an explicit source view, the window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.viewWeb = Utils.findRequiredViewAsType(source, R.id.webview_web_view_activity, "field 'viewWeb'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.webee_toolbar, "field 'toolbar'", Toolbar.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewWeb = null;
    target.toolbar = null;
    target.loading = null;
    target.containerLoading = null;
  }
}
