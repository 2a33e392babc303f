/*
 * Connects AboutActivity's annotated fields to views found by id under the given root, after the
 * parent class binds its own fields. The hotel logo and the powered-by image get debounced click
 * listeners that call onClickHotelLogo and onClickPoweredByLogo. unbind reverses this: it clears
 * each field, removes both listeners and then lets the parent unbind.
 */
package done.webee.ui.about;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaychang.srv.SimpleRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class AboutActivity_ViewBinding extends JesusActivity_ViewBinding {
  private AboutActivity target;

  /**
   * Keeps the hotel logo view so that unbind can remove its click listener.
   */
  private View view7f0801f7;

  /**
   * Keeps the powered-by view so that unbind can remove its click listener.
   */
  private View view7f080209;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity window.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws, with a message naming the field, when the id is missing or the view has a different
    // type.
    target.settingsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_settings, "field 'settingsRecyclerView'", SimpleRecyclerView.class);
    target.versionNameTextView = Utils.findRequiredViewAsType(source, R.id.textview_about_version_name, "field 'versionNameTextView'", TextView.class);
    target.appNameTextView = Utils.findRequiredViewAsType(source, R.id.textview_about_app_name, "field 'appNameTextView'", TextView.class);
    // One lookup serves both the field and the click method, which is why the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.imageview_hotel_logo, "field 'hotelLogoImageView' and method 'onClickHotelLogo'");
    target.hotelLogoImageView = Utils.castView(view, R.id.imageview_hotel_logo, "field 'hotelLogoImageView'", ImageButton.class);
    view7f0801f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickHotelLogo();
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.imageview_powered_by, "field 'poweredByLogo' and method 'onClickPoweredByLogo'");
    target.poweredByLogo = Utils.castView(view, R.id.imageview_powered_by, "field 'poweredByLogo'", ImageView.class);
    view7f080209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickPoweredByLogo();
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingsRecyclerView = null;
    target.versionNameTextView = null;
    target.appNameTextView = null;
    target.hotelLogoImageView = null;
    target.loading = null;
    target.containerLoading = null;
    target.poweredByLogo = null;

    view7f0801f7.setOnClickListener(null);
    view7f0801f7 = null;
    view7f080209.setOnClickListener(null);
    view7f080209 = null;

    // The parent unbind runs last, after this class's fields and listeners are cleared.
    super.unbind();
  }
}
