package done.webee.ui.stay_list;

/**
 * Booking.stage values; compared with the server's strings through name().
 */
public enum StayStage {
    PRE_ARRIVAL,
    IN_STAY,
    POST_STAY
}
