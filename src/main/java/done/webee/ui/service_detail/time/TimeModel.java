/*
 * Holds the settings TimeCell reads when it binds: a title, a lower and an optional upper date
 * bound, a flag that hides the time view, and an optional "HH:mm" start/end window. Each
 * constructor sets the title, the minimum and the increment, plus at most one optional field. The
 * other optional fields can be assigned later through the public fields.
 */
package done.webee.ui.service_detail.time;

import org.joda.time.DateTime;

public class TimeModel {
    public final String title;
    /**
     * TimeCell reads this without a null check whenever a date is set, so it must hold a value.
     */
    public final DateTime minDateTime;
    public DateTime maxDateTime;
    public boolean hideTime;
    public String[] interval;
    private int increment;

    public TimeModel(String title, DateTime minDateTime, int increment) {
        this.title = title;
        this.minDateTime = minDateTime;
        this.increment = increment;
    }

    public TimeModel(String title, DateTime minDateTime, DateTime maxDateTime, int increment) {
        this.title = title;
        this.minDateTime = minDateTime;
        this.increment = increment;
        this.maxDateTime = maxDateTime;
    }

    public TimeModel(String title, DateTime minDateTime, int increment, String[] interval) {
        this.title = title;
        this.minDateTime = minDateTime;
        this.increment = increment;
        this.interval = interval;
    }

    public TimeModel(String title, DateTime minDateTime, int increment, boolean hideTime) {
        this.title = title;
        this.minDateTime = minDateTime;
        this.increment = increment;
        this.hideTime = hideTime;
    }
}
