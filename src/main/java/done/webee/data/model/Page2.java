/*
 * Holds an id, a type and a nested object that Gson reads from the JSON key data into the field
 * data2. @Parcel makes it parcelable.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Page2 {

	@SerializedName("data")
	public Data2 data2;

	@SerializedName("id")
	public String id;

	@SerializedName("type")
	public String type;

}
