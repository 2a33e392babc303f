/*
 * Pager adapter that creates one full-size slide for each image URL in the list it is given. Each
 * slide is a KenBurnsView whose pan-and-zoom transitions are picked at random and last 6000 ms
 * each. Its tint comes from the selected hotel stored locally, and its image is loaded through
 * PicassoUtils.
 */
package done.webee.ui.hotel_selection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.flaviofaria.kenburnsview.RandomTransitionGenerator;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.util.PicassoUtils;
import done.webee.util.StyleUtil;

import java.util.List;

public class HotelSelectionAdapter extends PagerAdapter {

    private Context context;
    private List<String> urls;

    public HotelSelectionAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        // The page count always equals the number of URLs, so an empty list gives a pager with no
        // pages.
        return urls.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating without attaching lets the code configure the view first. It is then added to
        // the container by hand, as PagerAdapter requires.
        View view = layoutInflater.inflate(R.layout.item_hotel_selection, container, false);

        RandomTransitionGenerator generator = new RandomTransitionGenerator(6000, new AccelerateDecelerateInterpolator());
        KenBurnsView kenBurnsView = view.findViewById(R.id.kenburnsview_hotel_selection_hotel_background_photo);
        kenBurnsView.setTransitionGenerator(generator);
        // The tint comes from the stored selected hotel, not from the URLs this adapter was given.
        kenBurnsView.setColorFilter(StyleUtil.getWelcomeFilter(context, LocalDataManager.getSelectedHotel()));

        PicassoUtils.bindImage(context, urls.get(position), kenBurnsView);

        container.addView(view);
        // The page view itself serves as the key object, which is why isViewFromObject compares by
        // identity and destroyItem casts the key back to a View.
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}
