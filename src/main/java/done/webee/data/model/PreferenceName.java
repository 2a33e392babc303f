/*
 * Holds six strings, each filled by Gson from the JSON key of the same name and left null when
 * that key is absent. @Parcel makes it parcelable.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class PreferenceName {

	@SerializedName("tr")
	public String tr;

    @SerializedName("en")
    public String en;

    @SerializedName("de")
    public String de;

    @SerializedName("it")
    public String it;

    @SerializedName("ar")
    public String ar;

    @SerializedName("ru")
    public String ru;
}
