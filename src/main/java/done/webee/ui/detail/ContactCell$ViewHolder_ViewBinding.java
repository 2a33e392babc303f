/*
 * Binds the six views of a contact cell holder by id from a source view, and releases them in
 * unbind. Each lookup is required and typed. A cleared binding refuses a second unbind.
 */
package done.webee.ui.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class ContactCell$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind.
   */
  private ContactCell.ViewHolder target;

  public ContactCell$ViewHolder_ViewBinding(ContactCell.ViewHolder target, View source) {
    this.target = target;

    // Throws when the id is missing or is not a TextView, naming the field in the message.
    target.titleContactTextView = Utils.findRequiredViewAsType(source, R.id.textview_title_contact, "field 'titleContactTextView'", TextView.class);
    target.subtitleContactTextView = Utils.findRequiredViewAsType(source, R.id.textview_contact_subtitle, "field 'subtitleContactTextView'", TextView.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.textview_contact_address, "field 'addressTextView'", TextView.class);
    target.phoneNumberTextView = Utils.findRequiredViewAsType(source, R.id.textview_contact_phone_number, "field 'phoneNumberTextView'", TextView.class);
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.textview_contact_email, "field 'emailTextView'", TextView.class);
    target.emailContainer = Utils.findRequiredViewAsType(source, R.id.layout_contact_email_container, "field 'emailContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContactCell.ViewHolder target = this.target;
    // Calling unbind twice throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContactTextView = null;
    target.subtitleContactTextView = null;
    target.addressTextView = null;
    target.phoneNumberTextView = null;
    target.emailTextView = null;
    target.emailContainer = null;
  }
}
