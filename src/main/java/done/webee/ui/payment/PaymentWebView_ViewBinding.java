/*
 * Finds PaymentWebView's web view, loading indicator and loading container in the window and
 * assigns them to the activity. On unbind it nulls them before the parent binding unbinds.
 */
package done.webee.ui.payment;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class PaymentWebView_ViewBinding extends JesusActivity_ViewBinding {
  private PaymentWebView target;

  public PaymentWebView_ViewBinding(PaymentWebView activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public PaymentWebView_ViewBinding(PaymentWebView target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws during construction if the view is missing or of another type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview_payment, "field 'webView'", WebView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PaymentWebView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a second unbind throws instead of repeating.
    this.target = null;

    target.webView = null;
    target.loading = null;
    target.containerLoading = null;

    super.unbind();
  }
}
