/*
 * Hooks the two buttons of TripAdvisorActivity to their click handlers after the base activity
 * binding runs, and undoes this in unbind. No activity fields are assigned. The views are kept
 * only in this binding so that their listeners can be removed later.
 */
package done.webee.ui.survey;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class TripAdvisorActivity_ViewBinding extends JesusActivity_ViewBinding {
  private TripAdvisorActivity target;

  private View negativeButtonView;
  private View actionButtonView;

  public TripAdvisorActivity_ViewBinding(TripAdvisorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TripAdvisorActivity_ViewBinding(final TripAdvisorActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each button is only looked up and given a debounced listener. The description names the
    // handler, so a missing id reports which method could not be bound.
    View negativeButton = Utils.findRequiredView(source, R.id.button_tripadvisor_negative, "method 'onClickNegativeButton'");
    negativeButtonView = negativeButton;
    negativeButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickNegativeButton();
      }
    });
    View actionButton = Utils.findRequiredView(source, R.id.button_tripadvisor_action, "method 'onClickActionButton'");
    actionButtonView = actionButton;
    actionButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickActionButton();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeated unbind throw. The listeners are then removed so the
    // views stop holding the activity through the anonymous listener classes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    negativeButtonView.setOnClickListener(null);
    negativeButtonView = null;
    actionButtonView.setOnClickListener(null);
    actionButtonView = null;

    super.unbind();
  }
}
