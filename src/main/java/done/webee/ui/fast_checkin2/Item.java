package done.webee.ui.fast_checkin2;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * One field of a template Section: id names the field, title labels it and type tells how it is
 * entered.
 */
@Parcel
public class Item {
    @SerializedName("id")
    public String id;

    @SerializedName("title")
    public String title;

    @SerializedName("type")
    public String type;
}
