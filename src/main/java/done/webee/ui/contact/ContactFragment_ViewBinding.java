/*
 * Connects ContactFragment's four view fields to the matching views in its inflated layout and
 * clears them again on unbind. The constructor does the lookups, and unbind drops both the target
 * and its references so the views are not kept after the view is gone.
 */
package done.webee.ui.contact;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import done.webee.R;

public class ContactFragment_ViewBinding implements Unbinder {
  private ContactFragment target;

  public ContactFragment_ViewBinding(ContactFragment target, View source) {
    this.target = target;

    // Each lookup needs the view to exist with the given id and type; the quoted field name is
    // used to describe the failure if it does not.
    target.contactRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_fragment_contact, "field 'contactRecyclerView'", RecyclerView.class);
    target.layoutFollowUs = Utils.findRequiredViewAsType(source, R.id.linearlayout_fragment_contact_follow_us, "field 'layoutFollowUs'", LinearLayout.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.textview_fragment_contact_address, "field 'addressTextView'", TextView.class);
    target.numberTextView = Utils.findRequiredViewAsType(source, R.id.textview_fragment_contact_number, "field 'numberTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactFragment target = this.target;
    // A second unbind throws because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means any use of these views after unbind fails instead of touching a
    // stale view.
    target.contactRecyclerView = null;
    target.layoutFollowUs = null;
    target.addressTextView = null;
    target.numberTextView = null;
  }
}
