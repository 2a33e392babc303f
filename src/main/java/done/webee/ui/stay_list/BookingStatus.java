/*
 * Booking states; StayCell compares their names with a Booking's status string.
 */
package done.webee.ui.stay_list;

public enum BookingStatus {
    awaiting_approval, hotel_guest, invalid_booking
}
