/*
 * Builds a service-request form from the Service passed in the intent, checks the user's answers
 * when an action button is pressed, uploads any picked photos first if needed, then posts a
 * Request and opens a payment, success or failure screen. onCreate unwraps the service, asks
 * ServiceDetailManager for the form cells and wires their listeners. The action button stores
 * itself in clickedButton and runs onClickActionCell. That method either starts the photo uploads,
 * whose completion listener calls it again once imageUrlList holds one entry per photo, or builds
 * the Request from the cells and posts it. An EventBus alert event re-runs the same flow while a
 * press is still pending.
 */
package done.webee.ui.service_detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.base.BaseActivity;
import done.webee.constant.Analytics;
import done.webee.constant.ScreenNames;
import done.webee.data.RemoteDataManager;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Comment;
import done.webee.data.model.CustomField;
import done.webee.data.model.ImageUpload;
import done.webee.data.model.ImageUploadResponse;
import done.webee.data.model.Request;
import done.webee.data.model.Service;
import done.webee.event.OnAlertEvent;
import done.webee.ui.delorean.Delorean;
import done.webee.ui.delorean.DeloreanDialogFragment;
import done.webee.ui.dialog.ConfirmationDialogFragment;
import done.webee.ui.info.InfoActivity;
import done.webee.ui.jesus.JesusActivity;
import done.webee.ui.payment.Purchase;
import done.webee.ui.service_detail.action.ActionCell;
import done.webee.ui.service_detail.dropdown.DropdownCell;
import done.webee.ui.service_detail.gear_list.GearListCell;
import done.webee.ui.service_detail.input.InputCell;
import done.webee.ui.service_detail.input.InputType;
import done.webee.ui.service_detail.multiple_choice_list.MultipleChoiceListCell;
import done.webee.ui.service_detail.photo_picker.PhotoPickerCell;
import done.webee.ui.service_detail.single_choice_list.SingleChoiceListCell;
import done.webee.ui.service_detail.time.TimeCell;
import done.webee.ui.service_list.ServiceListFragment;
import done.webee.ui.service_list.ServiceModuleType;
import done.webee.util.ControlUtils;
import done.webee.util.DateUtil;
import done.webee.util.DeviceUtils;
import done.webee.util.HotelHelper;
import done.webee.util.Navigator;
import done.webee.util.RetrofitErrorUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceDetailActivity extends JesusActivity {

    @BindView(R.id.recyclerview_service_detail)
    SimpleRecyclerView serviceDetailRecyclerView;

    private Service service;
    /**
     * The action button whose press is being handled. It is kept across the upload round and alert
     * events so a failed check can re-enable it, and set to null only after a request is posted,
     * which stops onAlertEvent from submitting again.
     */
    private Button clickedButton;
    /**
     * Set while prepareRequestObject reads the cells: true when a NOTE input other than the butler
     * message is blank, false when a note has text. A multiple-choice cell read later uses it to
     * reject an "other" choice that has no note. The value carries over between presses.
     */
    private boolean isInputEmpty;
    /**
     * URLs returned by the image uploads. An empty list means "not uploaded yet" to
     * onClickActionCell. A new list is assigned after each request is built, so the next submit
     * uploads again.
     */
    public List<String> imageUrlList = new ArrayList<>();
    /**
     * Number of photos in the current upload round; the round ends when imageUrlList reaches this
     * size.
     */
    public int imageCount = 0;
    /**
     * Called once every upload in a round has replied, successfully or not.
     */
    ImageUploadListener imageUploadListener;

    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;

    @BindView(R.id.container_loading)
    FrameLayout containerLoading;


    @Override
    public int getLayout() {
        return R.layout.activity_service_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // handleData fills service, so it must run before the null check below.
        setupViews();
        handleData();

        // Without the service extra the form stays empty, and no screen name or analytics events
        // are recorded.
        if (service != null) {
            bindServiceDetail(service);
            setScreenName(service.type + "_" + ScreenNames.CREATE_REQUEST_SCREEN.name());
            logOpenRequestEvent(service);
            setInAppMessagingEvent(service.type);
        }

        // Receives OnAlertEvent through onAlertEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

        // Clears the static row-click flag held by ServiceListFragment once this screen has
        // opened.
        ServiceListFragment.isRowClicked = false;
    }

    @Override
    public boolean isToolbarEnable() {
        return true;
    }

    @Override
    public boolean isBackButtonEnable() {
        return true;
    }

    @Override
    public int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
    }

    private void setupViews() {
        loading.setIndicatorColor(LocalDataManager.getGenericColorSecondary());
    }

    private void handleData() {
        // The Parceler-wrapped Service under "service_detail_data" becomes the service read by
        // every later step.
        service = Parcels.unwrap(getIntent().getParcelableExtra("service_detail_data"));
    }

    private void bindServiceDetail(Service service) {
        // Cells are added first and then read back, so listeners are attached to exactly the cells
        // the view holds.
        serviceDetailRecyclerView.addCells(new ServiceDetailManager(this).getCells(service));

        final List<SimpleCell> cells = serviceDetailRecyclerView.getAllCells();

        if (cells != null && cells.size() > 0) {
            for (final SimpleCell cell : cells) {
                if (cell instanceof ActionCell) {
                    ((ActionCell) cell).setOnActionClickListener(button -> {
                        clickedButton = button;
                        onClickActionCell();
                    });
                }
                if (cell instanceof DropdownCell) {
                    ((DropdownCell) cell).setOnDropdownCellListener(new DropdownCell.DropdownCellListener() {
                        @Override
                        public void onChangeInterval(Context context, String[] minuteArray) {
                            // A change of minute interval in a dropdown is passed to every
                            // TimeCell of the same form, so the offered times follow the new step.
                            for (SimpleCell dropdownCell : cells) {
                                if (dropdownCell instanceof TimeCell)
                                    ((TimeCell) dropdownCell).changeInterval(context, minuteArray);
                            }
                        }

                        @Override
                        public void onChangeIem(int minute) {

                        }
                    });
                }
                if (cell instanceof PhotoPickerCell) {
                    ((PhotoPickerCell) cell).setonPhotoPickerListener(new PhotoPickerCell.PhotoPickerListener() {
                        @Override
                        public void onClickPhotoPickerButton() {
                            // Single-image picker without the camera; the chosen image comes back
                            // through onActivityResult.
                            ImagePicker.create(ServiceDetailActivity.this)
                                    .single()
                                    .showCamera(false)
                                    .start();
                        }

                        @Override
                        public void imageSizeChanged(List<Image> images) {
                            // The add button is hidden at exactly three images and shown at any
                            // other count, so the picker UI stops at three.
                            if (images.size() == 3)
                                ((PhotoPickerCell) cell).hideAddButton();
                            else
                                ((PhotoPickerCell) cell).visibleAddButton();
                        }
                    });
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only picker results are handled here; every result still reaches super. The picker runs
        // in single mode, so only the first image is used, and each PhotoPickerCell is given it.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            List<Image> images = ImagePicker.getImages(data);

            List<SimpleCell> cells = serviceDetailRecyclerView.getAllCells();

            if (cells != null && cells.size() > 0) {
                for (SimpleCell cell : cells) {
                    if (cell instanceof PhotoPickerCell) {
                        ((PhotoPickerCell) cell).setImage(images.get(0));
                    }
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void onClickActionCell() {
        // When ControlUtils rejects this service type, the button is re-enabled so the user can
        // try again.
        if (ControlUtils.isEveryCaseOk(ServiceDetailActivity.this, service.type)) {
            // First press with photos: imageUrlList is empty, so uploads start and the listener
            // calls this method again afterwards. Example: 2 photos give 2 replies, the list
            // reaches size 2 equal to imageCount, and the re-entry takes the else branch and
            // builds the request.
            if (isImageUploadRequired() && imageUrlList.size() == 0) {
                uploadImages();
            } else {
                final Request request = prepareRequestObject(serviceDetailRecyclerView.getAllCells(), clickedButton);
                // The request keeps a reference to the old list in files; the new empty list makes
                // the next press upload again.
                imageUrlList = new ArrayList<>();
                if (request != null) {
                    postRequest(request, clickedButton);
                    // Cleared only once a request has been posted. After a failed check it stays
                    // set, so an alert event can run the flow again.
                    clickedButton = null;
                }
            }
        } else {
            clickedButton.setEnabled(true);
        }
    }

    /**
     * Reads every cell into a new Request. When a check fails it shows a dialog, re-enables the
     * button and returns null, and the caller then posts nothing.
     */
    private Request prepareRequestObject(List<SimpleCell> cells, Button button) {
        Request request = new Request();
        List<CustomField> customFieldList = new ArrayList<>();

        // Copies the cells into a new list so that reversing it leaves the recycler view's own
        // order unchanged.
        List<SimpleCell> list = Stream.of(cells)
                .collect(Collectors.toList());

        // Cells are read bottom-up. A note placed below a multiple-choice list is therefore read
        // first and has set isInputEmpty before the "other" check runs.
        Collections.reverse(list);

        for (SimpleCell cell : list) {
            if (cell instanceof InputCell) {

                InputCell inputCell = ((InputCell) cell);

                InputType inputType = inputCell.getInputType();
                String input = inputCell.getBody();

                // Only spaces and newlines are stripped before the emptiness test, so input of "
                // \n" counts as empty.
                if (!TextUtils.isEmpty(input.replace(" ", "").replace("\n", ""))) {
                    if (inputType == InputType.NOTE) {
                        Comment comment = new Comment();
                        comment.authorId = UserDataManager.getUserId();
                        comment.body = input;
                        isInputEmpty = false;

                        // Each non-empty note replaces comments with a one-element list, so with
                        // several notes the last one read, the topmost, is the one sent.
                        List<Comment> comments = new ArrayList<>();
                        comments.add(comment);
                        request.comments = comments;
                    } else if (inputType == InputType.ROOM_NUMBER) {
                        request.roomNumber = input;
                    }
                } else {
                    if (inputType.equals(InputType.NOTE)) {
                        // The butler-message note is compulsory. It is recognised by comparing the
                        // cell title with the localised label string; other blank notes only set
                        // isInputEmpty.
                        if (inputCell.getTitle().equals(getString(R.string.label_message_to_butler_uppercase))) {
                            showEmptyMessage2Butler();
                            button.setEnabled(true);
                            return null;
                        } else
                            isInputEmpty = true;
                    }
                }
            } else if (cell instanceof TimeCell) {
                TimeCell timeCell = (TimeCell) cell;

                // The time cell must allow a reservation; its selected timestamp then becomes
                // dueAt.
                if (timeCell.isReservationMakable()) {
                    String selectedTimeStamp = timeCell.getSelectedTimeStamp();
                    request.dueAt = selectedTimeStamp;
                } else {
                    showReservationNotMakeable();
                    button.setEnabled(true);
                    return null;
                }
            } else if (cell instanceof MultipleChoiceListCell) {
                HashMap<String, String> itemList = ((MultipleChoiceListCell) cell).getCheckedItemList();

                if (itemList.size() > 0) {
                    for (String key : itemList.keySet()) {

                        // When a note read earlier was blank, a checked item whose label is in
                        // this set, compared in lower case, blocks the submit.
                        if (isInputEmpty) {
                            // Localised labels of the "other" option, which needs a note
                            Set<String> options = new HashSet<>();
                            options.add("other");
                            options.add("diğer");
                            options.add("andere");
                            options.add("другой");
                            options.add("آخر");

                            if (itemList.get(key) != null && options.contains(itemList.get(key).toLowerCase())) {
                                showEmptyInput();
                                button.setEnabled(true);
                                return null;
                            }
                        }

                        CustomField customField = new CustomField();
                        customField.id = key;
                        // Each checked item is sent as its id with the value "1".
                        customField.value = "1";
                        customFieldList.add(customField);
                    }
                    // customFieldList is one list shared by all choice, gear and dropdown cells,
                    // so the request collects fields from every such cell rather than only the
                    // last one assigned.
                    request.customFieldList = customFieldList;
                } else {
                    showEmptyItem();
                    button.setEnabled(true);
                    return null;
                }
            } else if (cell instanceof GearListCell) {
                Map<String, Integer> gearMap = ((GearListCell) cell).getGearMap();

                // At least one gear entry is required; each count is sent as text, for example 2
                // becomes "2".
                if (gearMap.size() > 0) {
                    for (Map.Entry<String, Integer> entry : gearMap.entrySet()) {
                        final String key = entry.getKey();
                        final Integer value = entry.getValue();

                        CustomField customField = new CustomField();
                        customField.id = key;
                        customField.value = String.valueOf(value);
                        customFieldList.add(customField);
                    }
                    request.customFieldList = customFieldList;
                } else {
                    showEmptyItem();
                    button.setEnabled(true);
                    return null;
                }
            } else if (cell instanceof SingleChoiceListCell) {
                final Map<String, String> selectedItemMap = ((SingleChoiceListCell) cell).getSelectedItemMap();

                // An empty selection map adds nothing here and is not rejected, unlike the
                // multiple-choice and gear cells.
                for (Map.Entry<String, String> entry : selectedItemMap.entrySet()) {
                    final String key = entry.getKey();
                    final String value = entry.getValue();

                    CustomField customField = new CustomField();
                    customField.id = key;
                    customField.value = value;
                    customFieldList.add(customField);
                }
                request.customFieldList = customFieldList;
            } else if (cell instanceof DropdownCell) {
                final Map<String, String> selectedItemMap = ((DropdownCell) cell).getSelectedItemMap();

                for (Map.Entry<String, String> entry : selectedItemMap.entrySet()) {
                    final String key = entry.getKey();
                    final String value = entry.getValue();

                    CustomField customField = new CustomField();
                    customField.id = key;
                    customField.value = value;
                    customFieldList.add(customField);
                }
                request.customFieldList = customFieldList;
            } else if (cell instanceof PhotoPickerCell) {
                // Files are attached only after an upload round has filled the list, placeholder
                // entries for failed uploads included.
                if (imageUrlList.size() > 0)
                    request.files = imageUrlList;

            }
        }

        // Fields that do not depend on the cells are filled after the loop, so a validation return
        // above skips them.
        request.serviceType = service.type;
        request.requesterId = UserDataManager.getUserId();
        request.notificationOpened = "false";

        // The booking id is set only while a stay is selected; otherwise it stays unset.
        if (LocalDataManager.getSelectedStay() != null)
            request.bookingId = LocalDataManager.getSelectedStay().id;
        request.hotelId = HotelHelper.getHotelId();

        // With no time cell, or no timestamp from it, dueAt becomes the current time in the
        // hotel's time zone.
        if (TextUtils.isEmpty(request.dueAt)) {
            DateTime dateTime = DateTime.now().withZone(DateTimeZone.forID(DateUtil.getHotelZoneId()));
            String dueAt = DateUtil.dateTimeToTimestamp(dateTime);
            request.dueAt = dueAt;
        }

        request.serviceId = service.id;
        request.payable = service.payable;
        return request;
    }

    /**
     * Shows loading until the call returns and re-enables the button on every outcome, so the user
     * can press again after a failure.
     */
    private void postRequest(Request request, Button button) {
        showLoading(true);

        RemoteDataManager.getInstance().postRequest(request).enqueue(new Callback<Request>() {
            @Override
            public void onResponse(Call<Request> call, Response<Request> response) {
                showLoading(false);
                button.setEnabled(true);

                if (response.isSuccessful()) {
                    final Request request = response.body();

                    // A successful response with an empty body only hides the loading view and
                    // navigates nowhere.
                    if (request != null) {
                        onSuccessPostRequest(request);
                        logCreateRequestEvent();
                    }
                } else {
                    final int responseCode = response.code();
                    String title = "", message = "";

                    // The error body is parsed for a title and message only on HTTP 400; other
                    // codes pass empty strings, which onFailPostRequest replaces with defaults.
                    if (responseCode == 400) {
                        final ResponseBody responseBody = response.errorBody();

                        if (responseBody != null) {
                            final RetrofitErrorUtil.Error error = RetrofitErrorUtil.getError(responseBody);
                            if (error != null) {
                                title = error.title;
                                message = error.message;
                            }
                        }
                    }

                    onFailPostRequest(title, message);
                }
            }

            @Override
            public void onFailure(Call<Request> call, Throwable t) {
                t.printStackTrace();
                onFailPostRequest("", t.getMessage());
                showLoading(false);
                button.setEnabled(true);

            }
        });
    }

    private void onSuccessPostRequest(Request request) {
        // Only the exact string "true" counts as payable. Payable requests close this screen and
        // open the payment web view with the returned order and request ids.
        if (!TextUtils.isEmpty(service.payable) && service.payable.equals("true")) {
            finish();
            Purchase purchase = new Purchase();
            purchase.orderId = request.orderId;
            purchase.requestId = request.id;
            Navigator.navigatePaymentWebview(this, purchase);
        } else {
            String serviceName = service.name;
            serviceName = TextUtils.isEmpty(serviceName) ? "" : serviceName;

            String message = request.result;
            message = !TextUtils.isEmpty(message) ? message : "";

            Navigator.navigateInfoActivity(this, InfoActivity.InfoType.REQUEST_SUCCESS, serviceName, message, getString(R.string.label_inbox_uppercase));
            finish();
        }
    }

    private void onFailPostRequest(String title, String message) {
        // Empty values fall back to localised defaults. This screen stays open on failure, so the
        // filled form is kept.
        message = TextUtils.isEmpty(message) ? getString(R.string.message_error_creating_request) : message;
        title = TextUtils.isEmpty(title) ? getString(R.string.label_error_uppercase) : title;

        Navigator.navigateInfoActivity(this, InfoActivity.InfoType.REQUEST_FAIL, title, message, null);
    }

    /**
     * Shows the container before the indicator animates in, and hides the indicator before the
     * container.
     */
    private void showLoading(boolean show) {
        if (show) {
            containerLoading.setVisibility(View.VISIBLE);
            loading.smoothToShow();
        } else {
            loading.smoothToHide();
            containerLoading.setVisibility(View.GONE);
        }
    }

    private void showEmptyItem() {
        showInfoDialog(getSupportFragmentManager(), getString(R.string.app_name),
                getString(R.string.message_should_select_one_item),
                getString(R.string.label_ok),
                null,
                new BaseActivity.OnInfoDialogListener() {

                    @Override
                    public void onClickCancel(ConfirmationDialogFragment dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onClickOk(ConfirmationDialogFragment dialog) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * The dialog is committed allowing state loss, so the transaction does not throw when it runs
     * after the activity's state has been saved.
     */
    public void showReservationNotMakeable() {
        Delorean delorean = new Delorean();
        delorean.title = getString(R.string.app_name);
        delorean.description = getString(R.string.message_service_time_interval_warning);
        delorean.orientationType = DeloreanDialogFragment.OrientationType.VERTICAL;
        delorean.positiveActionTitle = getString(R.string.label_ok);
        delorean.isCancelable = true;

        DeloreanDialogFragment deloreanDialogFragment = DeloreanDialogFragment.newInstance(delorean);
        getSupportFragmentManager()
                .beginTransaction()
                .add(deloreanDialogFragment, "")
                .commitAllowingStateLoss();
    }

    private void showEmptyInput() {
        showInfoDialog(getSupportFragmentManager(), getString(R.string.app_name),
                getString(R.string.message_additional_note_required),
                getString(R.string.label_ok),
                null,
                new BaseActivity.OnInfoDialogListener() {

                    @Override
                    public void onClickCancel(ConfirmationDialogFragment dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onClickOk(ConfirmationDialogFragment dialog) {
                        dialog.dismiss();
                    }
                });
    }

    private void showEmptyMessage2Butler() {
        showInfoDialog(getSupportFragmentManager(), getString(R.string.app_name),
                getString(R.string.message_you_should_write_a_message),
                getString(R.string.label_ok),
                null,
                new BaseActivity.OnInfoDialogListener() {

                    @Override
                    public void onClickCancel(ConfirmationDialogFragment dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onClickOk(ConfirmationDialogFragment dialog) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Logged under the button_click event name; it differs from the open event only in
     * action_type.
     */
    private void logCreateRequestEvent() {
        Bundle bundle = new Bundle();
        bundle.putString(Analytics.EventParams.Key.user_id.name(), UserDataManager.getUserId());
        bundle.putString(Analytics.EventParams.Key.hotel_id.name(), HotelHelper.getHotelId());
        bundle.putString(Analytics.EventParams.Key.hotel_name.name(), HotelHelper.getHotelName());
        bundle.putString(Analytics.EventParams.Key.device_type.name(), Analytics.EventParams.Value.DeviceType.android.name());
        bundle.putString(Analytics.EventParams.Key.action_type.name(), Analytics.EventParams.Value.ActionType.service_request_create.name());
        bundle.putString(Analytics.EventParams.Key.action_target.name(), service.type);
        bundle.putString(Analytics.EventParams.Key.action_source.name(), service.type + "_" + ScreenNames.CREATE_REQUEST_SCREEN.name());
        mFirebaseAnalytics.logEvent(Analytics.EventName.button_click.name(), bundle);
    }

    private void logOpenRequestEvent(Service service) {
        Bundle bundle = new Bundle();
        bundle.putString(Analytics.EventParams.Key.user_id.name(), UserDataManager.getUserId());
        bundle.putString(Analytics.EventParams.Key.hotel_id.name(), HotelHelper.getHotelId());
        bundle.putString(Analytics.EventParams.Key.hotel_name.name(), HotelHelper.getHotelName());
        bundle.putString(Analytics.EventParams.Key.device_type.name(), Analytics.EventParams.Value.DeviceType.android.name());
        bundle.putString(Analytics.EventParams.Key.action_type.name(), Analytics.EventParams.Value.ActionType.service_request_open.name());
        bundle.putString(Analytics.EventParams.Key.action_target.name(), service.type);
        bundle.putString(Analytics.EventParams.Key.action_source.name(), service.type + "_" + ScreenNames.CREATE_REQUEST_SCREEN.name());
        mFirebaseAnalytics.logEvent(Analytics.EventName.button_click.name(), bundle);
    }

    /**
     * Only the laundry module logs this event. Its name is suffixed with the app language in lower
     * case, giving one event per language.
     */
    private void setInAppMessagingEvent(String serviceModuleName) {
        if (!TextUtils.isEmpty(serviceModuleName) && serviceModuleName.equals(ServiceModuleType.LAUNDRY.name())) {
            mFirebaseAnalytics.logEvent(Analytics.EventName.laundry_message.name() + "_" + DeviceUtils.getAppLanguage().toLowerCase(), null);
        }
    }

    /**
     * Runs on the main thread and restarts the click flow only while a press has not yet ended in
     * a posted request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlertEvent(OnAlertEvent event) {
        if (clickedButton != null) {
            onClickActionCell();
        }
    }

    public interface ImageUploadListener {
        void onFinishUpload();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * For each PhotoPickerCell, imageCount is set to its image count and one upload is started per
     * image. The listener is set before the uploads begin, so the last reply finds it.
     */
    private void uploadImages() {
        List<SimpleCell> list = serviceDetailRecyclerView.getAllCells();

        for (SimpleCell cell : list) {
            if (cell instanceof PhotoPickerCell) {
                List<Image> images = ((PhotoPickerCell) cell).images;

                imageCount = images.size();

                setOnImageUploadListener(new ImageUploadListener() {
                    @Override
                    public void onFinishUpload() {
                        onClickActionCell();
                    }
                });

                for (Image image : images) {
                    uploadImage(image);
                }
            }
        }
    }

    /**
     * Each image is read, compressed to JPEG, Base64-encoded and sent as "image/jpeg" with the
     * current time in milliseconds.
     */
    private void uploadImage(Image image) {
        showLoading(true);
        Uri imageUri = image.getUri();
        String timestamp = String.valueOf(System.currentTimeMillis());
        String data = convertUri2Base64(imageUri);

        ImageUpload upload = new ImageUpload("image/jpeg", timestamp, data);

        RemoteDataManager.getInstance().upload(upload).enqueue(new Callback<ImageUploadResponse>() {
            @Override
            public void onResponse(Call<ImageUploadResponse> call, Response<ImageUploadResponse> response) {
                String imageUrl = "";

                showLoading(false);

                // An unsuccessful reply still adds an entry, an empty string, so the list can
                // still reach imageCount and end the round.
                if (response.isSuccessful() && response.body() != null) {
                    imageUrl = response.body().imageUrl;
                }

                imageUrlList.add(imageUrl);

                if (imageUrlList.size() == imageCount && imageUploadListener != null)
                    imageUploadListener.onFinishUpload();
            }

            @Override
            public void onFailure(Call<ImageUploadResponse> call, Throwable t) {
                t.printStackTrace();
                showLoading(false);

                // A network failure adds this fixed marker in place of a URL, which keeps the
                // count advancing.
                imageUrlList.add("fail_to_upload_android");

                if (imageUrlList.size() == imageCount && imageUploadListener != null)
                    imageUploadListener.onFinishUpload();
            }
        });
    }

    /**
     * Decided by the first PhotoPickerCell found; with no such cell, no upload is needed.
     */
    private boolean isImageUploadRequired() {
        List<SimpleCell> cells = serviceDetailRecyclerView.getAllCells();

        for (SimpleCell cell : cells) {
            if (cell instanceof PhotoPickerCell) {
                List<Image> images = ((PhotoPickerCell) cell).images;

                return images.size() > 0;
            }
        }

        return false;
    }

    /**
     * Returns null when the bitmap cannot be read from the content resolver.
     */
    private String convertUri2Base64(Uri uri) {
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
            return Base64.encodeToString(imageToByteArray(bitmap), Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    private byte[] imageToByteArray(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG quality 20 out of 100 keeps the Base64 payload small at the cost of image detail.
        image.compress(Bitmap.CompressFormat.JPEG, 20, baos);
        return baos.toByteArray();
    }

    /**
     * Holds one listener at a time; each upload round replaces it.
     */
    public void setOnImageUploadListener(ImageUploadListener imageUploadListener) {
        this.imageUploadListener = imageUploadListener;
    }
}
