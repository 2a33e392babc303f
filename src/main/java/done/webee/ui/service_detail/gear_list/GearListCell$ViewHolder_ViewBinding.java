/*
 * Links a GearListCell.ViewHolder to its layout. The constructor finds the nested list view and
 * the title text view by id and stores them in the holder, and unbind clears them, throwing if
 * called a second time.
 */
package done.webee.ui.service_detail.gear_list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;

public class GearListCell$ViewHolder_ViewBinding implements Unbinder {
    private GearListCell.ViewHolder target;

    public GearListCell$ViewHolder_ViewBinding(GearListCell.ViewHolder target, View source) {
        this.target = target;

        // Either lookup throws if its id is missing or the view is not of the required type.
        target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_gear_list, "field 'listRecyclerView'", SimpleRecyclerView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.recyclerview_gear_list_title, "field 'titleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        GearListCell.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listRecyclerView = null;
        target.titleTextView = null;
    }
}
