/*
 * Connects the dashboard fragment's views, its change-hotel click and two colors to the fragment's
 * fields. The constructor finds each view by id in the source and casts it, attaches a debounced
 * listener to the change-hotel text that calls onClickChangeHotel, and reads white and transparent
 * from resources through the source's context. Unbind nulls every view field, detaches that
 * listener and may be called only once.
 */
package done.webee.ui.dashboard;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaychang.srv.SimpleRecyclerView;
import com.rd.PageIndicatorView;

import done.webee.R;

public class DashboardFragment_ViewBinding implements Unbinder {
  private DashboardFragment target;

  /**
   * Kept so that unbind can remove the click listener after the target's own field has been
   * cleared.
   */
  private View changeHotelView;

  public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
    this.target = target;

    target.dashboardRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_dashboard, "field 'dashboardRecyclerView'", SimpleRecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout_dashboard, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingtoolbar_dashboard, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.slideViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_dashboard_slider, "field 'slideViewPager'", ViewPager.class);
    target.slideIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicatorview_dashboard_slider, "field 'slideIndicatorView'", PageIndicatorView.class);
    // Looked up once as a plain View because the same view serves both the field and the click
    // binding; castView then checks that it is a TextView.
    View view = Utils.findRequiredView(source, R.id.textview_dashboard_change_hotel, "field 'changeHotelTextView' and method 'onClickChangeHotel'");
    target.changeHotelTextView = Utils.castView(view, R.id.textview_dashboard_change_hotel, "field 'changeHotelTextView'", TextView.class);
    changeHotelView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one, so a fast double tap runs onClickChangeHotel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickChangeHotel();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.hotelNameTextView = Utils.findRequiredViewAsType(source, R.id.textview_dashboard_hotel_name, "field 'hotelNameTextView'", TextView.class);

    Context context = source.getContext();
    // Colors are resolved once at bind time; unbind leaves them alone because they are plain ints.
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
    target.transparentColor = ContextCompat.getColor(context, R.color.transparent);
  }

  @Override
  public void unbind() {
    DashboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dashboardRecyclerView = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.slideViewPager = null;
    target.slideIndicatorView = null;
    target.changeHotelTextView = null;
    target.toolbar = null;
    target.hotelNameTextView = null;

    changeHotelView.setOnClickListener(null);
    changeHotelView = null;
  }
}
