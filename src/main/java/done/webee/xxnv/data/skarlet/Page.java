/*
 * Models one page as an id, an image, a header and a body. Gson fills it from JSON and plain
 * getters expose it, while Page$$Parcelable reads and writes its package-private fields directly.
 */
package done.webee.xxnv.data.skarlet;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Page {

	@SerializedName("id")
	String id;

	@SerializedName("header")
	Header header;

	@SerializedName("body")
	Body body;

	@SerializedName("image")
	String image;

	public Page() {
	}

	public String getImage() {
		return image;
	}

	public Header getHeader() {
		return header;
	}

	public Body getBody() {
		return body;
	}

	public String getId() {
		return id;
	}
}
