/*
 * Binds a page header row made of an image view and two text views. bind loads imageUrl into the
 * image view through PicassoUtils and copies title and subTitle into their text views. Each part
 * is explicitly shown or hidden on every bind, because a recycled holder keeps the visibility set
 * by its previous row.
 */
package done.webee.xxnv.presentation.skarlet.model.header;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import done.webee.R;
import done.webee.app.WeBeeApp;
import done.webee.base.BaseEpoxyHolder;
import done.webee.util.PicassoUtils;

/**
 * Page header with a background image, a title and a subtitle. Each part is hidden when its value
 * is empty.
 */
public abstract class HeaderModelWithImage extends EpoxyModelWithHolder<HeaderModelWithImage.HeaderHolder> {

    /**
     * Package-private so the generated subclass and its builder setters can write it directly;
     * bind reads it on each call.
     */
    String imageUrl;

    String title;

    String subTitle;

    @Override
    public void bind(HeaderHolder holder) {
        super.bind(holder);
        // TextUtils.isEmpty is true for both null and "", so either value hides the image instead
        // of starting a load.
        if (!TextUtils.isEmpty(imageUrl)) {
            PicassoUtils.bindImage(WeBeeApp.get(), imageUrl, holder.image);
            holder.image.setVisibility(View.VISIBLE);
        } else {
            holder.image.setVisibility(View.GONE);
        }
        // Setting VISIBLE in this branch matters: without it, a holder whose title was hidden by
        // an earlier row would stay hidden.
        if (!TextUtils.isEmpty(title)) {
            holder.title.setText(title);
            holder.title.setVisibility(View.VISIBLE);
        } else {
            holder.title.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(subTitle)) {
            holder.subTitle.setText(subTitle);
            holder.subTitle.setVisibility(View.VISIBLE);
        } else {
            holder.subTitle.setVisibility(View.GONE);
        }
    }

    /**
     * The three view fields are filled from the ids below by
     * HeaderModelWithImage$HeaderHolder_ViewBinding, which fails if any of them is missing or has
     * the wrong type.
     */
    class HeaderHolder extends BaseEpoxyHolder {
        @BindView(R.id.imageview_header_photo)
        ImageView image;

        @BindView(R.id.textview_header_title)
        TextView title;

        @BindView(R.id.textview_header_description)
        TextView subTitle;
    }
}
