/*
 * Connects InboxCell.ViewHolder to its row view. Four required views are looked up by id and cast
 * to ImageView or TextView, and two color resources are resolved to ints for the status coloring.
 * unbind drops the view references once and throws on a repeated call.
 */
package done.webee.ui.request_list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class InboxCell$ViewHolder_ViewBinding implements Unbinder {
    private InboxCell.ViewHolder target;

    public InboxCell$ViewHolder_ViewBinding(InboxCell.ViewHolder target, View source) {
        this.target = target;

        target.circleStatusImageView = Utils.findRequiredViewAsType(source, R.id.imageview_request_circle_status, "field 'circleStatusImageView'", ImageView.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.textview_request_name, "field 'nameTextView'", TextView.class);
        target.timeTextView = Utils.findRequiredViewAsType(source, R.id.textview_request_time, "field 'timeTextView'", TextView.class);
        target.commentTextView = Utils.findRequiredViewAsType(source, R.id.textview_request_comment, "field 'commentTextView'", TextView.class);

        Context context = source.getContext();
        // Both colors are resolved through the row view's context, so they match its theme.
        target.red = ContextCompat.getColor(context, R.color.palette_4);
        target.black = ContextCompat.getColor(context, R.color.palette_2);
    }

    @Override
    public void unbind() {
        InboxCell.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind fail the check above.
        this.target = null;

        target.circleStatusImageView = null;
        target.nameTextView = null;
        target.timeTextView = null;
        target.commentTextView = null;
    }
}
