/*
 * Binds PeopleSelectionActivity's recycler, loader, loader container and title views after the
 * parent JesusActivity bindings, and clears them before the parent's on unbind. Each view is
 * looked up by id and type, and a missing one throws. unbind may run only once; a second call
 * throws IllegalStateException.
 */
package done.webee.ui.alacarte;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jaychang.srv.SimpleRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class PeopleSelectionActivity_ViewBinding extends JesusActivity_ViewBinding {
  private PeopleSelectionActivity target;

  public PeopleSelectionActivity_ViewBinding(PeopleSelectionActivity target) {
    // Without an explicit root view, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PeopleSelectionActivity_ViewBinding(PeopleSelectionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.simpleRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_people_selection_list, "field 'simpleRecyclerView'", SimpleRecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
    target.titlePeopleSelectionTextView = Utils.findRequiredViewAsType(source, R.id.textview_title_people_selection, "field 'titlePeopleSelectionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PeopleSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleRecyclerView = null;
    target.loading = null;
    target.containerLoading = null;
    target.titlePeopleSelectionTextView = null;

    // This class's fields are cleared first, then the parent clears its own bindings.
    super.unbind();
  }
}
