/*
 * Binds CalendarioActivity's recycler and loading views and routes the action button's clicks to
 * onClickActionButton, after the JesusActivity base binds its own fields. unbind clears these
 * fields and the button listener, then hands over to the base, and it throws if called twice.
 */
package done.webee.ui.calendario;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class CalendarioActivity_ViewBinding extends JesusActivity_ViewBinding {
  private CalendarioActivity target;

  private View actionButtonView;

  public CalendarioActivity_ViewBinding(CalendarioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CalendarioActivity_ViewBinding(final CalendarioActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.calendarioEpoxy = Utils.findRequiredViewAsType(source, R.id.epoxy_calendario, "field 'calendarioEpoxy'", EpoxyRecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading_calendario, "field 'loading'", AVLoadingIndicatorView.class);
    // Only the click handler needs this button, so the view is kept here just to detach its
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.button_calendario_action, "method 'onClickActionButton'");
    actionButtonView = view;
    // Taps arriving before the first one has been handled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickActionButton();
      }
    });
  }

  @Override
  public void unbind() {
    CalendarioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarioEpoxy = null;
    target.loading = null;

    actionButtonView.setOnClickListener(null);
    actionButtonView = null;

    super.unbind();
  }
}
