package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

/**
 * Content of a detail page (Page2). The keys follow CustomPage: "sub_title" fills subtitle and
 * "gallery" fills images. Data2$$Parcelable writes the fields in declaration order.
 */
@Parcel
public class Data2 {
    @SerializedName("title")
    public String title;

    @SerializedName("sub_title")
    public String subtitle;

    @SerializedName("description")
    public String description;

    @SerializedName("gallery")
    public List<String> images;

    @SerializedName("video")
    public String video;

    @SerializedName("action_button")
    public ActionButton actionButton;
}
