/*
 * Connects a SingleChoiceListCell.ViewHolder to its layout: the constructor looks up the radio
 * group and the title text view by id as their exact types and stores them in the holder's fields,
 * and unbind clears those fields again.
 */
package done.webee.ui.service_detail.single_choice_list;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class SingleChoiceListCell$ViewHolder_ViewBinding implements Unbinder {

    private SingleChoiceListCell.ViewHolder target;

    public SingleChoiceListCell$ViewHolder_ViewBinding(SingleChoiceListCell.ViewHolder target, View view) {
        this.target = target;

        target.radioGroup = Utils.findRequiredViewAsType(view, R.id.radiogroup_single_choice, "field 'radioGroup'", RadioGroup.class);
        target.titleTextView = Utils.findRequiredViewAsType(view, R.id.textview_single_choice_list_title, "field 'titleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        SingleChoiceListCell.ViewHolder target = this.target;
        // A second unbind call finds target already null and throws here instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.radioGroup = null;
        target.titleTextView = null;
    }
}
