/*
 * Links an InputCell.ViewHolder to its layout by finding the title text view and the content edit
 * field by id. unbind clears both fields and throws if the binding was already cleared.
 */
package done.webee.ui.service_detail.input;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class InputCell$ViewHolder_ViewBinding implements Unbinder {
    private InputCell.ViewHolder target;

    public InputCell$ViewHolder_ViewBinding(InputCell.ViewHolder target, View source) {
        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_input_title, "field 'titleTextView'", TextView.class);
        // The lookup throws if the view under this id is not an EditText.
        target.contentEditText = Utils.findRequiredViewAsType(source, R.id.textview_input_content, "field 'contentEditText'", EditText.class);
    }

    @Override
    public void unbind() {
        InputCell.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.contentEditText = null;
    }
}
