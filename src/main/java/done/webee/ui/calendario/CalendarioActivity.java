/*
 * Collects a restaurant reservation (day, time, party size and an optional note) and posts it as a
 * service request. The service and restaurant arrive as wrapped intent extras, and the
 * restaurant's reservation slots feed a CalendarioController whose rows the user fills in. Picking
 * another day comes back through onDaySelectionChanged, which records the index and rebuilds the
 * rows. The action button walks the controller's current models to read the inputs, builds a
 * Request and posts it. The server's answer leads to an info screen for success or failure, and
 * only success closes this screen.
 */
package done.webee.ui.calendario;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

import done.webee.R;
import done.webee.data.RemoteDataManager;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Comment;
import done.webee.data.model.CustomField;
import done.webee.data.model.Request;
import done.webee.data.model.Restaurant;
import done.webee.data.model.Service;
import done.webee.data.model.alacarte.ReservationSlot;
import done.webee.ui.info.InfoActivity;
import done.webee.ui.jesus.JesusActivity;
import done.webee.util.DateUtil;
import done.webee.util.HotelHelper;
import done.webee.util.Navigator;
import done.webee.util.RetrofitErrorUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;
import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CalendarioActivity extends JesusActivity implements CalendarioController.AdapterCallbacks {

    // ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-VARIABLESğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ
    @BindView(R.id.epoxy_calendario)
    EpoxyRecyclerView calendarioEpoxy;

    @BindView(R.id.loading_calendario)
    AVLoadingIndicatorView loading;

    /**
     * Created in bindCalendario, and its adapter's models are read back when the request is built.
     */
    CalendarioController controller;

    /**
     * Comes from the "calendario_data_service" extra. Its type, id and name, and the ids of its
     * first two custom fields, go into the request.
     */
    Service service;

    /**
     * Source of the reservation slots shown and of the id sent in the first custom field.
     */
    Restaurant restaurant;

    // The day picked last: a day change rebuilds the models, and the new day model is never bound.
    int selectedDayIndex;

    // ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-LIFECYCLEğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleData must run before bindCalendario, which reads restaurant.
        setUpViews();
        handleData();
        bindCalendario();
    }

    // ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-VIEWSğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ
    @Override
    protected int getLayout() {
        return R.layout.activity_calendario;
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
        return R.color.colorAccent;
    }

    private void setUpViews() {
        final int color = LocalDataManager.getGenericColorSecondary();
        loading.setIndicatorColor(color);
    }

    /**
     * Procesa el intent
     */
    private void handleData() {
        final Intent intent = getIntent();
        // Each extra is read only if present, so a missing one leaves its field null.
        if (intent != null) {
            // service
            if (intent.hasExtra("calendario_data_service"))
                service = Parcels.unwrap(
                        intent.getParcelableExtra("calendario_data_service"));

            // restaurant
            if (intent.hasExtra("calendario_data_restaurant"))
                restaurant = Parcels.unwrap(
                        intent.getParcelableExtra("calendario_data_restaurant"));
        }
    }

    /**
     * set up y bind de epoxycontroller
     */
    private void bindCalendario() {
        // The activity serves as both the day-change callback and the context used for strings.
        controller = new CalendarioController(this, this);
        // Day index 0 starts selected, which matches selectedDayIndex's default of 0, so the slot
        // list needs at least one entry.
        controller.setData(restaurant.reservationSlotList, 0);
        calendarioEpoxy.setController(controller);
    }

    private List<ReservationSlot> getMockData() {
        List<ReservationSlot> data = new ArrayList<>();

        ReservationSlot slot1 = new ReservationSlot();
        slot1.date = "1570406400";
        List<String> times1 = new ArrayList<>();
        times1.add("11:00");
        times1.add("12:00");
        times1.add("13:00");
        times1.add("14:00");
        times1.add("15:00");
        slot1.timeSlots = times1;

        ReservationSlot slot2 = new ReservationSlot();
        slot2.date = "1570406400";
        List<String> times2 = new ArrayList<>();
        times2.add("08:00");
        times2.add("09:00");
        times2.add("10:00");
        times2.add("11:00");
        times2.add("12:00");
        slot2.timeSlots = times2;

        data.add(slot1);
        data.add(slot2);

        return data;
    }

    // ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-INTERFACESğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ

    // ğŸ±â€ğŸ-CalendarioController.AdapterCallbacksğŸ±â€ğŸ
    @Override
    public void onDaySelectionChanged(int index) {
        // The index is stored first because onClickActionButton reads the date through it, not
        // from the models.
        selectedDayIndex = index;
        // Rebuilding with the same slot list and the new index swaps in that day's time slots.
        controller.setData(restaurant.reservationSlotList, index);
    }

    // ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-CREATE REQUESTğŸ±â€ğŸ

    @OnClick(R.id.button_calendario_action)
    public void onClickActionButton() {
        final Request request = new Request();
        final List<CustomField> customFields = new ArrayList<>();
        // A copy of the current models, in the order the controller adds them: header, day, time
        // slot, people count, note.
        final List<EpoxyModel<?>> models = controller.getAdapter().getCopyOfModels();

        // Se obtienen datos ingresados por usuario
        String selectedDate = "";
        String selectedTime = "";
        // The header model matches no branch and is skipped, and each other model fills its own
        // part of the request.
        for (EpoxyModel model : models) {
            // DAY / FECHA
            if (model instanceof DayModel3_) {
                // The date comes from the slot list at the stored index. For example, index 1
                // gives the second slot's date string.
                selectedDate = restaurant.reservationSlotList.get(selectedDayIndex).date;
            }
            // TIME SLOT / HORA
            else if (model instanceof TimeSlotModel_) {
                TimeSlotModel_ t = (TimeSlotModel_) model;
                selectedTime = t.getSelectedTimeSlot();
                // Returning here means no request is built or posted when no time is picked.
                if (TextUtils.isEmpty(selectedTime)) {
                    // mostrar mensaje con hora no especificada
                    showInfoDialog(getResources().getString(R.string.app_name), getResources().getString(R.string.message_empty_time));
                    return;
                }
            }
            // CANTIDAD DE PEOPLE
            else if (model instanceof PeopleCountModel_) {
                PeopleCountModel_ p = (PeopleCountModel_) model;
                String people = p.getSelectedPersonCount();

                // The service needs at least two custom fields. The first sends the restaurant id
                // and the second the people count, each as a new object holding only id and value.
                final CustomField cf1 = service.customFields.get(0);
                final CustomField cf2 = service.customFields.get(1);

                final CustomField customField1 = new CustomField();
                customField1.id = cf1.id;
                customField1.value = restaurant.id;

                final CustomField customField2 = new CustomField();
                customField2.id = cf2.id;
                customField2.value = people;

                // se agregan los custom fields de Restaurante y Personas
                customFields.add(customField1);
                customFields.add(customField2);
            }
            // COMENTARIO
            else if (model instanceof NoteModel_) {
                NoteModel_ n = (NoteModel_) model;
                String comment = n.getNote();
                // An empty note leaves request.comments unset. Otherwise it holds a single comment
                // authored by the current user.
                if (!TextUtils.isEmpty(comment)) {
                    final Comment c = new Comment();
                    c.authorId = UserDataManager.getUserId();
                    c.body = comment;
                    final List<Comment> list = new ArrayList<>();
                    list.add(c);
                    request.comments = list;
                }
            }
        }
        request.serviceType = service.type;
        request.requesterId = UserDataManager.getUserId();
        if (LocalDataManager.getSelectedStay() != null)
            request.bookingId = LocalDataManager.getSelectedStay().id;
        request.hotelId = HotelHelper.getHotelId();
        // Combines the chosen day and time. For example, a day's date string plus "14:30" gives
        // that day at 14:30.
        request.dueAt = getSelectedTimeStamp(selectedDate, selectedTime);
        request.serviceId = service.id;
        request.customFieldList = customFields;

        postRequest(request);
    }

    /**
     * Llama al webservice para enviar el request.
     *
     * @param request request entre el huÃ©sped y el hotel.
     */
    public void postRequest(final Request request) {
        // The indicator is hidden again on every response and on failure.
        showLoading(true);
        RemoteDataManager.getInstance().postRequest(request)
                .enqueue(new Callback<Request>() {
                    @Override
                    public void onResponse(Call<Request> call, Response<Request> response) {
                        showLoading(false);
                        // A successful response with an empty body only hides the indicator and
                        // shows nothing else.
                        if (response.isSuccessful()) {
                            Request r = response.body();
                            if (r != null)
                                onSuccessPostRequest(r);
                        } else {
                            String title = "";
                            String message = "";
                            int code = response.code();
                            // Only a 400 body is parsed for a title and message. Any other code,
                            // for example 500, passes two empty strings, and onFailPostRequest
                            // falls back to its default texts.
                            if (code == 400) {
                                ResponseBody errorBody = response.errorBody();
                                if (errorBody != null) {
                                    RetrofitErrorUtil.Error error = RetrofitErrorUtil.getError(errorBody);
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
                        // The exception message may be null or empty, and in that case the default
                        // error message is used.
                        onFailPostRequest("", t.getMessage());
                        showLoading(false);
                    }
                });
    }

    /**
     * Navega a InfoActivity si se creo el requerimiento.
     *
     * @param request request creado
     */
    public void onSuccessPostRequest(final Request request) {
        String title = service.name;
        if (TextUtils.isEmpty(title)) title = "";

        String message = request.result;
        if (TextUtils.isEmpty(message)) message = "";

        Navigator.navigateInfoActivity(this, InfoActivity.InfoType.REQUEST_SUCCESS,
                title, message, getString(R.string.label_inbox_uppercase));

        // Closing after navigating means that returning from the info screen does not reopen this
        // form.
        finish();
    }

    /**
     * Navega a InfoActivity si se presento un error con el requerimiento.
     */
    public void onFailPostRequest(String title, String message) {
        // Defaults fill whichever part the server did not supply. This screen is not finished, so
        // the user comes back to the entered data.
        if (TextUtils.isEmpty(message))
            message = getString(R.string.message_error_creating_request);

        if (TextUtils.isEmpty(title))
            title = getString(R.string.label_error_uppercase);

        Navigator.navigateInfoActivity(this,
                InfoActivity.InfoType.REQUEST_FAIL,
                title,
                message,
                null);
    }

    /**
     * Muestra la animaciÃ³n de carga.
     *
     * @param show si es true se muestra, si es false se esconde
     */
    private void showLoading(boolean show) {
        if (show) {
            loading.smoothToShow();
        } else {
            loading.smoothToHide();
        }
    }

    /**
     * Genera el timestamp con el dÃ­a y la hora seleccionada.
     *
     * @param fechaDueDate fecha en formato timestamp
     * @param horaDueDate  hora en formato hh:mm
     * @return timestamp con dÃ­a y hora seleccionados.
     */
    public String getSelectedTimeStamp(String fechaDueDate, String horaDueDate) {
        // fecha con timezone del hotel
        final DateTime fecha = DateUtil.timestamp2DateTimeWithTimeZone(fechaDueDate);
        // horaDueDate must have the form hh:mm. The split runs before the date check, so a value
        // without a colon throws ArrayIndexOutOfBoundsException when the minutes are read, even on
        // the fallback path.
        final String[] hourArray = horaDueDate.split(":");
        final String hourFormat = hourArray[0];
        final String minuteFormat = hourArray[1];

        // modificar el dueDate de acuerdo al time seleccionado
        if (fecha != null) {
            final Calendar calendar = DateUtil.dateTimeToCalender(fecha);
            // Hour and minute replace those of the chosen day, and seconds and smaller fields keep
            // the day's values.
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hourFormat));
            calendar.set(Calendar.MINUTE, Integer.parseInt(minuteFormat));

            return DateUtil.dateTimeToTimestamp(new DateTime(calendar));
        } else {
            // When the date converts to null, the current moment is sent and the picked time is
            // not applied.
            return DateUtil.dateTimeToTimestamp(DateTime.now());
        }
    }
}
