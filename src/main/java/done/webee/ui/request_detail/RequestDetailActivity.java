/*
 * Shows one guest service request as a list of cells (header, optional rating, comments and a
 * translate toggle) and lets the user add comments, cancel, pay and rate. The request id comes
 * from the intent: a cached copy is bound at once, otherwise it is fetched, and with no id a local
 * draft chat request is shown until the first comment creates it on the server. Every result is
 * drawn by bindRequestDetail, which clears and rebuilds all cells from the shared request field
 * and reads the isTranslated flag to pick the comment text. Network calls show a loading overlay
 * and usually disable the view tree until their callback runs. Changes reach the request list
 * through sticky OnRefreshRequestListEvent posts, and a sticky OnRefreshRequestDetailEvent
 * triggers a refetch.
 */
package done.webee.ui.request_detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.base.BaseActivity;
import done.webee.constant.Analytics;
import done.webee.constant.ScreenNames;
import done.webee.data.RemoteDataManager;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.config.Config;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Comment;
import done.webee.data.model.Request;
import done.webee.data.model.Service;
import done.webee.event.OnRefreshRequestDetailEvent;
import done.webee.event.OnRefreshRequestListEvent;
import done.webee.ui.delorean.DeloreanDialogFragment;
import done.webee.ui.delorean.DeloreanUtil;
import done.webee.ui.dialog.ConfirmationDialogFragment;
import done.webee.ui.info.InfoActivity;
import done.webee.ui.jesus.JesusActivity;
import done.webee.ui.payment.Purchase;
import done.webee.ui.rate.DefaultRateCell;
import done.webee.ui.rate.EmojiRateCell;
import done.webee.ui.request_list.RequestStatus;
import done.webee.ui.service_list.ServiceModuleType;
import done.webee.util.DateUtil;
import done.webee.util.DeviceUtils;
import done.webee.util.HotelHelper;
import done.webee.util.Navigator;
import done.webee.util.RestErrorUtil;
import done.webee.util.RetrofitErrorUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONObject;
import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestDetailActivity extends JesusActivity {

    @BindView(R.id.recyclerview_request_detail) SimpleRecyclerView requestDetailRecyclerView;
    @BindView(R.id.edittext_request_detail_new_comment) EditText newCommentEditText;
    @BindView(R.id.button_request_detail_add_new_comment) Button addNewCommentButton;
    @BindView(R.id.layout_request_detail_new_comment_container) LinearLayout newCommentContainer;
    /**
     * Both loading views are driven by showLoading: the indicator animates, and containerLoading
     * is shown or hidden through disableTouch.
     */
    @BindView(R.id.loading) AVLoadingIndicatorView loadingIndicatorView;
    @BindView(R.id.container_loading) FrameLayout containerLoading;

    /**
     * Null while a draft chat is on screen. The post response sets it, and from then on a send
     * goes through addComment instead of createNewRequest.
     */
    private String id;
    /**
     * The request that every rebuild reads. Fetch and post responses replace it, and addComment
     * appends to its comment list in place.
     */
    private Request request;
    /**
     * Chooses translated or original text for comment cells. The translate button flips it, a new
     * comment resets it to false, and fetchRequestById sends its negation to the server.
     */
    private boolean isTranslated;
    /**
     * Set once a comment or a new request has been sent, so that onDestroy tells the request list
     * to reload.
     */
    private boolean isNeedRefreshRequestList;
    /**
     * Translate button labels, read under the keys TRANSLATE and BACK_TO_ORIGINAL. When it is null
     * or empty, no translate cell is shown.
     */
    private HashMap<String, String> translateButtonTextMap;

    @Override
    public int getLayout() {
        return R.layout.activity_request_detail;
    }

    @Override
    public boolean isBackButtonEnable() {
        return true;
    }

    @Override
    public boolean isToolbarEnable() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupViews();
        // The screen starts with the overlay hidden.
        showLoading(false);
        // Must run before register below. Registering a sticky subscriber delivers a pending
        // OnRefreshRequestDetailEvent at once, and that handler reads id.
        handleData();
        EventBus.getDefault().register(this);
        if (id != null) {
            // A cached copy is shown without any network call.
            request = getRequest(id);
            if (request != null) {
                bindRequestDetail(request, true);
                // A null marker or any value other than "true" counts as unread, so opening the
                // screen patches it to "true" on the server.
                if (request.notificationOpened == null || !request.notificationOpened.equals("true")) {
                    Request requestPatch = new Request();
                    requestPatch.notificationOpened = "true";
                    patchRequest(id, requestPatch);
                }
            } else {
                // The request is not cached, so the list stays empty until the server answer is
                // bound.
                fetchRequestById(id, DeviceUtils.getAppLanguage());
            }
        } else {
            // With no id, a local draft is shown: it uses the CHAT service and its description as
            // summary and has status OPEN. Nothing is sent until the first comment. If no CHAT
            // service exists, service and summary stay null.
            Service service = HotelHelper.getServiceByType(ServiceModuleType.CHAT);
            request = new Request();
            request.service = service;
            if (service != null) {
                request.summary = service.description;
            }
            request.status = RequestStatus.OPEN.name();
            bindRequestDetail(request, true);
        }
        setScreenName(ScreenNames.INBOX_DETAIL_SCREEN.name());
    }

    private void setupViews() {
        // The comment button and the loading indicator both take the configured secondary color.
        addNewCommentButton.setTextColor(LocalDataManager.getGenericColorSecondary());
        loadingIndicatorView.setIndicatorColor(LocalDataManager.getGenericColorSecondary());
    }

    private void handleData() {
        // Both extras are wrapped with Parceler. A missing id leaves the field null, which selects
        // the draft path in onCreate.
        id = Parcels.unwrap(getIntent().getParcelableExtra("request_detail_request_id"));
        translateButtonTextMap = (HashMap<String, String>) Parcels.unwrap(getIntent().getParcelableExtra("request_detail_translate_button_text_map"));
    }

    /**
     * Rebuilds the whole list from the given request. The flag reads inverted: true keeps
     * isTranslated as it is, and false flips it before the comments are drawn. Only the translate
     * button's local path passes false.
     */
    private void bindRequestDetail(final Request request, boolean isTranslateButtonClick) {
        // Because all cells are cleared first, cells added elsewhere, such as the one addComment
        // appends, are replaced on the next rebuild.
        requestDetailRecyclerView.removeAllCells();
        RequestHeaderCell headerCell = new RequestHeaderCell(request);
        // Cancel asks for confirmation first. Payment opens the payment web view with the
        // request's order id and request id.
        headerCell.setOnClickListener(new RequestHeaderCell.ClickListener() {
            @Override
            public void onCancelButtonClick() {
                showCancelConfirmationDialog();
            }

            @Override
            public void onMakePaymentButtonClick() {
                Purchase purchase = new Purchase();
                purchase.orderId = request.orderId;
                purchase.requestId = request.id;
                Navigator.navigatePaymentWebview(RequestDetailActivity.this, purchase);
            }
        });

        // A rating cell and rating dialog appear only for CLOSED requests.
        if (request.status.equals(RequestStatus.CLOSED.name())) {
            Config config = LocalDataManager.getConfig();
            // The default rating is used only when a config is loaded and its emoji bar is off.
            // For example, a null config falls to the emoji branch, as does a config with
            // isEmojiRatingBarActive true.
            if (config != null && !config.isEmojiRatingBarActive) {
                // The tag lookup stops every rebuild from stacking another dialog. A new dialog is
                // added only when no rating exists yet and none is already shown.
                Fragment shownRating = getSupportFragmentManager().findFragmentByTag("request_detail_rating");
                if (TextUtils.isEmpty(request.rating) && shownRating == null) {
                    FragmentManager fm = getSupportFragmentManager();
                    DefaultRatingFragment ratingFragment = DefaultRatingFragment.newInstance(request.id);
                    FragmentTransaction ft  = fm.beginTransaction();
                    // The fragment is added by tag only, with no container, so it shows as a
                    // dialog rather than inside the layout.
                    ft.add(ratingFragment, "request_detail_rating");
                    // Rebuilds can run from network callbacks after the state has been saved. A
                    // plain commit would throw IllegalStateException there, but this variant does
                    // not.
                    ft.commitAllowingStateLoss();
                    ratingFragment.setOnRateClickListener(this::submitRating);
                } else if (shownRating instanceof DefaultRatingFragment) {
                    // A dialog restored with the screen has lost its listener.
                    ((DefaultRatingFragment) shownRating).setOnRateClickListener(this::submitRating);
                }
                // The cell in the list submits ratings through the same submitRating as the
                // dialog. It is added before the header cell.
                DefaultRateCell defaultRateCell = new DefaultRateCell(request);
                defaultRateCell.setOnRateClickListener(this::submitRating);
                requestDetailRecyclerView.addCell(defaultRateCell);
            } else {
                Fragment shownRating = getSupportFragmentManager().findFragmentByTag("request_detail_rating");
                if (TextUtils.isEmpty(request.rating) && shownRating == null) {
                    FragmentManager fm = getSupportFragmentManager();
                    EmojiRatingFragment ratingFragment = EmojiRatingFragment.newInstance(request.id);
                    FragmentTransaction ft  = fm.beginTransaction();
                    ft.add(ratingFragment, "request_detail_rating");
                    ft.commitAllowingStateLoss();
                    ratingFragment.setOnRateClickListener(this::submitRating);
                } else if (shownRating instanceof EmojiRatingFragment) {
                    // A dialog restored with the screen has lost its listener.
                    ((EmojiRatingFragment) shownRating).setOnRateClickListener(this::submitRating);
                }
                EmojiRateCell emojiRateCell = new EmojiRateCell(request);
                emojiRateCell.setOnRateClickListener(this::submitRating);
                requestDetailRecyclerView.addCell(emojiRateCell);
            }
        }

        requestDetailRecyclerView.addCells(headerCell);

        // Only the local translate path toggles here. Fetch results arrive with the flag already
        // set by the click handler.
        if (!isTranslateButtonClick) {
            isTranslated = !isTranslated;
        }

        // One cell per comment, all rendered in the same translated or original mode.
        if (request.comments != null && request.comments.size() > 0) {
            for (Comment comment : request.comments) {
                CommentCell commentCell = new CommentCell(comment, isTranslated);
                requestDetailRecyclerView.addCells(commentCell);
            }
        }
        addTranslateCell();

        // Canceled and closed requests take no new comments. Other statuses leave the input's
        // visibility unchanged.
        if (request.status.equals(RequestStatus.CANCELED.name())) {
            newCommentContainer.setVisibility(View.GONE);
        } else if (request.status.equals(RequestStatus.CLOSED.name())) {
            newCommentContainer.setVisibility(View.GONE);
        }
        // Moves to the last cell so that the newest comment or the translate button is in view.
        scrollToBottom();
    }

    /**
     * Returns null when the request is not cached, which sends onCreate down the fetch path.
     */
    private Request getRequest(String requestId) {
        return LocalDataManager.getRequestById(requestId);
    }

    @OnClick(R.id.button_request_detail_add_new_comment)
    public void onClickAddNewCommentButton() {
        String comment = newCommentEditText.getText().toString();
        // TextUtils.isEmpty checks only for null or zero length, so whitespace-only text is still
        // sent.
        if (!TextUtils.isEmpty(comment)) {
            if (!TextUtils.isEmpty(id)) {
                addComment(comment, id);
            } else {
                createNewRequest(comment);
            }
            // The text is cleared as soon as the call is started; a failed comment send puts it
            // back.
            newCommentEditText.setText(null);
        }
    }

    /**
     * Builds a new CHAT request whose first comment is the typed text. When no CHAT service is
     * configured, nothing is sent and no error is shown.
     */
    private void createNewRequest(String comment) {
        Service service = HotelHelper.getServiceByType(ServiceModuleType.CHAT);
        if (service != null) {
            Request request = new Request();
            Comment requestComment = new Comment();
            requestComment.authorId = UserDataManager.getUserId();
            requestComment.body = comment;
            List<Comment> commentList = new ArrayList<>();
            commentList.add(requestComment);
            request.comments = commentList;
            request.serviceType = service.type;
            request.requesterId = UserDataManager.getUserId();
            // A request created by the guest starts with its notification marked as not opened.
            request.notificationOpened = "false";
            // The booking id is set only when a stay is selected; otherwise it stays unset.
            if (LocalDataManager.getSelectedStay() != null) {
                request.bookingId = LocalDataManager.getSelectedStay().id;
            }
            request.hotelId = HotelHelper.getHotelId();
            request.serviceId = service.id;
            // The due time is the current moment in the hotel's time zone, converted to the
            // timestamp format the request uses.
            DateTime dueAtDate = DateTime.now().withZone(DateTimeZone.forID(DateUtil.getHotelZoneId()));
            request.dueAt = DateUtil.dateTimeToTimestamp(dueAtDate);
            // The button is passed so that both callbacks can re-enable it.
            postRequest(request, addNewCommentButton);
        }
    }

    private void postRequest(final Request request, final Button button) {
        showLoading(true);
        RemoteDataManager.getInstance().postRequest(request).enqueue(new Callback<Request>() {
            @Override
            public void onResponse(Call<Request> call, Response<Request> response) {
                showLoading(false);
                button.setEnabled(true);
                if (response.isSuccessful()) {
                    Request request = response.body();
                    // A successful response without a body only hides the overlay; the draft stays
                    // on screen.
                    if (request != null) {
                        onSuccessPostRequest(request);
                    }

                } else {
                    // Non-success codes always show the generic error title and message. The error
                    // body is not read.
                    String title = getString(R.string.label_error_uppercase);
                    String message = getString(R.string.message_generic_error);
                    onFailPostRequest(title, message);
                }
            }

            @Override
            public void onFailure(Call<Request> call, Throwable t) {
                t.printStackTrace();
                // Transport failures pass an empty title and the throwable's message.
                // onFailPostRequest replaces either one with a default when it is empty or null.
                onFailPostRequest("", t.getMessage());
                showLoading(false);
                button.setEnabled(true);
            }
        });
    }

    /**
     * Storing the new id makes later sends go through addComment. The rebuild passes true so the
     * translate mode is kept.
     */
    private void onSuccessPostRequest(Request request) {
        this.request = request;
        id = request.id;
        bindRequestDetail(request, true);
        isNeedRefreshRequestList = true;
    }

    /**
     * Falls back field by field. For example, title "" with message null shows
     * label_error_uppercase and message_error_creating_request.
     */
    private void onFailPostRequest(String title, String message) {
        String errorMessage = TextUtils.isEmpty(message) ? getString(R.string.message_error_creating_request) : message;
        String errorTitle = TextUtils.isEmpty(title) ? getString(R.string.label_error_uppercase) : title;
        Navigator.navigateInfoActivity (
                this, InfoActivity.InfoType.REQUEST_FAIL,
                errorTitle, errorMessage, null
        );
    }

    /**
     * Sends one comment on an existing request. The view tree is disabled while the call runs.
     */
    private void addComment(String comment, String id) {
        // The flag is set before the call, so even a failed attempt makes onDestroy refresh the
        // list.
        isNeedRefreshRequestList = true;
        // Disables every view under the window's root, not only the list, until a callback
        // re-enables them.
        enableRecyclerView((ViewGroup) requestDetailRecyclerView.getRootView(), false);
        showLoading(true);
        Comment commentRequest = new Comment(comment, UserDataManager.getUserId());
        RemoteDataManager.getInstance()
                .addComment(id, commentRequest)
                .enqueue(new Callback<Comment>() {
                    @Override
                    public void onResponse(Call<Comment> call, Response<Comment> response) {
                        enableRecyclerView((ViewGroup) requestDetailRecyclerView.getRootView(), true);
                        showLoading(false);
                        if (response.isSuccessful()) {
                            // The new comment is shown untranslated, and the reset keeps the
                            // following rebuild in that same mode.
                            isTranslated = false;
                            // A successful response without a body throws NullPointerException
                            // here.
                            Comment newComment = Objects.requireNonNull(response.body());
                            // This cell is cleared again by the rebuild below, which draws the
                            // comment from request.comments instead.
                            CommentCell commentCell = new CommentCell(newComment, false);
                            requestDetailRecyclerView.addCell(commentCell);
                            // A request with no comments yet can hold a null list.
                            if (request.comments == null) {
                                request.comments = new ArrayList<>();
                            }
                            // The comment is appended to the cached request so the full rebuild
                            // below includes it. Non-successful responses restore the text and
                            // show an error.
                            request.comments.add(newComment);
                            bindRequestDetail(request, true);
                            // The analytics event is logged only after the comment was accepted.
                            logAddCommentEvent();
                        } else {
                            newCommentEditText.setText(comment);
                            // Empty title and message make showErrorMessage show the generic
                            // error.
                            showErrorMessage("", "");
                        }
                    }

                    @Override
                    public void onFailure(Call<Comment> call, Throwable t) {
                        t.printStackTrace();
                        showLoading(false);
                        enableRecyclerView((ViewGroup) requestDetailRecyclerView.getRootView(), true);
                        newCommentEditText.setText(comment);
                        showErrorMessage("", "");
                    }
                });
    }

    /**
     * Cancels the request on the server. On success an alert appears that closes the screen when
     * it finishes.
     */
    private void cancelRequest(String requestId) {
        enableRecyclerView((ViewGroup) requestDetailRecyclerView.getRootView(), false);
        showLoading(true);
        RemoteDataManager.getInstance()
                .cancelRequests(requestId)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        enableRecyclerView((ViewGroup) requestDetailRecyclerView.getRootView(), true);
                        showLoading(false);
                        if (response.isSuccessful()) {
                            showCancelSuccessDialog();
                            logCancelRequestEvent();
                        } else {
                            String title = "";
                            String message = "";
                            // Only a 400 response is parsed for a server title and message; other
                            // codes get the generic error. showErrorMessage needs both parts, so a
                            // 400 body with a message but no title still shows the generic text.
                            if (response.code() == 400) {
                                ResponseBody responseBody = response.errorBody();
                                if (responseBody != null) {
                                    RetrofitErrorUtil.Error error = RetrofitErrorUtil.getError(responseBody);
                                    if (error != null) {
                                        message = error.message;
                                        title = error.title;
                                    }
                                }
                            }
                            showErrorMessage(title, message);
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        t.printStackTrace();
                        showLoading(false);
                        enableRecyclerView((ViewGroup) requestDetailRecyclerView.getRootView(), true);
                        showErrorMessage("", "");
                    }
                });
    }

    /**
     * Sends a partial update with no overlay and no disabled views; the screen does not react to
     * its result.
     */
    private void patchRequest(String id, Request request) {
        RemoteDataManager.getInstance()
                .patchRequest(id, request)
                .enqueue(new Callback<Request>() {
                    @Override
                    public void onResponse(Call<Request> call, Response<Request> response) {
                        if (response.isSuccessful()) {
                            // Posted sticky, so the request list receives it even if it registers
                            // later.
                            EventBus.getDefault().postSticky(new OnRefreshRequestListEvent());
                        }
                    }

                    @Override
                    public void onFailure(Call<Request> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Linear scan that returns the first TranslateCell in the list, or null when there is none.
     */
    private SimpleCell getTranslateCell() {
        for (SimpleCell cell : requestDetailRecyclerView.getAllCells()) {
            if (cell instanceof TranslateCell) {
                return cell;
            }
        }
        return null;
    }

    /**
     * Uses getTranslateCell, so when the list has no translate cell nothing changes.
     */
    private void removeTranslateCell() {
        TranslateCell cell = (TranslateCell) getTranslateCell();
        if (cell != null) {
            requestDetailRecyclerView.removeCell(cell);
        }
    }

    /**
     * Adds the toggle only when labels exist and the shared request has at least one comment.
     */
    private void addTranslateCell() {
        if (translateButtonTextMap != null && translateButtonTextMap.size() > 0 && request.comments != null && request.comments.size() > 0) {
            String translateButtonText;
            // The label names what a tap will do: BACK_TO_ORIGINAL while translated, TRANSLATE
            // otherwise. A missing key makes requireNonNull throw.
            if (isTranslated) {
                translateButtonText = Objects.requireNonNull(translateButtonTextMap.get("BACK_TO_ORIGINAL"));
            } else {
                translateButtonText = Objects.requireNonNull(translateButtonTextMap.get("TRANSLATE"));
            }
            TranslateCell translateCell = new TranslateCell(translateButtonText);
            translateCell.setOnTranslateButtonClickListener(() -> {
                // Example: isTranslated is false and one comment has null translations. The fetch
                // asks for translations with true, the flag becomes true, and the answer is bound
                // translated.
                if (isNeedServiceRequestForTranslation(request, DeviceUtils.getAppLanguage())) {
                    fetchRequestById(id, DeviceUtils.getAppLanguage());
                    // The fetch asked for the other mode; its answer is bound in that mode.
                    isTranslated = !isTranslated;
                } else {
                    // All translations are already loaded, so passing false flips the mode locally
                    // without a network call.
                    bindRequestDetail(request, false);
                }
            });
            requestDetailRecyclerView.addCell(translateCell);
        }
    }

    /**
     * OK calls cancelRequest only when an id exists, so a draft chat cannot be canceled.
     */
    private void showCancelConfirmationDialog() {
        String title = getString(R.string.message_cancel_request_title);
        String subtitle = getString(R.string.message_cancel_request_description);
        String ok = getString(R.string.label_ok);
        String cancel = getString(R.string.label_cancel);
        showInfoDialog(getSupportFragmentManager(), title, subtitle, ok, cancel, new BaseActivity.OnInfoDialogListener() {
            @Override
            public void onClickCancel(ConfirmationDialogFragment dialog) {
                dialog.dismiss();
            }

            @Override
            public void onClickOk(ConfirmationDialogFragment dialog) {
                if (!TextUtils.isEmpty(id)) {
                    cancelRequest(id);
                }
            }
        });
    }

    /**
     * When the alert finishes, the screen closes, the overlay container is hidden and the request
     * list is told to reload.
     */
    private void showCancelSuccessDialog() {
        String appName = getString(R.string.app_name);
        String message = getString(R.string.message_cancel_request_success);
        showAlerter(appName, message, () -> {
            finish();
            disableTouch(false);
            EventBus.getDefault().postSticky(new OnRefreshRequestListEvent());
        });
    }

    /**
     * Shows or hides the indicator and the overlay container together.
     */
    private void showLoading(boolean isLoading) {
        if (isLoading) {
            loadingIndicatorView.show();
            disableTouch(true);
        } else {
            loadingIndicatorView.hide();
            disableTouch(false);
        }
    }

    /**
     * Despite the parameter name, true makes the overlay container visible and false hides it.
     */
    private void disableTouch(boolean enable) {
        if (enable) {
            containerLoading.setVisibility(View.VISIBLE);
        } else {
            containerLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Scrolls to index itemCount - 1, which is the last cell.
     */
    private void scrollToBottom() {
        Objects.requireNonNull(requestDetailRecyclerView.getLayoutManager()).scrollToPosition(requestDetailRecyclerView.getItemCount() - 1);
    }

    /**
     * Sends a patch that carries only the rating, for the request in the id field, while the
     * overlay is shown.
     */
    private void submitRating(String rating) {
        showLoading(true);
        Request request = new Request();
        request.rating = rating;
        RemoteDataManager.getInstance()
                .patchRequest(id, request)
                .enqueue(new Callback<Request>() {
                    @Override
                    public void onResponse(Call<Request> call, Response<Request> response) {
                        showLoading(false);
                        if (response.isSuccessful()) {
                            showRatingSuccessMessage();
                        } else {
                            // response.message() is the HTTP status reason text. When it is empty,
                            // onFailRating falls back to the generic error.
                            onFailRating(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<Request> call, Throwable t) {
                        showLoading(false);
                        t.printStackTrace();
                        // RestErrorUtil turns the throwable into user-facing text based on its
                        // error type.
                        String message = new RestErrorUtil(RequestDetailActivity.this).getErrorMessageByErrorType(t);
                        onFailRating(message);
                    }
                });
    }

    /**
     * The thank-you alert closes the screen and then asks the request list to reload.
     */
    private void showRatingSuccessMessage() {
        String appName = getString(R.string.app_name);
        String message = getString(R.string.message_thank_you_feedback);
        showAlerter(appName, message, () -> {
            finish();
            EventBus.getDefault().postSticky(new OnRefreshRequestListEvent());
        });
    }

    /**
     * Shows the message when it is non-empty, otherwise message_generic_error.
     */
    private void onFailRating(String message) {
        DeloreanDialogFragment deloreanDialogFragment = DeloreanDialogFragment.newInstance(!TextUtils.isEmpty(message)
                ? new DeloreanUtil(this).getErrorDeloreanByMessage(message)
                : new DeloreanUtil(this).getErrorDeloreanByMessage(R.string.message_generic_error));
        FragmentManager fm = getSupportFragmentManager();
        deloreanDialogFragment.show(fm, "");
    }

    /**
     * The second argument asks for translations when the current mode is untranslated. This is why
     * the translate handler flips the flag only after starting the call.
     */
    private void fetchRequestById(String id, String language) {
        enableRecyclerView((ViewGroup) requestDetailRecyclerView.getRootView(), false);
        showLoading(true);
        RemoteDataManager.getInstance()
                .getRequest(id, !isTranslated, language)
                .enqueue(new Callback<Request>() {
                    @Override
                    public void onResponse(Call<Request> call, Response<Request> response) {
                        // The list and request are replaced only by a successful response with a
                        // body; otherwise the current ones stay.
                        enableRecyclerView((ViewGroup) requestDetailRecyclerView.getRootView(), true);
                        showLoading(false);
                        if (response.isSuccessful()) {
                            Request fetchedRequest = response.body();
                            if (fetchedRequest != null) {
                                request = fetchedRequest;
                                bindRequestDetail(request, true);
                                // Unlike onCreate, a null or empty marker does not trigger a patch
                                // here; only a non-empty value other than "true" does.
                                if (!TextUtils.isEmpty(request.notificationOpened) && !request.notificationOpened.equals("true")) {
                                    Request requestPatch = new Request();
                                    requestPatch.notificationOpened = "true";
                                    patchRequest(request.id, requestPatch);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Request> call, Throwable t) {
                        // On a transport failure the current list and request stay as they are,
                        // with no error shown.
                        showLoading(false);
                        t.printStackTrace();
                        enableRecyclerView((ViewGroup) requestDetailRecyclerView.getRootView(), true);
                    }
                });
    }

    // A fetch is needed when any comment has no translations loaded yet.
    private boolean isNeedServiceRequestForTranslation(Request request, String language) {
        // Returns false for a null or empty comment list. Returns true as soon as one comment has
        // a null translations list.
        boolean needServiceRequest = false;
        if (request.comments != null && request.comments.size() > 0) {
            for (Comment comment : request.comments) {
                if (comment.translations == null) {
                    needServiceRequest = true;
                    break;
                }
            }
        }
        return needServiceRequest;
    }

    /**
     * Walks the tree depth-first and sets the enabled state on every descendant, not on the root
     * itself.
     */
    private static void enableRecyclerView(ViewGroup layout, boolean enable) {
        for (int i = 0, count = layout.getChildCount(); i < count; i++) {
            View child = layout.getChildAt(i);
            child.setEnabled(enable);
            if (child instanceof ViewGroup) {
                enableRecyclerView((ViewGroup) child, enable);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted sticky so the request list gets the reload after this screen is gone.
        if (isNeedRefreshRequestList) {
            EventBus.getDefault().postSticky(new OnRefreshRequestListEvent());
        }
        EventBus.getDefault().unregister(RequestDetailActivity.this);
    }

    @Override
    public int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshRequestDetail(OnRefreshRequestDetailEvent event) {
        // Removing the sticky event means it is handled once and is not delivered again at the
        // next registration.
        EventBus.getDefault().removeStickyEvent(event);
        fetchRequestById(id, DeviceUtils.getAppLanguage());
    }

    /**
     * Logs a button_click event for a sent comment, tagged with user, hotel, device type, service
     * type and this screen.
     */
    private void logAddCommentEvent() {
        Bundle bundle = new Bundle();
        bundle.putString(Analytics.EventParams.Key.user_id.name(), UserDataManager.getUserId());
        bundle.putString(Analytics.EventParams.Key.hotel_id.name(), HotelHelper.getHotelId());
        bundle.putString(Analytics.EventParams.Key.hotel_name.name(), HotelHelper.getHotelName());
        bundle.putString(Analytics.EventParams.Key.device_type.name(), Analytics.EventParams.Value.DeviceType.android.name());
        bundle.putString(Analytics.EventParams.Key.action_type.name(), Analytics.EventParams.Value.ActionType.service_request_comment.name());
        bundle.putString(Analytics.EventParams.Key.action_target.name(), request.serviceType);
        bundle.putString(Analytics.EventParams.Key.action_source.name(), ScreenNames.INBOX_DETAIL_SCREEN.name());
        mFirebaseAnalytics.logEvent(Analytics.EventName.button_click.name(), bundle);
    }

    /**
     * Same event shape as the comment event, with the cancel action type.
     */
    private void logCancelRequestEvent() {
        Bundle bundle = new Bundle();
        bundle.putString(Analytics.EventParams.Key.user_id.name(), UserDataManager.getUserId());
        bundle.putString(Analytics.EventParams.Key.hotel_id.name(), HotelHelper.getHotelId());
        bundle.putString(Analytics.EventParams.Key.hotel_name.name(), HotelHelper.getHotelName());
        bundle.putString(Analytics.EventParams.Key.device_type.name(), Analytics.EventParams.Value.DeviceType.android.name());
        bundle.putString(Analytics.EventParams.Key.action_type.name(), Analytics.EventParams.Value.ActionType.service_request_cancel.name());
        bundle.putString(Analytics.EventParams.Key.action_target.name(), request.serviceType);
        bundle.putString(Analytics.EventParams.Key.action_source.name(), ScreenNames.INBOX_DETAIL_SCREEN.name());
        mFirebaseAnalytics.logEvent(Analytics.EventName.button_click.name(), bundle);
    }

    /**
     * The server title and message are shown only when both are non-empty; otherwise
     * message_generic_error is shown.
     */
    private void showErrorMessage(String title, String message) {
        DeloreanDialogFragment deloreanDialogFragment = DeloreanDialogFragment.newInstance(!TextUtils.isEmpty(message) && !TextUtils.isEmpty(title)
                ? new DeloreanUtil(this).getErrorDeloreanByMessage(title, message)
                : new DeloreanUtil(this).getErrorDeloreanByMessage(R.string.message_generic_error));
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Added without a tag and committed allowing state loss, so an error from a late callback
        // does not throw.
        ft.add(deloreanDialogFragment, null);
        ft.commitAllowingStateLoss();
    }
}
