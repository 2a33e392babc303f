/*
 * Holds one line of a dues record, with id, title and price as Strings mapped by Gson.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

public class DuesDetail {

    @SerializedName("id")
    public String id;

    @SerializedName("title")
    public String title;

    /**
     * The price is a String, so it must be parsed before any sum is taken.
     */
    @SerializedName("price")
    public String price;
}
