package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response data with message, code, endpoint id and invitation code, all read as strings.
 */
public class InvitationRes {

    @SerializedName("message")
    public String message;
    @SerializedName("code")
    public String code;
    @SerializedName("endpointId")
    public String endpointId;
    @SerializedName("invitationCode")
    public String invitationCode;
}
