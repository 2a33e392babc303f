package done.webee.ui.alacarte;

/**
 * Sent by name as Request.reservation_status when the reservation form is completed.
 */
public enum ReservationStatus {
    RESERVED
}
