/*
 * Shows one photo of a grid and opens a full-screen viewer when it is tapped. Each cell holds a
 * PhotoModel with its own URL and the full list of photos. Binding loads the URL into the bound
 * image view with Picasso. It also sets a click listener that builds a StfalconImageViewer over
 * the whole list, which loads each page with Picasso too.
 */
package done.webee.ui.detail.grid_photos;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;
import com.squareup.picasso.Picasso;
import com.stfalcon.imageviewer.StfalconImageViewer;

import done.webee.R;

public class PhotoCell extends SimpleCell<PhotoModel, PhotoCell.ViewHolder> {

    public PhotoCell(PhotoModel photoModel) {
        super(photoModel);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder vh, int position, Context context, Object payload) {
        PhotoModel photoModel = getItem();
        String url = photoModel.currentUrl;
        // A null or empty URL skips both the load and the click listener, so this binding neither
        // shows a photo nor opens a viewer.
        if (!TextUtils.isEmpty(url)) {
            Picasso.get().load(url).into(vh.photoImageView);
            // The lambda captures this binding's context and model, so a tap opens the list of the
            // cell last bound to this view.
            vh.photoImageView.setOnClickListener(v ->
                    new StfalconImageViewer
                            .Builder<>(context, photoModel.photos,
                            (view, image) -> Picasso.get().load(image).into(view)
                    ).show());
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_photo;
    }

    static class ViewHolder extends SimpleViewHolder {

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.imageview_grid_photo)
        ImageView photoImageView;

    }

}
