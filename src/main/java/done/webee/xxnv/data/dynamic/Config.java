/*
 * Two feature flags for an option, filled by Gson from is_enable and is_accommodation_required and
 * parcelled through Config$$Parcelable.
 */
package done.webee.xxnv.data.dynamic;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Config {
    @SerializedName("is_enable")
    boolean isEnable;

    @SerializedName("is_accommodation_required")
    boolean isAccomodationRequired;

    public boolean isEnable() {
        return isEnable;
    }

    public boolean isAccomodationRequired() {
        return isAccomodationRequired;
    }
}
