/*
 * Describes a page body as a container type string and its sections, parsed by Gson, and turns the
 * type into a numeric view type.
 */
package done.webee.xxnv.data.skarlet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Body {
    @SerializedName("type")
    String type;

    @SerializedName("sections")
    List<Section> sections;

    public Body() {
    }

    // Maps the container type string to a numeric view type
    public int getType() {
        // A null or unrecognised type falls back to 0, so "grid" and a missing field map alike.
        if (type != null) {
            switch (type) {
                case "vertical":
                    return 2;
                case "horizontal":
                    return 1;
                default:
                    return 0;
            }
        }
        return 0;
    }

    /**
     * Returns the stored list itself, which may be null.
     */
    public List<Section> getSections() {
        return sections;
    }
}
