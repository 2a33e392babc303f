/*
 * Response body read by Gson, carrying a message and a credential ID.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

public class MobileKeyRes {

    @SerializedName("message")
    public String message;
    @SerializedName("credentialID")
    public String credentialId;
}
