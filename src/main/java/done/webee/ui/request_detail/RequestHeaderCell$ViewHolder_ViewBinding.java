/*
 * Connects a RequestHeaderCell.ViewHolder to its inflated cell view. The constructor looks up five
 * required views by id, casts each to its widget type and stores it in the holder's fields, then
 * resolves one color resource to an int. unbind releases the view references once, so the holder
 * no longer points into the view tree, and it refuses a second call.
 */
package done.webee.ui.request_detail;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class RequestHeaderCell$ViewHolder_ViewBinding implements Unbinder {
    private RequestHeaderCell.ViewHolder target;

    public RequestHeaderCell$ViewHolder_ViewBinding(RequestHeaderCell.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type; the
        // quoted field name is used in that error message.
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.textview_request_header_request_name, "field 'nameTextView'", TextView.class);
        target.summaryTextView = Utils.findRequiredViewAsType(source, R.id.textview_request_header_request_summary, "field 'summaryTextView'", TextView.class);
        target.createdTimeTextView = Utils.findRequiredViewAsType(source, R.id.textview_request_header_request_created_time, "field 'createdTimeTextView'", TextView.class);
        target.cancelRequestButton = Utils.findRequiredViewAsType(source, R.id.button_request_header_cancel_request, "field 'cancelRequestButton'", Button.class);
        target.makePaymentButton = Utils.findRequiredViewAsType(source, R.id.button_request_header_make_payment, "field 'makePaymentButton'", Button.class);

        // The color is resolved through the source view's context, so it follows that view's theme
        // and configuration.
        Context context = source.getContext();
        target.red = ContextCompat.getColor(context, R.color.palette_4);
    }

    @Override
    public void unbind() {
        RequestHeaderCell.ViewHolder target = this.target;
        // Clearing target before the fields makes unbind one-shot; a second call finds null here
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTextView = null;
        target.summaryTextView = null;
        target.createdTimeTextView = null;
        target.cancelRequestButton = null;
        // red is an int and is left untouched.
        target.makePaymentButton = null;
    }
}
