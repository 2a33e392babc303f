/*
 * Postal address filled by Gson and carried through Parceler. The field postalCode maps to the
 * all-lowercase JSON key postalcode.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Address {
    @SerializedName(value = "country")
    public String country;
    @SerializedName(value = "city")
    public String city;
    @SerializedName(value = "line")
    public String line;
    @SerializedName(value = "postalcode")
    public String postalCode;
    @SerializedName(value = "neighborhood")
    public String neighborhood;
}
