/*
 * Shows a contact record passed in through the fragment arguments: social media icons in a
 * horizontal list, a composed address, and the phone numbers stacked one per line.
 * onActivityCreated sets up the list, then unwraps the Contact and feeds its three parts to the
 * bind methods. Tapping the numbers picks one (with a chooser dialog when there are several),
 * keeps it in callPhoneNumber and opens a popup tagged "ContactCall". A positive answer to that
 * popup, or a later CALL_PHONE grant, dials whatever callPhoneNumber holds at that moment.
 */
package done.webee.ui.contact;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import done.webee.R;
import done.webee.base.BaseFragment;
import done.webee.data.model.Address;
import done.webee.data.model.Contact;
import done.webee.data.model.SocialMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.parceler.Parcels;

public class ContactFragment extends BaseFragment implements ContactView {

    /**
     * Bundle key that newInstance writes and handleData reads; both must use the same constant.
     */
    private static final String ARGS_CONTACT_FRAGMENT = "args_contact_fragment";

    @BindView(R.id.recyclerview_fragment_contact) RecyclerView contactRecyclerView;
    @BindView(R.id.linearlayout_fragment_contact_follow_us) LinearLayout layoutFollowUs;
    @BindView(R.id.textview_fragment_contact_address) TextView addressTextView;
    @BindView(R.id.textview_fragment_contact_number) TextView numberTextView;

    /**
     * Kept so the click listener set in bindPhoneNumbers reads the list given to the most recent
     * bind call.
     */
    private List<String> listPhoneNumber;
    /**
     * Number picked from the last tap, read after the popup and again after the permission result,
     * so it must be set before the popup opens.
     */
    private String callPhoneNumber;

    /**
     * Wraps the contact with Parceler so it fits in the Bundle and is restored with the fragment's
     * arguments.
     */
    public static ContactFragment newInstance(Contact contact) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARGS_CONTACT_FRAGMENT, Parcels.wrap(contact));
        ContactFragment contactFragment = new ContactFragment();
        contactFragment.setArguments(arguments);
        return contactFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views come first because handleData sets an adapter on the RecyclerView that initView
        // configures.
        initView();

        /* Data loading */
        handleData();
    }


    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Horizontal so the social icons sit in one scrolling row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        contactRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void handleData() {
        // requireNonNull fails fast if the fragment was built without arguments, for example
        // without going through newInstance.
        Contact contact = Parcels.unwrap(Objects.requireNonNull(getArguments()).getParcelable(ARGS_CONTACT_FRAGMENT));
        if (contact != null) {
            bindFollowUs(contact.socialMedias);
            bindAddress(contact.address);
            bindPhoneNumbers(contact.phoneNumbers);
        }
    }

    @Override
    public void bindFollowUs(List<SocialMedia> listSocialMedia) {
        // With no entries the whole follow-us block is hidden and no adapter is set.
        if (listSocialMedia.size() > 0) {
            layoutFollowUs.setVisibility(View.VISIBLE);
            FollowAdapter followAdapter = new FollowAdapter(getContext(), listSocialMedia);
            contactRecyclerView.setAdapter(followAdapter);
        } else {
            layoutFollowUs.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindAddress(Address address) {
        // Joins only the non-null parts; for example line "1 Main St", postal code "75001", city
        // "Paris", no neighborhood gives "1 Main St\n75001 Paris " with a trailing space.
        String fullAddress = "";
        if (address.line != null) {
            fullAddress += address.line + "\n";
        }
        if (address.postalCode != null) {
            fullAddress += address.postalCode + " ";
        }
        if (address.city != null) {
            fullAddress += address.city + " ";
        }
        if (address.neighborhood != null) {
            fullAddress += address.neighborhood;
        }
        addressTextView.setText(fullAddress);
    }

    @Override
    public void bindPhoneNumbers(List<String> listPhoneNumber) {

        this.listPhoneNumber = listPhoneNumber;
        // Joins the numbers with newlines and no trailing separator; for example ["111", "222"]
        // becomes "111\n222", and an empty list gives "".
        StringBuilder growingPhoneNumber = new StringBuilder();
        if (listPhoneNumber.size() > 0) {
            growingPhoneNumber.append(listPhoneNumber.get(0));
            for (int i = 1; i < listPhoneNumber.size(); i++) {
                growingPhoneNumber.append("\n");
                growingPhoneNumber.append(listPhoneNumber.get(i));
            }
        }

        // One listener is set per bind call and replaces the previous one, so it always reads the
        // current field value.
        numberTextView.setOnClickListener(v -> {
            if (this.listPhoneNumber.size() > 1) {
                // The dialog adapter gets its own list copy to display.
                ArrayList<String> stringArrayList = new ArrayList<>(this.listPhoneNumber);
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(Objects.requireNonNull(getContext()), android.R.layout.simple_list_item_1, stringArrayList);

                AlertDialog.Builder builderSingle = new AlertDialog.Builder(getContext());
                builderSingle.setAdapter(arrayAdapter, (dialog, which) -> {
                    // which is the tapped row index, which matches the list order because the
                    // adapter was built from a copy in the same order.
                    callPhoneNumber = this.listPhoneNumber.get(which);
                    // The "ContactCall" tag must match the case in onPopupPositiveClick, which is
                    // where the call is actually made.
                    viewErrorPopup(getString(R.string.app_name), "", "ContactCall");
                });
                builderSingle.show();
            } else {
                // With an empty list there is nothing to call, so no popup opens.
                if (this.listPhoneNumber.isEmpty()) {
                    return;
                }
                // A single number is chosen directly, with no chooser dialog.
                callPhoneNumber = this.listPhoneNumber.get(0);
                viewErrorPopup(getString(R.string.app_name), "", "ContactCall");
            }

        });
        numberTextView.setText(growingPhoneNumber.toString());
    }

    @Override
    public void onPopupPositiveClick(String tag) {
        super.onPopupPositiveClick(tag);
        switch (tag) {
            case "ContactCall":
                // When permission is missing, isPermissionGranted starts a request and returns
                // false; the call then happens in onRequestPermissionsResult instead.
                if (isPermissionGranted()) {
                    callAction(callPhoneNumber);
                }
                break;
        }
    }


    @Override
    public int getLayout() {
        return R.layout.fragment_contact;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Request code 1 is the one isPermissionGranted passes to requestPermissions.
            case 1: {
                // grantResults can be empty when the request is interrupted, so the length is
                // checked before reading index 0.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getContext(), "Permission granted", Toast.LENGTH_SHORT).show();
                    // Reuses the number stored before the request, because the permission callback
                    // does not carry it.
                    callAction(callPhoneNumber);

                } else {
                    Toast.makeText(getContext(), "Permission denied", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    // Checking permission is enabled or not using function due to build Version
    private boolean isPermissionGranted() {
        // Runtime permissions only exist from API 23; on older versions CALL_PHONE is granted at
        // install time.
        if (Build.VERSION.SDK_INT >= 23) {
            if (Objects.requireNonNull(getContext()).checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("TAG", "Permission is granted");
                return true;
            } else {

                Log.v("TAG", "Permission is revoked");
                // The request is asynchronous; its answer arrives later in
                // onRequestPermissionsResult with code 1.
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation

            Log.v("TAG", "Permission is granted");
            return true;
        }
    }


    private void callAction(String phoneNumberToCall) {
        // ACTION_CALL dials straight away, without the dialer confirmation step, which is why the
        // CALL_PHONE check comes before it.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNumberToCall));
        startActivity(intent);
    }

}
