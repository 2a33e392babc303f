/*
 * Gson model of one facility entry, parcelable through Facility$$Parcelable; url may pack a button
 * title and target as "title|target", which the two getters split apart.
 */
package done.webee.data.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.regex.Pattern;

import org.parceler.Parcel;

@Parcel
public class Facility {
    @SerializedName("gallery")
    public List<String> gallery;
    @SerializedName("photo")
    public String photo;
    @SerializedName("category_id")
    public String categoryId;
    @SerializedName("action_button")
    public ActionButton actionButton;
    @SerializedName("sort_order")
    public String sortOrder;
    @SerializedName("category_title")
    public String categoryTitle;
    @SerializedName("description")
    public String description;
    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("website_url")
    public String url;

    /**
     * Returns the first part only when url splits into exactly two; "Call|tel:123" gives "Call",
     * while "a|b|c", "Call|" (split drops the trailing empty part) or an empty url give "".
     */
    public String getButtonActionTitle(){
        String directionTitle = "";
        if (!TextUtils.isEmpty(url)){
            // Pattern.quote is needed because split takes a regex, and a bare "|" would match the
            // empty string between every character.
            String[] directionBuff = url.split(Pattern.quote("|"));
            if (directionBuff.length == 2){
                directionTitle = directionBuff[0];
            }
        }
        return directionTitle;
    }
    /**
     * Same rule as getButtonActionTitle but returns the second part, so "Call|tel:123" gives
     * "tel:123".
     */
    public String getButtonActionDirection(){
        String directionResource = "";
        if (!TextUtils.isEmpty(url)){
            String[] directionBuff = url.split(Pattern.quote("|"));
            if (directionBuff.length == 2){
                directionResource = directionBuff[1];
            }
        }
        return directionResource;
    }
}
