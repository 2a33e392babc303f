/*
 * Connects OnboardingActivity's annotated fields and click handlers to views in the window's decor
 * view, on top of the bindings its parent JesusActivity_ViewBinding sets up. The constructor looks
 * up each required view by id, casts it to the field's type, and installs debouncing listeners
 * that forward clicks to onClickSkip and onClickNext. unbind reverses this by clearing the
 * activity's fields and the listeners, and it may be called only once.
 */
package done.webee.ui.onboarding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rd.PageIndicatorView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class OnboardingActivity_ViewBinding extends JesusActivity_ViewBinding {
  /**
   * Held until unbind and null afterwards, which marks the bindings as cleared.
   */
  private OnboardingActivity target;

  /**
   * The skip and next views are kept so that unbind can remove their click listeners.
   */
  private View view7f0803da;

  private View view7f0803d9;

  @UiThread
  public OnboardingActivity_ViewBinding(OnboardingActivity target) {
    // With no explicit root view, lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnboardingActivity_ViewBinding(final OnboardingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.onboardingViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_onboarding_pager, "field 'onboardingViewPager'", ViewPager.class);
    target.onboardingPageIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicatorview_onboarding_page, "field 'onboardingPageIndicatorView'", PageIndicatorView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_onboarding_title, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_onboarding_description, "field 'descriptionTextView'", TextView.class);
    // One lookup serves both the field and the click handler. The description string becomes part
    // of the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.textview_onboarding_skip, "field 'skipTextView' and method 'onClickSkip'");
    target.skipTextView = Utils.castView(view, R.id.textview_onboarding_skip, "field 'skipTextView'", TextView.class);
    view7f0803da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSkip();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_onboarding_next, "field 'nextTextView' and method 'onClickNext'");
    target.nextTextView = Utils.castView(view, R.id.textview_onboarding_next, "field 'nextTextView'", TextView.class);
    view7f0803d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
  }

  @Override
  public void unbind() {
    OnboardingActivity target = this.target;
    // A second unbind throws instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onboardingViewPager = null;
    target.onboardingPageIndicatorView = null;
    target.titleTextView = null;
    target.descriptionTextView = null;
    target.skipTextView = null;
    target.nextTextView = null;

    view7f0803da.setOnClickListener(null);
    view7f0803da = null;
    view7f0803d9.setOnClickListener(null);
    view7f0803d9 = null;

    // The parent's bindings are cleared last, after this class's own.
    super.unbind();
  }
}
