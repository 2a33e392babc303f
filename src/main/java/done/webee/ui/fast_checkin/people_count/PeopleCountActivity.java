/*
 * Starts the fast check-in flow. The user picks a number of people on a counter cell, and the
 * continue button passes that number to the booking maker screen, together with a custom field
 * carrying it as JSON. The activity listens on EventBus for the sticky flow-finished event and
 * closes itself when it arrives, so it registers in onCreate and unregisters in onDestroy. The
 * title, loader and button take LocalDataManager's secondary generic color.
 */
package done.webee.ui.fast_checkin.people_count;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.jaychang.srv.SimpleRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.CustomField;
import done.webee.event.OnFinishFastChekinFlow;
import done.webee.ui.jesus.JesusActivity;
import done.webee.ui.service_detail.gear.GearCell;
import done.webee.ui.service_detail.gear.GearModel;
import done.webee.util.Navigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PeopleCountActivity extends JesusActivity {

    @BindView(R.id.textview_title_people_count) TextView titlePeopleCountTextView;
    @BindView(R.id.loading) AVLoadingIndicatorView loading;
    @BindView(R.id.recyclerview_people_selection_count) SimpleRecyclerView recyclerView;
    @BindView(R.id.button_people_count_action) Button continueButton;

    /**
     * Holds 1 until the counter reports a change, so continuing without touching the counter sends
     * 1.
     */
    int peopleCount = 1;

    @Override
    protected int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new flow starts here: the finished flow's sticky OnFinishFastChekinFlow is removed,
        // so it closes only the screens of its own flow.
        EventBus.getDefault().removeStickyEvent(OnFinishFastChekinFlow.class);
        // Registration comes after the removal. Registering first would deliver the old sticky
        // event and finish this screen at once.
        EventBus.getDefault().register(this);
        // Both steps use the @BindView fields, so they must follow super.onCreate.
        setUpViews();
        bindView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Being sticky, an event posted before registration is still delivered when the activity
     * registers. MAIN_ORDERED queues the finish call on the main thread instead of running it
     * inside the poster.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED, sticky = true)
    public void onFinishActivity(OnFinishFastChekinFlow onFinishFastChekinFlow) {
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_people_count;
    }

    @Override
    protected boolean isBackButtonEnable() {
        return true;
    }

    @Override
    protected boolean isToolbarEnable() {
        return true;
    }

    private void setUpViews() {
        titlePeopleCountTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
        loading.setIndicatorColor(LocalDataManager.getGenericColorSecondary());
        continueButton.setBackgroundColor(LocalDataManager.getGenericColorSecondary());
    }

    private void bindView() {
        GearModel gearModel = new GearModel("1", 1, getString(R.string.label_person_plural));
        GearCell gearCell = new GearCell(gearModel);
        // Every count change from the cell overwrites peopleCount. The before-change hook answers
        // true for any id and count.
        gearCell.setOnGearCountChangeListener(new GearCell.OnGearCountChangeListener() {
            @Override
            public void onGearCountChange(String id, int count) {
                peopleCount = count;
            }

            @Override
            public boolean onGearCountBeforeChange(String id, int count) {
                return true;
            }
        });

        recyclerView.addCell(gearCell);
    }

    @OnClick(R.id.button_people_count_action)
    public void onClickContinue() {
        Navigator.navigateBookingMakerActivity(this, peopleCount, getGuestCountCustomField(peopleCount));
    }

    /**
     * Wraps the count as JSON under people_count. For example, count 3 becomes the value
     * {"people_count":"3"} with id "310".
     */
    private CustomField getGuestCountCustomField(int count) {
        PeopleCountData peopleCountData = new PeopleCountData();
        peopleCountData.peopleCount = String.valueOf(count);

        CustomField guestCountField = new CustomField();
        guestCountField.value = new Gson().toJson(peopleCountData);
        guestCountField.id = "310";
        return guestCountField;
    }

    class PeopleCountData {

        @SerializedName("people_count") String peopleCount;
    }
}
