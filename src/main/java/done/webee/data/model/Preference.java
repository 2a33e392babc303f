/*
 * Holds an int id, a selected flag and a nested PreferenceName read from the JSON key name.
 * @Parcel makes it parcelable.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Preference {

	@SerializedName("name")
	public PreferenceName preferenceName;

	@SerializedName("is_selected")
	public boolean isSelected;

    @SerializedName("id")
    public int id;


}
