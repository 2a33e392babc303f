/*
 * Connects PreferenceListActivity's annotated fields and its save-button click handler to views
 * under a root view, and undoes this on unbind. It extends the parent activity's binding, so super
 * sets up the inherited bindings first and super.unbind clears them last.
 */
package done.webee.ui.preference_list;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class PreferenceListActivity_ViewBinding extends JesusActivity_ViewBinding {
  private PreferenceListActivity target;

  private View view7f0800bb;

  public PreferenceListActivity_ViewBinding(PreferenceListActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PreferenceListActivity_ViewBinding(final PreferenceListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.preferencesRecyclerView = Utils.findRequiredViewAsType(source, R.id.epoxy_preferences, "field 'preferencesRecyclerView'", EpoxyRecyclerView.class);
    // findRequiredView throws if the id is missing, and the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.button_preferences_save, "field 'actionButton' and method 'onClickActionButton'");
    target.actionButton = Utils.castView(view, R.id.button_preferences_save, "field 'actionButton'", Button.class);
    view7f0800bb = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before forwarding to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickActionButton();
      }
    });
    target.loadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.loading_prefrence_list, "field 'loadingIndicatorView'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    PreferenceListActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preferencesRecyclerView = null;
    target.actionButton = null;
    target.loadingIndicatorView = null;

    // Detaching the listener stops a late click from calling into the activity after its fields
    // are cleared.
    view7f0800bb.setOnClickListener(null);
    view7f0800bb = null;

    super.unbind();
  }
}
