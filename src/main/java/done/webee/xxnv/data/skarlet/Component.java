/*
 * Represents one component as an id, a type string mapped to a view type, a routable flag and its
 * Data payload. Gson fills it and Component$$Parcelable parcels it.
 */
package done.webee.xxnv.data.skarlet;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Component {

    @SerializedName("id")
    public String id;

    /**
     * Kept as a string from the is_routable JSON key; isRoutuble() interprets it.
     */
    @SerializedName("is_routable")
    String isRoutuble;

    @SerializedName("type")
    String type;

    @SerializedName("data")
    Data data;

    public Component() {

    }

    // Maps the component type string to a numeric view type
    public int getType() {
        // Null and any unknown string, such as "video", both fall back to 0.
        if (type != null) {
            switch (type) {
                case "small_image":
                    return 1;
                case "big_image":
                    return 2;
                case "event":
                    return 3;
                default:
                    return 0;
            }
        }
        return 0;
    }

    public Data getData() {
        return data;
    }

    public boolean isRoutuble() {
        // Only the exact string "1" counts as routable; "true", "0", "" and null all give false.
        return !TextUtils.isEmpty(isRoutuble) && isRoutuble.equals("1");
    }
}
