/*
 * Describes one hotel row in a SimpleRecyclerView list, using the same cell_hotel layout as the
 * group cell. Each bind shows the hotel's first slider image as the photo, tinted by StyleUtil's
 * welcome filter for this hotel, with the welcome logo on top. The total list size passed in lets
 * a three-hotel list give each row full screen width and a third of the screen height.
 */
package done.webee.ui.hotel_list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.data.model.Hotel;
import done.webee.util.PicassoUtils;
import done.webee.util.ScreenUtils;
import done.webee.util.StyleUtil;

public class HotelCell extends SimpleCell<Hotel, HotelCell.ViewHolder> {

    /**
     * Total number of hotels in the list, given by HotelListActivity; only the value 3 changes the
     * row size.
     */
    private int listCount;

    public HotelCell(Hotel hotel, int listSize) {
        super(hotel);
        listCount = listSize;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_hotel;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
        Hotel hotel = getItem();
        if (listCount == 3) {
            final int width = ScreenUtils.getWidthOfScreen(context);
            // Integer division: a 1920-pixel screen height gives 640 per row, so three rows fill
            // the screen.
            final int height = ScreenUtils.getHeightOfScreen(context) / 3;
            holder.containerLayout.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        }

        // The photo and filter are set only when a non-null first slider entry exists. Otherwise
        // the photo view is cleared.
        if (hotel.slider != null && hotel.slider.size() > 0 && hotel.slider.get(0) != null) {
            PicassoUtils.bindImage(context, hotel.slider.get(0), holder.photoImageView);
            holder.photoImageView.setColorFilter(StyleUtil.getWelcomeFilter(context,getItem()));
        } else {
            // Both the image and the filter are cleared because a reused holder could still show
            // the previous hotel's photo and tint.
            holder.photoImageView.setImageDrawable(null);
            holder.photoImageView.clearColorFilter();
        }

        PicassoUtils.bindImage(context, hotel.welcomeLogo, holder.logoImageView);
    }

    protected static class ViewHolder extends SimpleViewHolder {

        @BindView(R.id.imageview_hotel_photo)
        ImageView photoImageView;

        @BindView(R.id.imageview_hotel_logo)
        ImageView logoImageView;

        @BindView(R.id.layout_hotel_cell_container)
        FrameLayout containerLayout;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
