/*
 * Screen where a guest picks adult and child counts for a chosen à la carte reservation slot and
 * posts the reservation request. onCreate reads the restaurant, slot, timezone, config and all-day
 * flag from Parcels extras and styles the title and loader. It then adds two counter cells and a
 * reserve button to the recycler. The counters write into shared single-element arrays, which the
 * seat check and prepareRequestData read. A successful reply with no message opens the form screen
 * and finishes this one; otherwise an error dialog is shown.
 */
package done.webee.ui.alacarte;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jaychang.srv.SimpleRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.data.RemoteDataManager;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Booking;
import done.webee.data.model.CustomField;
import done.webee.data.model.Request;
import done.webee.data.model.ReservationSlot;
import done.webee.data.model.Restaurant;
import done.webee.data.model.alacarte.AlacarteConfig;
import done.webee.ui.delorean.DeloreanDialogFragment;
import done.webee.ui.delorean.DeloreanUtil;
import done.webee.ui.jesus.JesusActivity;
import done.webee.ui.service_detail.action.ActionCell;
import done.webee.ui.service_detail.action.ActionModel;
import done.webee.ui.service_detail.gear.GearCell;
import done.webee.ui.service_detail.gear.GearModel;
import done.webee.ui.service_list.ServiceModuleType;
import done.webee.util.HotelHelper;
import done.webee.util.Navigator;
import done.webee.util.RestErrorUtil;
import done.webee.util.RetrofitErrorUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PeopleSelectionActivity extends JesusActivity {

	@BindView(R.id.recyclerview_people_selection_list)
	SimpleRecyclerView simpleRecyclerView;
	@BindView(R.id.loading)
	AVLoadingIndicatorView loading;
	@BindView(R.id.container_loading)
	FrameLayout containerLoading;
	@BindView(R.id.textview_title_people_selection)
	TextView titlePeopleSelectionTextView;
	/**
	 * Single-slot arrays holding the current adult and child counts; both start at 0 and change
	 * only when a gear cell reports a change, not from the GearModel's initial value.
	 */
	private int[] guestCount;
	private int[] childrenCount;
	private String restaurantId;
	private ReservationSlot reservationSlot;
	public String timezoneId;
	public boolean isAllDay;
	public AlacarteConfig config;

	@Override
	public int getLayout() {
		return R.layout.activity_people_selection;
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

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// handleData must run before bindView, because the seat check and request building read
		// reservationSlot, restaurantId and the other extras.
		handleData();
		setupViews();
		bindView();
	}

	private void handleData() {
		restaurantId = Parcels.unwrap(getIntent().getParcelableExtra("alacarte_people_selection_restaurant_id"));
		reservationSlot = Parcels.unwrap(getIntent().getParcelableExtra("alacarte_people_selection_reservation_slot"));
		timezoneId = Parcels.unwrap(getIntent().getParcelableExtra("alacarte_people_selection_timezone_id"));
		config = Parcels.unwrap(getIntent().getParcelableExtra("alacarte_people_selection_config"));
		// The unwrapped value is cast to Boolean and then unboxed into the primitive field.
		isAllDay = (Boolean) Parcels.unwrap(getIntent().getParcelableExtra("alacarte_people_selection_all_day"));
	}

	private void setupViews() {
		titlePeopleSelectionTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
		loading.setIndicatorColor(LocalDataManager.getGenericColorSecondary());
	}

	private void bindView() {
		guestCount = new int[1];
		childrenCount = new int[1];

		GearModel gearModel = new GearModel("1", 1, getString(R.string.label_person_plural));
		GearCell guestGearCell = new GearCell(gearModel);
		guestGearCell.setOnGearCountChangeListener(new GearCell.OnGearCountChangeListener() {
			@Override
			public void onGearCountChange(String gearId, int count) {
				guestCount[0] = count;
			}

			@Override
			public boolean onGearCountBeforeChange(String gearId, int count) {
				// Permits a change only while the current total (before the change) is below both
				// the slot's availableSeats and 6. The proposed count is not consulted, so
				// increments and decrements face the same check. Example: availableSeats "4" with
				// 1 adult and 2 children gives 4 > 3 and 3 < 6, so the change is allowed.
				// availableSeats is parsed on every call.
				return Integer.parseInt(reservationSlot.availableSeats) > guestCount[0] + childrenCount[0] && guestCount[0] + childrenCount[0] < 6;
			}
		});
		simpleRecyclerView.addCell(guestGearCell);

		GearModel gearModel1 = new GearModel("2", 0, getString(R.string.label_child_plural));
		GearCell childGearCell = new GearCell(gearModel1);
		childGearCell.setOnGearCountChangeListener(new GearCell.OnGearCountChangeListener() {
			@Override
			public void onGearCountChange(String gearId, int count) {
				childrenCount[0] = count;
			}

			@Override
			public boolean onGearCountBeforeChange(String gearId, int count) {
				// Same rule as the adult counter, so both counters share one combined limit.
				return Integer.parseInt(reservationSlot.availableSeats) > guestCount[0] + childrenCount[0] && guestCount[0] + childrenCount[0] < 6;
			}
		});
		simpleRecyclerView.addCell(childGearCell);

		ActionModel model = new ActionModel(getString(R.string.label_reserve_uppercase));
		ActionCell actionCell = new ActionCell(model);
		actionCell.setOnActionClickListener(button -> {
			onClickButton(guestCount, childrenCount, button);
		});
		simpleRecyclerView.addCell(actionCell);

	}

	/**
	 * The parameters shadow the fields of the same name and receive the same arrays from bindView.
	 */
	private void onClickButton(int guestCount[], int childrenCount[], Button button) {
		if (guestCount.length == 1) {
			showLoading(true);
			Request request = prepareRequestData();
			// reserveRestaurant calls showLoading(true) again; showLoading skips the animation
			// when the loader is already shown.
			reserveRestaurant(request, button);
		}
	}

	private void reserveRestaurant(Request request, Button button) {
		showLoading(true);
		RemoteDataManager.getInstance().postRequest(request).enqueue(new Callback<Request>() {
			@Override
			public void onResponse(Call<Request> call, Response<Request> response) {
				// Each response path hides the loader and re-enables the button before branching.
				showLoading(false);
				button.setEnabled(true);
				if (response.isSuccessful()) {
					Request body = response.body();
					if (body != null) {
						// A 2xx body carrying a message is shown as an error instead of
						// navigating; a null body ends with nothing shown.
						if (!TextUtils.isEmpty(body.message)) {
							showErrorMessage(body.message);
						} else {
							// Passes the counts, the returned request id, custom fields and
							// summary on to the form screen; finish then removes this screen from
							// the back stack.
							Navigator.navigateAlacarteFormActivity(PeopleSelectionActivity.this,
								guestCount[0], childrenCount[0], restaurantId, body.id, body.customFieldList, body.summary, config);
							finish();
						}
					}
				} else {
					int errorCode = response.code();
					String title = "";
					String message = "";
					// Only a 400 reply is parsed for a title and message; for any other code both
					// stay empty, and showErrorMessage(title, message) falls back to the generic
					// error text.
					if (errorCode == 400) {
						ResponseBody errorBody = response.errorBody();
						if (errorBody != null) {
							RetrofitErrorUtil.Error error = RetrofitErrorUtil.getError(errorBody);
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
			public void onFailure(Call<Request> call, Throwable t) {
				t.printStackTrace();
				showLoading(false);
				button.setEnabled(true);
				// Network or conversion failures are turned into a user message by RestErrorUtil.
				showErrorMessage(new RestErrorUtil(PeopleSelectionActivity.this).getErrorMessageByErrorType(t));
			}
		});
	}

	/**
	 * Builds the reservation request from the selected stay, hotel, user and slot. It adds two
	 * custom fields serialized as JSON strings: one holds restaurant, timezone and all-day data,
	 * the other holds the counts. Returns null when no stay is selected.
	 */
	private Request prepareRequestData() {
		Booking booking = LocalDataManager.getSelectedStay();
		if (booking == null) {
			return null;
		}

		Request request = new Request();

		request.serviceType = ServiceModuleType.ALACARTE_RESTAURANT_RESERVATION.name();
		request.hotelId = LocalDataManager.getSelectedHotel().id;
		request.requesterId = UserDataManager.getUserId();
		request.bookingId = booking.id;
		request.dueAt = reservationSlot.date;
		request.reservationId = reservationSlot.id;

		List<CustomField> customFieldList = new ArrayList<>();

		CustomField customField1 = new CustomField();
		JsonObject jsonObject1 = new JsonObject();
		jsonObject1.addProperty("restaurant_id", restaurantId);
		// restaurant_name is added only when the id resolves to a known restaurant; otherwise the
		// JSON carries just the id.
		Restaurant restaurant = HotelHelper.getRestaurantById(restaurantId);
		if (restaurant != null) {
			jsonObject1.addProperty("restaurant_name", restaurant.name);
		}
		jsonObject1.addProperty("timezone_id", timezoneId);
		jsonObject1.addProperty("all_day", isAllDay);
		customField1.value = new Gson().toJson(jsonObject1);
		customField1.id = "211";
		customFieldList.add(customField1);

		CustomField customField = new CustomField();
		JsonObject jsonObject = new JsonObject();
		// Counts are stored as strings, e.g. {"people_count":"2","children_count":"1"}.
		jsonObject.addProperty("people_count", String.valueOf(guestCount[0]));
		jsonObject.addProperty("children_count", String.valueOf(childrenCount[0]));
		customField.value = new Gson().toJson(jsonObject);
		customField.id = "212";
		customFieldList.add(customField);

		request.customFieldList = customFieldList;

		return request;
	}

	private void showLoading(boolean isShow) {
		if (isShow) {
			// already visible loading stays shown
			if (!loading.isShown()) {
				containerLoading.setVisibility(View.VISIBLE);
				loading.smoothToShow();
			}
		} else {
			// Hiding runs regardless of current visibility.
			containerLoading.setVisibility(View.GONE);
			loading.smoothToHide();
		}
	}

	private void showErrorMessage(String message) {
		DeloreanDialogFragment deloreanDialogFragment;
		// A null or empty message falls back to the generic error string.
		if (!TextUtils.isEmpty(message)) {
			deloreanDialogFragment = DeloreanDialogFragment.newInstance(new DeloreanUtil(this).getErrorDeloreanByMessage(message));
		} else {
			deloreanDialogFragment = DeloreanDialogFragment.newInstance(new DeloreanUtil(this).getErrorDeloreanByMessage(R.string.message_generic_error));
		}
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction ft = fragmentManager.beginTransaction();
		ft.add(deloreanDialogFragment, null);
		// commitAllowingStateLoss lets the dialog be added even when the network callback arrives
		// after the activity has saved its state.
		ft.commitAllowingStateLoss();
	}

	private void showErrorMessage(String title, String message) {
		DeloreanDialogFragment deloreanDialogFragment;
		// Both title and message must be non-empty; if either is missing, the generic error is
		// shown instead.
		if (!TextUtils.isEmpty(message) && !TextUtils.isEmpty(title)) {
			deloreanDialogFragment = DeloreanDialogFragment.newInstance(new DeloreanUtil(this).getErrorDeloreanByMessage(title, message));
		} else {
			deloreanDialogFragment = DeloreanDialogFragment.newInstance(new DeloreanUtil(this).getErrorDeloreanByMessage(R.string.message_generic_error));
		}
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction ft = fragmentManager.beginTransaction();
		ft.add(deloreanDialogFragment, null);
		ft.commitAllowingStateLoss();
	}
}
