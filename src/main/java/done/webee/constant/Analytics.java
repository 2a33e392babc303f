/*
 * Event names, parameter keys and parameter values for analytics, with keys and their allowed
 * values grouped under EventParams. Renaming a constant changes the string that is logged, so a
 * rename splits the data under old and new names.
 */
package done.webee.constant;

/**
 * Names used in analytics events. The constants are lower case because their name() is what gets
 * logged.
 */
public class Analytics {

    public enum EventName {
        button_click,
        hotel_message,
        laundry_message,
        room_order_message
    }

    public static class EventParams {

        public enum Key {
            user_id,
            hotel_id,
            hotel_name,
            device_type,
            action_type,
            action_target,
            action_source
        }

        public static class Value {

            public enum ActionType {
                sign_in,
                sign_up,
                sign_out,
                forgot_password,
                change_password,
                service_request_open,
                service_request_create,
                service_request_cancel,
                service_request_comment,
                service_request_rate
            }

            /**
             * It is the only constant, so any device_type value taken from this enum is android.
             */
            public enum DeviceType {
                android
            }
        }
    }
}
