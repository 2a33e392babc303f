/*
 * Binds the BookingMakerActivity form to its layout. The constructor looks up each view by id,
 * stores it in the activity's fields and wires click handlers, and unbind undoes all of it. Six
 * views route clicks to the activity's matching onClick methods: the birthday, check-in date,
 * check-out date, date-of-issue and date-of-expire fields, plus the continue button. The binding
 * holds the target and those six views between the two calls, so unbind can run only once, and
 * only after the constructor.
 */
package done.webee.ui.fast_checkin.booking_maker;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

import done.webee.R;
import done.webee.ui.jesus.JesusActivity_ViewBinding;

public class BookingMakerActivity_ViewBinding extends JesusActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses null here as its already-cleared marker.
   */
  private BookingMakerActivity target;

  /**
   * These six references are kept only so unbind can detach the click listener from the same view
   * objects after the activity's own fields have been nulled.
   */
  private View birthdayEditTextView;
  private View checkinDateEditTextView;
  private View checkoutDateEditTextView;
  private View continueButtonView;
  private View dateOfIssueEditTextView;
  private View dateOfExpireEditTextView;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set when this
   * runs or the required lookups fail.
   */
  public BookingMakerActivity_ViewBinding(BookingMakerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it. Each lookup fails with an
   * exception naming the quoted field if the id is absent from source or the view has another
   * type.
   */
  public BookingMakerActivity_ViewBinding(final BookingMakerActivity target, View source) {
    // The parent binding is built before any field of this class is set.
    super(target, source);

    this.target = target;

    // Reused for every view that needs both a field and a click listener.
    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_fast_checkin_title, "field 'titleTextView'", TextView.class);
    target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.edittext_fast_checkin_first_name, "field 'firstNameEditText'", MaterialEditText.class);
    target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.edittext_fast_checkin_last_name, "field 'lastNameEditText'", MaterialEditText.class);
    target.identityNumberEditText = Utils.findRequiredViewAsType(source, R.id.edittext_fast_checkin_identity_number, "field 'identityNumberEditText'", MaterialEditText.class);
    target.motherNameEditText = Utils.findRequiredViewAsType(source, R.id.edittext_fast_checkin_mother_name, "field 'motherNameEditText'", MaterialEditText.class);
    target.fatherNameEditText = Utils.findRequiredViewAsType(source, R.id.edittext_fast_checkin_father_name, "field 'fatherNameEditText'", MaterialEditText.class);
    // Looked up as a plain View first, so one lookup serves the typed field, the reference kept
    // for unbind and the listener.
    view = Utils.findRequiredView(source, R.id.edittext_fast_checkin_birthday, "field 'birthdayEditText' and method 'onClickBirthday'");
    target.birthdayEditText = Utils.castView(view, R.id.edittext_fast_checkin_birthday, "field 'birthdayEditText'", MaterialEditText.class);
    birthdayEditTextView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap calls onClickBirthday once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBirthday();
      }
    });
    target.birthplaceEditText = Utils.findRequiredViewAsType(source, R.id.edittext_fast_checkin_birthplace, "field 'birthplaceEditText'", MaterialEditText.class);
    target.documentTypeEditText = Utils.findRequiredViewAsType(source, R.id.edittext_fast_checkin_document_type, "field 'documentTypeEditText'", MaterialEditText.class);
    target.serialNumberEditText = Utils.findRequiredViewAsType(source, R.id.edittext_fast_checkin_serial_number, "field 'serialNumberEditText'", MaterialEditText.class);
    target.provinceEditText = Utils.findRequiredViewAsType(source, R.id.edittext_fast_checkin_registered_province, "field 'provinceEditText'", MaterialEditText.class);
    target.townEditText = Utils.findRequiredViewAsType(source, R.id.edittext_fast_checkin_registered_town, "field 'townEditText'", MaterialEditText.class);
    target.addressEditText = Utils.findRequiredViewAsType(source, R.id.edittext_fast_checkin_address, "field 'addressEditText'", MaterialEditText.class);
    target.countryEditText = Utils.findRequiredViewAsType(source, R.id.edittext_fast_checkin_country, "field 'countryEditText'", MaterialEditText.class);
    target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.edittext_fast_checkin_phone, "field 'phoneNumberEditText'", MaterialEditText.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.edittext_fast_checkin_email, "field 'emailEditText'", MaterialEditText.class);
    target.noteEditText = Utils.findRequiredViewAsType(source, R.id.edittext_fast_checkin_note, "field 'noteEditText'", MaterialEditText.class);
    target.allNumberEditText = Utils.findRequiredViewAsType(source, R.id.edittext_fast_checkin_all_number, "field 'allNumberEditText'", MaterialEditText.class);
    target.invoiceAddressEditText = Utils.findRequiredViewAsType(source, R.id.edittext_fast_checkin_invoice_address, "field 'invoiceAddressEditText'", MaterialEditText.class);
    target.passportNumberEditText = Utils.findRequiredViewAsType(source, R.id.edittext_fast_checkin_passport_number, "field 'passportNumberEditText'", MaterialEditText.class);
    target.nationalityEditText = Utils.findRequiredViewAsType(source, R.id.edittext_fast_checkin_nationality, "field 'nationalityEditText'", MaterialEditText.class);
    // The check-in and check-out date fields follow the same bound-and-clickable pattern as the
    // birthday field.
    view = Utils.findRequiredView(source, R.id.edittext_fast_checkin_checkin_date, "field 'checkinDateEditText' and method 'onClickCheckInDate'");
    target.checkinDateEditText = Utils.castView(view, R.id.edittext_fast_checkin_checkin_date, "field 'checkinDateEditText'", MaterialEditText.class);
    checkinDateEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckInDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.edittext_fast_checkin_checkout_date, "field 'checkoutDateEditText' and method 'onClickCheckOutDate'");
    target.checkoutDateEditText = Utils.castView(view, R.id.edittext_fast_checkin_checkout_date, "field 'checkoutDateEditText'", MaterialEditText.class);
    checkoutDateEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckOutDate();
      }
    });
    target.timeOfArrivalEditText = Utils.findRequiredViewAsType(source, R.id.edittext_fast_checkin_time_of_arrival, "field 'timeOfArrivalEditText'", MaterialEditText.class);
    target.postCodeEditText = Utils.findRequiredViewAsType(source, R.id.edittext_fast_checkin_post_code, "field 'postCodeEditText'", MaterialEditText.class);
    target.cityEditText = Utils.findRequiredViewAsType(source, R.id.edittext_fast_checkin_city, "field 'cityEditText'", MaterialEditText.class);
    // Cast to Button rather than MaterialEditText. Its clicks go to onClickContinueButton.
    view = Utils.findRequiredView(source, R.id.button_fast_checkin_booking_maker_action, "field 'continueButton' and method 'onClickContinueButton'");
    target.continueButton = Utils.castView(view, R.id.button_fast_checkin_booking_maker_action, "field 'continueButton'", Button.class);
    continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinueButton();
      }
    });
    target.natinalitySelectionRadiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup_fast_checkin_natinality_selection, "field 'natinalitySelectionRadiogroup'", RadioGroup.class);
    target.hasTraveledCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox_fast_checkin_has_traveled, "field 'hasTraveledCheckbox'", CheckBox.class);
    // The date-of-issue and date-of-expire fields are the last two clickable views. Their View
    // references join the other four that unbind must detach.
    view = Utils.findRequiredView(source, R.id.edittext_fast_checkin_date_of_issue, "field 'dateOfIssueEditText' and method 'onClickDateOfIssue'");
    target.dateOfIssueEditText = Utils.castView(view, R.id.edittext_fast_checkin_date_of_issue, "field 'dateOfIssueEditText'", MaterialEditText.class);
    dateOfIssueEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDateOfIssue();
      }
    });
    view = Utils.findRequiredView(source, R.id.edittext_fast_checkin_date_of_expire, "field 'dateOfExpireEditText' and method 'onClickDateOfExpire'");
    target.dateOfExpireEditText = Utils.castView(view, R.id.edittext_fast_checkin_date_of_expire, "field 'dateOfExpireEditText'", MaterialEditText.class);
    dateOfExpireEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDateOfExpire();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local and then nulls the member, so a second call sees null and
    // throws instead of clearing twice.
    BookingMakerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views, and any later access
    // to these fields sees null.
    target.titleTextView = null;
    target.firstNameEditText = null;
    target.lastNameEditText = null;
    target.identityNumberEditText = null;
    target.motherNameEditText = null;
    target.fatherNameEditText = null;
    target.birthdayEditText = null;
    target.birthplaceEditText = null;
    target.documentTypeEditText = null;
    target.serialNumberEditText = null;
    target.provinceEditText = null;
    target.townEditText = null;
    target.addressEditText = null;
    target.countryEditText = null;
    target.phoneNumberEditText = null;
    target.emailEditText = null;
    target.noteEditText = null;
    target.allNumberEditText = null;
    target.invoiceAddressEditText = null;
    target.passportNumberEditText = null;
    target.nationalityEditText = null;
    target.checkinDateEditText = null;
    target.checkoutDateEditText = null;
    target.timeOfArrivalEditText = null;
    target.postCodeEditText = null;
    target.cityEditText = null;
    target.continueButton = null;
    target.natinalitySelectionRadiogroup = null;
    target.hasTraveledCheckbox = null;
    target.dateOfIssueEditText = null;
    target.dateOfExpireEditText = null;

    // Listeners are removed before the stored views are dropped. Otherwise the views would keep
    // listeners that still call into the old target.
    birthdayEditTextView.setOnClickListener(null);
    birthdayEditTextView = null;
    checkinDateEditTextView.setOnClickListener(null);
    checkinDateEditTextView = null;
    checkoutDateEditTextView.setOnClickListener(null);
    checkoutDateEditTextView = null;
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
    dateOfIssueEditTextView.setOnClickListener(null);
    dateOfIssueEditTextView = null;
    dateOfExpireEditTextView.setOnClickListener(null);
    dateOfExpireEditTextView = null;

    // The parent unbinds last, after this class has cleared everything it set.
    super.unbind();
  }
}
