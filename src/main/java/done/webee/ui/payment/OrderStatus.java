package done.webee.ui.payment;

/**
 * Payment state of an order. Compared by name with Request.order_status, so the constants keep the
 * server's lower-case spelling.
 */
public enum OrderStatus {
    awaiting_payment,
    paid,
    expired
}
