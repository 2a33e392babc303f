/*
 * Fills SliderCell.ViewHolder's pager, page indicator and container fields from the cell's view,
 * and nulls them again in unbind.
 */
package done.webee.ui.detail;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rd.PageIndicatorView;

import done.webee.R;

public class SliderCell$ViewHolder_ViewBinding implements Unbinder {
  private SliderCell.ViewHolder target;

  public SliderCell$ViewHolder_ViewBinding(SliderCell.ViewHolder target, View source) {
    this.target = target;

    // Required lookups: a missing id or a wrong view type makes ButterKnife throw while the holder
    // is built.
    target.sliderViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_slider, "field 'sliderViewPager'", ViewPager.class);
    target.sliderIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicatorview_slider, "field 'sliderIndicatorView'", PageIndicatorView.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.layout_slider_container, "field 'containerLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SliderCell.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind hits the check above and throws.
    this.target = null;

    target.sliderViewPager = null;
    target.sliderIndicatorView = null;
    target.containerLayout = null;
  }
}
