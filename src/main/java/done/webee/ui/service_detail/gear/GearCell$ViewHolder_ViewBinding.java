/*
 * Links a GearCell.ViewHolder to the views of one cell layout. The constructor finds the title and
 * quantity text views and the plus and minus buttons by id and stores them in the holder's fields.
 * unbind clears those fields again and can run only once per binder.
 */
package done.webee.ui.service_detail.gear;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class GearCell$ViewHolder_ViewBinding implements Unbinder {
    private GearCell.ViewHolder target;

    public GearCell$ViewHolder_ViewBinding(GearCell.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws at once if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_gear_title, "field 'titleTextView'", TextView.class);
        target.quantityTextView = Utils.findRequiredViewAsType(source, R.id.textview_gear_quantity, "field 'quantityTextView'", TextView.class);
        target.plusButton = Utils.findRequiredViewAsType(source, R.id.button_gear_plus, "field 'plusButton'", Button.class);
        target.minusButton = Utils.findRequiredViewAsType(source, R.id.button_gear_minus, "field 'minusButton'", Button.class);
    }

    @Override
    public void unbind() {
        GearCell.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.quantityTextView = null;
        target.plusButton = null;
        target.minusButton = null;
    }
}
