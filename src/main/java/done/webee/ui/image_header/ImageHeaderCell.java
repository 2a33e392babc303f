/*
 * Shows one ImageHeaderModel as a list cell with a title, a subtitle and a photo. The list library
 * calls getLayoutRes to inflate layout_header, onCreateViewHolder to wrap the inflated view, and
 * onBindViewHolder to copy the model's fields into the holder's widgets. The holder binds those
 * widgets by id through ButterKnife. Because holders are reused for other items, each bind sets or
 * clears every widget, so no content is left over from the item shown before.
 */
package done.webee.ui.image_header;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.util.PicassoUtils;
import done.webee.util.StyleUtil;

public class ImageHeaderCell extends SimpleCell<ImageHeaderModel, ImageHeaderCell.ViewHolder> {
    public ImageHeaderCell(ImageHeaderModel item) {
        super(item);
    }

    @Override
    protected ImageHeaderCell.ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ImageHeaderCell.ViewHolder(cellView);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_header;
    }

    /**
     * An empty or null title or subtitle clears whatever text the view already shows.
     */
    @Override
    protected void onBindViewHolder(ImageHeaderCell.ViewHolder holder, int position, Context context, Object payload) {
        ImageHeaderModel header = getItem();

        String title = header.title;
        if (!TextUtils.isEmpty(title)) {
            holder.titleTextView.setText(title);
        } else {
            holder.titleTextView.setText(null);
        }

        String subtitle = header.subTitle;
        if (!TextUtils.isEmpty(subtitle)) {
            holder.subTitleTextView.setText(subtitle);
        } else {
            holder.subTitleTextView.setText(null);
        }

        // A photo URL and a local drawable do not exclude each other. With both set, the drawable
        // is applied after the photo load is requested, and both paths apply the same filterColor
        // tint.
        String photo = header.photo;
        if (photo != null) {
            PicassoUtils.bindImage(context, photo, holder.photoImageView);
            holder.photoImageView.setColorFilter(StyleUtil.getDashboardItemFilter(context, header.filterColor));
        }

        if (header.drawable != null) {
            holder.photoImageView.setImageDrawable(header.drawable);
            holder.photoImageView.setColorFilter(StyleUtil.getDashboardItemFilter(context, header.filterColor));
        }

        // The view is cleared, tint included, only when neither image source is given, so a
        // recycled holder does not keep the previous item's picture.
        if (photo == null && header.drawable == null) {
            holder.photoImageView.setImageDrawable(null);
            holder.photoImageView.clearColorFilter();
        }
    }

    /**
     * Holds the cell's three widgets. ButterKnife.bind in the constructor fills the annotated
     * fields from cellView, using the same ids the binding class looks up.
     */
    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.textview_header_title)
        TextView titleTextView;

        @BindView(R.id.textview_header_description)
        TextView subTitleTextView;

        @BindView(R.id.imageview_header_photo)
        ImageView photoImageView;

        ViewHolder(View cellView) {
            super(cellView);
            ButterKnife.bind(this, cellView);
        }
    }
}
