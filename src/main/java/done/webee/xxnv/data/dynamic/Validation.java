/*
 * One validation rule for a component: whether input is required, a rule string and a message,
 * filled by Gson and parcelled through Validation$$Parcelable.
 */
package done.webee.xxnv.data.dynamic;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Validation {
    @SerializedName("is_required")
    boolean isRequired;
    @SerializedName("rule")
    String rule;
    @SerializedName("message")
    String message;

    public boolean isRequired() {
        return isRequired;
    }

    public String getRule() {
        return rule;
    }

    public String getMessage() {
        return message;
    }
}
