/*
 * Shows a people counter that starts at 1; on Continue it finds the fast check-in service in the
 * locally stored service list and opens the booking maker with the count and a custom field
 * holding the count as JSON. The counter's listener writes the shared peopleCount field, and
 * onClickContinue reads it. The screen registers with EventBus in onCreate and unregisters in
 * onDestroy. A sticky OnFinishFastChekinFlow event finishes it, whether it is posted before or
 * after the screen registers.
 */
package done.webee.ui.fast_checkin2;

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
import done.webee.data.model.Service;
import done.webee.event.OnFinishFastChekinFlow;
import done.webee.ui.jesus.JesusActivity;
import done.webee.ui.service_detail.gear.GearCell;
import done.webee.ui.service_detail.gear.GearModel;
import done.webee.ui.service_list.ServiceModuleType;
import done.webee.util.Navigator;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PeopleCountActivity2 extends JesusActivity {

    @BindView(R.id.textview_title_people_count)
    TextView titlePeopleCountTextView;
    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;
    @BindView(R.id.recyclerview_people_selection_count)
    SimpleRecyclerView recyclerView;

    @BindView(R.id.button_people_count_action)
    Button continueButton;
    /**
     * Starts at 1 to match the counter's initial value in bindView, so tapping Continue without
     * touching the counter sends 1.
     */
    int peopleCount = 1;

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
        // Registering must come after the sticky removal: registering first would deliver the old
        // flow's sticky event at once and finish this new screen.
        EventBus.getDefault().register(this);
        setUpViews();
        bindView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate; without it the bus would keep delivering events to
        // a destroyed activity.
        EventBus.getDefault().unregister(this);
    }


    /**
     * MAIN_ORDERED queues the finish on the main thread instead of running it inside the poster's
     * post call.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public void onFinishActivity(OnFinishFastChekinFlow event) {
        this.finish();
    }

    private void setUpViews() {
        titlePeopleCountTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
        loading.setIndicatorColor(LocalDataManager.getGenericColorSecondary());
        continueButton.setBackgroundColor(LocalDataManager.getGenericColorSecondary());
    }


    private void bindView() {

        // The "1" passed here comes back to the listener as gearID and is not used; the second
        // argument is the starting count.
        GearModel model = new GearModel("1", 1, getString(R.string.label_person_plural));
        GearCell gearCell = new GearCell(model);
        // onGearCountBeforeChange returns true, so every change is accepted, and onGearCountChange
        // stores the new value for onClickContinue.
        gearCell.setOnGearCountChangeListener(new GearCell.OnGearCountChangeListener() {
            @Override
            public void onGearCountChange(String gearID, int gearCount) {
                peopleCount = gearCount;
            }

            @Override
            public boolean onGearCountBeforeChange(String gearID, int gearCount) {
                return true;
            }
        });
        recyclerView.addCell(gearCell);
    }


    @OnClick(R.id.button_people_count_action)
    public void onClickContinue() {

        Service service = getFastCheckinService();

        // When no fast check-in service is stored, the tap does nothing and shows no message.
        if (service != null)
            Navigator.navigateBookingMakerActivity2(this, peopleCount, getGuestCountCustomField(peopleCount), service);

    }

    /**
     * For example, peopleCount 3 gives value {"people_count":"3"}; the count is a JSON string
     * because PeopleCountData holds it as a String.
     */
    private CustomField getGuestCountCustomField(int peopleCount) {
        PeopleCountData guestCountData = new PeopleCountData();
        guestCountData.peopleCount = String.valueOf(peopleCount);
        CustomField customField = new CustomField();
        customField.value = new Gson().toJson(guestCountData);
        customField.id = "310";
        return customField;
    }

    class PeopleCountData {
        @SerializedName("people_count")
        String peopleCount;
    }


    /**
     * Returns the first service whose type equals the FAST_CHECK_IN enum name, or null when the
     * list is null, empty or has no match.
     */
    private Service getFastCheckinService() {
        List<Service> services = LocalDataManager.getServiceList();
        if (services != null && !services.isEmpty())
            for (Service service : services) {
                if (service.type.equals(ServiceModuleType.FAST_CHECK_IN.name()))
                    return service;
            }
        return null;
    }
}
