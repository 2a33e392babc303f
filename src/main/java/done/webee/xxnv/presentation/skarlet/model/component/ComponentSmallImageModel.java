package done.webee.xxnv.presentation.skarlet.model.component;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import done.webee.R;
import done.webee.app.WeBeeApp;
import done.webee.base.BaseEpoxyHolder;
import done.webee.util.PicassoUtils;

/**
 * List row of a type 2 section: a small image beside title, overline, description and notice.
 * Each part is shown only when its value is non-empty, so a row never shows a blank slot.
 */
@EpoxyModelClass
public abstract class ComponentSmallImageModel extends EpoxyModelWithHolder<ComponentSmallImageModel.ComponentHolder> {
    @EpoxyAttribute
    String title;
    @EpoxyAttribute
    String overline;
    @EpoxyAttribute
    String description;
    @EpoxyAttribute
    String image;
    @EpoxyAttribute
    String notice;
    @EpoxyAttribute
    @Nullable
    View.OnClickListener clickListener;

    /**
     * Each branch sets visibility both ways because holders are reused between rows. Leaving one
     * out would keep the previous row's text or visibility.
     */
    @Override
    public void bind(ComponentHolder holder) {
        super.bind(holder);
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


        // image
        if (!TextUtils.isEmpty(image)) {
            // Loaded through the application context, so the request is not tied to the row view's
            // context. The rounded-corner value 4 is passed to PicassoUtils as is.
            PicassoUtils.bindImageWithRoundCorners(WeBeeApp.get(), image, holder.image, 4);
            holder.image.setVisibility(View.VISIBLE);
        } else {
            holder.image.setVisibility(View.GONE);
        }

        // click event
        holder.container.setOnClickListener(clickListener);
    }

    /**
     * Returning true makes Epoxy save this row's view state when it is recycled and restore it on
     * rebind.
     */
    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    /**
     * Fields are filled by ComponentHolder_ViewBinding. Every id is required, so the row layout
     * must contain all six views.
     */
    class ComponentHolder extends BaseEpoxyHolder {
        @BindView(R.id.textview_data_title)
        TextView title;

        @BindView(R.id.imageview_data_image)
        ImageView image;

        @BindView(R.id.textview_data_description)
        TextView description;

        @BindView(R.id.textview_data_overline)
        TextView overline;

        @BindView(R.id.textview_notice)
        TextView notice;

        @BindView(R.id.container)
        ConstraintLayout container;
    }
}
