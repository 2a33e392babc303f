/*
 * Connects HotelSearchResultActivity's annotated fields to views in its layout and routes clicks
 * on the fab to onClickFab. The constructor looks up each view by id in the given root and assigns
 * it, failing if an id is absent or of the wrong type. unbind clears every field and the fab's
 * listener, and can run only once per binding.
 */
package done.webee.ui.hotel_search_result;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;

public class HotelSearchResultActivity_ViewBinding implements Unbinder {
  private HotelSearchResultActivity target;

  /**
   * Keeps the fab view so unbind can remove its click listener after the activity's field is
   * nulled.
   */
  private View view7f080199;

  public HotelSearchResultActivity_ViewBinding(HotelSearchResultActivity target) {
    // With only an activity given, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HotelSearchResultActivity_ViewBinding(final HotelSearchResultActivity target,
      View source) {
    this.target = target;

    View view;
    // The description text names the field and method so a missing view produces a readable error.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onClickFab'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    view7f080199 = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has
    // finished, so the map screen is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFab();
      }
    });
    target.imageViewSearch = Utils.findRequiredViewAsType(source, R.id.imageview_hotel_search, "field 'imageViewSearch'", ImageView.class);
    target.searchResultRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_search_result, "field 'searchResultRecyclerView'", EpoxyRecyclerView.class);
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.edittext_search, "field 'editTextSearch'", EditText.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
    target.emptyStateLayout = Utils.findRequiredViewAsType(source, R.id.layout_empty_state, "field 'emptyStateLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    HotelSearchResultActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fab = null;
    target.imageViewSearch = null;
    target.searchResultRecyclerView = null;
    target.editTextSearch = null;
    target.loading = null;
    target.containerLoading = null;
    target.emptyStateLayout = null;

    // Removes the listener so the view no longer refers to the activity.
    view7f080199.setOnClickListener(null);
    view7f080199 = null;
  }
}
