/*
 * Three strings filled by Gson. The field body is read from the JSON key bundleId, not from a key
 * named body.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Authorizer {
    @SerializedName(value = "firebaseServerKey")
    public String firebaseServerKey;
    @SerializedName(value = "bundleId")
    public String body;
    @SerializedName(value = "userPoolId")
    public String userPoolId;
}
