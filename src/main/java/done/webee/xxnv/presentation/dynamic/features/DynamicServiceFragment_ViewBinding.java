/*
 * Wires a DynamicServiceFragment to its inflated view. The constructor looks up seven views by id
 * in source, casts each one to its widget type, stores it in the fragment's fields and attaches a
 * click handler to the action button. unbind undoes this by nulling those fields and detaching the
 * handler, and it can run only once per binding object. Each lookup is required, so the
 * constructor must run after the layout holding every id is inflated.
 */
package done.webee.xxnv.presentation.dynamic.features;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import done.webee.R;

public class DynamicServiceFragment_ViewBinding implements Unbinder {
  private DynamicServiceFragment target;

  /**
   * Kept apart from target.actionButton so unbind can still reach the view and detach its listener
   * after the fragment's field has been nulled.
   */
  private View actionButtonView;

  public DynamicServiceFragment_ViewBinding(final DynamicServiceFragment target,
      View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.textview_header_title, "field 'headerTitle'", TextView.class);
    target.headerSubtitle = Utils.findRequiredViewAsType(source, R.id.textview_header_subtitle, "field 'headerSubtitle'", TextView.class);
    target.epoxy = Utils.findRequiredViewAsType(source, R.id.epoxy_dynamic_service, "field 'epoxy'", EpoxyRecyclerView.class);
    // The view is fetched once as a plain View and then cast, because it serves both the field and
    // the click binding; the description names both.
    view = Utils.findRequiredView(source, R.id.button_action_dynamic_service, "field 'actionButton' and method 'onClickActionButton'");
    target.actionButton = Utils.castView(view, R.id.button_action_dynamic_service, "field 'actionButton'", Button.class);
    actionButtonView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a burst of
    // taps reaches onClickActionButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickActionButton();
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout_skarlet, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingLayout_skarlet, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.pinnedTitle = Utils.findRequiredViewAsType(source, R.id.textview_pinned_title, "field 'pinnedTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DynamicServiceFragment target = this.target;
    // A second call finds target already null and throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.headerSubtitle = null;
    target.epoxy = null;
    target.actionButton = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.pinnedTitle = null;

    actionButtonView.setOnClickListener(null);
    actionButtonView = null;
  }
}
