/*
 * Holds one dues record with its details list. Prices and dates are kept as plain Strings, so any
 * arithmetic or date handling happens outside this class.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Dues {
    @SerializedName("id")
    public String id;

    @SerializedName("total_price")
    public String totalPrice;

    @SerializedName("date")
    public String date;

    @SerializedName("status")
    public String status;

    @SerializedName("due_date")
    public String dueDate;

    /**
     * Each DuesDetail in the "dues_details" array maps to one entry in this list.
     */
    @SerializedName("dues_details")
    public List<DuesDetail> duesDetails;
}
