/*
 * Builds the ordered list of form cells shown on a hotel service detail screen, driven by a
 * Service record. getCells checks the service's type string against ServiceModuleType, hands off
 * to one builder per type, and strips null entries from whatever that builder returns. Each
 * builder lays out a page header, a mix of room-number, time, choice, counter, dropdown, photo and
 * note inputs, and an action button. The inputs come from small private factories that wrap a
 * model in its cell. Those factories read shared state from LocalDataManager (redeem code,
 * selected stay) and HotelHelper (room number, restaurant and spa lookups). The restaurant and spa
 * builders also write hours back into the service's Option objects in place.
 */
package done.webee.ui.service_detail;

import android.content.Context;
import android.text.TextUtils;

import com.jaychang.srv.SimpleCell;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Booking;
import done.webee.data.model.CustomField;
import done.webee.data.model.Option;
import done.webee.data.model.Restaurant;
import done.webee.data.model.Service;
import done.webee.data.model.Spa;
import done.webee.ui.page_header.PageHeaderCell;
import done.webee.ui.page_header.PageHeaderModel;
import done.webee.ui.service_detail.action.ActionCell;
import done.webee.ui.service_detail.action.ActionModel;
import done.webee.ui.service_detail.dropdown.DropdownCell;
import done.webee.ui.service_detail.dropdown.DropdownModel;
import done.webee.ui.service_detail.gear.GearCell;
import done.webee.ui.service_detail.gear.GearModel;
import done.webee.ui.service_detail.gear_list.GearListCell;
import done.webee.ui.service_detail.gear_list.GearListModel;
import done.webee.ui.service_detail.input.InputCell;
import done.webee.ui.service_detail.input.InputModel;
import done.webee.ui.service_detail.input.InputType;
import done.webee.ui.service_detail.multiple_choice.MultipleChoiceCell;
import done.webee.ui.service_detail.multiple_choice.MultipleChoiceModel;
import done.webee.ui.service_detail.multiple_choice_list.MultipleChoiceListCell;
import done.webee.ui.service_detail.multiple_choice_list.MultipleChoiceListModel;
import done.webee.ui.service_detail.photo_picker.PhotoPickerCell;
import done.webee.ui.service_detail.photo_picker.PhotoPickerModel;
import done.webee.ui.service_detail.single_choice_list.SingleChoice;
import done.webee.ui.service_detail.single_choice_list.SingleChoiceListCell;
import done.webee.ui.service_detail.single_choice_list.SingleChoiceListModel;
import done.webee.ui.service_detail.time.TimeCell;
import done.webee.ui.service_detail.time.TimeModel;
import done.webee.ui.service_list.ServiceModuleType;
import done.webee.util.DateUtil;
import done.webee.util.HotelHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Holds only the Context used to resolve label strings, so each call to getCells creates fresh
 * cell objects. Any lasting side effects land on the Service passed in, not on this object.
 */
class ServiceDetailManager {

    private final Context context;

    /**
     * The context must be able to resolve the R.string labels used by every builder, since each
     * builder calls getString on it.
     */
    public ServiceDetailManager(Context context) {
        this.context = context;
    }

