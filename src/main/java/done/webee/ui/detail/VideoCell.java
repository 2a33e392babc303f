/*
 * Shows the bitmap given to the constructor as a still image in a recycler cell. The bound view is
 * an ImageView, and binding only calls setImageBitmap on it.
 */
package done.webee.ui.detail;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;

public class VideoCell extends SimpleCell<Bitmap, VideoCell.ViewHolder> {
    public VideoCell(Bitmap bitmap) {
        super(bitmap);
    }

    @Override
    protected VideoCell.ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new VideoCell.ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(VideoCell.ViewHolder holder, int position, Context context, Object payload) {
        // The same bitmap is set on every bind, so a rebound holder always shows the cell's own
        // item rather than whatever it displayed before.
        Bitmap item = getItem();
        holder.image.setImageBitmap(item);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_video;
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.videoview_detail)
        ImageView image;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
