/*
 * Binds PeopleCountActivity's title, loading indicator, recycler view and continue button by id,
 * and routes debounced clicks on the button to onClickContinue. The button's view is kept
 * separately, so unbind can remove its listener after nulling the activity's four fields and then
 * defer to the parent binding. A second unbind throws.
 */
package done.webee.ui.fast_checkin.people_count;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaychang.srv.SimpleRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class PeopleCountActivity_ViewBinding extends JesusActivity_ViewBinding {
  private PeopleCountActivity target;

  private View continueButtonView;

  public PeopleCountActivity_ViewBinding(PeopleCountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PeopleCountActivity_ViewBinding(final PeopleCountActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.titlePeopleCountTextView = Utils.findRequiredViewAsType(source, R.id.textview_title_people_count, "field 'titlePeopleCountTextView'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_people_selection_count, "field 'recyclerView'", SimpleRecyclerView.class);
    // Fetched as a plain View, so one lookup serves the typed field, the stored reference and the
    // listener.
    view = Utils.findRequiredView(source, R.id.button_people_count_action, "field 'continueButton' and method 'onClickContinue'");
    target.continueButton = Utils.castView(view, R.id.button_people_count_action, "field 'continueButton'", Button.class);
    continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinue();
      }
    });
  }

  @Override
  public void unbind() {
    PeopleCountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlePeopleCountTextView = null;
    target.loading = null;
    target.recyclerView = null;
    target.continueButton = null;

    // Detaching the listener stops a late click from calling onClickContinue on an activity whose
    // bound fields are now null.
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;

    super.unbind();
  }
}
