/*
 * Connects TranslateCell.ViewHolder to its cell view by looking up the required translate button
 * by id; unbind clears that reference once and throws if it is called again.
 */
package done.webee.ui.request_detail;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class TranslateCell$ViewHolder_ViewBinding implements Unbinder {
    private TranslateCell.ViewHolder target;

    public TranslateCell$ViewHolder_ViewBinding(TranslateCell.ViewHolder target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a Button.
        target.translateButton = Utils.findRequiredViewAsType(source, R.id.button_translate_action, "field 'translateButton'", Button.class);
    }

    @Override
    public void unbind() {
        TranslateCell.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.translateButton = null;
    }
}
