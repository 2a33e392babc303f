/*
 * Hosts the app's main screen: a five-tab bottom navigation bar drives a pager whose pages
 * (dashboard, hotel services, offers, inbox, account) are added in the same order as the tabs, so
 * a tab index is also a page index. onCreate runs a fixed sequence: bind views, register for
 * EventBus, pick the hotel named by any pending push, build tabs and pages, handle the push, load
 * bookings, then show the onboarding, notification and marketing prompts. Bookings are reloaded
 * from the server into LocalDataManager whenever stay-list or user-state events arrive. Push opens
 * are reported with a PUT to the push's own URL, and profile changes are written both to the
 * Cognito user and to the backend user record.
 */
package done.webee.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.UpdateAttributesHandler;
import com.andremion.counterfab.CounterFab;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import done.webee.R;
import done.webee.app.UserFlow;
import done.webee.base.BaseActivity;
import done.webee.custom_view.NoSwipePager;
import done.webee.data.AppDataManager;
import done.webee.data.RemoteDataManager;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Booking;
import done.webee.data.model.Hotel;
import done.webee.data.model.Request;
import done.webee.data.model.User;
import done.webee.event.OnAlertEvent;
import done.webee.event.OnRefreshServiceListEvent;
import done.webee.event.OnRefreshStayListEvent;
import done.webee.event.OnTabChangeEvent;
import done.webee.event.OnUserStateChangeEvent;
import done.webee.firebase.Direction;
import done.webee.firebase.PushData;
import done.webee.ui.account.AccountFragment;
import done.webee.ui.dashboard.DashboardFragment;
import done.webee.ui.delorean.Delorean;
import done.webee.ui.delorean.DeloreanDialogFragment;
import done.webee.ui.dialog.PopUpActivity;
import done.webee.ui.offer_list.OfferListFragment;
import done.webee.ui.request_list.InboxFragment;
import done.webee.ui.service_list.ServiceCategory;
import done.webee.ui.service_list.ServiceListFragment;
import done.webee.ui.service_list.ServiceModuleType;
import done.webee.util.ControlUtils;
import done.webee.util.DeviceUtils;
import done.webee.util.HotelHelper;
import done.webee.util.Navigator;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.parceler.Parcels;

public class MainActivity extends BaseActivity {

    /**
     * Together with the device language, forms the label of the chat screen's translate button;
     * see getTranslationButtonTextsMap.
     */
    private static final String TRANSLATE_TEXT = "Translate this speech into";
    private static final String BACK_TO_ORIGINAL_TEXT = "Show original speech";

    /**
     * Keys of the map handed to the request detail screen when the chat button is pressed.
     */
    public static final String KEY_TRANSLATE = "TRANSLATE";
    public static final String KEY_BACK_TO_ORIGINAL = "BACK_TO_ORIGINAL";

    @BindView(R.id.bottom_navigation_main)
    public AHBottomNavigation bottomNavigation;
    @BindView(R.id.viewpager_content_main)
    public NoSwipePager noSwipePager;
    @BindView(R.id.floating_action_button_chat)
    public CounterFab chatFloatingActionButton;

    @BindColor(R.color.palette_2)
    int palette2Color;
    @BindColor(R.color.white)
    int whiteColor;

    /**
     * Holds the five page fragments; created in initUi and filled in initFragments, so initUi must
     * run first.
     */
    private BottomBarAdapter bottomBarAdapter;
    /**
     * True only when more than one hotel is stored locally; set before any UI is built so pages
     * reading it see the final value.
     */
    public boolean isHotelGroup;

    /**
     * Built lazily and cached so the translate label is composed once per activity instance.
     */
    private HashMap<String, String> translateButtonTextMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before any init method runs, since each of them touches bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        EventBus.getDefault().register(this);

        prepareIsHotelGroup();
        initUi();
        initTabItems();
        // Runs before initFragments and fetchBookings so the dashboard and the booking request
        // both use the hotel named by a pending push.
        isPushDataExistSetHotel();
        initFragments();

        controlPushData();
        fetchBookings(false);

        // Called after the push hotel is stored, so the onboarding shown belongs to the hotel the
        // user is taken to.
        prepareOnboarding();

        controlUserAllowPushNotification();
        controlMarketingOptIn();

