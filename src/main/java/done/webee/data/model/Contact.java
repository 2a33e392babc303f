/*
 * Contact is the data behind Contact$$Parcelable, marked with @Parcel, and its field names follow
 * the JSON keys Gson reads. The single-argument constructor fills only socialMedias and leaves the
 * other fields null.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Contact {

    public Contact(List<SocialMedia> socialMedias) {

        this.socialMedias = socialMedias;
    }

    /**
     * Contact$$Parcelable.read creates instances with this no-argument constructor, so removing it
     * breaks reading from a parcel.
     */
    public Contact() {
    }

    @SerializedName("support_email")
    public String supportEmail;

    @SerializedName("address")
    public Address address;

    @SerializedName("social_media")
    public List<SocialMedia> socialMedias;

    @SerializedName("phone_numbers")
    public List<String> phoneNumbers;

    @SerializedName("website_url")
    public String webSiteUrl;

    @SerializedName("email")
    public String email;
}
