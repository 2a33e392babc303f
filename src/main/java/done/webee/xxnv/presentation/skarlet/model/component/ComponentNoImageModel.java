/*
 * Defines a text-only list row with title, overline, description and notice lines, and a click
 * handler on its container. bind shows each text view only when its value is non-empty, hides it
 * with GONE otherwise, and then attaches the listener. The holder's fields come from the matching
 * view-binding class.
 */
package done.webee.xxnv.presentation.skarlet.model.component;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import done.webee.R;
import done.webee.base.BaseEpoxyHolder;

@EpoxyModelClass
public abstract class ComponentNoImageModel extends EpoxyModelWithHolder<ComponentNoImageModel.ComponentHolder> {
    @EpoxyAttribute
    String title;
    @EpoxyAttribute
    String overline;
    @EpoxyAttribute
    String description;
    @EpoxyAttribute
    String notice;
    @EpoxyAttribute
    @Nullable
    View.OnClickListener clickListener;

    @Override
    public void bind(ComponentHolder holder) {
        // title
        if (!TextUtils.isEmpty(title)) {
            holder.title.setText(title);
            holder.title.setVisibility(View.VISIBLE);
        } else {
            holder.title.setVisibility(View.GONE);
        }

        // overline
        if (!TextUtils.isEmpty(overline)) {
            holder.overline.setText(overline);
            holder.overline.setVisibility(View.VISIBLE);
        } else {
            holder.overline.setVisibility(View.GONE);
        }

        // description
        if (!TextUtils.isEmpty(description)) {
            holder.description.setText(description);
            holder.description.setVisibility(View.VISIBLE);
        } else {
            holder.description.setVisibility(View.GONE);
        }

        // notice
        if (!TextUtils.isEmpty(notice)) {
            holder.notice.setText(notice);
            holder.notice.setVisibility(View.VISIBLE);
        } else {
            holder.notice.setVisibility(View.GONE);
        }

        // A null listener removes any handler left from a previous row.
        holder.container.setOnClickListener(clickListener);
    }

    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    /**
     * Holds the views found by the matching view-binding class; the fields stay null until then
     * and after unbind.
     */
    class ComponentHolder extends BaseEpoxyHolder {
        @BindView(R.id.textview_data_title)
        TextView title;

        @BindView(R.id.textview_data_description)
        TextView description;

        @BindView(R.id.textview_data_overline)
        TextView overline;

        @BindView(R.id.textview_notice)
        TextView notice;

        @BindView(R.id.divider)
        View divider;

        @BindView(R.id.container)
        ConstraintLayout container;
    }
}
