package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

/**
 * One choice of a CustomField. value holds the id of the thing chosen (a restaurant or spa id for
 * dropdowns), and options holds the sub-choices of a MULTICOMBO parent. description and interval
 * are also filled on the device from the opening hours of the chosen place.
 */
@Parcel
public class Option {
    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("value")
    public String value;

    @SerializedName("description")
    public String description;

    @SerializedName("photo")
    public String photo;

    @SerializedName("options")
    public List<Option> options;

    /**
     * {opening, closing} in 24-hour form, set by ServiceDetailManager; never in the JSON.
     */
    public String[] interval;
}
