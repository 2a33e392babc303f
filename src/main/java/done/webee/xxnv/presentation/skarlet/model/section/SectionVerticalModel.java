/*
 * Abstract Epoxy model for a section header that has a title and an optional subtitle, bound into
 * the two TextViews of SectionHolder.
 */
package done.webee.xxnv.presentation.skarlet.model.section;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import done.webee.R;
import done.webee.base.BaseEpoxyHolder;
import done.webee.data.local.LocalDataManager;

public abstract class SectionVerticalModel extends EpoxyModelWithHolder<SectionVerticalModel.SectionHolder> {

    /**
     * These fields are package-private so that setters in the same package, such as those declared
     * by SectionVerticalModelBuilder, can write them.
     */
    String title;

    String subTitle;

    @Override
    public void bind(SectionHolder holder) {
        super.bind(holder);
        // An empty title clears the view's text. Only the subtitle is
        // hidden when empty.
        if (!TextUtils.isEmpty(title)) {
            // The title colour is reapplied on each bind with non-empty text, and is left
            // unchanged when the title is empty.
            holder.title.setTextColor(LocalDataManager.getGenericColorSecondary());
            holder.title.setText(title);
        } else {
            holder.title.setText(null);
        }
        if (!TextUtils.isEmpty(subTitle)) {
            holder.subTitle.setText(subTitle);
            holder.subTitle.setVisibility(View.VISIBLE);
        } else {
            // A hidden subtitle keeps whatever text it had before, but it is not shown.
            holder.subTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    class SectionHolder extends BaseEpoxyHolder {
        @BindView(R.id.textview_section_title)
        TextView title;

        @BindView(R.id.textview_section_subTitle)
        TextView subTitle;
    }
}
