/*
 * Gson holder for a list of target strings; it is not marked for Parceler.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Attribute {
    @SerializedName("targets")
    public List<String> targets;
}
