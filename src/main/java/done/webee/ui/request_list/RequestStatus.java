package done.webee.ui.request_list;

/**
 * Request.status values; compared with the server's strings through name().
 */
public enum RequestStatus {
    OPEN,
    CLOSED,
    CANCELED
}
