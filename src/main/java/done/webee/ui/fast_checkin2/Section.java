package done.webee.ui.fast_checkin2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

/**
 * One titled group of a fast check-in Template, listing the fields to ask for.
 */
@Parcel
public class Section {
    @SerializedName("title")
    public String title;

    @SerializedName("items")
    public List<Item> items;
}
