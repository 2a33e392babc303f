/*
 * Holds one form component that Gson fills from the JSON keys id, type, hint, validations and
 * data. It is marked for Parceler so Component$$Parcelable can copy its package-private fields.
 */
package done.webee.xxnv.data.dynamic;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Component {
    @SerializedName("id")
    String id;
    @SerializedName("type")
    String type;
    @SerializedName("hint")
    String hint;
    @SerializedName("validations")
    List<Validation> validationList;
    @SerializedName("data")
    List<Data> dataList;

    /**
     * Maps the type string to an int code from 1 to 6 in case order, e.g. "text_area" gives 3 and
     * "radiobutton_list" gives 6; any unlisted string gives 0.
     */
    public int getType() {
        switch (type) {
            case "input":
                return 1;
            case "checkbox_list":
                return 2;
            case "text_area":
                return 3;
            case "counter_list":
                return 4;
            case "single_selection_with_image_list":
                return 5;
            case "radiobutton_list":
                return 6;
            default:
                return 0;
        }
    }

    public String getId() {
        return id;
    }

    public String getHint() {
        return hint;
    }

    public List<Validation> getValidationList() {
        return validationList;
    }

    public List<Data> getDataList() {
        return dataList;
    }
}
