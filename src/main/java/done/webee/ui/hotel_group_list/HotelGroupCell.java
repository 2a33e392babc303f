/*
 * Describes one hotel-group row in a SimpleRecyclerView list. It inflates cell_hotel, wraps the
 * view in a ViewHolder whose fields ButterKnife fills, and on each bind loads the group's photo
 * and logo through PicassoUtils, tinting the photo with the filter_color resource. The list size
 * passed at construction decides the row size.
 */
package done.webee.ui.hotel_group_list;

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
import done.webee.data.model.HotelGroup;
import done.webee.util.PicassoUtils;
import done.webee.util.ScreenUtils;

public class HotelGroupCell extends SimpleCell<HotelGroup, HotelGroupCell.ViewHolder> {

    /**
     * Size of the whole list this cell belongs to, not its position; only the value 3 changes the
     * layout.
     */
    private int listCount;

    public HotelGroupCell(HotelGroup hotelGroup, int listSize) {
        super(hotelGroup);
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
        HotelGroup hotelGroup = getItem();
        // Example: if ScreenUtils reports 1080 by 1920, each of three rows becomes 1080 by 640 and
        // together they fill the screen height; any other count keeps the layout's own size.
        if (listCount == 3) {
            final int width = ScreenUtils.getWidthOfScreen(context);
            final int height = ScreenUtils.getHeightOfScreen(context) / 3;
            holder.containerLayout.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        }
        PicassoUtils.bindImage(context, hotelGroup.image, holder.photoImageView);
        holder.photoImageView.setColorFilter(context.getResources().getColor(R.color.filter_color));
        PicassoUtils.bindImage(context, hotelGroup.logo, holder.logoImageView);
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