    /**
     * Returns true only when value exactly matches a ServiceModuleType constant name, so the match
     * is case-sensitive. A null value never matches, because name().equals(null) is false. This
     * check protects the valueOf call in getCells, which would throw IllegalArgumentException for
     * an unknown name.
     */
    private static boolean hasEnumContains(String value) {
        for (ServiceModuleType type : ServiceModuleType.values()) {
            if (type.name().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Picks the builder for the service's type and returns its cells in display order. A null or
     * unknown type, or a known type with no case here, skips the switch and returns the empty list
     * created first. For example, a type of "TAXI" yields five cells: header, room number, time,
     * note and action.
     */
    public List<SimpleCell> getCells(Service service) {
        List<SimpleCell> cells = new ArrayList<>();

        if (hasEnumContains(service.type)) {
            ServiceModuleType type = ServiceModuleType.valueOf(service.type);
            switch (type) {
                case TRANSFER:
                    cells = getTransferCells(service);
                    break;
                case LAUNDRY:
                    cells = getLaundryCells(service);
                    break;
                case WAKE_UP_CALL:
                    cells = getWakeUpCallCells(service);
                    break;
                case ROOM_SUPPLIES:
                    cells = getRoomSuppliesCells(service);
                    break;
                case PROBLEM:
                    cells = getRoomProblemCells(service);
                    break;
                case CAR_VALET:
                    cells = getCarValetCells(service);
                    break;
                case TAXI:
                    cells = getTaxiCells(service);
                    break;
                case TRAY_COLLECTION:
                    cells = getTrayCollectionCells(service);
                    break;
                case PORTER:
                    cells = getPorterCells(service);
                    break;
                case LATE_CHECK_OUT:
                    cells = getLateCheckOutCells(service);
                    break;
                case EARLY_CHECK_IN:
                    cells = getEarlyCheckInCells(service);
                    break;
                case CHOOSE_BEDDING:
                    cells = getBeddingChoiceCells(service);
                    break;
                case HOUSEKEEPING:
                    cells = getHousekeepingCells(service);
                    break;
                case RESTAURANT_RESERVATION:
                    cells = getRestaurantReservationCells(service);
                    break;
                case CONCIERGE:
                    cells = getConciergeCells(service);
                    break;
                case ROOM_UPGRADE:
                    cells = getRoomUpgradeCells(service);
                    break;
                case SPA_RESERVATION:
                    cells = getSpaCells(service);
                    break;
                case SHOE_CARE:
                    cells = getShoeCareCells(service);
                    break;
                case BASIC_REQUEST:
                    cells = getBasicCells(service);
                    break;
                case BUGGY_SERVICE:
                    cells = getBuggyServiceCells(service);
                    break;
                case LOL_REQUEST:
                    cells = getLolRequestCell(service);
                    break;
                default:
                    break;

            }
        }
        // Drops every null element before returning. The dropdown factories return null when no
        // matching field exists, and several builders add that result without checking, so this
        // step keeps null cells out of the list handed to the adapter.
        cells.removeAll(Collections.singleton(null));
        return cells;
    }

    /**
     * Transfer layout is header, time, note, action, with no room-number input. The time cell
     * starts at the current moment in the hotel's zone, from DateUtil.getHotelZoneId, with an
     * intervalMinute of 5.
     */
    private List<SimpleCell> getTransferCells(Service service) {
        List<SimpleCell> cells = new ArrayList<>();

        //Page Header
        PageHeaderCell pageHeaderCell = getHeaderCell(service.name,
                service.description,
                service.icon
        );

        //Time
        TimeCell timeCell = getTimeCell(
                context.getString(R.string.label_request_time_uppercase),
                DateTime.now().withZone(DateTimeZone.forID(DateUtil.getHotelZoneId())),
                5
        );

        //Input
        InputCell noteCell = getInputCell(
                InputType.NOTE,
                context.getString(R.string.label_additional_notes_uppercase),
                "",
                "",
                false
        );

        //Action button
        ActionCell actionCell = getActionCell(
                context.getString(R.string.label_request_transfer_uppercase)
        );

        // The order of these adds is the order the cells appear on screen.
        cells.add(pageHeaderCell);
        cells.add(timeCell);
        cells.add(noteCell);
        cells.add(actionCell);

        return cells;
    }

    /**
     * Laundry layout is header, room number, an optional checkbox list, note, action. The
     * room-number input is prefilled from HotelHelper.getRoomNumber and marked mandatory.
     */
    private List<SimpleCell> getLaundryCells(Service service) {
        List<SimpleCell> cells = new ArrayList<>();

        //Page Header
        PageHeaderCell pageHeaderCell = getHeaderCell(service.name,
                service.description,
                service.icon
        );

        // Room number:
        InputCell inputRoomNumberCell = getInputCell(
                InputType.ROOM_NUMBER,
                context.getString(R.string.label_room_number_uppercase),
                HotelHelper.getRoomNumber(),
                "",
                true
        );

        // Starts as null so the checkbox list can be left out entirely rather than shown empty.
        MultipleChoiceListCell multipleChoiceListCell = null;
        // Unlike the housekeeping, wake-up and room-problem builders, this one skips the checkbox
        // list when customFields is null or empty. A non-empty list with no CHECKBOX fields still
        // produces a cell with zero choices.
        if (service.customFields != null && service.customFields.size() > 0) {
            multipleChoiceListCell = getMultipleChoiceListCell(
                    context.getString(R.string.label_services_uppercase),
                    service.customFields
            );
        }

        //Input
        InputCell noteCell = getInputCell(
                InputType.NOTE,
                context.getString(R.string.label_additional_notes_uppercase),
                "",
                "",
                false
        );

        //Action button
        ActionCell actionCell = getActionCell(context.getString(R.string.label_send_request_uppercase));

        cells.add(pageHeaderCell);
        cells.add(inputRoomNumberCell);
        // The explicit null check keeps the list free of a placeholder. getCells would strip a
        // null anyway.
        if (multipleChoiceListCell != null) {
            cells.add(multipleChoiceListCell);
        }
        cells.add(noteCell);
        cells.add(actionCell);

        return cells;
    }

    /**
     * Wake-up call layout is header, room number, time from now, checkbox list, note, action. The
     * checkboxes come from the service's CHECKBOX fields under the "check again in" label.
     */
    private List<SimpleCell> getWakeUpCallCells(Service service) {
        List<SimpleCell> cells = new ArrayList<>();

        //Page Header
        PageHeaderCell pageHeaderCell = getHeaderCell(service.name,
                service.description,
                service.icon
        );

        // Room number:
        InputCell inputRoomNumberCell = getInputCell(
                InputType.ROOM_NUMBER,
                context.getString(R.string.label_room_number_uppercase),
                HotelHelper.getRoomNumber(),
                "",
                true
        );

        //Time
        TimeCell timeCell = getTimeCell(
                context.getString(R.string.label_request_time_uppercase),
                DateTime.now().withZone(DateTimeZone.forID(DateUtil.getHotelZoneId())),
                5
        );

        // Built without checking customFields, so the cell appears even when no CHECKBOX field
        // exists, holding an empty choice list.
        MultipleChoiceListCell multipleChoiceListCell = getMultipleChoiceListCell(
                context.getString(R.string.label_check_again_in_uppercase),
                service.customFields
        );

        //Input
        InputCell noteCell = getInputCell(
                InputType.NOTE,
                context.getString(R.string.label_additional_notes_uppercase),
                "",
                "",
                false
        );

        //Action button
        ActionCell actionCell = getActionCell(
                context.getString(R.string.label_wake_me_up_uppercase)
        );

        cells.add(pageHeaderCell);
        cells.add(inputRoomNumberCell);
        cells.add(timeCell);
        cells.add(multipleChoiceListCell);
        cells.add(noteCell);
        cells.add(actionCell);

        return cells;
    }

    /**
     * Room-supplies layout is header, room number, supply counters, note, action. It has no time
     * picker.
     */
    private List<SimpleCell> getRoomSuppliesCells(Service service) {
        List<SimpleCell> cells = new ArrayList<>();

        //Page Header
        PageHeaderCell pageHeaderCell = getHeaderCell(service.name,
                service.description,
                service.icon
        );

        // Room number:
        InputCell inputRoomNumberCell = getInputCell(
                InputType.ROOM_NUMBER,
                context.getString(R.string.label_room_number_uppercase),
                HotelHelper.getRoomNumber(),
                "",
                true
        );

        // Each INTEGER field becomes a counter starting at 0 (field "173" included), and 5 is
        // passed to the list model as maxQuantity.
        GearListCell gearListCell = getGearListCell(
                context.getString(R.string.label_select_supplies_uppercase),
                service.customFields,
                0,
                5
        );

        //Input
        InputCell noteCell = getInputCell(
                InputType.NOTE,
                context.getString(R.string.label_additional_notes_uppercase),
                "",
                "",
                false
        );

        //Action button
        ActionCell actionCell = getActionCell(
                context.getString(R.string.label_request_supplies_uppercase)
        );

        cells.add(pageHeaderCell);
        cells.add(inputRoomNumberCell);
        cells.add(gearListCell);
        cells.add(noteCell);
        cells.add(actionCell);

        return cells;
    }

    /**
     * Room-problem layout is header, room number, checkbox list, photo picker, note, action.
     */
    private List<SimpleCell> getRoomProblemCells(Service service) {
        List<SimpleCell> cells = new ArrayList<>();

        //Page Header
        PageHeaderCell pageHeaderCell = getHeaderCell(service.name,
                service.description,
                service.icon
        );

        // Room number:
        InputCell inputRoomNumberCell = getInputCell(
                InputType.ROOM_NUMBER,
                context.getString(R.string.label_room_number_uppercase),
                HotelHelper.getRoomNumber(),
                "",
                true
        );

        // Titled with the service's own name rather than a fixed label, unlike the other checkbox
        // lists.
        MultipleChoiceListCell multipleChoiceListCell = getMultipleChoiceListCell(
                service.name,
                service.customFields
        );

        // The photo picker starts from a default PhotoPickerModel and takes no data from the
        // service.
        PhotoPickerCell takePhotoCell = new PhotoPickerCell(new PhotoPickerModel());

        //Input
        InputCell noteCell = getInputCell(
                InputType.NOTE,
                context.getString(R.string.label_additional_notes_uppercase),
                "",
                "",
                false
        );

        //Action button
        ActionCell actionCell = getActionCell(
                context.getString(R.string.label_send_request_uppercase)
        );

        cells.add(pageHeaderCell);
        cells.add(inputRoomNumberCell);
        cells.add(multipleChoiceListCell);
        cells.add(takePhotoCell);
        cells.add(noteCell);
        cells.add(actionCell);

        return cells;
    }

    /**
     * Car-valet layout matches the taxi, basic-request and shoe-care builders. Only the action
     * label differs, here the "send my car" label.
     */
    private List<SimpleCell> getCarValetCells(Service service) {
        List<SimpleCell> cells = new ArrayList<>();

        //Page Header
        PageHeaderCell pageHeaderCell = getHeaderCell(service.name,
                service.description,
                service.icon
        );

        // Room number:
        InputCell inputRoomNumberCell = getInputCell(
                InputType.ROOM_NUMBER,
                context.getString(R.string.label_room_number_uppercase),
                HotelHelper.getRoomNumber(),
                "",
                true
        );

        //Time
        TimeCell timeCell = getTimeCell(
                context.getString(R.string.label_request_time_uppercase),
                DateTime.now().withZone(DateTimeZone.forID(DateUtil.getHotelZoneId())),
                5
        );

        //Input
        InputCell noteCell = getInputCell(
                InputType.NOTE,
                context.getString(R.string.label_additional_notes_uppercase),
                "",
                "",
                false
        );

        //Action button
        ActionCell actionCell = getActionCell(
                context.getString(R.string.label_send_my_car_uppercase)
        );

        cells.add(pageHeaderCell);
        cells.add(inputRoomNumberCell);
        cells.add(timeCell);
        cells.add(noteCell);
        cells.add(actionCell);

        return cells;
    }

    /**
     * Taxi layout is header, room number, time from now at intervalMinute 5, note, and the
     * call-taxi action.
     */
    private List<SimpleCell> getTaxiCells(Service service) {
        List<SimpleCell> cells = new ArrayList<>();

        //Page Header
        PageHeaderCell pageHeaderCell = getHeaderCell(service.name,
                service.description,
                service.icon
        );

        // Room number:
        InputCell inputRoomNumberCell = getInputCell(
                InputType.ROOM_NUMBER,
                context.getString(R.string.label_room_number_uppercase),
                HotelHelper.getRoomNumber(),
                "",
                true
        );

        //Time
        TimeCell timeCell = getTimeCell(
                context.getString(R.string.label_request_time_uppercase),
                DateTime.now().withZone(DateTimeZone.forID(DateUtil.getHotelZoneId())),
                5
        );

        //Input
        InputCell noteCell = getInputCell(
                InputType.NOTE,
                context.getString(R.string.label_additional_notes_uppercase),
                "",
                "",
                false
        );

        //Action button
        ActionCell actionCell = getActionCell(
                context.getString(R.string.label_call_taxi_uppercase)
        );

        cells.add(pageHeaderCell);
        cells.add(inputRoomNumberCell);
        cells.add(timeCell);
        cells.add(noteCell);
        cells.add(actionCell);

        return cells;
    }

    /**
     * Basic-request layout is header, room number, time, note, action. Car valet, taxi and shoe
     * care build this same shape and differ only in their action label.
     */
    private List<SimpleCell> getBasicCells(Service service) {
        List<SimpleCell> cells = new ArrayList<>();

        //Page Header
        PageHeaderCell pageHeaderCell = getHeaderCell(service.name,
                service.description,
                service.icon
        );

        // Room number:
        InputCell inputRoomNumberCell = getInputCell(
                InputType.ROOM_NUMBER,
                context.getString(R.string.label_room_number_uppercase),
                HotelHelper.getRoomNumber(),
                "",
                true
        );

        //Time
        TimeCell timeCell = getTimeCell(
                context.getString(R.string.label_request_time_uppercase),
                DateTime.now().withZone(DateTimeZone.forID(DateUtil.getHotelZoneId())),
                5
        );

        //Input
        InputCell noteCell = getInputCell(
                InputType.NOTE,
                context.getString(R.string.label_additional_notes_uppercase),
                "",
                "",
                false
        );

        //Action button
        ActionCell actionCell = getActionCell(
                context.getString(R.string.label_send_request_uppercase)
        );

        cells.add(pageHeaderCell);
        cells.add(inputRoomNumberCell);
        cells.add(timeCell);
        cells.add(noteCell);
        cells.add(actionCell);

        return cells;
    }

    /**
     * Tray-collection layout is header, room number, note, action. It is the only builder that
     * uses the six-argument getInputCell, so the note title can depend on the service name.
     */
    private List<SimpleCell> getTrayCollectionCells(Service service) {
        List<SimpleCell> cells = new ArrayList<>();

        //Page Header
        PageHeaderCell pageHeaderCell = getHeaderCell(service.name,
                service.description,
                service.icon
        );

        // Room number:
        InputCell inputRoomNumberCell = getInputCell(
                InputType.ROOM_NUMBER,
                context.getString(R.string.label_room_number_uppercase),
                HotelHelper.getRoomNumber(),
                "",
                true
        );

        //Input
        InputCell noteCell = getInputCell(
                InputType.NOTE,
                context.getString(R.string.label_additional_notes_uppercase),
                "",
                "",
                false,
                service
        );

        //Action button
        ActionCell actionCell = getActionCell(context.getString(R.string.label_send_uppercase));

        cells.add(pageHeaderCell);
        cells.add(inputRoomNumberCell);
        cells.add(noteCell);
        cells.add(actionCell);

        return cells;
    }

    /**
     * Porter layout is header, room number, note, and the send-porter action, with no time picker.
     */
    private List<SimpleCell> getPorterCells(Service service) {
        List<SimpleCell> cells = new ArrayList<>();

        //Page Header
        PageHeaderCell pageHeaderCell = getHeaderCell(service.name,
                service.description,
                service.icon
        );

        // Room number:
        InputCell roomNoInputCell = getInputCell(
                InputType.ROOM_NUMBER,
                context.getString(R.string.label_room_number_uppercase),
                HotelHelper.getRoomNumber(),
                "",
                true
        );

        //Input
        InputCell noteCell = getInputCell(
                InputType.NOTE,
                context.getString(R.string.label_additional_notes_uppercase),
                "",
                "",
                false
        );

        //Action button
        ActionCell actionCell = getActionCell(context.getString(R.string.label_send_porter_uppercase));

        cells.add(pageHeaderCell);
        cells.add(roomNoInputCell);
        cells.add(noteCell);
        cells.add(actionCell);

        return cells;
    }

    /**
     * Late-check-out layout is header, room number, time, note, action. It is the only builder
     * that uses the start-and-end TimeModel overload.
     */
    private List<SimpleCell> getLateCheckOutCells(Service service) {

        // The picker both starts and ends at the stay's check-out time, converted to the hotel
        // zone. Without a selected stay it starts and ends at the current time.
        Booking selectedStay = LocalDataManager.getSelectedStay();
        // timestamp2DateTime turns the stay's checkOut value into a DateTime. The later withZone
        // calls keep the same instant and only change the zone it is shown in.
        DateTime start = selectedStay != null
                ? DateUtil.timestamp2DateTime(selectedStay.checkOut)
                : DateTime.now();

        // The list is created after the start time is resolved. The cells are still added in the
        // usual header-first order below.
        List<SimpleCell> cells = new ArrayList<>();

        //Page Header
        PageHeaderCell pageHeaderCell = getHeaderCell(service.name,
                service.description,
                service.icon
        );

        // Room number:
        InputCell roomNoInputCell = getInputCell(
                InputType.ROOM_NUMBER,
                context.getString(R.string.label_room_number_uppercase),
                HotelHelper.getRoomNumber(),
                "",
                true
        );

        //Time
        TimeCell timeCell = getTimeCell(
                context.getString(R.string.label_request_time_uppercase),
                start.withZone(DateTimeZone.forID(DateUtil.getHotelZoneId())),
                start.withZone(DateTimeZone.forID(DateUtil.getHotelZoneId())),
                5
        );

        //Input
        InputCell noteCell = getInputCell(
                InputType.NOTE,
                context.getString(R.string.label_additional_notes_uppercase),
                "",
                "",
                false
        );

        //Action button
        ActionCell actionCell = getActionCell(context.getString(R.string.label_request_uppercase));

        cells.add(pageHeaderCell);
        cells.add(roomNoInputCell);
        cells.add(timeCell);
        cells.add(noteCell);
        cells.add(actionCell);

        return cells;
    }

    /**
     * Early-check-in layout is header, time, note, action. The time starts from now rather than
     * from the stay's check-in, and there is no room-number input.
     */
    private List<SimpleCell> getEarlyCheckInCells(Service service) {
        List<SimpleCell> cells = new ArrayList<>();

        //Page Header
        PageHeaderCell pageHeaderCell = getHeaderCell(service.name,
                service.description,
                service.icon
        );

        //Time
        TimeCell timeCell = getTimeCell(
                context.getString(R.string.label_request_time_uppercase),
                DateTime.now().withZone(DateTimeZone.forID(DateUtil.getHotelZoneId())),
                5
        );

        //Input
        InputCell noteCell = getInputCell(
                InputType.NOTE,
                context.getString(R.string.label_additional_notes_uppercase),
                "",
                "",
                false
        );

        //Action button
        ActionCell actionCell = getActionCell(context.getString(R.string.label_request_uppercase));

        cells.add(pageHeaderCell);
        cells.add(timeCell);
        cells.add(noteCell);
        cells.add(actionCell);

        return cells;
    }

    /**
     * Bedding layout is header, bedding counters, note, action. Each INTEGER field becomes a
     * counter starting at 0, and 0 is passed as maxQuantity.
     */
    private List<SimpleCell> getBeddingChoiceCells(Service service) {
        List<SimpleCell> cells = new ArrayList<>();

        //Page Header
        PageHeaderCell pageHeaderCell = getHeaderCell(service.name,
                service.description,
                service.icon
        );

        // Bedding choices:
        GearListCell gearListCell = getGearListCell(
                context.getString(R.string.label_request_bedding_uppercase),
                service.customFields,
                0,
                0
        );

        //Input
        InputCell noteCell = getInputCell(
                InputType.NOTE,
                context.getString(R.string.label_additional_notes_uppercase),
                "",
                "",
                false
        );

        //Action button
        ActionCell actionCell = getActionCell(context.getString(R.string.label_request_bedding_uppercase));

        cells.add(pageHeaderCell);
        cells.add(gearListCell);
        cells.add(noteCell);
        cells.add(actionCell);

        return cells;
    }

    /**
     * Housekeeping layout is header, room number, time from now, the services checkbox list, note,
     * action.
     */
    private List<SimpleCell> getHousekeepingCells(Service service) {
        List<SimpleCell> cells = new ArrayList<>();

        //Page Header
        PageHeaderCell pageHeaderCell = getHeaderCell(service.name,
                service.description,
                service.icon
        );

        // Room number:
        InputCell roomNoCell = getInputCell(
                InputType.ROOM_NUMBER,
                context.getString(R.string.label_room_number_uppercase),
                HotelHelper.getRoomNumber(),
                "",
                true
        );

        //Time
        TimeCell timeCell = getTimeCell(
                context.getString(R.string.label_request_time_uppercase),
                DateTime.now().withZone(DateTimeZone.forID(DateUtil.getHotelZoneId())),
                5
        );

        // Built without checking customFields, so the list appears even if the service has no
        // CHECKBOX fields.
        MultipleChoiceListCell multipleChoiceListCell = getMultipleChoiceListCell(
                context.getString(R.string.label_services_uppercase),
                service.customFields
        );

        //Input
        InputCell noteCell = getInputCell(
                InputType.NOTE,
                context.getString(R.string.label_additional_notes_uppercase),
                "",
                "",
                false
        );

        //Action button
        ActionCell actionCell = getActionCell(context.getString(R.string.label_send_request_uppercase));

        cells.add(pageHeaderCell);
        cells.add(roomNoCell);
        cells.add(timeCell);
        cells.add(multipleChoiceListCell);
        cells.add(noteCell);
        cells.add(actionCell);

        return cells;
    }

    /**
     * Builds the restaurant reservation form and changes service.customFields in place. Restaurant
     * options gain an hours description and interval, and non-requestable ones are removed. It
     * then picks a selected restaurant to limit the time picker to its hours. Because the changes
     * persist, a second call on the same Service starts from the already-trimmed options.
     */
    private List<SimpleCell> getRestaurantReservationCells(Service service) {
        List<SimpleCell> cells = new ArrayList<>();
        String selectedResId = null;
        String[] interval = null;
        Restaurant restaurant = null;

        // Add interval to all restaurants
        for (CustomField field : service.customFields) {
            // Only OPTIONS fields are treated as holding restaurant ids in their option values. An
            // id with no restaurant from HotelHelper.getRestaurantById keeps its existing
            // description and interval.
            if ("OPTIONS".equals(field.type)) {
                for (Option option : field.options) {
                    restaurant = HotelHelper.getRestaurantById(option.value);
                    if (restaurant != null) {
                        // For example, openingHour24 "07:00" and closingHour24 "22:30" give the
                        // description "07:00 - 22:30" and the interval {"07:00", "22:30"}.
                        option.description = restaurant.openingHour24 + " - " + restaurant.closingHour24;
                        option.interval = new String[]{restaurant.openingHour24, restaurant.closingHour24};
                    }
                }

                // Remove restaurants that can't be requested
                Iterator<Option> iterator = field.options.iterator();
                // An explicit Iterator is needed because removing from field.options inside a
                // for-each loop throws ConcurrentModificationException. This pass runs after the
                // hours pass, so remaining options are already annotated.
                while (iterator.hasNext()) {
                    Option option = iterator.next();
                    restaurant = HotelHelper.getRestaurantById(option.value);
                    if (restaurant != null) {
                        // An option is dropped only when its restaurant exists and isRequestable
                        // is exactly "0". A null or any other value keeps it, and so does an
                        // unknown restaurant.
                        if (restaurant.isRequestable != null && restaurant.isRequestable.equals("0")) {
                            iterator.remove();
                        }
                    }
                }
            }
        }

        // An explicit selectedItemId wins. Otherwise the default is the first option left in the
        // last OPTIONS field, because each OPTIONS field overwrites the earlier pick.
        if (service.selectedItemId != null) {
            // The explicit id is used without checking that it is still among the remaining
            // options.
            selectedResId = service.selectedItemId;
        } else {
            for (CustomField field : service.customFields) {
                // Runs over the options left after filtering. A field whose options were all
                // removed contributes nothing, and an earlier field's pick stands.
                if ("OPTIONS".equals(field.type) && field.options.size() > 0) {
                    selectedResId = field.options.get(0).value; // get index 0 restaurant
                }
            }
        }

        // interval stays null when nothing is selected or the id has no restaurant. The time cell
        // then receives a null interval.
        if (selectedResId != null) {
            restaurant = HotelHelper.getRestaurantById(selectedResId);
            if (restaurant != null) {
                interval = new String[]{restaurant.openingHour24, restaurant.closingHour24};
            }
        }

        //Page Header
        PageHeaderCell pageHeaderCell = getHeaderCell(service.name,
                service.description,
                service.icon
        );

        // Preselects by service.selectedItemId, not by the default selectedResId. With no explicit
        // id, no dropdown position is matched even though the time window uses the first
        // restaurant. Null when no OPTIONS field exists; getCells removes it.
        DropdownCell dropdownCell = getDropdownCell(service.customFields, service.selectedItemId);

        //Time
        TimeCell timeCell = getTimeCell(
                context.getString(R.string.label_reservation_time_uppercase),
                DateTime.now().withZone(DateTimeZone.forID(DateUtil.getHotelZoneId())),
                5, interval
        );

        // Each INTEGER field becomes a counter starting at 1, except field "173", which starts at
        // 0. maxQuantity is passed as 0.
        GearListCell gearListCell = getGearListCell(
                context.getString(R.string.label_reservation_detail_uppercase),
                service.customFields,
                1,
                0
        );

        //Input
        InputCell noteCell = getInputCell(
                InputType.NOTE,
                context.getString(R.string.label_additional_notes_uppercase),
                "",
                "",
                false
        );

        //Action button
        ActionCell actionCell = getActionCell(context.getString(R.string.label_reserve_my_table_uppercase));

        // Restaurant order is header, dropdown, time, reservation counters, note, action.
        cells.add(pageHeaderCell);
        cells.add(dropdownCell);
        cells.add(timeCell);
        cells.add(gearListCell);
        cells.add(noteCell);
        cells.add(actionCell);

        return cells;
    }

    /**
     * Concierge layout is header, dropdown, room number, note, action. The dropdown gets a null
     * selectedId, so no option position is matched.
     */
    private List<SimpleCell> getConciergeCells(Service service) {
        List<SimpleCell> cells = new ArrayList<>();

        //Page Header
        PageHeaderCell pageHeaderCell = getHeaderCell(service.name,
                service.description,
                service.icon
        );

        //Dropdown
        DropdownCell dropdownCell = getDropdownCell(service.customFields, null);

        // Room number:
        InputCell inputRoomNumberCell = getInputCell(
                InputType.ROOM_NUMBER,
                context.getString(R.string.label_room_number_uppercase),
                HotelHelper.getRoomNumber(),
                "",
                true
        );

        //Input
        InputCell noteCell = getInputCell(
                InputType.NOTE,
                context.getString(R.string.label_additional_notes_uppercase),
                "",
                "",
                false
        );

        //Action button
        ActionCell actionCell = getActionCell(context.getString(R.string.label_send_uppercase));

        cells.add(pageHeaderCell);
        // May add null when the service has no OPTIONS field. getCells removes it before
        // returning.
        cells.add(dropdownCell);
        cells.add(inputRoomNumberCell);
        cells.add(noteCell);
        cells.add(actionCell);

        return cells;
    }

    /**
     * Room-upgrade layout is header, dropdown with no preselection, note, action. It has neither
     * room number nor time.
     */
    private List<SimpleCell> getRoomUpgradeCells(Service service) {
        List<SimpleCell> cells = new ArrayList<>();

        //Page Header
        PageHeaderCell pageHeaderCell = getHeaderCell(service.name,
                service.description,
                service.icon
        );

        //Dropdown
        DropdownCell dropdownCell = getDropdownCell(service.customFields, null);

        //Input
        InputCell noteCell = getInputCell(
                InputType.NOTE,
                context.getString(R.string.label_additional_notes_uppercase),
                "",
                "",
                false
        );

        //Action button
        ActionCell actionCell = getActionCell(context.getString(R.string.label_upgrade_my_room_uppercase));

        cells.add(pageHeaderCell);
        cells.add(dropdownCell);
        cells.add(noteCell);
        cells.add(actionCell);

        return cells;
    }

    /**
     * Builds the spa form by appending each cell as it is created. The order is header, time,
     * dropdown, one single-choice list per COMBO field, at most one MULTICOMBO dropdown, note,
     * action. Unlike the restaurant builder, it picks the selection before annotating options,
     * does not drop any option, and guards against a null field type or null options.
     */
    private List<SimpleCell> getSpaCells(Service service) {
        List<SimpleCell> cells = new ArrayList<>();

        //Page Header
        PageHeaderCell pageHeaderCell = getHeaderCell(service.name,
                service.description,
                service.icon
        );
        cells.add(pageHeaderCell);

        // interval limits the time picker to the chosen spa's hours. It stays null when no spa
        // resolves.
        String[] interval = null;
        Spa spa = null;
        String selectedId = null;
        // An explicit selectedItemId wins over any default.
        if (service.selectedItemId != null) {
            selectedId = service.selectedItemId;
        } else {
            // Without an explicit id, the default is the first option's value in the last OPTIONS
            // field whose options are non-empty and start with a non-null entry, because each
            // match overwrites the previous one.
            for (CustomField field : service.customFields) {
                if (field.type != null) {
                    if (field.type.equals("OPTIONS")) {
                        if (field.options != null && field.options.size() > 0 && field.options.get(0) != null) {
                            selectedId = field.options.get(0).value;
                        }
                    }
                }
            }
        }

        // HotelHelper.getSpaById resolves the id. An unknown id leaves interval null.
        if (selectedId != null) {
            spa = HotelHelper.getSpaById(selectedId);
            if (spa != null) {
                interval = new String[]{spa.openingHour24, spa.closingHour24};
            }
        }

        // Add interval to all spas
        for (CustomField field : service.customFields) {
            // Writes the hours into every spa option so the dropdown can show them. For example,
            // openingHour24 "09:00" and closingHour24 "20:00" give "09:00 - 20:00".
            if ("OPTIONS".equals(field.type)) {
                for (Option option : field.options) {
                    spa = HotelHelper.getSpaById(option.value);
                    if (spa != null) {
                        option.description = spa.openingHour24 + " - " + spa.closingHour24;
                        option.interval = new String[]{spa.openingHour24, spa.closingHour24};
                    }
                }
            }
        }

        //Time
        TimeCell timeCell = getTimeCell(
                context.getString(R.string.label_reservation_time_uppercase),
                DateTime.now().withZone(DateTimeZone.forID(DateUtil.getHotelZoneId())),
                5, interval
        );

        // In the spa form the time picker comes before the dropdown, the reverse of the restaurant
        // form.
        cells.add(timeCell);

        //Dropdown
        DropdownCell dropdownCell = getDropdownCell(service.customFields, service.selectedItemId);
        // Null when no OPTIONS field exists; getCells strips it.
        cells.add(dropdownCell);

        //Combo
        for (CustomField field : service.customFields) {
            // Each COMBO field produces its own single-choice list keyed by the field id, with one
            // SingleChoice per option built from its value and name. Two COMBO fields give two
            // lists, both under the reservation-detail label.
            if ("COMBO".equals(field.type)) {
                List<SingleChoice> choices = new ArrayList<>();
                for (int i = 0; i < field.options.size(); i++){
                    choices.add(new SingleChoice(field.options.get(i).value, field.options.get(i).name));
                }
                SingleChoiceListCell singleChoiceListCell = getSingleChoiceListCell(field.id, context.getString(R.string.label_reservation_detail_uppercase), choices);
                cells.add(singleChoiceListCell);
            }
        }

        //OptionCombo
        for (CustomField field : service.customFields) {
            // Only the first MULTICOMBO field is used. The break runs after it whether or not a
            // cell was produced, so later MULTICOMBO fields are ignored.
            if ("MULTICOMBO".equals(field.type)) {
                // Preselects by selectedSubItemId, matched against the flattened sub-options.
                // Returns null when there are no sub-options.
                DropdownCell optionComboCell = getDropdownCellByMultiCombo(field, service.selectedSubItemId);
                if (optionComboCell != null) {
                    cells.add(optionComboCell);
                }
                break;
            }
        }


        //Input
        InputCell noteCell = getInputCell(
                InputType.NOTE,
                context.getString(R.string.label_additional_notes_uppercase),
                "",
                "",
                false
        );
        // Note and action are always the last two spa cells.
        cells.add(noteCell);

        //Action button
        ActionCell actionCell = getActionCell(context.getString(R.string.label_send_request_uppercase));
        cells.add(actionCell);

        return cells;
    }

    /**
     * Shoe-care layout is header, room number, time from now, note, and the send-request action.
     */
    private List<SimpleCell> getShoeCareCells(Service service) {
        List<SimpleCell> cells = new ArrayList<>();

        //Page Header
        PageHeaderCell pageHeaderCell = getHeaderCell(service.name,
                service.description,
                service.icon
        );

        // Room number:
        InputCell inputRoomNumberCell = getInputCell(
                InputType.ROOM_NUMBER,
                context.getString(R.string.label_room_number_uppercase),
                HotelHelper.getRoomNumber(),
                "",
                true
        );

        //Time
        TimeCell timeCell = getTimeCell(
                context.getString(R.string.label_request_time_uppercase),
                DateTime.now().withZone(DateTimeZone.forID(DateUtil.getHotelZoneId())),
                5
        );

        //Input
        InputCell noteCell = getInputCell(
                InputType.NOTE,
                context.getString(R.string.label_additional_notes_uppercase),
                "",
                "",
                false
        );

        //Action button
        ActionCell actionCell = getActionCell(context.getString(R.string.label_send_request_uppercase));

        cells.add(pageHeaderCell);
        cells.add(inputRoomNumberCell);
        cells.add(timeCell);
        cells.add(noteCell);
        cells.add(actionCell);

        return cells;
    }

    /**
     * Buggy-service layout is header, room number, time, an optional radio list, note, action. The
     * room number comes from the selected stay's first room rather than from
     * HotelHelper.getRoomNumber.
     */
    private List<SimpleCell> getBuggyServiceCells(Service service) {
        List<SimpleCell> cells = new ArrayList<>();

        //Page Header
        PageHeaderCell pageHeaderCell = getHeaderCell(service.name,
                service.description,
                service.icon
        );

        // Room Number
        String roomNumber = "";
        // The prefill stays empty unless a stay is selected, has a rooms array, and its first
        // entry is non-empty. Later rooms are not consulted.
        Booking selectedStay = LocalDataManager.getSelectedStay();
        if (selectedStay != null && selectedStay.rooms != null && selectedStay.rooms.length > 0 && !TextUtils.isEmpty(selectedStay.rooms[0])) {
            roomNumber = selectedStay.rooms[0];
        }
        // getInputCell can still replace this content with the stay's homeNumber for one specific
        // redeem code.
        InputCell inputRoomNumberCell = getInputCell(
                InputType.ROOM_NUMBER,
                context.getString(R.string.label_room_number_uppercase),
                roomNumber,
                "",
                true
        );

        //Time
        TimeCell timeCell = getTimeCell(
                context.getString(R.string.label_request_time_uppercase),
                DateTime.now().withZone(DateTimeZone.forID(DateUtil.getHotelZoneId())),
                5
        );

        //Radio
        List<SingleChoice> singleChoiceList = new ArrayList<>();
        // Null until a RADIOBUTTON field is seen. It is added only when at least one exists.
        SingleChoiceListCell singleChoiceListCell = null;
        for (CustomField field : service.customFields) {
            // Each RADIOBUTTON field is one choice, built from the field's value and name. The
            // choices collect in one shared list.
            if (field.type.equals("RADIOBUTTON")) {
                singleChoiceList.add(new SingleChoice(field.value, field.name));
                // Rebuilt on each radio field, so the final cell holds every radio choice but
                // carries the id of the last radio field. For example, radio fields A then B give
                // one cell with B's id and choices A and B.
                singleChoiceListCell = getSingleChoiceListCell(field.id, context.getString(R.string.label_reservation_detail_uppercase), singleChoiceList);
            }
        }

        //Input
        InputCell noteCell = getInputCell(
                InputType.NOTE,
                context.getString(R.string.label_additional_notes_uppercase),
                "",
                "",
                false
        );

        //Action button
        ActionCell actionCell = getActionCell(context.getString(R.string.label_send_request_uppercase));

        cells.add(pageHeaderCell);
        cells.add(inputRoomNumberCell);
        cells.add(timeCell);
        if (singleChoiceListCell != null) {
            cells.add(singleChoiceListCell);
        }
        cells.add(noteCell);
        cells.add(actionCell);

        return cells;
    }

    /**
     * The request layout is header, room number, a date-only picker, counters, action. It is the
     * only builder without a note input.
     */
    private List<SimpleCell> getLolRequestCell(Service service) {
        List<SimpleCell> cells = new ArrayList<>();

        //Page Header
        PageHeaderCell pageHeaderCell = getHeaderCell(service.name, service.description, service.icon);
        cells.add(pageHeaderCell);

        //Room Number
        InputCell inputRoomNumberCell = getInputCell(
                InputType.ROOM_NUMBER,
                context.getString(R.string.label_room_number_uppercase),
                HotelHelper.getRoomNumber(),
                "",
                true
        );
        cells.add(inputRoomNumberCell);

        //Time
        TimeCell timeCell = getTimeCell(
                context.getString(R.string.label_visit_date).toUpperCase(),
                DateTime.now().withZone(DateTimeZone.forID(DateUtil.getHotelZoneId())),
                5, true
        );
        cells.add(timeCell);

        // The counter list has an empty title. Counters start at 1 (field "173" at 0), and
        // maxQuantity is 10.
        GearListCell gearListCell = getGearListCell(
                "",
                service.customFields,
                1,
                10
        );
        cells.add(gearListCell);

        ActionCell actionCell = getActionCell(context.getString(R.string.label_send_request_uppercase));
        cells.add(actionCell);

        return cells;
    }

    /**
     * Helper methods using for building service detail
     */

    private PageHeaderCell getHeaderCell(String title, String content, String icon) {
        if (TextUtils.isEmpty(content)) {
            content = context.getString(R.string.label_we_would_love_to_help_you);
        }

        PageHeaderModel pageHeaderModel = new PageHeaderModel(title, content, icon);
        return new PageHeaderCell(pageHeaderModel);
    }

    /**
     * Input factory with redeem-code overrides for room-number inputs only. When the redeem code
     * equals "156156", the title becomes the apartment label, and with a selected stay the content
     * becomes its homeNumber, replacing the value passed in. When it equals "145145", only the
     * title changes, to the villa-number label. Other types and codes pass through unchanged.
     */
    private InputCell getInputCell(InputType type, String title, String content, String hint, boolean mandatory) {
        if (type == InputType.ROOM_NUMBER) { // Room number
            if (LocalDataManager.getRedeemCode().equals("156156")) {
                title = context.getString(R.string.label_apartment_uppercase);
                if (LocalDataManager.getSelectedStay() != null) {
                    content = LocalDataManager.getSelectedStay().homeNumber;
                }
            } else if (LocalDataManager.getRedeemCode().equals("145145")) {
                title = context.getString(R.string.label_villa_number_uppercase);
            }
        }

        InputModel inputModel = new InputModel(type, title, content, hint, mandatory);
        return new InputCell(inputModel);
    }

    /**
     * Applies the same room-number overrides as the five-argument version, and can also retitle a
     * note input. A NOTE input gets the message-to-butler title only when the redeem code is
     * "145145" and the service name is exactly "CONTACT MY BUTLER", case-sensitive. Only the
     * tray-collection builder calls this overload.
     */
    private InputCell getInputCell(InputType type, String title, String content, String hint, boolean mandatory, Service service) {
        if (type == InputType.ROOM_NUMBER) { // Room number
            if (LocalDataManager.getRedeemCode().equals("156156")) {
                title = context.getString(R.string.label_apartment_uppercase);
                if (LocalDataManager.getSelectedStay() != null) {
                    content = LocalDataManager.getSelectedStay().homeNumber;
                }
            } else if (LocalDataManager.getRedeemCode().equals("145145")) {
                title = context.getString(R.string.label_villa_number_uppercase);
            }
        }

        if (type == InputType.NOTE && LocalDataManager.getRedeemCode().equals("145145") && service.name.equals("CONTACT MY BUTLER")) {
            title = context.getString(R.string.label_message_to_butler_uppercase);
        }

        // The model receives the possibly overridden title and content. Hint and mandatory are
        // passed through unchanged.
        InputModel inputModel = new InputModel(type, title, content, hint, mandatory);
        return new InputCell(inputModel);
    }

    /**
     * Forwards to the TimeModel constructor that takes only a start time and step. It is used by
     * every builder whose picker starts from now.
     */
    private TimeCell getTimeCell(String title, DateTime startDateTime, int intervalMinute) {
        TimeModel timeModel = new TimeModel(title, startDateTime, intervalMinute);
        return new TimeCell(timeModel);
    }

    /**
     * Forwards the date-only flag. Only the LOL request builder passes true.
     */
    private TimeCell getTimeCell(String title, DateTime startDateTime, int intervalMinute, boolean isDateOnly) {
        TimeModel timeModel = new TimeModel(title, startDateTime, intervalMinute, isDateOnly);
        return new TimeCell(timeModel);
    }

    /**
     * Forwards a separate end time. The late-check-out builder passes the same instant for start
     * and end.
     */
    private TimeCell getTimeCell(String title, DateTime startDateTime, DateTime endDateTime, int intervalMinute) {
        TimeModel timeModel = new TimeModel(title, startDateTime, endDateTime, intervalMinute);
        return new TimeCell(timeModel);
    }

    /**
     * Forwards an opening and closing pair, which may be null. The restaurant and spa builders use
     * it.
     */
    private TimeCell getTimeCell(String title, DateTime startDateTime, int intervalMinute, String[] interval) {
        TimeModel timeModel = new TimeModel(title, startDateTime, intervalMinute, interval);
        return new TimeCell(timeModel);
    }

    /**
     * Wraps the label in an ActionModel. Every builder ends its list with this cell.
     */
    private ActionCell getActionCell(String title) {
        ActionModel actionModel = new ActionModel(title);
        return new ActionCell(actionModel);
    }

    /**
     * One counter row: the field id identifies it, quantity is its starting value, and title is
     * the displayed name.
     */
    private GearCell getGearCell(String id, int quantity, String title) {
        GearModel gearModel = new GearModel(id, quantity, title);
        return new GearCell(gearModel);
    }

    /**
     * Turns each INTEGER custom field into a counter row and ignores every other type, so a list
     * with no INTEGER fields yields an empty gear list. For example, with initQuantity 1 and
     * fields "5" and "173", the rows start at 1 and 0. maxQuantity goes unchanged to
     * GearListModel.
     */
    private GearListCell getGearListCell(String title, List<CustomField> customFieldList, final int initQuantity, int maxQuantity) {
        List<GearCell> gearCellList = new ArrayList<>();

        for (CustomField field : customFieldList) {
            if (field.type.equals("INTEGER")) {
                // A per-field copy is used so the "173" override does not change the starting
                // value for later fields.
                int initialQuantity = initQuantity;
                // Field "173" always starts at zero
                if (field.id.equals("173")) {
                    initialQuantity = 0;
                }
                gearCellList.add(getGearCell(field.id, initialQuantity, field.name));
            }
        }

        // Rows keep the order of the custom fields.
        GearListModel gearListModel = new GearListModel(title, gearCellList, maxQuantity);
        return new GearListCell(gearListModel);
    }

    private MultipleChoiceCell getMultipleChoiceCell(String id, String name) {
        MultipleChoiceModel multipleChoiceModel = new MultipleChoiceModel(id, name);
        return new MultipleChoiceCell(multipleChoiceModel);
    }

    /**
     * Turns each CHECKBOX field into one choice keyed by field id. Fields with a null or other
     * type are skipped, and the list model is built even when no choices remain.
     */
    private MultipleChoiceListCell getMultipleChoiceListCell(String title, List<CustomField> customFieldList) {
        List<MultipleChoiceCell> multipleChoiceList = new ArrayList<>();

        for (CustomField field : customFieldList) {
            if (field.type != null && field.type.equals("CHECKBOX")) {
                multipleChoiceList.add(getMultipleChoiceCell(field.id, field.name));
            }
        }

        MultipleChoiceListModel multipleChoiceListModel = new MultipleChoiceListModel(title, multipleChoiceList);
        return new MultipleChoiceListCell(multipleChoiceListModel);
    }

    /**
     * Wraps the id, title and choices in a model without changing them. Callers decide the
     * grouping.
     */
    private SingleChoiceListCell getSingleChoiceListCell(String id, String title, List<SingleChoice> singleChoiceList) {
        SingleChoiceListModel singleChoiceListModel = new SingleChoiceListModel(id, title, singleChoiceList);
        return new SingleChoiceListCell(singleChoiceListModel);
    }

    /**
     * Builds a dropdown from the first OPTIONS field only and returns at once, so later OPTIONS
     * fields are never shown. The model shares the field's options list itself, so earlier
     * filtering or annotation shows up here. Returns null for a null or empty list, or when no
     * OPTIONS field exists.
     */
    private DropdownCell getDropdownCell(List<CustomField> customFieldList, String selectedId) {
        DropdownModel dropdownModel;

        if (customFieldList != null && customFieldList.size() > 0) {
            for (CustomField field : customFieldList) {
                if ("OPTIONS".equals(field.type)) {
                    dropdownModel = new DropdownModel();
                    dropdownModel.selectedItemId = selectedId;
                    dropdownModel.id = field.id;
                    dropdownModel.title = field.name;
                    dropdownModel.optionList = field.options;
                    // Sets selectedItemPosition to the last index whose non-empty value equals
                    // selectedId. A null selectedId matches nothing, so the model keeps its
                    // default position. For example, values [a, b, c] with selectedId "b" give
                    // position 1.
                    for (int i = 0; i < field.options.size(); i++) {
                        if (field.options.size() > 0 && field.options.get(i) != null && !TextUtils.isEmpty(field.options.get(i).value)
                                && field.options.get(i).value.equals(selectedId)) {
                            dropdownModel.selectedItemPosition = i;
                        }
                    }

                    // The badge title is copied from the field unchanged.
                    dropdownModel.badgeTitle = field.badgeTitle;

                    return new DropdownCell(dropdownModel);
                }
            }
        }

        return null;
    }

    /**
     * Flattens a two-level option tree into one dropdown. Each top-level option's sub-options are
     * collected in order, and each sub-option's id is overwritten with its parent's id so the
     * parent can be recovered from the choice. This write changes the service's Option objects in
     * place. For example, parent P with children c1, c2 and parent Q with child c3 give the list
     * [c1, c2, c3], with c1 and c2 carrying P's id.
     */
    private DropdownCell getDropdownCellByMultiCombo(CustomField field, String selectedId) {
        List<Option> options = field.options;
        DropdownModel dropdownModel = new DropdownModel();
        List<Option> optionList = new ArrayList<>();

        // Flatten the sub-options of every option, tagging each with its parent's id
        for (Option option : options) {
            for (int i = 0; i < option.options.size(); i++) {
                option.options.get(i).id = option.id;
                dropdownModel.optionList = option.options.get(i).options;
                optionList.add(option.options.get(i));
            }
        }

        // Selection matches on sub-option value, and the last match wins. With the list [c1, c2,
        // c3] and selectedId equal to c3's value, the position is 2.
        for (int i = 0; i < optionList.size(); i++) {
            if (optionList.get(i).value.equals(selectedId)) {
                dropdownModel.selectedItemPosition = i;
            }
        }

        dropdownModel.id = field.id;
        // The title is always the select-service label, never the field's own name.
        dropdownModel.title = context.getString(R.string.label_select_service_uppercase);
        // This assignment replaces whatever optionList was set inside the flattening loop, so the
        // dropdown shows the flattened sub-options.
        dropdownModel.optionList = optionList;

        // Returns a cell only when at least one sub-option exists. Otherwise it returns null,
        // which the spa builder checks before adding.
        if (dropdownModel.optionList.size() > 0) {
            return new DropdownCell(dropdownModel);
        }

        return null;
    }
}
