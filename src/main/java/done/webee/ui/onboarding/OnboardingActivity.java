/*
 * Shows a swipeable onboarding walkthrough whose pages come from a Parceler-wrapped list in the
 * launching intent, stored under the key "onboarding_data". onCreate unwraps the list and, only
 * when it is non-empty, sets up the pager, the page indicator and the first page's text. A pager
 * listener then keeps the title, description, indicator and skip/next labels in step with the
 * selected page. The skip button, and the next button on the last page, both close the screen and
 * record in LocalDataManager that onboarding was shown.
 */
package done.webee.ui.onboarding;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.rd.PageIndicatorView;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.ui.jesus.JesusActivity;

import java.util.List;

import org.parceler.Parcels;

public class OnboardingActivity extends JesusActivity {

    @BindView(R.id.viewpager_onboarding_pager)
    ViewPager onboardingViewPager;

    @BindView(R.id.indicatorview_onboarding_page)
    PageIndicatorView onboardingPageIndicatorView;

    @BindView(R.id.textview_onboarding_title)
    TextView titleTextView;

    @BindView(R.id.textview_onboarding_description)
    TextView descriptionTextView;

    @BindView(R.id.textview_onboarding_skip)
    TextView skipTextView;

    @BindView(R.id.textview_onboarding_next)
    TextView nextTextView;

    /**
     * The pager listener, the adapter and the click handlers all use this list. It stays null if
     * the intent carries no data, and in that case the pager is never set up.
     */
    private List<OnboardingModel> onboardingList;

    @Override
    protected boolean isBackButtonEnable() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_onboarding;
    }

    @Override
    protected boolean isToolbarEnable() {

        return false;
    }

    @Override
    protected int navigationColor() {
        return R.color.white;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        handleData();

        // Guards initPager, which reads element 0. With no pages the screen stays blank, and
        // onClickNext does nothing because it applies the same check.
        if(onboardingList!=null && onboardingList.size()>0){

            initPager();
        }

    }

    private void handleData() {
        onboardingList = Parcels.unwrap(getIntent().getParcelableExtra("onboarding_data"));
    }

    private void initPager() {

        onboardingPageIndicatorView.setCount(onboardingList.size());
        onboardingPageIndicatorView.setSelection(0);
        String title = "";
        String description = "";

        // The first page's text is set here directly, since the listener added below runs only on
        // page changes. A null model or a null field leaves the layout's text unchanged.
        OnboardingModel onboardingModel = onboardingList.get(0);

        if (onboardingModel != null) {
            title = onboardingModel.title;
            description = onboardingModel.description;
        }

        if (title != null) {
            titleTextView.setText(title);
        }

        if (description != null) {
            descriptionTextView.setText(description);
        }


        onboardingViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                onboardingPageIndicatorView.setSelection(position);

                String title = "";
                String description = "";

                OnboardingModel onboardingModel = onboardingList.get(position);

                if (onboardingModel != null) {
                    title = onboardingModel.title;
                    description = onboardingModel.description;
                }

                if (title != null) {
                    titleTextView.setText(title);
                }

                if (description != null) {
                    descriptionTextView.setText(description);
                }
                // This tests the pager's current item rather than the position argument. On the
                // last page skip is hidden and next reads as start; for example, with 3 pages,
                // index 2 switches the labels.
                if (onboardingViewPager.getCurrentItem() == onboardingList.size() - 1) {
                    skipTextView.setVisibility(View.GONE);
                    nextTextView.setText(getString(R.string.label_start));
                } else {
                    skipTextView.setVisibility(View.VISIBLE);
                    nextTextView.setText(getString(R.string.label_next));
                    skipTextView.setText(getString(R.string.label_skip_uppercase));


                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        OnboardingAdapter onboardingAdapter = new OnboardingAdapter(onboardingList, this);
        onboardingViewPager.setAdapter(onboardingAdapter);

    }

    @OnClick(R.id.textview_onboarding_skip)
    public void onClickSkip() {

        // The activity finishes first and the flag is stored afterwards. finish only schedules
        // destruction, so the write still runs.
        finish();
        LocalDataManager.setOnboardingShowed(true);


    }

    @OnClick(R.id.textview_onboarding_next)
    public void onClickNext() {

        int currentPosition = onboardingViewPager.getCurrentItem();
        if (onboardingList != null && onboardingList.size() > 0) {

            // At the last index this acts like skip. Otherwise it animates to the next page, which
            // fires onPageSelected so the texts update.
            if (currentPosition == onboardingList.size() - 1) {
                finish();
                LocalDataManager.setOnboardingShowed(true);

            } else {
                currentPosition = currentPosition + 1;
                onboardingViewPager.setCurrentItem(currentPosition, true);
            }
        }
    }

}
