/*
 * Connects the fragment's annotated fields to views of the inflated layout, wires the two buttons
 * to the fragment's click methods, and undoes both in unbind. The constructor looks up every view
 * by id and fails if one is missing or of the wrong type. unbind clears the fields and click
 * listeners and may run only once per binding.
 */
package done.webee.ui.delorean;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import done.webee.R;

public class DeloreanDialogFragment_ViewBinding implements Unbinder {
  private DeloreanDialogFragment target;

  /**
   * The two button views are kept so unbind can detach the click listeners it set.
   */
  private View view2131230874;

  private View view2131230873;

  @UiThread
  public DeloreanDialogFragment_ViewBinding(final DeloreanDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type; the description string names the field in that message.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_delorean_dialog_title, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_delorean_dialog_description, "field 'descriptionTextView'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview_delorean_dialog, "field 'webview'", WebView.class);
    // Each button is found once and reused for both its field and its click listener.
    view = Utils.findRequiredView(source, R.id.button_delorean_dialog_positive_action, "field 'positiveActionButton' and method 'onClickPositiveButton'");
    target.positiveActionButton = Utils.castView(view, R.id.button_delorean_dialog_positive_action, "field 'positiveActionButton'", Button.class);
    view2131230874 = view;
    // The debouncing listener ignores a click that comes while an earlier click is still being
    // handled, so one tap calls the fragment method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPositiveButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_delorean_dialog_negative_action, "field 'negativeActionButton' and method 'onClickNegativeButton'");
    target.negativeActionButton = Utils.castView(view, R.id.button_delorean_dialog_negative_action, "field 'negativeActionButton'", Button.class);
    view2131230873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNegativeButton();
      }
    });
    target.actionContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout_delorean_action_container, "field 'actionContainerLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeloreanDialogFragment target = this.target;
    // A second unbind call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.descriptionTextView = null;
    target.webview = null;
    target.positiveActionButton = null;
    target.negativeActionButton = null;
    target.actionContainerLinearLayout = null;

    // Removing the listeners stops the views from holding a reference to the fragment after
    // unbinding.
    view2131230874.setOnClickListener(null);
    view2131230874 = null;
    view2131230873.setOnClickListener(null);
    view2131230873 = null;
  }
}
