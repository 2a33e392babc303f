/*
 * Binds PopUpActivity to its layout. The one-argument constructor uses the activity window's decor
 * view as the source. The two-argument one finds each view by id, stores it in the activity's
 * fields and sends button clicks to the activity's handlers. unbind nulls the fields, removes the
 * two click listeners and throws if called again.
 */
package done.webee.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import done.webee.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class PopUpActivity_ViewBinding implements Unbinder {
  private PopUpActivity target;

  private View view7f0800ba;

  private View view7f0800b9;

  /**
   * The decor view is the root of the activity's window, so views set with setContentView are
   * found under it; this works only after the layout has been set.
   */
  public PopUpActivity_ViewBinding(PopUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PopUpActivity_ViewBinding(final PopUpActivity target, View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.imageview_pop_up_image, "field 'image'", ImageView.class);
    target.imageContainer = Utils.findRequiredViewAsType(source, R.id.cardview_image, "field 'imageContainer'", CardView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_pop_up_title, "field 'titleTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_pup_up_subtitle, "field 'subtitleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_html_description, "field 'descriptionTextView'", HtmlTextView.class);
    // The button's View is kept in a field so unbind can detach its listener; the debouncing
    // listener then calls onClickPositiveButton.
    view = Utils.findRequiredView(source, R.id.button_pop_up_positive, "field 'positiveActionButton' and method 'onClickPositiveButton'");
    target.positiveActionButton = Utils.castView(view, R.id.button_pop_up_positive, "field 'positiveActionButton'", Button.class);
    view7f0800ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPositiveButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_pop_up_negative, "field 'negativeActionButton' and method 'onClickNegativeButton'");
    target.negativeActionButton = Utils.castView(view, R.id.button_pop_up_negative, "field 'negativeActionButton'", Button.class);
    view7f0800b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNegativeButton();
      }
    });
  }

  @Override
  public void unbind() {
    PopUpActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.imageContainer = null;
    target.titleTextView = null;
    target.subtitleTextView = null;
    target.descriptionTextView = null;
    target.positiveActionButton = null;
    target.negativeActionButton = null;

    view7f0800ba.setOnClickListener(null);
    view7f0800ba = null;
    view7f0800b9.setOnClickListener(null);
    view7f0800b9 = null;
  }
}
