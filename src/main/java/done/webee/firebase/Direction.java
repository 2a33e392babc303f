package done.webee.firebase;

/**
 * The non-module values of a push's direction. The payload carries name(), so the constants keep
 * the server's spelling.
 */
public enum Direction {
    REQUEST,
    BOOKING,
    SURVEY,
    pop_up,
    key_issuing,
    key_issued,
    key_revoking,
    key_revoked
}
