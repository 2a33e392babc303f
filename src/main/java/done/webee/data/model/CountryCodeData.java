/*
 * Wraps the "country_codes" array so Gson can read it into a list of CountryCode.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryCodeData {
    @SerializedName("country_codes")
    public List<CountryCode> countryCodes;
}
