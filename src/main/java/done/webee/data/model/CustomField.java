/*
 * CustomField is the data behind CustomField$$Parcelable, marked with @Parcel. Gson fills the same
 * fields from JSON keys, and each field, including id and value, is kept as a String.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class CustomField {
    @SerializedName("name")
    public String name;

    @SerializedName("options")
    public List<Option> options;

    @SerializedName("badge_title")
    public String badgeTitle;

    @SerializedName("id")
    public String id;

    @SerializedName("type")
    public String type;

    @SerializedName("value")
    public String value;
}
