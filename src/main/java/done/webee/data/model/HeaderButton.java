/*
 * Gson and Parceler model of a header button; visibility arrives as a string, not a boolean.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class HeaderButton {
    @SerializedName("title")
    public String title;
    @SerializedName("visible")
    public String isVisible;
    @SerializedName("module")
    public Module module;
}
