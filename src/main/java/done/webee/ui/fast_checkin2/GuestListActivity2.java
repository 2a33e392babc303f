/*
 * Builds one form per guest from the service's template sections and sends them all as one custom
 * field. addForms goes through guests, then sections, then items, creating an Input per item and
 * filing it by item id in that guest's map in forms. Date inputs also go into dateInputs, and a
 * date's index there is the picker tag that onDateSet uses to find the field again. On send, every
 * form is validated, turned into an id-to-value map by getValues and serialized with Gson.
 * addForms depends on service, which handleData loads.
 */
package done.webee.ui.fast_checkin2;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.CustomField;
import done.webee.data.model.Service;
import done.webee.ui.fast_checkin.guest_list.GuestListActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

/**
 * Guest list of the template-driven fast check-in: like GuestListActivity, but each guest's form
 * is built from the guest sections of the service's Template. Each form is sent as an object of
 * item id to value: text as typed, a date as seconds, a checkbox as true/false.
 */
public class GuestListActivity2 extends GuestListActivity {

    /**
     * Item types with their own input; any other type is plain text.
     */
    static final String TYPE_DATE = "date";
    static final String TYPE_CHECKBOX = "checkbox";
    static final String TYPE_NUMBER = "number";
    static final String TYPE_PHONE = "phone";
    static final String TYPE_EMAIL = "email";

    Service service;

    /**
     * One map per guest form, in screen order, each mapping item id to its Input in template
     * order. If two items share an id, the later Input replaces the earlier in the map, so only it
     * is validated and sent, though both views are shown.
     */
    final List<Map<String, Input>> forms = new ArrayList<>();
    /**
     * Every date Input of every form, in creation order; a date's position here is its picker tag,
     * so entries must not be removed or reordered.
     */
    private final List<Input> dateInputs = new ArrayList<>();

    @Override
    protected void handleData() {
        super.handleData();
        // Keeps the parent's intent handling and adds the service whose template shapes the forms.
        service = Parcels.unwrap(getIntent().getParcelableExtra("fast_checkin_service"));
    }

    /**
     * With no service, template or guest list, each form gets no sections, so only its guest
     * heading is shown and each guest is sent as an empty object.
     */
    protected List<Section> getSections() {
        return service != null && service.template != null && service.template.guest != null
                ? service.template.guest : Collections.emptyList();
    }

    /**
     * The form title, counting guests from 2 because the booking maker is guest 1.
     */
    protected String getFormTitle(int index) {
        // Example: index 0 gives guest 2, index 3 gives guest 5.
        return getString(R.string.label_guest_number_uppercase, index + 2);
    }

    @Override
    protected void addForms() {
        for (int i = 0; i < guestCount; i++) {
            String formTitle = getFormTitle(i);
            // A null title skips the heading, as the single booking maker form does.
            if (formTitle != null) {
                // Guest headings use 20sp text, section headings 16sp.
                formsLayout.addView(createTitle(formTitle, 20));
            }
            // LinkedHashMap keeps template order, which getValues and the JSON keep too.
            Map<String, Input> form = new LinkedHashMap<>();
            for (Section section : getSections()) {
                if (!TextUtils.isEmpty(section.title)) {
                    formsLayout.addView(createTitle(section.title, 16));
                }
                // A section without items adds only its title.
                if (section.items != null) {
                    for (Item item : section.items) {
                        Input input = createInput(item);
                        form.put(item.id, input);
                        formsLayout.addView(input.view);
                    }
                }
            }
            forms.add(form);
        }
    }

    private TextView createTitle(String text, int textSize) {
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextSize(textSize);
        textView.setTextColor(LocalDataManager.getGenericColorSecondary());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // 16dp in pixels: at density 2.0 this is 32px; the cast drops any fraction, so 1.33 gives
        // 21.
        params.topMargin = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setLayoutParams(params);
        return textView;
    }

