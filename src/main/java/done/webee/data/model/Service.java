/*
 * Holds one Service as Gson parses it from the JSON keys named in @SerializedName, carried across
 * Parcels by Service$$Parcelable.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import done.webee.ui.fast_checkin2.Template;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Service {

    @SerializedName("stage")
    public String stage;

    @SerializedName("custom_fields")
    public List<CustomField> customFields;

    @SerializedName("icon")
    public String icon;

    @SerializedName("description")
    public String description;

    @SerializedName("visible")
    public String isVisible;

    @SerializedName("type")
    public String type;

    @SerializedName("active")
    public String isActive;

    @SerializedName("payable")
    public String payable;

    @SerializedName("name")
    public String name;

    @SerializedName("id")
    public String id;

    /**
     * The only field parsed as a boolean; a missing key leaves it false.
     */
    @SerializedName("is_accommodation_not_required")
    public boolean isAccommodationNotRequired;

    @SerializedName("category")
    public String category;

    @SerializedName("order")
    public String order;

    @SerializedName("template")
    public Template template;

    public String selectedItemId;
    public String selectedSubItemId;
}
