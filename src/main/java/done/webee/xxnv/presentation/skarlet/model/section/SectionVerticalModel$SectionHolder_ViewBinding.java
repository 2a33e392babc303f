/*
 * Fills SectionHolder's title and subtitle TextViews from their view ids when constructed and
 * clears both fields on unbind.
 */
package done.webee.xxnv.presentation.skarlet.model.section;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class SectionVerticalModel$SectionHolder_ViewBinding implements Unbinder {
    private SectionVerticalModel.SectionHolder target;

    public SectionVerticalModel$SectionHolder_ViewBinding(SectionVerticalModel.SectionHolder target, View source) {
        this.target = target;

        // Throws if either id is missing from the inflated view or is not a TextView.
        target.title = Utils.findRequiredViewAsType(source, R.id.textview_section_title, "field 'title'", TextView.class);
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.textview_section_subTitle, "field 'subTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        SectionVerticalModel.SectionHolder target = this.target;
        // A second unbind throws because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.subTitle = null;
    }
}
