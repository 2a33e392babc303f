/*
 * Wires ConfirmationDialogFragment to its inflated layout. It finds the two text views and two
 * buttons by id, stores them in the fragment's fields, and routes button clicks to the fragment's
 * click methods. unbind clears those fields and click listeners, and can run only once.
 */
package done.webee.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import done.webee.R;

public class ConfirmationDialogFragment_ViewBinding implements Unbinder {
  private ConfirmationDialogFragment target;

  private View view7f080097;

  private View view7f080096;

  public ConfirmationDialogFragment_ViewBinding(final ConfirmationDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_confirmation_dialog_title, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_confirmation_dialog_description, "field 'descriptionTextView'", TextView.class);
    // Each button is found once as a plain View. It is kept in a field so unbind can later remove
    // its listener, then cast to Button for the fragment's field.
    view = Utils.findRequiredView(source, R.id.button_confirmation_dialog_positive_action, "field 'positiveActionButton' and method 'onClickPositiveButton'");
    target.positiveActionButton = Utils.castView(view, R.id.button_confirmation_dialog_positive_action, "field 'positiveActionButton'", Button.class);
    view7f080097 = view;
    // DebouncingOnClickListener drops clicks that come too soon after one it has just handled, so
    // a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPositiveButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_confirmation_dialog_negative_action, "field 'negativeActionButton' and method 'onClickNegativeButton'");
    target.negativeActionButton = Utils.castView(view, R.id.button_confirmation_dialog_negative_action, "field 'negativeActionButton'", Button.class);
    view7f080096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNegativeButton();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmationDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.descriptionTextView = null;
    target.positiveActionButton = null;
    target.negativeActionButton = null;

    // Removing the listeners stops later taps from calling into the released fragment.
    view7f080097.setOnClickListener(null);
    view7f080097 = null;
    view7f080096.setOnClickListener(null);
    view7f080096 = null;
  }
}
