/*
 * Holds one country entry, with a phone code, a name and a region code, each mapped by Gson as a
 * String.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

public class CountryCode {
    @SerializedName("phone_code")
    public String phoneCode;

    @SerializedName("name")
    public String name;

    @SerializedName("region_code")
    public String regionCode;

}
