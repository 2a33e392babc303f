package done.webee.xxnv.data.dynamic;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * One item of a component: a checkbox, counter, radio or image choice. id must parse as an int
 * for radio items, price is a numeric string, and min_count/max_count bound a counter. Fields stay
 * package-private for Data$$Parcelable; CheckItem extends this class.
 */
@Parcel
public class Data {
    @SerializedName("id")
    String id;
    @SerializedName("title")
    String title;
    @SerializedName("value")
    String value;
    @SerializedName("price")
    String price;
    @SerializedName("image")
    String image;
    @SerializedName("min_count")
    int minCount;
    @SerializedName("max_count")
    int maxCount;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }

    public int getMinCount() {
        return minCount;
    }

    public int getMaxCount() {
        return maxCount;
    }
}
