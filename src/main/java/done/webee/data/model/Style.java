/*
 * Theme settings read from JSON: button colours, general primary, secondary and highlight colours,
 * cart colours, splash screen logo, background and colour, and tab bar colours. All are kept as
 * raw strings with no parsing or checking here. Marked @Parcel so Style$$Parcelable can carry it.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Style {
    @SerializedName("generic_button_color_primary")
    public String genericButtonColorPrimary;
    @SerializedName("generic_button_color_secondary")
    public String genericButtonColorSecondary;
    @SerializedName("generic_color_primary")
    public String genericColorPrimary;
    @SerializedName("generic_color_secondary")
    public String genericColorSecondary;
    @SerializedName("generic_color_highlight")
    public String genericColorHighlight;

    @SerializedName("cart_color_primary")
    public String cartColorPrimary;
    @SerializedName("cart_color_secondary")
    public String cartColorSecondary;

    /**
     * The JSON keys for splashLogo and splashBackground carry "url", unlike the colour keys around
     * them, and the field names drop it.
     */
    @SerializedName("splash_url_logo")
    public String splashLogo;
    @SerializedName("splash_color_background")
    public String splashColorBackground;
    @SerializedName("splash_url_background")
    public String splashBackground;

    /**
     * The Java names follow the JSON keys, apart from the url fields above.
     */
    @SerializedName("tabbar_color_primary")
    public String tabbarColorPrimary;
    @SerializedName("tabbar_color_secondary")
    public String tabbarColorSecondary;
}
