/*
 * Gson holder for a balance summary with a list of Dues entries. The balance is kept as a string,
 * and duesList maps to the JSON key dues.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseDues {
    @SerializedName(value = "id")
    public String id;
    @SerializedName(value = "total_balance")
    public String totalBalance;
    @SerializedName(value = "currency")
    public String currency;
    @SerializedName(value = "dues")
    public List<Dues> duesList;
    @SerializedName(value = "payment_url")
    public String paymentUrl;
}