    private Input createInput(Item item) {
        Input input = new Input(item);
        // A checkbox returns early, so none of the text settings below apply to it.
        if (TYPE_CHECKBOX.equals(item.type)) {
            CheckBox checkBox = new CheckBox(this);
            checkBox.setText(item.title);
            input.view = checkBox;
            return input;
        }

        MaterialEditText editText = new MaterialEditText(this);
        editText.setHint(item.title);
        editText.setFloatingLabel(MaterialEditText.FLOATING_LABEL_HIGHLIGHT);
        editText.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
        if (TYPE_DATE.equals(item.type)) {
            // Dates are picked, not typed; the dialog's tag is the input's place in dateInputs.
            editText.setFocusable(false);
            // Tags count across all forms: with one date field per guest, the first form's date
            // gets "0" and the second form's gets "1".
            String tag = String.valueOf(dateInputs.size());
            dateInputs.add(input);
            editText.setOnClickListener(v -> showDatePicker(tag));
        } else if (TYPE_NUMBER.equals(item.type)) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (TYPE_PHONE.equals(item.type)) {
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (TYPE_EMAIL.equals(item.type)) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else {
            // Unknown or null types land here as text with each word capitalised.
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        }
        input.view = editText;
        return input;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int day) {
        // The dialog's tag is read back as the dateInputs index that createInput handed to
        // showDatePicker.
        Input input = dateInputs.get(Integer.parseInt(view.getTag()));
        // The stored date, not the text shown, is what value() returns, so validation and sending
        // use it; clearing the error removes any required-field error left by validate.
        input.date = toTimestamp(year, month, day);
        ((MaterialEditText) input.view).setText(toReadableDate(input.date));
        ((MaterialEditText) input.view).setError(null);
    }

    /**
     * Every item but a checkbox must be filled. Errors show on the fields; the values of a form
     * are kept in template order.
     */
    boolean validate(Map<String, Input> form) {
        boolean isValid = true;
        // Every field is checked rather than stopping at the first, so all missing fields show
        // errors at once; checkboxes are never required, and a date counts as empty until one is
        // picked.
        for (Input input : form.values()) {
            if (input.view instanceof MaterialEditText && TextUtils.isEmpty(input.value())) {
                ((MaterialEditText) input.view).setError(getString(R.string.message_field_required));
                isValid = false;
            }
        }
        return isValid;
    }

    static Map<String, Object> getValues(Map<String, Input> form) {
        Map<String, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, Input> entry : form.entrySet()) {
            Input input = entry.getValue();
            // A checkbox is always sent as true or false; other fields are left out when empty.
            // Example: a filled text item "a" and an unticked checkbox "b" give
            // {"a":"x","b":false}.
            if (input.view instanceof CheckBox) {
                values.put(entry.getKey(), ((CheckBox) input.view).isChecked());
            } else if (!TextUtils.isEmpty(input.value())) {
                values.put(entry.getKey(), input.value());
            }
        }
        return values;
    }

    @Override
    protected void onClickSend() {
        boolean isValid = true;
        List<Map<String, Object>> guests = new ArrayList<>();
        for (Map<String, Input> form : forms) {
            // The &= still calls validate on every form, so errors appear on all guests; the
            // values gathered are dropped if any form fails.
            isValid &= validate(form);
            guests.add(getValues(form));
        }
        if (!isValid) {
            return;
        }

        // A JSON array with one object per form, in screen order, sent last after the people count
        // and booking fields.
        CustomField guestListCustomField = new CustomField();
        guestListCustomField.value = new Gson().toJson(guests);
        guestListCustomField.id = "312";

        List<CustomField> customFieldList = new ArrayList<>();
        customFieldList.add(peopleCountCustomField);
        customFieldList.add(bookingCustomField);
        customFieldList.add(guestListCustomField);
        sendRequest(customFieldList);
    }

    /**
     * One template item on screen: its view and, for a date, the picked seconds.
     */
    static class Input {
        final Item item;
        View view;
        String date;

        Input(Item item) {
            this.item = item;
        }

        String value() {
            // A date returns the picked value, null until one is picked, whatever the text shows;
            // a CheckBox has no text value and returns null.
            if (TYPE_DATE.equals(item.type)) {
                return date;
            }
            return view instanceof MaterialEditText ? ((MaterialEditText) view).getText().toString() : null;
        }
    }
}
