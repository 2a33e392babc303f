/*
 * Holds a page header's type string and its Data content, parsed by Gson; getType turns the string
 * into a view type.
 */
package done.webee.xxnv.data.skarlet;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Header {

    @SerializedName("type")
    String type;


    @SerializedName("data")
    Data data;

    public Header() {
    }

    // Maps the header type string to a numeric view type
    public int getType() {
        // A null or unrecognised type, such as "plain", returns 0.
        if (type != null) {
            switch (type) {
                case "with_image":
                    return 2;
                case "with_icon":
                    return 1;
                default:
                    return 0;
            }
        }
        return 0;
    }

    /**
     * Returns the stored Data, which stays null when Gson found no data key.
     */
    public Data getData() {
        return data;
    }
}
