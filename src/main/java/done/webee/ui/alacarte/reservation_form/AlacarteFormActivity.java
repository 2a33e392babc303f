/*
 * Shows a reservation form for a restaurant booking that already exists, then sends the guests'
 * details back as an update to that booking. onCreate reads the booking data from the intent,
 * builds the validator and then the layout. Each adult and child gets a card with name, room and,
 * when the config asks for it, a main-course field, and each field is registered with the
 * validator. Pressing send runs validation; on success the fields are packed into one JSON custom
 * field and sent as a PATCH. A countdown cancels the booking and closes the screen when time runs
 * out.
 */
package done.webee.ui.alacarte.reservation_form;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.jaychang.srv.SimpleRecyclerView;
import com.mobsandgeeks.saripaar.QuickRule;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.data.RemoteDataManager;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Comment;
import done.webee.data.model.CustomField;
import done.webee.data.model.Menu;
import done.webee.data.model.MenuItem;
import done.webee.data.model.Request;
import done.webee.data.model.Restaurant;
import done.webee.data.model.alacarte.AlacarteConfig;
import done.webee.ui.alacarte.ReservationStatus;
import done.webee.ui.flat_list_item.FlatItemModel;
import done.webee.ui.flat_list_item.FlatSubItemCell;
import done.webee.ui.flat_list_item.FlatSubItemModel;
import done.webee.ui.info.InfoActivity;
import done.webee.ui.jesus.JesusActivity;
import done.webee.util.DataToViewModelConverter;
import done.webee.util.HotelHelper;
import done.webee.util.Navigator;
import done.webee.util.RetrofitErrorUtil;
import done.webee.util.StyleUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlacarteFormActivity extends JesusActivity implements Validator.ValidationListener {

    @BindView(R.id.container_loading)
    FrameLayout containerLoading;
    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;

    /**
     * Created in initValidator before renderLayout runs, because renderLayout registers every
     * field with it through validator.put.
     */
    private Validator validator;

    /**
     * Free-text note field; getComment reads it when the form is sent.
     */
    private EditText commentEditText;
    /**
     * Adult fields, keyed by the same strings used as view tags: "name0", "room0", "menu0" for the
     * first adult. The "menu" keys exist only when the config requires a main course.
     */
    private final Map<String, MaterialEditText> editTextMap = new HashMap<>();
    /**
     * Child fields, keyed as "child_name0", "child_room0", "child_menu0". Kept apart from the
     * adult map so the menu dialog and prepareFormData can tell which list a tag belongs to.
     */
    private final Map<String, MaterialEditText> childrenEditTextMap = new HashMap<>();
    /**
     * Number of adult cards built and later read back in prepareFormData. Both loops must use the
     * same count, or map lookups return null.
     */
    private int guestCount;
    private int childrenCount;
    private Button actionButton;
    private String requestId;
    private String requestSummary;
    private String restaurantId;
    /**
     * Custom fields that came with the intent. prepareFormData copies them and appends the form
     * field, leaving this list unchanged.
     */
    private List<CustomField> customFields;
    /**
     * May be null. In that case no main-course list or menu fields are shown.
     */
    private AlacarteConfig config;

    @Override
    public int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_alacarte_form;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: handleData fills the counts and config that renderLayout reads, and
        // initValidator must run before renderLayout calls validator.put.
        super.onCreate(savedInstanceState);
        handleData();
        initValidator();
        renderLayout(guestCount);
    }

    private void handleData() {
        // Every value comes from a Parceler-wrapped intent extra; the keys must match the ones the
        // caller used.
        guestCount = Parcels.unwrap(getIntent().getParcelableExtra("alacarte_form_guest_count"));
        childrenCount = Parcels.unwrap(getIntent().getParcelableExtra("alacarte_form_children_count"));
        restaurantId = Parcels.unwrap(getIntent().getParcelableExtra("alacarte_form_restaurant_id"));
        requestId = Parcels.unwrap(getIntent().getParcelableExtra("alacarte_form_request_id"));
        customFields = Parcels.unwrap(getIntent().getParcelableExtra("alacarte_form_request_custom_fields"));
        requestSummary = Parcels.unwrap(getIntent().getParcelableExtra("alacarte_form_request_summary"));
        config = Parcels.unwrap(getIntent().getParcelableExtra("alacarte_form_request_config"));
    }

    private void renderLayout(int guestCount) {
        LinearLayout linearLayout = findViewById(R.id.linearlayout_alacarte_form_container);
        // The loading overlay is tinted here, but sendRequest and cancelRequest are what show it.
        loading.setIndicatorColor(LocalDataManager.getGenericColorSecondary());
        // Header
        View headerCell = getLayoutInflater().inflate(R.layout.cell_page_header, linearLayout, false);
        ImageView headerIcon = headerCell.findViewById(R.id.imageview_page_header_background_icon);
        headerIcon.setImageResource(R.drawable.ic_form_grey);
        TextView headerTitle = headerCell.findViewById(R.id.textview_page_header_title);
        headerTitle.setText(getString(R.string.label_alacarte_form_uppercase));
        TextView headerSubTitle = headerCell.findViewById(R.id.textview_page_header_sub_title);
        if (!TextUtils.isEmpty(requestSummary)) {
            headerSubTitle.setText(requestSummary);
        }
        // The summary text is set but the subtitle stays invisible. INVISIBLE keeps its space in
        // the header, unlike GONE.
        headerSubTitle.setVisibility(View.INVISIBLE);
        linearLayout.addView(headerCell);

        // Timer
        View timerCell = getLayoutInflater().inflate(R.layout.cell_count_down, linearLayout, false);
        CountdownView cv = timerCell.findViewById(R.id.countdownview);
        cv.setBackground(StyleUtil.getDrawable(this, R.drawable.ic_circle, LocalDataManager.getGenericColorSecondary()));
        // The stored timer is a number of minutes as a string, e.g. "15" gives 15 * 60 * 1000 =
        // 900000 ms. An empty or unparsable value leaves the countdown unstarted, so the end
        // listener never fires.
        String timer = LocalDataManager.getAlacarteReservationTimer();
        if (!TextUtils.isEmpty(timer)) {
            try {
                long time = Long.parseLong(timer) * 60 * 1000;
                cv.start(time);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // On expiry the booking is cancelled on the server. cancelRequest finishes the activity
        // whatever the result, and the alert's callback also finishes it.
        cv.setOnCountdownEndListener(cd -> {
            cancelRequest(requestId);
            showAlerter(getString(R.string.app_name), getString(R.string.message_alacarte_reservation_canceled), this::finish);
        });
        linearLayout.addView(timerCell);

        // Main courses
        if (config != null && config.mainCourseSelectionRequired) {
            View menuListCell = getLayoutInflater().inflate(R.layout.view_alacarte_menu_list, linearLayout, false);
            SimpleRecyclerView menuListRV = menuListCell.findViewById(R.id.recyclerview_alacarte_menu_list);

            if (!TextUtils.isEmpty(restaurantId)) {
                Restaurant restaurant = HotelHelper.getRestaurantById(restaurantId);
                if (restaurant != null && restaurant.menus != null && restaurant.menus.size() > 0) {
                    FlatItemModel flatItemModel = null;
                    // Every menu is checked, so if more than one is flagged as main course, the
                    // last one flagged is the one listed.
                    for (Menu menu : restaurant.menus) {
                        if (!TextUtils.isEmpty(menu.isMainCourse) && menu.isMainCourse.equals("1")) {
                            flatItemModel = DataToViewModelConverter.convertMainCourse2Flat(this, menu);
                        }
                    }
                    // The list cell is added only when the main-course menu has at least one sub
                    // item; otherwise the section is left out.
                    if (flatItemModel != null && flatItemModel.subItemList != null && flatItemModel.subItemList.size() > 0) {
                        for (FlatSubItemModel subItemModel : flatItemModel.subItemList) {
                            menuListRV.addCell(new FlatSubItemCell(subItemModel));
                        }
                        linearLayout.addView(menuListCell);
                    }
                }
            }
        }

        // Multiple cells
        for (int i = 0; i < guestCount; i++) {
            View cell = getLayoutInflater().inflate(R.layout.cell_form, linearLayout, false);
            linearLayout.addView(cell);

            TextView textView = cell.findViewById(R.id.textview_form_title);
            textView.setTextColor(LocalDataManager.getGenericColorSecondary());
            textView.setText(String.format("%s #%s", getString(R.string.label_adult_uppercase), String.valueOf(i + 1)));

            MaterialEditText name = cell.findViewById(R.id.edittext_alacarte_form_name);
            name.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
            // The tag doubles as the map key, so showMenuSelection can find this field from the
            // tag alone.
            name.setTag("name" + String.valueOf(i));
            validator.put(name, new NameRule());

            MaterialEditText room = cell.findViewById(R.id.edittext_alacarte_form_room);
            room.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
            room.setTag("room" + String.valueOf(i));
            // Prefilled with the stored room number, so RoomRule passes unless the guest clears
            // it.
            room.setText(HotelHelper.getRoomNumber());
            validator.put(room, new RoomRule());

            editTextMap.put("name" + String.valueOf(i), name);
            editTextMap.put("room" + String.valueOf(i), room);

            // The menu field is shown and validated only when the config requires a main course;
            // otherwise it stays hidden, gets no rule and no "menu" key is stored.
            if (config != null && config.mainCourseSelectionRequired) {
                MaterialEditText menu = cell.findViewById(R.id.edittext_alacarte_form_menu);
                menu.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
                menu.setCompoundDrawablesWithIntrinsicBounds(null, null, StyleUtil.getDrawable(this, R.drawable.ic_arrow_down, LocalDataManager.getGenericColorSecondary()), null);

                menu.setTag("menu" + String.valueOf(i));
                validator.put(menu, new MenuRule());
                menu.setVisibility(View.VISIBLE);

                // The restaurant is looked up when the field is tapped, not when the card is
                // built. If several menus are flagged as main course, one dialog opens for each.
                menu.setOnClickListener(v -> {
                    Restaurant restaurant = HotelHelper.getRestaurantById(restaurantId);
                    if (restaurant != null && restaurant.menus != null && restaurant.menus.size() > 0) {
                        for (Menu m : restaurant.menus) {
                            if (!TextUtils.isEmpty(m.isMainCourse) && m.isMainCourse.equals("1")) {
                                showMenuSelection(m, menu.getTag().toString(), false);
                            }
                        }
                    }
                });

                editTextMap.put("menu" + String.valueOf(i), menu);
            }
        }

        // Children cells
        for (int i = 0; i < childrenCount; i++) {
            View cell = getLayoutInflater().inflate(R.layout.cell_form, linearLayout, false);
            linearLayout.addView(cell);

            TextView textView = cell.findViewById(R.id.textview_form_title);
            textView.setTextColor(LocalDataManager.getGenericColorSecondary());
            textView.setText(String.format("%s #%s", getString(R.string.label_child_plural).toUpperCase(), String.valueOf(i + 1)));

            MaterialEditText name = cell.findViewById(R.id.edittext_alacarte_form_name);
            name.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
            name.setTag("child_name" + String.valueOf(i));
            validator.put(name, new NameRule());

            MaterialEditText room = cell.findViewById(R.id.edittext_alacarte_form_room);
            room.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
            room.setTag("child_room" + String.valueOf(i));
            room.setText(HotelHelper.getRoomNumber());
            validator.put(room, new RoomRule());

            childrenEditTextMap.put("child_name" + String.valueOf(i), name);
            childrenEditTextMap.put("child_room" + String.valueOf(i), room);

            if (config != null && config.mainCourseSelectionRequired) {
                MaterialEditText menu = cell.findViewById(R.id.edittext_alacarte_form_menu);
                menu.setPrimaryColor(LocalDataManager.getGenericColorSecondary());
                menu.setCompoundDrawablesWithIntrinsicBounds(null, null, StyleUtil.getDrawable(this, R.drawable.ic_arrow_down, LocalDataManager.getGenericColorSecondary()), null);

                menu.setTag("child_menu" + String.valueOf(i));
                validator.put(menu, new MenuRule());
                menu.setVisibility(View.VISIBLE);

                // Unlike the adult cards, the restaurant is looked up once while building. If it
                // is null, no click listener is attached, yet MenuRule still requires a value.
                Restaurant restaurant = HotelHelper.getRestaurantById(restaurantId);
                if (restaurant != null) {
                    menu.setOnClickListener(v -> {
                        if (restaurant.menus != null && restaurant.menus.size() > 0) {
                            for (Menu m : restaurant.menus) {
                                if (!TextUtils.isEmpty(m.isMainCourse) && m.isMainCourse.equals("1")) {
                                    // isChild = true adds a "no meal" choice to the dialog.
                                    showMenuSelection(m, menu.getTag().toString(), true);
                                }
                            }
                        }
                    });
                }

                childrenEditTextMap.put("child_menu" + String.valueOf(i), menu);
            }
        }

        // Comment
        View commentCell = getLayoutInflater().inflate(R.layout.cell_input, linearLayout, false);
        TextView commentTitle = commentCell.findViewById(R.id.textview_input_title);
        commentTitle.setTextColor(LocalDataManager.getGenericColorSecondary());
        commentEditText = commentCell.findViewById(R.id.textview_input_content);

        commentTitle.setText(getString(R.string.label_note_uppercase));
        commentEditText.setHint(getString(R.string.label_cart_note_placeholder));
        // Multi-line input showing 5 lines and growing up to 10 before it scrolls.
        commentEditText.setSingleLine(false);
        commentEditText.setLines(5);
        commentEditText.setMaxLines(10);
        commentEditText.setVerticalScrollBarEnabled(true);

        linearLayout.addView(commentCell);

        // BottomView
        View bottomActionCell = getLayoutInflater().inflate(R.layout.cell_action, linearLayout, false);
        linearLayout.addView(bottomActionCell);

        actionButton = bottomActionCell.findViewById(R.id.button_service_detail_action);
        actionButton.setBackground(StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), this));
        actionButton.setText(getString(R.string.label_send_uppercase));
        // Sending always goes through validation. The validator calls onValidationSucceeded or
        // onValidationFailed.
        actionButton.setOnClickListener(v -> validator.validate());
    }

    private void initValidator() {
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @Override
    public void onValidationSucceeded() {
        // Runs only when every registered rule passed, so every name and room field, and every
        // menu field that was shown, holds text.
        Request request = new Request();
        // The existing booking id is reused; sendRequest patches that booking rather than creating
        // a new one.
        request.id = requestId;
        request.customFieldList = prepareFormData(guestCount, childrenCount);
        request.reservationStatus = ReservationStatus.RESERVED.name();
        request.comments = getComment();

        sendRequest(request);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error is shown on its own field. Views that are not MaterialEditText are skipped,
        // but all fields registered in renderLayout are.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);
            if (view instanceof MaterialEditText) {
                ((MaterialEditText) view).setError(message);
            }
        }
    }

    private void showMenuSelection(Menu menu, String menuTag, boolean isChild) {
        // A null menu or an empty item list opens no dialog.
        if (menu != null && menu.menuItems != null && menu.menuItems.size() != 0) {
            // Item positions match menuItems positions. Null or nameless items become empty
            // strings so a tapped index still points at the right menu item.
            String[] items = new String[menu.menuItems.size()];
            for (int j = 0; j < menu.menuItems.size(); j++) {
                if (menu.menuItems.get(j) != null && !TextUtils.isEmpty(menu.menuItems.get(j).name)) {
                    items[j] = menu.menuItems.get(j).name;
                } else {
                    items[j] = "";
                }
            }
            // Children get one extra choice at the end: with 3 menu items the array grows to 4 and
            // index 3 is the "no meal" label.
            if (isChild) {
                items = Arrays.copyOf(items, items.length + 1);
                items[items.length - 1] = getString(R.string.label_do_not_want_meal);
            }

            // The lambda needs an effectively final array, and items was reassigned above.
            String[] finalItems = items;

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.label_select_main_course))
                    .setItems(items, (dialog, which) -> {
                        dialog.dismiss();
                        if (isChild) {
                            // Children store the shown text, which may be the "no meal" label.
                            // Adults store the menu item's name, which is the same as the text
                            // shown in the dialog.
                            childrenEditTextMap.get(menuTag).setText(finalItems[which]);
                        } else {
                            editTextMap.get(menuTag).setText(menu.menuItems.get(which).name);
                        }
                    });
            builder.create();
            builder.show();
        }
    }

    /**
     * Reads back every field built by renderLayout. The counts must equal the ones used there,
     * since name and room are dereferenced without null checks.
     */
    private List<CustomField> prepareFormData(int count, int childrenCount) {
        List<Form> forms = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            Form form = new Form();
            MaterialEditText name = editTextMap.get("name" + String.valueOf(i));
            MaterialEditText room = editTextMap.get("room" + String.valueOf(i));
            MaterialEditText menu = editTextMap.get("menu" + String.valueOf(i));

            form.name = name.getText().toString();
            form.room = room.getText().toString();
            // Sent as the string "false" or "true", not as a JSON boolean.
            form.isChildren = "false";

            // The menu field holds only a name, so the id is found by matching that text against
            // the items of every main-course menu. The last matching item wins, and an empty field
            // leaves both main-course values null.
            if (menu != null) {
                Restaurant restaurant = HotelHelper.getRestaurantById(restaurantId);
                if (restaurant != null && restaurant.menus != null && restaurant.menus.size() > 0) {
                    for (Menu m : restaurant.menus) {
                        if (!TextUtils.isEmpty(m.isMainCourse) && m.isMainCourse.equals("1")) {
                            String menuName = menu.getText().toString();
                            for (MenuItem menuItem : m.menuItems) {
                                if (!TextUtils.isEmpty(menuName) && menuName.equals(menuItem.name)) {
                                    form.mainCourseId = menuItem.id;
                                    form.mainCourseName = menuItem.name;
                                }
                            }
                        }
                    }
                }
            }

            // Adults go first in the list, then children, in card order.
            forms.add(form);
        }

        for (int i = 0; i < childrenCount; i++) {
            Form form = new Form();
            MaterialEditText name = childrenEditTextMap.get("child_name" + String.valueOf(i));
            MaterialEditText room = childrenEditTextMap.get("child_room" + String.valueOf(i));
            MaterialEditText menu = childrenEditTextMap.get("child_menu" + String.valueOf(i));

            form.name = name.getText().toString();
            form.room = room.getText().toString();
            form.isChildren = "true";

            if (menu != null) {
                Restaurant restaurant = HotelHelper.getRestaurantById(restaurantId);
                if (restaurant != null && restaurant.menus != null && restaurant.menus.size() > 0) {
                    for (Menu m : restaurant.menus) {
                        if (!TextUtils.isEmpty(m.isMainCourse) && m.isMainCourse.equals("1")) {
                            String menuName = menu.getText().toString();
                            for (MenuItem menuItem : m.menuItems) {
                                // The "no meal" label usually matches no menu item, so that
                                // child's main-course id and name stay null. Gson leaves null
                                // fields out of the JSON by default.
                                if (!TextUtils.isEmpty(menuName) && menuName.equals(menuItem.name)) {
                                    form.mainCourseId = menuItem.id;
                                    form.mainCourseName = menuItem.name;
                                }
                            }
                        }
                    }
                }
            }

            forms.add(form);
        }

        CustomField customField = new CustomField();
        // The forms travel as one JSON string with id "213", appended to a copy of the custom
        // fields that came with the intent, so each send carries only the current form.
        customField.value = new Gson().toJson(forms);
        customField.id = "213";
        List<CustomField> sentFields = customFields == null ? new ArrayList<>() : new ArrayList<>(customFields);
        sentFields.add(customField);

        return sentFields;
    }


    private void sendRequest(Request request) {
        // The overlay and the disabled button stop a second send while this call is in flight.
        // Both are reset in every callback branch.
        showLoading(true);
        disableActionButton(true);
        RemoteDataManager.getInstance().patchRequest(request.id, request).enqueue(new Callback<Request>() {
            @Override
            public void onResponse(Call<Request> call, Response<Request> response) {
                if (response.isSuccessful()) {
                    Request requestResult = response.body();
                    // A successful response with an empty body neither navigates nor finishes; the
                    // screen just becomes usable again.
                    if (requestResult != null) {
                        Navigator.navigateInfoActivity(AlacarteFormActivity.this, InfoActivity.InfoType.REQUEST_SUCCESS, getString(R.string.message_reservation_confirmed),
                                requestSummary, getString(R.string.label_inbox_uppercase));
                        AlacarteFormActivity.this.finish();
                    }
                } else {
                    int code = response.code();
                    String errorTitle = "";
                    String errorMessage = "";
                    // Only a 400 response is parsed for a server title and message. Other codes
                    // pass empty strings, so onFailPostRequest falls back to generic text.
                    if (code == 400) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            RetrofitErrorUtil.Error error = RetrofitErrorUtil.getError(errorBody);
                            if (error != null) {
                                errorTitle = error.title;
                                errorMessage = error.message;
                            }
                        }
                    }
                    onFailPostRequest(errorTitle, errorMessage);
                }

                disableActionButton(false);
                showLoading(false);
            }

            @Override
            public void onFailure(Call<Request> call, Throwable t) {
                t.printStackTrace();
                // Network failures pass the exception message. If that is null or empty, the
                // generic message is used.
                onFailPostRequest("", t.getMessage());

                disableActionButton(false);
                showLoading(false);
            }
        });
    }

    private void cancelRequest(String requestId) {
        showLoading(true);
        // The response is not checked: the activity finishes on success, error status or failure
        // alike.
        RemoteDataManager.getInstance().cancelRequests(requestId).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                showLoading(false);
                AlacarteFormActivity.this.finish();
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                t.printStackTrace();
                AlacarteFormActivity.this.finish();

                showLoading(false);
            }
        });
    }

    private void onFailPostRequest(String errorTitle, String errorMessage) {
        // An empty title or message falls back to the generic error strings, so the info screen
        // never shows blank text.
        String message = TextUtils.isEmpty(errorMessage) ? getString(R.string.message_error_creating_request) : errorMessage;
        String title = TextUtils.isEmpty(errorTitle) ? getString(R.string.label_error_uppercase) : errorTitle;
        Navigator.navigateInfoActivity(AlacarteFormActivity.this, InfoActivity.InfoType.REQUEST_FAIL, title, message, null);
    }

    private void disableActionButton(boolean isDisable) {
        // Enabled and clickable are changed together so both the look and the touch handling
        // follow the flag.
        if (isDisable) {
            actionButton.setEnabled(false);
            actionButton.setClickable(false);
        } else {
            actionButton.setEnabled(true);
            actionButton.setClickable(true);
        }
    }

    private void showLoading(boolean isShow) {
        if (isShow) {
            // The indicator animates in while the full-screen container becomes visible over the
            // form; hiding reverses both.
            loading.smoothToShow();
            containerLoading.setVisibility(View.VISIBLE);
        } else {
            loading.hide();
            containerLoading.setVisibility(View.GONE);
        }
    }

    private List<Comment> getComment() {
        String content = commentEditText.getText().toString();
        List<Comment> comments = new ArrayList<>();
        // A blank note gives an empty list rather than a comment with no body. Text of only spaces
        // is not blank here and is sent.
        if (!TextUtils.isEmpty(content)) {
            Comment comment = new Comment();
            // The author is the signed-in user from UserDataManager.
            comment.authorId = UserDataManager.getUserId();
            comment.body = content;
            comments.add(comment);
        }
        return comments;
    }

    @Override
    public boolean isBackButtonEnable() {
        return true;
    }

    @Override
    public boolean isToolbarEnable() {
        return true;
    }

    /**
     * Passes any non-empty text, including spaces only. The message comes from the activity's
     * resources, not the passed context.
     */
    class NameRule extends QuickRule {
        @Override
        public boolean isValid(View view) {
            Editable s = ((MaterialEditText) view).getText();
            assert s != null;
            return !TextUtils.isEmpty(s.toString());
        }

        @Override
        public String getMessage(Context context) {
            return getString(R.string.message_user_first_name_empty);
        }
    }

    /**
     * Same emptiness check as NameRule, with the room-number message.
     */
    class RoomRule extends QuickRule {
        @Override
        public boolean isValid(View view) {
            Editable s = ((MaterialEditText) view).getText();
            assert s != null;
            return !TextUtils.isEmpty(s.toString());
        }

        @Override
        public String getMessage(Context context) {
            return getString(R.string.message_room_number_empty);
        }
    }

    /**
     * Applied only to menu fields shown when a main course is required. For children the "no meal"
     * label counts as a value.
     */
    class MenuRule extends QuickRule {
        @Override
        public boolean isValid(View view) {
            Editable s = ((MaterialEditText) view).getText();
            assert s != null;
            return !TextUtils.isEmpty(s.toString());
        }

        @Override
        public String getMessage(Context context) {
            return getString(R.string.message_menu_empty);
        }
    }

    class Form {
        @SerializedName("name")
        String name;
        @SerializedName("room")
        String room;
        @SerializedName("is_children")
        String isChildren;
        @SerializedName("main_course_id")
        String mainCourseId;
        @SerializedName("main_course_name")
        String mainCourseName;
    }
}
