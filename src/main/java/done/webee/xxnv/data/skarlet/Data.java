/*
 * Carries display content used by headers and components: texts, an icon, a main image, a gallery
 * and an action button, populated by Gson from the SerializedName keys.
 */
package done.webee.xxnv.data.skarlet;

import com.google.gson.annotations.SerializedName;

import done.webee.data.model.ActionButton;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Data {

	/**
	 * The JSON key is "sub_title", not "subtitle".
	 */
	@SerializedName("sub_title")
	String subtitle;

	@SerializedName("title")
	String title;

	@SerializedName("overline")
	String overline;

	@SerializedName("notice")
	String notice;

	@SerializedName("description")
	String description;

	@SerializedName("icon")
	String icon;

	@SerializedName("action_button")
	ActionButton actionButton;

	@SerializedName("image")
	String image;

	/**
	 * Read from the "gallery" key; getImages() merges it with image.
	 */
	@SerializedName("gallery")
	List<String> images;

	public Data() {
	}

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getDescription() {
		return description;
	}

	public String getImage() {
		return image;
	}

	public String getOverline() {
		return overline;
	}

	public String getNotice() {
		return notice;
	}

	public String getIcon() {
		return icon;
	}

	public ActionButton getActionButton() {
		return actionButton;
	}

	// Puts the main image in front of the gallery images
	public List<String> getImages() {
		// A new list is built on each call, so callers can change it without affecting this
		// object. image is always element 0, even when null. For example, image "a" with gallery
		// ["b","c"] gives ["a","b","c"], and a null gallery gives a one-element list.
		List<String> all = new ArrayList<>();
		all.add(image);
		if (images != null) {
			all.addAll(images);
		}
		return all;
	}

}
