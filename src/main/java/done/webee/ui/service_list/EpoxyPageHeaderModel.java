/*
 * Describes a page-header cell for an Epoxy list: bind copies the model's title, subtitle,
 * background resource and remote icon onto the holder's views, skipping each one that is empty or
 * zero.
 */
package done.webee.ui.service_list;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import done.webee.R;
import done.webee.base.BaseEpoxyHolder;
import done.webee.util.PicassoUtils;

public abstract class EpoxyPageHeaderModel extends EpoxyModelWithHolder<EpoxyPageHeaderModel.PageHeaderHolder> {
    String title;
    String subTitle;
    int backgroundIcon;
    String icon;

    @Override
    public void bind(PageHeaderHolder holder) {
        if(!TextUtils.isEmpty(title)) {
            holder.titleTextView.setText(title);
        }
        if(!TextUtils.isEmpty(subTitle)) {
            holder.subTitleTextView.setText(subTitle);
        }
        // Zero means no resource is set. With both a resource and an icon, the resource is set at
        // alpha 1, then bindImage is called on the same view and alpha ends at 0.2.
        if(backgroundIcon != 0) {
            holder.backgroundIconImageView.setImageResource(backgroundIcon);
            holder.backgroundIconImageView.setAlpha(1f);
        }
        // A remote icon replaces the background resource and is drawn faded
        if(!TextUtils.isEmpty(icon)) {
            // The image view's own context is passed, so loading needs no context from the model.
            PicassoUtils.bindImage(holder.backgroundIconImageView.getContext(), icon, holder.backgroundIconImageView);
            // 0.2f draws the icon at 20% opacity. The background resource alone is drawn opaque.
            holder.backgroundIconImageView.setAlpha(0.2f);
        }
    }

    @Override
    public void unbind(PageHeaderHolder holder) {
        super.unbind(holder);
    }

    class PageHeaderHolder extends BaseEpoxyHolder {

        @BindView(R.id.imageview_page_header_background_icon)
        ImageView backgroundIconImageView;

        @BindView(R.id.textview_page_header_title)
        TextView titleTextView;

        @BindView(R.id.textview_page_header_sub_title)
        TextView subTitleTextView;

    }
}
