/*
 * Binds the three views of a dashboard cell's holder to its fields and clears them again. The
 * constructor looks up each view by id in the source view and casts it, failing when one is
 * missing or has another type. Unbind nulls the fields and may run only once per binding.
 */
package done.webee.ui.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class DashboardCell$DashboardViewHolder_ViewBinding implements Unbinder {
  private DashboardCell.DashboardViewHolder target;

  public DashboardCell$DashboardViewHolder_ViewBinding(DashboardCell.DashboardViewHolder target,
      View source) {
    this.target = target;

    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.imageview_dashboard_background_filter, "field 'backgroundImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_dashboard_title, "field 'titleTextView'", TextView.class);
    target.badgeTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_dashboard_badge_title, "field 'badgeTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    DashboardCell.DashboardViewHolder target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundImageView = null;
    target.titleTextView = null;
    target.badgeTitleTextView = null;
  }
}
