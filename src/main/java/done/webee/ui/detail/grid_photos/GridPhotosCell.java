package done.webee.ui.detail.grid_photos;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleRecyclerView;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;

import java.util.List;

/**
 * One cell whose item is the whole list of photo URLs, shown as a nested grid with one PhotoCell
 * per URL.
 */
public class GridPhotosCell extends SimpleCell<List<String>, GridPhotosCell.ViewHolder> {

    public GridPhotosCell(List<String> photos) {
        super(photos);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder vh, int position, Context context, Object payload) {
        List<String> urls = getItem();
        // Each PhotoCell gets the full list as well as its own URL, so tapping any photo opens a
        // viewer over all of them. The nested list is cleared first, so a rebind does not add the
        // photos again.
        vh.photosRecyclerView.removeAllCells();
        for (String url : urls) {
            PhotoModel photoModel = new PhotoModel(urls, url);
            PhotoCell photoCell = new PhotoCell(photoModel);

            vh.photosRecyclerView.addCell(photoCell);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_grid_photos;
    }

    static class ViewHolder extends SimpleViewHolder {

        @BindView(R.id.photos_grid_recyclerview)
        SimpleRecyclerView photosRecyclerView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
