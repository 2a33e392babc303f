/*
 * Supplies one page per OnboardingModel to a ViewPager. Each page inflates the item layout, loads
 * the model's image into it through PicassoUtils, and is inserted into the pager, which later asks
 * the adapter to remove it. The inflated view itself serves as the page key, so isViewFromObject
 * is a plain identity check.
 */
package done.webee.ui.onboarding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import done.webee.R;
import done.webee.util.PicassoUtils;

import java.util.List;

public class OnboardingAdapter extends PagerAdapter {

    private List<OnboardingModel> onboardingModelList;

    private Context context;


    public OnboardingAdapter(List<OnboardingModel> onboardingModelList, Context context) {
        this.onboardingModelList = onboardingModelList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list must not be null; its size sets the number of pages.
        return onboardingModelList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_onboarding, null);
        ImageView imageView = view.findViewById(R.id.imageview_onboarding_image);
        PicassoUtils.bindImage(context, onboardingModelList.get(position).image, imageView);
        ViewPager vp = (ViewPager) container;
        // The page is added to the pager here. The same view is returned as the key that
        // destroyItem and isViewFromObject later receive.
        vp.addView(view, 0);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ViewPager vp = (ViewPager) container;
        View view = (View) object;
        vp.removeView(view);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}
