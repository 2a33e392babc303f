/*
 * Gson-mapped section data, also parcelable through Parceler, exposing its components, titles and
 * a numeric layout type.
 */
package done.webee.xxnv.data.skarlet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Section {
    @SerializedName("components")
    List<Component> components;
    @SerializedName("subtitle")
    String subtitle;
    @SerializedName("type")
    String type;
    @SerializedName("title")
    String title;

    /**
     * Maps type to a layout code: "horizontal" gives 1, "vertical" gives 2, and null or any other
     * string gives 0, with case mattering.
     */
    public int getType() {
        if (type != null) {
            switch (type) {
                case "horizontal":
                    return 1;
                case "vertical":
                    return 2;
            }
        }
        return 0;
    }

    public List<Component> getComponents() {
        return components;
    }


    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
