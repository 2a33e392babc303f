/*
 * Connects RequestDemoActivity's layout to its view fields and click handler. The constructor
 * finds each view by ID under the source view, checks its type, stores it in the target's field,
 * and wires the request button to onClickRequestDemoButton. unbind reverses this exactly once: it
 * clears the fields and the listener, then lets the parent binding clear its own.
 */
package done.webee.ui.form;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class RequestDemoActivity_ViewBinding extends JesusActivity_ViewBinding {
  /**
   * Held until unbind. Null afterwards marks the binding as cleared.
   */
  private RequestDemoActivity target;

  /**
   * Kept only so unbind can remove the click listener installed here.
   */
  private View requestButtonView;

  public RequestDemoActivity_ViewBinding(RequestDemoActivity target) {
    // Uses the window's decor view as the root, so every ID must exist somewhere in the activity's
    // view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public RequestDemoActivity_ViewBinding(final RequestDemoActivity target, View source) {
    // The parent binding runs first and binds its own views from the same root.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the ID is missing or the view has another type, naming the
    // field in the message.
    target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.edittext_request_free_demo_first_name, "field 'firstNameEditText'", MaterialEditText.class);
    target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.edittext_request_free_demo_last_name, "field 'lastNameEditText'", MaterialEditText.class);
    target.propertyCompanyEditText = Utils.findRequiredViewAsType(source, R.id.edittext_request_free_demo_property_company, "field 'propertyCompanyEditText'", MaterialEditText.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.edittext_request_free_demo_email, "field 'emailEditText'", MaterialEditText.class);
    target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.edittext_request_free_demo_phone_number, "field 'phoneNumberEditText'", MaterialEditText.class);
    target.countryEditText = Utils.findRequiredViewAsType(source, R.id.edittext_request_free_demo_country, "field 'countryEditText'", MaterialEditText.class);
    target.messageEditText = Utils.findRequiredViewAsType(source, R.id.edittext_request_free_demo_message, "field 'messageEditText'", MaterialEditText.class);
    // The button is found once as a plain View, then cast, because the same view serves both as
    // the field and as the click source.
    view = Utils.findRequiredView(source, R.id.button_request_free_demo_action, "field 'requestButton' and method 'onClickRequestDemoButton'");
    target.requestButton = Utils.castView(view, R.id.button_request_free_demo_action, "field 'requestButton'", Button.class);
    requestButtonView = view;
    // The debouncing listener filters quick repeated taps before they reach the validation in
    // onClickRequestDemoButton.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickRequestDemoButton();
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_page_header_title, "field 'titleTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_page_header_sub_title, "field 'subtitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    RequestDemoActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.firstNameEditText = null;
    target.lastNameEditText = null;
    target.propertyCompanyEditText = null;
    target.emailEditText = null;
    target.phoneNumberEditText = null;
    target.countryEditText = null;
    target.messageEditText = null;
    target.requestButton = null;
    target.loading = null;
    target.containerLoading = null;
    target.titleTextView = null;
    target.subtitleTextView = null;

    // Removing the listener drops its reference to the target activity.
    requestButtonView.setOnClickListener(null);
    requestButtonView = null;

    // The parent clears its own bindings last, after this class's.
    super.unbind();
  }
}
