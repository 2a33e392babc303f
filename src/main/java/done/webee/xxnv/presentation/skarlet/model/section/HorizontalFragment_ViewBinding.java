/*
 * Binds HorizontalFragment's epoxy field to the epoxy_main_skarlet view when constructed and
 * clears that field again on unbind.
 */
package done.webee.xxnv.presentation.skarlet.model.section;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;

import done.webee.R;

public class HorizontalFragment_ViewBinding implements Unbinder {
    private HorizontalFragment target;

    public HorizontalFragment_ViewBinding(HorizontalFragment target, View source) {
        this.target = target;

        // Throws if the view is missing or is not an EpoxyRecyclerView.
        target.epoxy = Utils.findRequiredViewAsType(source, R.id.epoxy_main_skarlet, "field 'epoxy'", EpoxyRecyclerView.class);
    }

    @Override
    public void unbind() {
        HorizontalFragment target = this.target;
        // Nulling target here makes a second unbind call throw instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.epoxy = null;
    }
}
