/*
 * Dashboard is the data behind Dashboard$$Parcelable, marked with @Parcel. Gson fills it from JSON
 * keys; background and dashboardBackground come from "url_background" and
 * "url_dashboard_background", and every field except module is a String.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Dashboard {

    @SerializedName("id")
    public String id;

    @SerializedName("sub_title")
    public String subTitle;

    @SerializedName("title")
    public String title;

    @SerializedName("url_background")
    public String background;

    @SerializedName("module")
    public Module module;

    @SerializedName("badge_title")
    public String badgeTitle;

    @SerializedName("filter_color")
    public String filterColor;

    @SerializedName("url_dashboard_background")
    public String dashboardBackground;
}
