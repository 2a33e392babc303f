/*
 * Promotion shown by the promotion dialog; Gson fills its fields from snake_case JSON keys, and
 * Parceler lets it travel inside a Bundle.
 */
package done.webee.ui.promotion;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class PromotionData {

    @SerializedName("image")
    public String image;
    @SerializedName("dashboard_item_id")
    public String dashboardItemId;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("hotel_id")
    public String hotelId;
    @SerializedName("is_active")
    public boolean isActive;
    @SerializedName("title")
    public String title;
}
