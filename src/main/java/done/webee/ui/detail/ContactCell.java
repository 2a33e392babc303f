/*
 * Shows a contact's address, first phone number and email, and routes taps on them.
 * onBindViewHolder builds the address text and underlines a shown number or email. A phone tap
 * goes to an optional listener set through setOnPhoneCallClickListenerForContact. An email tap
 * goes to Navigator.navigateEmail. The subtitle text changes when the stored redeem code matches a
 * literal.
 */
package done.webee.ui.detail;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Address;
import done.webee.data.model.Contact;
import done.webee.util.Navigator;

import java.util.List;

public class ContactCell extends SimpleCell<Contact, ContactCell.ViewHolder> {

    /**
     * Optional callback for phone taps; while it is null, taps on the number do nothing.
     */
    private OnPhoneCallListenerForContact onPhoneCallClickListenerForContact;

    public ContactCell(Contact item) {
        super(item);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
        Contact contact = getItem();

        holder.titleContactTextView.setTextColor(LocalDataManager.getGenericColorSecondary());

        // The subtitle is replaced only for this redeem code; otherwise the layout's text stays.
        if (LocalDataManager.getRedeemCode().equals("145145") ){
            holder.subtitleContactTextView.setText(context.getString(R.string.label_contact_us_subtitle_ayada));
        }

        final Address address = contact.address;

        // The address is built from line, postal code, city and neighbourhood in that order,
        // skipping null parts. For line "A", postal code "B", city "C" and no neighbourhood it
        // gives "A B C,\n".
        if (address != null) {
            String addressString = "";
            if (address.line != null) {
                addressString = addressString + address.line + " ";
            }
            if (address.postalCode != null) {
                addressString = addressString + address.postalCode + " ";
            }
            if (address.city != null) {
                addressString = addressString + address.city + ",\n";
            }
            if (address.neighborhood != null) {
                addressString = addressString + address.neighborhood;
            }
            holder.addressTextView.setText(addressString);
        } else {
            // Clearing the text keeps a reused holder from showing an earlier contact's address.
            holder.addressTextView.setText("");
        }

        List<String> phoneNumbers = contact.phoneNumbers;


        // Only the first number is shown. A missing or empty first entry clears the view's text.
        if (phoneNumbers != null && phoneNumbers.size() > 0 && !TextUtils.isEmpty(phoneNumbers.get(0))) {
            holder.phoneNumberTextView.setText(phoneNumbers.get(0));
            // OR-ing the flag adds underlining while keeping the view's other paint flags.
            holder.phoneNumberTextView.setPaintFlags(holder.phoneNumberTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            holder.phoneNumberTextView.setText("");
        }


        // Both the listener and the text are read at tap time, so a listener set after binding
        // still works. An empty number never reaches the callback.
        holder.phoneNumberTextView.setOnClickListener(v -> {
            if (onPhoneCallClickListenerForContact != null
                    && !TextUtils.isEmpty(holder.phoneNumberTextView.getText().toString())) {
                onPhoneCallClickListenerForContact.onClickPhoneCallForContact(holder.phoneNumberTextView.getText().toString());

            }
        });


        String email = contact.email;

        // A null or empty email hides the whole email row.
        if (!TextUtils.isEmpty(email)) {
            holder.emailContainer.setVisibility(View.VISIBLE);
            holder.emailTextView.setText(email);
            holder.emailTextView.setPaintFlags(holder.emailTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            holder.emailContainer.setVisibility(View.GONE);
        }

        // The lambda captures this bind's email and passes two empty strings for the other
        // arguments.
        holder.emailTextView.setOnClickListener(v -> {
            Navigator.navigateEmail(holder.emailTextView.getContext(), email, "", "");
        });
    }

    public void setOnPhoneCallClickListenerForContact(OnPhoneCallListenerForContact onPhoneCallClickListenerForContact) {
        this.onPhoneCallClickListenerForContact = onPhoneCallClickListenerForContact;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_contact;
    }

    static class ViewHolder extends SimpleViewHolder {

        @BindView(R.id.textview_title_contact)
        TextView titleContactTextView;

        @BindView(R.id.textview_contact_subtitle)
        TextView subtitleContactTextView;

        @BindView(R.id.textview_contact_address)
        TextView addressTextView;

        @BindView(R.id.textview_contact_phone_number)
        TextView phoneNumberTextView;

        @BindView(R.id.textview_contact_email)
        TextView emailTextView;

        @BindView(R.id.layout_contact_email_container)
        LinearLayout emailContainer;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Receives the phone number text shown in the cell when it is tapped.
     */
    public interface OnPhoneCallListenerForContact {
        void onClickPhoneCallForContact(String phoneNumber);
    }
}
