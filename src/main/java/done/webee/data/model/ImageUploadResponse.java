package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reads the uploaded image's address from the imageURL key.
 */
public class ImageUploadResponse {
    @SerializedName(value = "imageURL")
    public String imageUrl;
}
