/*
 * Runs a guest survey screen that first fetches survey metadata for the current hotel, then lets
 * the user pick a rating of 1 to 5, tick tags and write a note before posting the survey. Intent
 * extras and an optional notification supply the survey id, offer id and type. The metadata
 * request then reveals the rating control: stars or five emoji buttons, chosen by the local
 * config. Every rating change goes through prepareViewByRating, which swaps positive and negative
 * tag groups, clears stale tag picks and enables submit. A successful post patches the
 * notification, shows an alert, closes the screen and, for a top rating, opens the review screen.
 */
package done.webee.ui.survey;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.squareup.picasso.Picasso;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.constant.Analytics;
import done.webee.constant.ScreenNames;
import done.webee.data.RemoteDataManager;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.config.Config;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Notification;
import done.webee.data.model.Payload;
import done.webee.data.model.Survey;
import done.webee.data.model.TagMeta;
import done.webee.event.OnNotificationListGetEvent;
import done.webee.ui.jesus.JesusActivity;
import done.webee.util.AlerterUtils;
import done.webee.util.HotelHelper;
import done.webee.util.Navigator;
import done.webee.util.StyleUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SurveyActivity extends JesusActivity implements RatingBar.OnRatingBarChangeListener {

    /**
     * Ratings at or above this value count as positive: 5 shows the positive tags and the
     * thank-you hint, while 1 to 4 show the negative tags and the comment hint.
     */
    private final static int POSITIVE_TAG_MIN_VALUE = 5;

    @BindView(R.id.ratingbar_survey)
    RatingBar surveyRating;

    @BindView(R.id.textview_subtitle_survey)
    TextView subtitleSurveyTextView;

    @BindView(R.id.textview_title_survey)
    TextView titleSurveyTextView;

    @BindView(R.id.chipgroup_survey_positive_tag)
    ChipGroup positiveChipGroup;

    @BindView(R.id.chipgroup_survey_negative_tag)
    ChipGroup negativeChipGroup;

    @BindView(R.id.textview_input_title)
    TextView inputTitleTextView;

    @BindView(R.id.textview_survey_note)
    EditText noteEditText;

    @BindView(R.id.button_survey_submit)
    Button submitButton;

    @BindView(R.id.button_survey_skip)
    Button skipButton;

    @BindView(R.id.imageview_app_icon)
    ImageView appIconImageView;

    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;

    @BindView(R.id.container_loading)
    FrameLayout containerLoading;

    @BindColor(R.color.palette_3)
    int palette2;

    @BindColor(R.color.white)
    int white;

    @BindColor(R.color.grey_light)
    int grey;

    @BindView(R.id.emoji_bar)
    ConstraintLayout ratingEmojiContainer;

    @BindView(R.id.textview_title_tag_survey)
    TextView titleTagSurveyTextView;

    @BindView(R.id.textview_survey_rating_title)
    TextView ratingTitleTextView;

    @BindView(R.id.imagebutton_rating_emoji_1)
    ImageButton ratingEmoji1ImageButton;

    @BindView(R.id.imagebutton_rating_emoji_2)
    ImageButton ratingEmoji2ImageButton;

    @BindView(R.id.imagebutton_rating_emoji_3)
    ImageButton ratingEmoji3ImageButton;

    @BindView(R.id.imagebutton_rating_emoji_4)
    ImageButton ratingEmoji4ImageButton;

    @BindView(R.id.imagebutton_rating_emoji_5)
    ImageButton ratingEmoji5ImageButton;

    /**
     * Notification that opened this screen, if any; its hotel, booking, id and payload survey type
     * override the plain extras when the survey is built.
     */
    private Notification notification;
    private String surveyType;
    private String surveyId;
    private String offerId;

    /**
     * Survey metadata from the server; it stays null until getSurveyMeta gets a successful
     * response with a body.
     */
    private TagMeta surveyInformation;
    /**
     * Last rating applied by prepareViewByRating, 0 meaning none yet; it is read before being
     * overwritten so a change across the positive threshold can be detected.
     */
    private int rating;
    /**
     * Texts of the chips currently checked in either group; the chip listeners add and remove
     * entries, and the same list object is sent as the survey's selected tags.
     */
    private final List<String> selectedTagList = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_survey;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupViews();
        handleData();
        surveyRating.setOnRatingBarChangeListener(this);
        getSurveyMeta();

        prepareViewByRating(0);
        disableSubmitButton(true);

        submitButton.setAlpha(0.3f);

        setScreenName(ScreenNames.SURVEY_SCREEN.name());
    }


    /**
     * Hides every survey view so nothing shows until the metadata request answers, and tints the
     * submit button and loading indicator with the hotel's generic colors.
     */
    private void setupViews() {
        Picasso.get().load(LocalDataManager.getSelectedHotel().logo).fit().centerInside().into(appIconImageView);

        ratingEmojiContainer.setVisibility(View.GONE);
        surveyRating.setVisibility(View.GONE);
        subtitleSurveyTextView.setVisibility(View.GONE);
        titleSurveyTextView.setVisibility(View.GONE);
        inputTitleTextView.setVisibility(View.GONE);
        noteEditText.setVisibility(View.GONE);
        submitButton.setVisibility(View.GONE);
        titleSurveyTextView.setVisibility(View.GONE);
        titleTagSurveyTextView.setVisibility(View.GONE);
        skipButton.setVisibility(View.GONE);
        inputTitleTextView.setVisibility(View.GONE);
        noteEditText.setVisibility(View.GONE);
        submitButton.setBackground(StyleUtil.getButtonSelector(LocalDataManager.getGenericButtonColorPrimary(), this));
        loading.setIndicatorColor(LocalDataManager.getGenericColorSecondary());
    }

    /**
     * Each value is optional and read only if its extra exists; each is unwrapped with Parceler,
     * so the extras must have been wrapped the same way.
     */
    private void handleData() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("survey_id")) {
                surveyId = Parcels.unwrap(getIntent().getParcelableExtra("survey_id"));
            }
            if (intent.hasExtra("survey_offer_id")) {
                offerId = Parcels.unwrap(getIntent().getParcelableExtra("survey_offer_id"));
            }
            if (intent.hasExtra("survey_type")) {
                surveyType = Parcels.unwrap(getIntent().getParcelableExtra("survey_type"));
            }
            if (intent.hasExtra("survey_notification")) {
                notification = Parcels.unwrap(getIntent().getParcelableExtra("survey_notification"));
                // isOpened is a string flag, so a notification counts as unread when that flag is
                // empty or holds anything but "true"; only then is it marked opened on the server.
                if (notification != null && (TextUtils.isEmpty(notification.isOpened) || !notification.isOpened.equals("true"))) {
                    preparePatchNotification();
                }
            }
        }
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
    public int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
    }

    /**
     * Sends a patch holding only isOpened set to "true", leaving other fields of the stored
     * notification out of the request body.
     */
    private void preparePatchNotification() {
        Notification patchNotification = new Notification();
        patchNotification.isOpened = "true";
        patchNotification(notification.id, patchNotification);
    }

    private void getSurveyMeta() {
        // The notification's payload type wins over any survey_type extra read in handleData.
        if (notification != null && notification.payload != null) {
            surveyType = notification.payload.surveyType;
        }
        showLoading(true);
        disableTouch(true);

        RemoteDataManager
                .getInstance()
                .getSurveyMeta(HotelHelper.getHotelId(), surveyType, surveyId)
                .enqueue(new Callback<TagMeta>() {

                    // Subtitle, submit and skip are shown even on an error status or empty body,
                    // so the user can still skip; the rating control and tags appear only through
                    // setupView.
                    @Override
                    public void onResponse(Call<TagMeta> call, Response<TagMeta> response) {
                        showLoading(false);
                        disableTouch(false);
                        subtitleSurveyTextView.setVisibility(View.VISIBLE);
                        submitButton.setVisibility(View.VISIBLE);
                        skipButton.setVisibility(View.VISIBLE);
                        if (response.isSuccessful()) {
                            TagMeta tagMeta = response.body();
                            if (tagMeta != null) {
                                surveyInformation = tagMeta;
                                setupView();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TagMeta> call, Throwable t) {
                        showLoading(false);
                        disableTouch(false);
                        submitButton.setVisibility(View.VISIBLE);
                        skipButton.setVisibility(View.VISIBLE);
                        t.printStackTrace();
                    }
                });

    }

    /**
     * Does nothing when no local config exists, since the config chooses between the emoji buttons
     * and the star bar. Titles are shown only when non-empty, and each tag group is filled only
     * when its list is present.
     */
    private void setupView() {
        Config config = LocalDataManager.getConfig();
        if (config != null) {

            setupRatingView(config.isEmojiRatingBarActive);

            if (!TextUtils.isEmpty(surveyInformation.title)) {
                titleSurveyTextView.setVisibility(View.VISIBLE);
                titleSurveyTextView.setText(surveyInformation.title);
            }

            if (surveyInformation.positiveTags != null) {
                bindSurveyTags(surveyInformation.positiveTags, positiveChipGroup);
            }

            if (surveyInformation.negativeTags != null) {
                bindSurveyTags(surveyInformation.negativeTags, negativeChipGroup);
            }

            if (!TextUtils.isEmpty(surveyInformation.ratingTitle)) {
                subtitleSurveyTextView.setVisibility(View.VISIBLE);
                subtitleSurveyTextView.setText(surveyInformation.ratingTitle);
            }
        }
    }

    /**
     * Adds one checkable chip per tag to the given group; the chips' background follows their
     * checked state, secondary color when checked and light grey when not, and the checked icon is
     * hidden.
     */
    private void bindSurveyTags(List<String> tags, ChipGroup chipGroup) {
        final String[] chipStrings = new String[tags.size()];

        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{-android.R.attr.state_checked},
        };

        int[] colors = new int[]{
                LocalDataManager.getGenericColorSecondary(),
                getResources().getColor(R.color.grey_light)
        };

        Typeface regular = Typeface.createFromAsset(getAssets(), "fonts/avenir_book.otf");

        ColorStateList myList = new ColorStateList(states, colors);

        // Duplicate tag texts produce separate chips, but checking both adds the text twice while
        // unchecking one removes only a single matching entry.
        for (int i = 0; i < tags.size(); i++) {

            chipStrings[i] = tags.get(i);

            Chip chip = new Chip(this);

            chip.setText(chipStrings[i]);
            chip.setClickable(true);
            chip.setTypeface(regular);
            chip.setCheckable(true);
            chip.setChipBackgroundColor(myList);
            chip.setCheckedIconVisible(false);
            // The listener keeps selectedTagList and the text color in step with the chip, white
            // on the colored checked background and black otherwise; this also runs when
            // clearChips unchecks chips.
            chip.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    selectedTagList.add(chip.getText().toString());
                    chip.setTextColor(Color.WHITE);
                } else {
                    // remove takes the String as an object here, so it removes the first equal
                    // entry rather than an index.
                    selectedTagList.remove(chip.getText().toString());
                    chip.setTextColor(Color.BLACK);
                }
            });
            chipGroup.addView(chip);
        }
    }

    private void setupRatingView(boolean isEmojiRatingBar) {
        if (isEmojiRatingBar) {
            setupForEmoji();
        } else {
            setupForRatingBar();
        }
    }

    /**
     * In the RatingBar's layered progress drawable, layer 2 is the filled progress and layer 1 the
     * secondary progress; the filled stars get the secondary color and the secondary layer is made
     * transparent.
     */
    private void setupForRatingBar() {
        surveyRating.setVisibility(View.VISIBLE);
        LayerDrawable stars = (LayerDrawable) surveyRating.getProgressDrawable();
        stars.getDrawable(2).setTint(LocalDataManager.getGenericColorSecondary());
        stars.getDrawable(1).setTint(getResources().getColor(R.color.transparent));
    }

    /**
     * Each emoji button gets its own state-list background, so its selected look follows the
     * setSelected calls in the click handlers.
     */
    private void setupForEmoji() {
        ratingEmojiContainer.setVisibility(View.VISIBLE);

        ratingEmoji1ImageButton.setBackground(getStateListDrawable());
        ratingEmoji2ImageButton.setBackground(getStateListDrawable());
        ratingEmoji3ImageButton.setBackground(getStateListDrawable());
        ratingEmoji4ImageButton.setBackground(getStateListDrawable());
        ratingEmoji5ImageButton.setBackground(getStateListDrawable());
    }

    /**
     * Selected state shows the filled shape tinted with the secondary color; unselected shows the
     * outline shape with a 4-pixel stroke in the same color.
     */
    private StateListDrawable getStateListDrawable() {
        GradientDrawable unselectedDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.shape_bg_unselected);
        unselectedDrawable.setStroke(4, LocalDataManager.getGenericColorSecondary());

        Drawable selectedDrawable = getResources().getDrawable(R.drawable.shape_bg_selected);
        selectedDrawable.setColorFilter(LocalDataManager.getGenericColorSecondary(), PorterDuff.Mode.SRC_OVER);

        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
        states.addState(new int[]{-android.R.attr.state_selected}, unselectedDrawable);

        return states;
    }

    @OnClick(R.id.imagebutton_rating_emoji_5)
    public void onClickRating5() {
        ratingEmoji1ImageButton.setSelected(false);
        ratingEmoji2ImageButton.setSelected(false);
        ratingEmoji3ImageButton.setSelected(false);
        ratingEmoji4ImageButton.setSelected(false);
        ratingEmoji5ImageButton.setSelected(true);

        prepareViewByRating(5);
    }

    @OnClick(R.id.imagebutton_rating_emoji_4)
    public void onClickRating4() {
        ratingEmoji1ImageButton.setSelected(false);
        ratingEmoji2ImageButton.setSelected(false);
        ratingEmoji3ImageButton.setSelected(false);
        ratingEmoji4ImageButton.setSelected(true);
        ratingEmoji5ImageButton.setSelected(false);

        prepareViewByRating(4);
    }

    @OnClick(R.id.imagebutton_rating_emoji_3)
    public void onClickRating3() {
        ratingEmoji1ImageButton.setSelected(false);
        ratingEmoji2ImageButton.setSelected(false);
        ratingEmoji3ImageButton.setSelected(true);
        ratingEmoji4ImageButton.setSelected(false);
        ratingEmoji5ImageButton.setSelected(false);

        prepareViewByRating(3);
    }

    @OnClick(R.id.imagebutton_rating_emoji_2)
    public void onClickRating2() {
        ratingEmoji1ImageButton.setSelected(false);
        ratingEmoji2ImageButton.setSelected(true);
        ratingEmoji3ImageButton.setSelected(false);
        ratingEmoji4ImageButton.setSelected(false);
        ratingEmoji5ImageButton.setSelected(false);

        prepareViewByRating(2);
    }

    @OnClick(R.id.imagebutton_rating_emoji_1)
    public void onClickRating1() {
        ratingEmoji1ImageButton.setSelected(true);
        ratingEmoji2ImageButton.setSelected(false);
        ratingEmoji3ImageButton.setSelected(false);
        ratingEmoji4ImageButton.setSelected(false);
        ratingEmoji5ImageButton.setSelected(false);

        prepareViewByRating(1);
    }

    @OnClick(R.id.button_survey_skip)
    public void onClickSkip() {
        finish();
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        prepareViewByRating((int) rating);
    }

    /**
     * Maps ratings 1 to 5 to their label strings; 0, or any value outside 1 to 5, leaves the title
     * empty. The landing animation replays on every call, even when the title is unchanged.
     */
    private void bindRatingTitle(int rating) {
        String title = "";
        switch (rating) {
            case 0:
                break;
            case 1:
                title = getString(R.string.label_terrible_uppercase);
                break;
            case 2:
                title = getString(R.string.label_poor_uppercase);
                break;
            case 3:
                title = getString(R.string.label_average_uppercase);
                break;
            case 4:
                title = getString(R.string.label_very_good_uppercase);
                break;
            case 5:
                title = getString(R.string.label_excellent_uppercase);
                break;
        }
        ratingTitleTextView.setText(title);
        YoYo.with(Techniques.Landing).duration(500).playOn(ratingTitleTextView);

    }

    /**
     * Branches are chosen by the new rating but compare it with the old one in this.rating, so the
     * field must be updated only after them. For example, going from 5 to 3 clears checked
     * positive chips, while going from 2 to 4 keeps the negative picks. Rating 0 hides tags and
     * note and disables submit.
     */
    private void prepareViewByRating(int rating) {
        if (rating == 0) {
            clearChips();
            positiveChipGroup.setVisibility(View.GONE);
            negativeChipGroup.setVisibility(View.GONE);
            titleTagSurveyTextView.setVisibility(View.GONE);
            inputTitleTextView.setVisibility(View.GONE);
            noteEditText.setVisibility(View.GONE);

            disableSubmitButton(true);
            submitButton.setAlpha(0.3f);
        } else if (rating >= POSITIVE_TAG_MIN_VALUE) {
            if (this.rating < POSITIVE_TAG_MIN_VALUE) {
                clearChips();
            }
            positiveChipGroup.setVisibility(View.VISIBLE);
            negativeChipGroup.setVisibility(View.GONE);

            // The tag title is shown only when both a title and a non-empty tag list exist,
            // otherwise it is hidden so no heading stays from the other branch.
            if (!TextUtils.isEmpty(surveyInformation.positiveTagsTitle) && surveyInformation.positiveTags != null
                    && surveyInformation.positiveTags.size() > 0) {
                positiveChipGroup.setVisibility(View.VISIBLE);
                titleTagSurveyTextView.setText(surveyInformation.positiveTagsTitle);
                titleTagSurveyTextView.setVisibility(View.VISIBLE);
            } else {
                titleTagSurveyTextView.setVisibility(View.GONE);
            }
            inputTitleTextView.setVisibility(View.VISIBLE);
            noteEditText.setHint(getString(R.string.label_write_thank_you_note));
            noteEditText.setVisibility(View.VISIBLE);

            disableSubmitButton(false);
            submitButton.setAlpha(1f);
        } else {
            if (this.rating >= POSITIVE_TAG_MIN_VALUE) {
                clearChips();
            }
            positiveChipGroup.setVisibility(View.GONE);
            negativeChipGroup.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(surveyInformation.negativeTagsTitle) && surveyInformation.negativeTags != null
                    && surveyInformation.negativeTags.size() > 0) {
                titleTagSurveyTextView.setText(surveyInformation.negativeTagsTitle);
                titleTagSurveyTextView.setVisibility(View.VISIBLE);
            } else {
                titleTagSurveyTextView.setVisibility(View.GONE);
            }
            inputTitleTextView.setVisibility(View.VISIBLE);
            noteEditText.setHint(getString(R.string.label_write_your_comment));
            noteEditText.setVisibility(View.VISIBLE);

            disableSubmitButton(false);
            submitButton.setAlpha(1f);
        }
        this.rating = rating;
        bindRatingTitle(rating);
        // Keeps the hidden star bar in sync when emoji buttons are used, which matters because
        // onSuccessPostSurvey reads the star bar's rating to decide on the review screen.
        surveyRating.setRating(rating);
    }

    /**
     * Clearing the list first makes the removals fired by clearCheck do nothing, while the chip
     * listeners still reset each unchecked chip's text to black.
     */
    private void clearChips() {
        selectedTagList.clear();
        positiveChipGroup.clearCheck();
        negativeChipGroup.clearCheck();
    }

    @OnClick(R.id.button_survey_submit)
    public void onClickSubmitButton() {
        postSurvey(prepareSurvey());
    }

    /**
     * Only clickability is changed; callers set the dimmed or full alpha separately.
     */
    private void disableSubmitButton(boolean disable) {
        submitButton.setClickable(!disable);
    }

    /**
     * Builds the request from the current state: the rating becomes a string such as "4", the ids
     * are set only when non-empty, and notification fields, including its payload type, override
     * the plain extras. The note is sent only when the user typed something.
     */
    private Survey prepareSurvey() {
        Survey survey = new Survey();
        try {
            survey.rating = String.valueOf(rating);
        } catch (Exception e) {
            e.printStackTrace();
        }

        survey.selectedTags = selectedTagList;
        if (!TextUtils.isEmpty(surveyId)) {
            survey.surveyId = surveyId;
        }
        if (!TextUtils.isEmpty(offerId)) {
            survey.offerId = offerId;
        }
        survey.userId = UserDataManager.getUserId();
        survey.surveyType = surveyType;

        if (notification != null) {
            survey.hotelId = notification.hotelId;
            survey.bookingId = notification.bookingId;
            if (notification.payload != null) {
                survey.surveyType = notification.payload.surveyType;
            }
            survey.notificationId = notification.id;
        }
        if (!TextUtils.isEmpty(noteEditText.getText().toString())) {
            survey.comments = noteEditText.getText().toString();
        }

        return survey;
    }

    /**
     * The loading indicator and touch block are shown before the request and cleared on each
     * failure path. An error status shows a generic message, a network failure shows the exception
     * message, and a successful empty body just unblocks touch silently.
     */
    private void postSurvey(Survey survey) {
        showLoading(true);
        disableTouch(true);
        RemoteDataManager.getInstance().
                postSurvey(survey)
                .enqueue(new Callback<Survey>() {
                    @Override
                    public void onResponse(Call<Survey> call, Response<Survey> response) {
                        // On a successful response with a body, the loading container stays
                        // visible; the screen is expected to close after the success alert.
                        showLoading(false);
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                onSuccessPostSurvey(response.body());
                                logRateEvent();
                            } else {
                                disableTouch(false);
                            }
                        } else {
                            disableTouch(false);
                            onFailPostSurvey(getString(R.string.message_generic_error));
                        }
                    }

                    @Override
                    public void onFailure(Call<Survey> call, Throwable t) {
                        t.printStackTrace();
                        showLoading(false);
                        disableTouch(false);
                        onFailPostSurvey(t.getMessage());
                    }
                });
    }

    /**
     * Both callbacks post a sticky event so a notification list listener refreshes even if it
     * subscribes after this screen. The response callback posts regardless of HTTP status.
     */
    private void patchNotification(String notificationId, Notification patchNotification) {
        RemoteDataManager.getInstance().
                patchNotification(notificationId, patchNotification)
                .enqueue(new Callback<Notification>() {
                    @Override
                    public void onResponse(Call<Notification> call, Response<Notification> response) {
                        EventBus.getDefault().postSticky(new OnNotificationListGetEvent());
                    }

                    @Override
                    public void onFailure(Call<Notification> call, Throwable t) {
                        t.printStackTrace();

                        // Refresh the notification list even when the patch fails.
                        EventBus.getDefault().postSticky(new OnNotificationListGetEvent());
                    }
                });
    }

    /**
     * The payload object is reused, not copied, so the held notification's own payload also
     * receives the returned survey id before being sent in the patch.
     */
    private void onSuccessPostSurvey(Survey responseSurvey) {
        if (!TextUtils.isEmpty(responseSurvey.surveyId)) {
            if (notification != null && notification.payload != null) {
                Notification patchNotification = new Notification();
                Payload patchPayload = notification.payload;
                patchPayload.surveyId = String.valueOf(responseSurvey.surveyId);
                patchNotification.payload = patchPayload;
                patchNotification(notification.id, patchNotification);
            }
        }

        // Falls back to an empty message when the metadata gives none, so the alert still shows
        // the app name.
        String successMessage = !TextUtils.isEmpty(surveyInformation.successMessage) ? surveyInformation.successMessage : "";
        // The screen closes only when the alert action runs; a rating of 5 then also opens the
        // review screen.
        showAlerter(getString(R.string.app_name), successMessage, () -> {
            finish();
            if (surveyRating.getRating() >= 5.0F) {
                Navigator.navigateTripAdvisorActivity(this);
            }
        });
    }

    private void onFailPostSurvey(String message) {
        AlerterUtils.showToastMessage(this, message);
    }

    /**
     * Showing also blocks touch, but hiding only stops the indicator; callers must call
     * disableTouch(false) to remove the container.
     */
    private void showLoading(boolean isLoading) {
        if (isLoading) {
            disableTouch(true);
            loading.smoothToShow();
        } else {
            loading.smoothToHide();
        }
    }

    /**
     * Touch blocking is tied to the visibility of the loading container rather than to any view
     * flag.
     */
    private void disableTouch(boolean isDisable) {
        if (isDisable) {
            containerLoading.setVisibility(View.VISIBLE);
        } else {
            containerLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Logs a button_click analytics event for the rating, with the user, hotel, device type and
     * the survey id as target; the target is null when no survey_id extra was passed.
     */
    private void logRateEvent() {
        Bundle bundle = new Bundle();
        bundle.putString(Analytics.EventParams.Key.user_id.name(), LocalDataManager.getUserId());
        bundle.putString(Analytics.EventParams.Key.hotel_id.name(), HotelHelper.getHotelId());
        bundle.putString(Analytics.EventParams.Key.hotel_name.name(), HotelHelper.getHotelName());
        bundle.putString(Analytics.EventParams.Key.device_type.name(), Analytics.EventParams.Value.DeviceType.android.name());
        bundle.putString(Analytics.EventParams.Key.action_type.name(), Analytics.EventParams.Value.ActionType.service_request_rate.name());
        bundle.putString(Analytics.EventParams.Key.action_target.name(), surveyId);
        bundle.putString(Analytics.EventParams.Key.action_source.name(), ScreenNames.SURVEY_SCREEN.name());
        mFirebaseAnalytics.logEvent(Analytics.EventName.button_click.name(), bundle);
    }
}
