/*
 * Connects a TimeCell.ViewHolder to its layout: the constructor looks up the title, date and time
 * text views by id and stores them in the holder, and unbind nulls them so the holder no longer
 * points at those views.
 */
package done.webee.ui.service_detail.time;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class TimeCell$ViewHolder_ViewBinding implements Unbinder {

    private TimeCell.ViewHolder target;

    public TimeCell$ViewHolder_ViewBinding(TimeCell.ViewHolder target, View view) {
        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(view, R.id.textview_time_title, "field 'titleTextView'", TextView.class);
        target.dateTextView = Utils.findRequiredViewAsType(view, R.id.textview_date, "field 'dateTextView'", TextView.class);
        target.timeTextView = Utils.findRequiredViewAsType(view, R.id.textview_time, "field 'timeTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        TimeCell.ViewHolder target = this.target;
        // A second unbind finds target already cleared and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.dateTextView = null;
        target.timeTextView = null;
    }
}
