/*
 * Member loyalty status read from JSON: tier, expiring points and date, points needed to upgrade,
 * and points earned.
 */
package done.webee.data.model;

import android.graphics.drawable.LayerDrawable;

import com.google.gson.annotations.SerializedName;

public class Loyalty {

    @SerializedName("member_type")
    public String memberType;
    @SerializedName("expiration_point")
    public int expiration_point;
    @SerializedName("expiration_date")
    public String expiration_date;
    @SerializedName("needed_for_upgrade_point")
    public int neededForUpgradePoint;
    @SerializedName("earned_point")
    public int earnedPoint;
    /**
     * Has no SerializedName and is not transient, so Gson binds it by its field name.
     */
    public LayerDrawable layerDrawable;
}
