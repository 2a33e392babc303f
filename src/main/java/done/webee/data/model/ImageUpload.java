/*
 * Request body for an image upload: mime type, name and image text, all set by the constructor.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

public class ImageUpload {
    @SerializedName(value = "mime")
    public String mime;
    @SerializedName(value = "name")
    public String name;
    @SerializedName(value = "image")
    public String image;

    public ImageUpload(String mime, String name, String image) {
        this.mime = mime;
        this.name = name;
        this.image = image;
    }
}
