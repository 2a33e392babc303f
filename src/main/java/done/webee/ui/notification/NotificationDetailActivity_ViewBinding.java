/*
 * Binds the detail screen's title and description text views once the base screen's bindings are
 * made, and nulls them before the parent unbinds. The one-argument constructor searches the
 * window's decor view, and the two-argument one searches the view that is given.
 */
package done.webee.ui.notification;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class NotificationDetailActivity_ViewBinding extends JesusActivity_ViewBinding {
  private NotificationDetailActivity target;

  public NotificationDetailActivity_ViewBinding(NotificationDetailActivity target) {
    // The decor view holds the whole window, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationDetailActivity_ViewBinding(NotificationDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups are required, so a layout missing either id, or using another view type, makes
    // the binding throw.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_notification_title, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_notification_description, "field 'descriptionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationDetailActivity target = this.target;
    // Nulling the target makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.descriptionTextView = null;

    super.unbind();
  }
}
