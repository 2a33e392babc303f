/*
 * Recycler cell that shows a list of image URLs as a swipeable pager sized to the screen. Each
 * bind builds a fresh SlideAdapter over the cell's list and attaches it to the holder's ViewPager.
 * The page indicator is linked to the pager only when there are at least two images and hidden
 * otherwise. The container is then given a fixed 4:3 size based on the screen width.
 */
package done.webee.ui.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;
import com.rd.PageIndicatorView;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.ui.slider.SlideAdapter;
import done.webee.util.ScreenUtils;

import java.util.List;

public class SliderCell extends SimpleCell<List<String>, SliderCell.ViewHolder> {

    public SliderCell(List<String> images) {
        super(images);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
        List<String> images = getItem();
        // The adapter's callback jumps the pager to the position it passes, with smooth scrolling
        // turned off.
        SlideAdapter slideAdapter = new SlideAdapter(context, images, position1 -> holder.sliderViewPager.setCurrentItem(position1, false));
        holder.sliderViewPager.setAdapter(slideAdapter);
        // With zero or one image the indicator is set to GONE, because there is nothing to page
        // through.
        if (getItem().size() > 1){
            holder.sliderIndicatorView.setSelectedColor(LocalDataManager.getGenericColorSecondary());
            holder.sliderIndicatorView.setViewPager(holder.sliderViewPager);
        }else{
            holder.sliderIndicatorView.setVisibility(View.GONE);
        }

        int width = ScreenUtils.getWidthOfScreen(context);
        // Height is derived by integer division. A width of 1080 gives 270 times 3, which is 810,
        // and a width of 1081 also gives 810, so the height is rounded down to a multiple of 3.
        int multiplier = ScreenUtils.getWidthOfScreen(context)/4;
        int height = multiplier * 3;

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        holder.containerLayout.setLayoutParams(layoutParams);
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.viewpager_slider)
        ViewPager sliderViewPager;
        @BindView(R.id.indicatorview_slider)
        PageIndicatorView sliderIndicatorView;
        @BindView(R.id.layout_slider_container)
        FrameLayout containerLayout;

        ViewHolder(View itemView) {
            super(itemView);
            // Uses the generated SliderCell$ViewHolder_ViewBinding to fill the three annotated
            // fields.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_slider;
    }
}
