package done.webee.xxnv.data.dynamic;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * One form section: a title row and a single component. The id doubles as the Epoxy id and the
 * section id of the request data. Fields stay package-private for Section$$Parcelable.
 */
@Parcel
public class Section {
    @SerializedName("id")
    String id;
    @SerializedName("title")
    String title;
    @SerializedName("sub_title")
    String subTitle;
    @SerializedName("component")
    Component component;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public Component getComponent() {
        return component;
    }
}
