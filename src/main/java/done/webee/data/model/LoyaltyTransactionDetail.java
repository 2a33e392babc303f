/*
 * A single point entry in a loyalty transaction, with its amount and a transaction type string.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

public class LoyaltyTransactionDetail {

    @SerializedName("id")
    public String id;
    @SerializedName("point")
    public int point;
    @SerializedName("transaction_type")
    public String transactionType;

}
