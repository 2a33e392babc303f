/*
 * Connects the activity's fields to views found under a root view and sends clicks on the continue
 * button to onClickContinue; unbind undoes both. The one-argument constructor uses the window's
 * decor view as that root. Each lookup fails if its id is missing or the view has the wrong type,
 * so the layout must contain all four views.
 */
package done.webee.ui.fast_checkin2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaychang.srv.SimpleRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class PeopleCountActivity2_ViewBinding extends JesusActivity_ViewBinding {
  private PeopleCountActivity2 target;

  private View continueButtonView;

  public PeopleCountActivity2_ViewBinding(PeopleCountActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public PeopleCountActivity2_ViewBinding(final PeopleCountActivity2 target, View source) {
    // The base activity's bindings are made first, then this screen's own views.
    super(target, source);

    this.target = target;

    target.titlePeopleCountTextView = Utils.findRequiredViewAsType(source, R.id.textview_title_people_count, "field 'titlePeopleCountTextView'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_people_selection_count, "field 'recyclerView'", SimpleRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_people_count_action, "field 'continueButton' and method 'onClickContinue'");
    target.continueButton = Utils.castView(view, R.id.button_people_count_action, "field 'continueButton'", Button.class);
    // The button is kept in its own field so unbind can remove its listener after the target's
    // fields are cleared.
    continueButtonView = view;
    // The debouncing listener ignores quick repeat taps, so one burst of taps runs onClickContinue
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickContinue();
      }
    });
  }

  @Override
  public void unbind() {
    PeopleCountActivity2 target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlePeopleCountTextView = null;
    target.loading = null;
    target.recyclerView = null;
    target.continueButton = null;

    continueButtonView.setOnClickListener(null);
    continueButtonView = null;

    super.unbind();
  }
}
