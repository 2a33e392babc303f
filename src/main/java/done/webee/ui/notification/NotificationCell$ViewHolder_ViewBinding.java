package done.webee.ui.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class NotificationCell$ViewHolder_ViewBinding implements Unbinder {
  private NotificationCell.ViewHolder target;

  /**
   * The source is the row's inflated item view, and every id below is looked up inside it.
   */
  public NotificationCell$ViewHolder_ViewBinding(NotificationCell.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout that lacks one of these five ids, or uses another
    // view type for it, fails when the holder is bound.
    target.circleStatusImageView = Utils.findRequiredViewAsType(source, R.id.imageview_notification_circle_status, "field 'circleStatusImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.textview_notification_title, "field 'nameTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.textview_notification_time, "field 'timeTextView'", TextView.class);
    target.commentTextView = Utils.findRequiredViewAsType(source, R.id.textview_notification_body, "field 'commentTextView'", TextView.class);
    target.containerRequest = Utils.findRequiredViewAsType(source, R.id.container_notification, "field 'containerRequest'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NotificationCell.ViewHolder target = this.target;
    // Clearing the target first makes any later unbind call throw rather than silently do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleStatusImageView = null;
    target.nameTextView = null;
    target.timeTextView = null;
    target.commentTextView = null;
    // Nothing else is released here, because the holder owns no parent binding.
    target.containerRequest = null;
  }
}
