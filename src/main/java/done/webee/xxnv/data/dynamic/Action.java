package done.webee.xxnv.data.dynamic;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The action button of a dynamic service; title is its label.
 */
@Parcel
public class Action {
    @SerializedName("title")
    String title;

    public String getTitle() {
        return title;
    }
}
