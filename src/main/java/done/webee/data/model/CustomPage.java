/*
 * CustomPage is the data behind CustomPage$$Parcelable, marked with @Parcel, and Gson fills it
 * from JSON keys such as "sub_title" and "action_button". The fields are Strings except the nested
 * actionButton and the gallery list of Strings.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class CustomPage {
    @SerializedName("id")
    public String id;

    @SerializedName("description")
    public String description;

    @SerializedName("sub_title")
    public String subTitle;

    @SerializedName("title")
    public String title;

    @SerializedName("header")
    public String header;

    @SerializedName("video")
    public String video;

    @SerializedName("action_button")
    public ActionButton actionButton;

    @SerializedName("gallery")
    public List<String> gallery;
}
