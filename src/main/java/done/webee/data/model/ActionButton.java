/*
 * Plain data holder for a button, filled by Gson from the annotated JSON keys and marked for
 * Parceler.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ActionButton {
    @SerializedName(value = "visible")
    public String visible;
    @SerializedName(value = "module")
    public Module module;
    @SerializedName(value = "title")
    public String title;
}