        new UserFlow(this).start();
    }

    private void prepareOnboarding() {
        // Shows onboarding only once: when the selected hotel has onboarding content and the local
        // flag says it was not shown yet.
        if (LocalDataManager.getSelectedHotel() != null &&
                LocalDataManager.getSelectedHotel().onboarding != null &&
                !LocalDataManager.isOnboardingShowed()
        ) {
            Navigator.navigateOnboardingActivity(this, LocalDataManager.getSelectedHotel().onboarding);
        }
    }

    @OnClick(R.id.floating_action_button_chat)
    public void onClickChatButton() {
        // The chat screen opens only if ControlUtils allows the CHAT module; the stored chat
        // request id is passed when one exists, otherwise null.
        if (ControlUtils.isEveryCaseOk(this, ServiceModuleType.CHAT.name())) {
            Request requestForChat = LocalDataManager.getRequestForChat();
            Navigator.navigateRequestDetailActivity(this,
                    requestForChat != null ? requestForChat.id :null,
                    getTranslationButtonTextsMap());
        }
    }

    /**
     * Rebuilt when the cache is null or empty; e.g. with app language English, KEY_TRANSLATE maps
     * to "Translate this speech into " followed by that English language name. The language is
     * read only on the first build, so a later language change keeps the old label.
     */
    private HashMap<String, String> getTranslationButtonTextsMap() {
        if (translateButtonTextMap == null || translateButtonTextMap.size() == 0) {
            translateButtonTextMap = new HashMap<>();
            translateButtonTextMap.put(KEY_BACK_TO_ORIGINAL, BACK_TO_ORIGINAL_TEXT);
            translateButtonTextMap.put(KEY_TRANSLATE, TRANSLATE_TEXT + " " + DeviceUtils.getAppLanguage2English());
        }

        return translateButtonTextMap;
    }

    /**
     * Guards against a call that arrives while the button view is not bound.
     */
    public void updateChatBadgeCount(int chatBadgeCount) {
        if (chatFloatingActionButton != null) {
            chatFloatingActionButton.setCount(chatBadgeCount);
        }
    }

    private void prepareIsHotelGroup() {
        List<Hotel> hotelList = LocalDataManager.getHotelList();
        // A null list, an empty list or a single hotel all give false; two or more give true.
        isHotelGroup = hotelList != null && hotelList.size() > 1;
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
        } catch (Exception exception) {
            Log.w("MAIN", "onStop()", exception);
            super.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    private void initUi() {
        // Paging is disabled so only the bottom bar changes pages; a limit of 5 with five pages
        // keeps every page fragment alive off screen, so switching tabs does not recreate them.
        noSwipePager.setPagingEnabled(false);
        noSwipePager.setOffscreenPageLimit(5);

        bottomBarAdapter = new BottomBarAdapter(getSupportFragmentManager());

        // The chat button takes the secondary colour stored locally rather than the layout's
        // colour.
        chatFloatingActionButton.setBackgroundTintList(ColorStateList.valueOf(LocalDataManager.getGenericColorSecondary()));
    }

    private void initFragments() {

        DashboardFragment dashboardFragment = DashboardFragment.newInstance(LocalDataManager.getSelectedHotel());
        InboxFragment inboxFragment = InboxFragment.newInstance();
        OfferListFragment offerListFragment = OfferListFragment.newInstance();
        AccountFragment accountFragment = AccountFragment.newInstance();
        ServiceListFragment managerInfoFragment = ServiceListFragment.newInstance(ServiceCategory.HOTEL_SERVICE);
        // After the hotel service list is fetched, the chat button is shown only if a CHAT service
        // exists for the hotel, so its visibility follows the current hotel's modules.
        managerInfoFragment.setOnFetchServiceListListener(new ServiceListFragment.OnFetchServiceListListener() {
            @Override
            public void onFetchServiceList() {
                if (HotelHelper.getServiceByType(ServiceModuleType.CHAT) != null) {
                    chatFloatingActionButton.show();
                } else {
                    chatFloatingActionButton.hide();
                }
            }
        });

        // Order must match the tab order in initTabItems: position 0 dashboard, 1 services, 2
        // offers, 3 inbox, 4 account.
        bottomBarAdapter.addFragments(dashboardFragment);
        bottomBarAdapter.addFragments(managerInfoFragment);
        bottomBarAdapter.addFragments(offerListFragment);
        bottomBarAdapter.addFragments(inboxFragment);
        bottomBarAdapter.addFragments(accountFragment);

        noSwipePager.setAdapter(bottomBarAdapter);

        noSwipePager.getCurrentItem();
    }

    private void initTabItems() {
        AHBottomNavigationItem item1;
        AHBottomNavigationItem item2;
        AHBottomNavigationItem item3;

        AHBottomNavigationItem item2Inbox;
        AHBottomNavigationItem item3Account;

        // equals is called on this value directly, so the stored redeem code must not be null.
        String redeemCode = LocalDataManager.getRedeemCode();

        // Two fixed redeem codes swap the home label for a fixed text with the home icon; any
        // other code uses the localized label with the hotel icon.
        if (redeemCode.equals("156156")) {
            item1 = new AHBottomNavigationItem("HOME", R.drawable.ic_home, R.color.white);
        } else if (LocalDataManager.getRedeemCode().equals("304304")){
            item1 = new AHBottomNavigationItem("ANASAYFA", R.drawable.ic_home, R.color.white);
        } else {
            item1 = new AHBottomNavigationItem(getString(R.string.label_tab_item_home), R.drawable.ic_hotel, R.color.white);
        }

        // Only the second fixed code also replaces the services and offers labels; the inbox and
        // account labels are always localized.
        if (redeemCode.equals("304304")) {
            item2 = new AHBottomNavigationItem("ILETISIM", R.drawable.ic_guest_services, R.color.white);
            item3 = new AHBottomNavigationItem("DUYURULAR", R.drawable.ic_offers, R.color.white);
        } else {
            item2 = new AHBottomNavigationItem(getString(R.string.label_services_uppercase), R.drawable.ic_guest_services, R.color.white);
            item3 = new AHBottomNavigationItem(getString(R.string.label_tab_item_offers), R.drawable.ic_offers, R.color.white);
        }

        item2Inbox = new AHBottomNavigationItem(getString(R.string.label_inbox_uppercase), R.drawable.ic_inbox, R.color.white);
        item3Account = new AHBottomNavigationItem(getString(R.string.label_tab_item_account), R.drawable.ic_account, R.color.white);

        // Items are added in pager order, so tab index 3 is the inbox used by
        // setUnreadRequestListCount.
        bottomNavigation.addItem(item1);
        bottomNavigation.addItem(item2);
        bottomNavigation.addItem(item3);
        bottomNavigation.addItem(item2Inbox);
        bottomNavigation.addItem(item3Account);
        bottomNavigation.setDefaultBackgroundColor(LocalDataManager.getTabBarColorPrimary());

        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        bottomNavigation.setAccentColor(LocalDataManager.getTabBarColorSecondary());
        bottomNavigation.setInactiveColor(whiteColor);
        bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {
                // A reselected tab (wasSelected true) leaves the pager alone; returning true lets
                // the bar mark the tab as selected. The page switch is not animated.
                if (!wasSelected) {
                    noSwipePager.setCurrentItem(position, false);
                }

                return true;
            }
        });
    }

    private void controlPushData() {
        // The push waiting in AppDataManager decides the first navigation; nothing happens when it
        // is null.
        PushData pushData = AppDataManager.pushData;
        if (pushData != null) {
            call(pushData);
            // direction may be null (a push without one); PushNavigator then does nothing. The
            // open-log call above is sent first for both branches.
            if (Direction.pop_up.name().equals(pushData.direction)) {
                // A pop_up push opens PopUpActivity with the wrapped push under the "PUSH" extra;
                // any other direction is handed to PushNavigator.
                Intent intent = new Intent(this, PopUpActivity.class);
                intent.putExtra("PUSH", Parcels.wrap(pushData));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else{
                PushNavigator.getInstance().navigate(this, pushData);
            }
        }
    }

    /**
     * Reports that a push was opened by sending a PUT with a JSON body to the push's own URL;
     * pushes without a URL send nothing. The result is not awaited: failures are dropped and the
     * response is only closed.
     */
    private void call(PushData data) {
        if (!TextUtils.isEmpty(data.url)) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

            CallbackPush callbackPush = new CallbackPush();
            callbackPush.command = "insert_guest_log";
            callbackPush.type = "PUSH_MESSAGE";
            callbackPush.name = "OPENED";
            callbackPush.environment = "prod";
            callbackPush.uniqueId = data.uniqueId;
            Guest guest = new Guest();

            // The guest is identified by the Cognito user id when present, otherwise by the
            // initial user id, so logged-out users are still reported.
            if (!TextUtils.isEmpty(LocalDataManager.getUser().cognitoUserId)) {
                guest.id = LocalDataManager.getUser().cognitoUserId;
            } else {
                guest.id = LocalDataManager.getUser().initialUserId;
            }

            guest.platform = "android";
            guest.language = DeviceUtils.getAppLanguage();
            callbackPush.guest = guest;
            Gson gson = new Gson();
            String json = gson.toJson(callbackPush);
            // Gson serializes CallbackPush using its SerializedName keys, e.g. unique_id,
            // activity_type, activity_name, guest, environment and command.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            builder.addInterceptor(loggingInterceptor);

            okhttp3.Request request = new okhttp3.Request.Builder()
                    .url(data.url)
                    .put(body)
                    .build();

            OkHttpClient okHttpClient = builder.build();
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Closing the response releases its connection; the body is not read.
                    response.close();
                }
            });
        }
    }

    /**
     * JSON body of the push-open log; field names come from the SerializedName annotations, not
     * the Java names.
     */
    private class CallbackPush {

        @SerializedName("unique_id")
        String uniqueId;

        @SerializedName("activity_type")
        String type;

        @SerializedName("activity_name")
        String name;

        @SerializedName("guest")
        Guest guest;

        @SerializedName("environment")
        String environment;
        @SerializedName("command")
        String command;
    }

    /**
     * Nested guest object of the push-open log; platform is sent as app_platform.
     */
    private class Guest {
        @SerializedName("id")
        String id;

        @SerializedName("language")
        String language;

        @SerializedName("app_platform")
        String platform;
    }

    private void isPushDataExistSetHotel() {
        PushData pushData = AppDataManager.pushData;

        // Only switches hotel when the push's hotelId matches a stored hotel; an unknown id keeps
        // the current selection.
        if (pushData != null && HotelHelper.getHotelById(pushData.hotelId) != null) {
            LocalDataManager.saveSelectedHotel(HotelHelper.getHotelById(pushData.hotelId));
        }
    }

    /**
     * Goes through the bottom bar rather than the pager so the tab highlight and the page stay in
     * sync via the tab listener.
     */
    public void navigateBottomNavigation(int position) {
        bottomNavigation.setCurrentItem(position);
    }

    public void setUnreadRequestListCount(int count) {
        // Badge on tab 3 (inbox): a count of 0 sets an empty text, which clears the badge; e.g. 7
        // shows "7".
        if (count == 0) {
            bottomNavigation.setNotification("", 3);
        } else {
            bottomNavigation.setNotification(String.valueOf(count), 3);
        }
    }

    /**
     * Skipped entirely for logged-out users. On success the stay list is saved locally and a
     * sticky OnRefreshServiceListEvent is posted so service lists reload even if they subscribe
     * later; goOn additionally posts OnAlertEvent. Failures are only printed.
     */
    private void fetchBookings(boolean goOn) {
        if (ControlUtils.isUserLogin()) {
            RemoteDataManager.getInstance().getBookings(HotelHelper.getHotelId(), UserDataManager.getUserId()).enqueue(
                    new retrofit2.Callback<List<Booking>>() {
                        @Override
                        public void onResponse(retrofit2.Call<List<Booking>> call, retrofit2.Response<List<Booking>> response) {
                            if (response.isSuccessful()) {
                                LocalDataManager.saveStayList(response.body());
                                EventBus.getDefault().postSticky(new OnRefreshServiceListEvent());
                                if (goOn) {
                                    EventBus.getDefault().post(new OnAlertEvent());
                                }
                            }
                        }

                        @Override
                        public void onFailure(retrofit2.Call<List<Booking>> call, Throwable t) {
                            t.printStackTrace();
                        }
                    });
        }
    }

    private void postUserFirebaseToken() {
        User user = LocalDataManager.getUser();

        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(instanceIdResult -> {
            if (TextUtils.isEmpty(user.initialUserId)) {
                user.firebaseToken = instanceIdResult.getToken();
                if (ControlUtils.isUserLogin()) {
                    user.cognitoUserId = LocalDataManager.getUserId();
                }

                RemoteDataManager.getInstance().postUserFirebaseToken(user).enqueue(new retrofit2.Callback<User>() {
                    @Override
                    public void onResponse(retrofit2.Call<User> call, retrofit2.Response<User> response) {
                        if (response.isSuccessful()) {
                            LocalDataManager.saveUser(response.body());
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<User> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
            }

            if (ControlUtils.isUserLogin()) {
                updateUserAttributes(instanceIdResult.getToken());
            }
        });
    }


    /**
     * Writes the Firebase token, device type and app language as custom attributes on the current
     * Cognito user in the background; success and failure are only logged, nothing is retried.
     */
    public void updateUserAttributes(String firebaseToken) {
        CognitoUserAttributes userAttributes = new CognitoUserAttributes();
        userAttributes.addAttribute("custom:firebase_token", firebaseToken);
        userAttributes.addAttribute("custom:device_type", "android");
        userAttributes.addAttribute("custom:language", DeviceUtils.getAppLanguage());

        UpdateAttributesHandler updateAttributesHandler = new UpdateAttributesHandler() {
            @Override
            public void onSuccess(List<CognitoUserCodeDeliveryDetails> attributesVerificationList) {
                Log.i("fcm token", "sent");
            }

            @Override
            public void onFailure(Exception exception) {
                exception.printStackTrace();
                Log.i("fcm token", "do not sent");
            }
        };
        UserDataManager.getInstance().getCurrentUser().updateAttributesInBackground(userAttributes, updateAttributesHandler);
    }

    @Override
    public void onBackPressed() {
        // Back on any tab but the first returns to tab 0; only on tab 0 does the activity handle
        // back normally.
        if (bottomNavigation.getCurrentItem() != 0) {
            navigateBottomNavigation(0);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Sticky, so a tab change posted before this activity registered is applied when it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onTabChange(OnTabChangeEvent event) {
        navigateBottomNavigation(event.getPosition());
    }

    /**
     * Sticky: the last posted stay-list event is also delivered on registration, and its goOn flag
     * decides whether OnAlertEvent follows the reload.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshStayListEvent(OnRefreshStayListEvent event) {
        fetchBookings(event.goOn);
    }

    /**
     * Only a user-state change carrying goOn reloads bookings, and that reload always posts
     * OnAlertEvent.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public void onUserStateChangeEvent(OnUserStateChangeEvent event) {
        if (event.goOn) {
            fetchBookings(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Asks a logged-in user without a stored attribute map nothing. A missing opt-in attribute
     * parses as false, so it counts as not opted in. The stored last-show time must be non-null.
     */
    private void controlMarketingOptIn() {
        if (ControlUtils.isUserLogin()) {

            Map<String, String> userAttributeMap = LocalDataManager.getUserAttributeMap();

            if (userAttributeMap == null) return;

            String marketingOptIn = userAttributeMap.get("custom:marketing-opt-in");
            DateTime lastShowDate = LocalDataManager.getMarketingOptInDilogShowTime();

            // Shown at most once per 30 days: e.g. last shown 31 days ago passes, 29 days ago does
            // not.
            if (!Boolean.parseBoolean(marketingOptIn) && lastShowDate.isBefore(DateTime.now().minusDays(30))) {

                // The show time is stored before the dialog appears, so the 30-day wait starts
                // even if the user dismisses it.
                LocalDataManager.setMarketingOptInDilogShowTime(DateTime.now());

                Delorean delorean = new Delorean();
                delorean.title = getString(R.string.label_marketing_option);
                delorean.description = getString(R.string.message_receive_special_offer);
                delorean.orientationType = DeloreanDialogFragment.OrientationType.HORIZONTAL;
                delorean.positiveActionTitle = getString(R.string.label_yes);
                delorean.negativeActionTitle = getString(R.string.label_no);
                delorean.isCancelable = true;

                DeloreanDialogFragment deloreanFragment = DeloreanDialogFragment.newInstance(delorean);

                FragmentManager fm = getSupportFragmentManager();
                // commitAllowingStateLoss lets the dialog be added even if state was already
                // saved; the fragment is added without a tag.
                fm.beginTransaction().add(deloreanFragment, "").commitAllowingStateLoss();

                deloreanFragment.setOnClickListener(new DeloreanDialogFragment.OnClickListener() {
                    @Override
                    public void onClickOk(Dialog dialog) {
                        dialog.dismiss();
                        // Only the yes answer writes anything; no leaves the attribute unchanged
                        // until the next prompt.
                        updateCognito(true);
                    }

                    @Override
                    public void onClickCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
            }
        }
    }

    /**
     * Cognito is updated first; only after it succeeds is the attribute map saved locally and the
     * backend user patched, so the three stay in that order.
     */
    private void updateCognito(boolean isChecked) {

        CognitoUserAttributes userAttributes = new CognitoUserAttributes();
        userAttributes.addAttribute("custom:marketing-opt-in", String.valueOf(isChecked));

        UpdateAttributesHandler updateAttributesHandler = new UpdateAttributesHandler() {
            @Override
            public void onSuccess(List<CognitoUserCodeDeliveryDetails> attributesVerificationList) {
                LocalDataManager.saveUserAttributeMap(userAttributes.getAttributes());
                updateUser(isChecked);
            }

            @Override
            public void onFailure(Exception exception) {
                exception.printStackTrace();
            }
        };
        UserDataManager.getInstance().getCurrentUser().updateAttributesInBackground(userAttributes, updateAttributesHandler);
    }

    /**
     * The backend user is patched by initialUserId with only the id and the opt-in flag set; the
     * returned user replaces the local one on success.
     */
    private void updateUser(boolean isChecked) {

        String cognitoUserId = LocalDataManager.getUser().initialUserId;

        User newUser = new User();
        newUser.initialUserId = cognitoUserId;
        newUser.isMarketingOptIn = isChecked;

        RemoteDataManager.getInstance().patchUser(cognitoUserId, newUser).enqueue(new retrofit2.Callback<User>() {
            @Override
            public void onResponse(retrofit2.Call<User> call, retrofit2.Response<User> response) {
                if (response.isSuccessful()) {
                    LocalDataManager.saveUser(response.body());
                }
            }

            @Override
            public void onFailure(retrofit2.Call<User> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    private void controlUserAllowPushNotification() {

        // Prompts only when the system reports notifications disabled for the app and the last
        // prompt is more than 10 days old; e.g. 11 days passes, 9 days does not.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()
                && LocalDataManager.getPushNotificationDilogShowTime().isBefore(DateTime.now().minusDays(10))) {

            // Stored before showing, so dismissing the dialog still waits another 10 days.
            LocalDataManager.setPushNotificationDilogShowTime(DateTime.now());

            Delorean delorean = new Delorean();
            delorean.title = getString(R.string.app_name);
            delorean.description = getString(R.string.label_push_notification_reminder_description);
            delorean.orientationType = DeloreanDialogFragment.OrientationType.HORIZONTAL;
            delorean.positiveActionTitle = getString(R.string.label_settings_uppercase);
            delorean.negativeActionTitle = getString(R.string.label_no);
            delorean.isCancelable = true;

            DeloreanDialogFragment deloreanFragment = DeloreanDialogFragment.newInstance(delorean);

            FragmentManager fm = getSupportFragmentManager();
            fm.beginTransaction().add(deloreanFragment, "").commitAllowingStateLoss();

            deloreanFragment.setOnClickListener(new DeloreanDialogFragment.OnClickListener() {
                @Override
                public void onClickOk(Dialog dialog) {
                    dialog.dismiss();

                    // Opens the system notification settings of this app
                    Intent intent = new Intent();
                    // The package and uid extras cover the keys read by different system versions
                    // of the app notification settings screen.
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("app_package", getPackageName());
                    intent.putExtra("app_uid", getApplicationInfo().uid);
                    intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                    startActivity(intent);
                }

                @Override
                public void onClickCancel(Dialog dialog) {
                    dialog.dismiss();
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshBookingList(OnRefreshStayListEvent event) {
        if (ControlUtils.isUserLogin()) {
            fetchBookings(UserDataManager.getUserId(), HotelHelper.getHotelId());
        }
    }

    /**
     * Reloads and saves the stay list without posting any follow-up event, unlike
     * fetchBookings(boolean); note the server call takes hotelId before userId.
     */
    private void fetchBookings(String userId, String hotelId) {
        RemoteDataManager.getInstance().getBookings(hotelId, userId).enqueue(
                new retrofit2.Callback<List<Booking>>() {
                    @Override
                    public void onResponse(retrofit2.Call<List<Booking>> call, retrofit2.Response<List<Booking>> response) {
                        if (response.isSuccessful()) {
                            LocalDataManager.saveStayList(response.body());
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<List<Booking>> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
    }
}
