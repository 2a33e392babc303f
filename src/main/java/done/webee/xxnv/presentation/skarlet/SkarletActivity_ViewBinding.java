/*
 * Binds SkarletActivity's nine view fields from a view tree and clears them again. The
 * one-argument constructor searches the window's decor view, the two-argument form searches any
 * given root, and unbind reverses the work exactly once.
 */
package done.webee.xxnv.presentation.skarlet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class SkarletActivity_ViewBinding extends JesusActivity_ViewBinding {
  /**
   * Held only until unbind, which uses its nullness to detect a second call.
   */
  private SkarletActivity target;

  @UiThread
  public SkarletActivity_ViewBinding(SkarletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkarletActivity_ViewBinding(SkarletActivity target, View source) {
    // The parent binding fills its own fields first.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from the tree or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.epoxy = Utils.findRequiredViewAsType(source, R.id.epoxy_main_skarlet, "field 'epoxy'", EpoxyRecyclerView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout_skarlet, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingLayout_skarlet, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.pinnedTitle = Utils.findRequiredViewAsType(source, R.id.textview_pinned_title, "field 'pinnedTitle'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.imageview_header_photo, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.textview_header_title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.textview_header_description, "field 'subTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SkarletActivity target = this.target;
    // A second unbind fails instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.epoxy = null;
    target.pager = null;
    target.tabLayout = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.pinnedTitle = null;
    target.image = null;
    target.title = null;
    target.subTitle = null;

    // Parent fields are cleared last, reversing the constructor's order.
    super.unbind();
  }
}
