/*
 * Holds guest and reservation-maker section lists, read from JSON by Gson and parcelled through
 * Parceler.
 */
package done.webee.ui.fast_checkin2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Template {
    @SerializedName("guest")
    public List<Section> guest;
    @SerializedName("reservation_maker")
    public List<Section> bookingMaker;
}
