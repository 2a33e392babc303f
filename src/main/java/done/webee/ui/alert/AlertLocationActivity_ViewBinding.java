/*
 * Binds AlertLocationActivity's views and its action button's click handler, and clears them again
 * in unbind. Lookups use the required variants, so an id missing from the layout fails at bind
 * time with the given field description instead of leaving a null field. The parent binding is
 * built first and unbound last.
 */
package done.webee.ui.alert;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class AlertLocationActivity_ViewBinding extends JesusActivity_ViewBinding {
  private AlertLocationActivity target;

  private View view7f080083;

  @UiThread
  public AlertLocationActivity_ViewBinding(AlertLocationActivity target) {
    // This form searches the whole window decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertLocationActivity_ViewBinding(final AlertLocationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_action, "field 'action1Button' and method 'onClick'");
    target.action1Button = Utils.castView(view, R.id.button_action, "field 'action1Button'", Button.class);
    // The clicked view is kept so unbind can detach its listener later.
    view7f080083 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap starts the permission
    // check once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.alertImageView = Utils.findRequiredViewAsType(source, R.id.imageview_alert, "field 'alertImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'titleTextView'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AlertLocationActivity target = this.target;
    // target doubles as the bound flag: it is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.action1Button = null;
    target.alertImageView = null;
    target.titleTextView = null;
    target.loading = null;
    target.containerLoading = null;

    view7f080083.setOnClickListener(null);
    view7f080083 = null;

    super.unbind();
  }
}
