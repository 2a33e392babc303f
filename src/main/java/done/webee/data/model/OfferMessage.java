/*
 * Holds an offer's title, description and image strings, filled by Gson from JSON and made
 * parcelable through @Parcel.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class OfferMessage {

	@SerializedName("title")
	public String title;

	@SerializedName("description")
	public String description;

	@SerializedName("image")
	public String image;
}
