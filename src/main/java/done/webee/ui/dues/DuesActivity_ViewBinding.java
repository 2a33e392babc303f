/*
 * Connects a DuesActivity's list and swipe-refresh fields to the views in its layout, after the
 * parent binding has set up the parent's own views. A later unbind clears those fields and then
 * calls the parent's unbind.
 */
package done.webee.ui.dues;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class DuesActivity_ViewBinding extends JesusActivity_ViewBinding {
    private DuesActivity target;

    public DuesActivity_ViewBinding(DuesActivity target) {
        // With no source view given, lookups start from the window's decor view, which contains
        // the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public DuesActivity_ViewBinding(DuesActivity target, View source) {
        super(target, source);

        this.target = target;

        // The lookup throws if the view is missing or has another type, so a layout without these
        // ids fails at bind time.
        target.duesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_dues, "field 'duesRecyclerView'", EpoxyRecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh_dues, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DuesActivity target = this.target;
        // A second unbind throws, because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.duesRecyclerView = null;
        target.swipeRefreshLayout = null;

        super.unbind();
    }
}
