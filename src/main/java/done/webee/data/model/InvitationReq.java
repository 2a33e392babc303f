package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body carrying a single endpoint id under endpoint_id, set once through the constructor.
 */
public class InvitationReq {
    @SerializedName("endpoint_id")
    private final String endpointId;

    public InvitationReq(String endpointId) {
        this.endpointId = endpointId;
    }
}
