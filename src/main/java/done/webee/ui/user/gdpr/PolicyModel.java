/*
 * Holds one policy entry as Gson deserializes it from JSON, with typeList carrying PolicyType
 * constant names as plain strings.
 */
package done.webee.ui.user.gdpr;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PolicyModel {

    @SerializedName("eula_version")
    public double eulaVersion;
    @SerializedName("is_editable")
    public boolean isEditable;
    @SerializedName("is_required")
    public boolean isRequired;
    @SerializedName("text")
    public String text;
    @SerializedName("link")
    public String link;
    @SerializedName("type")
    public List<String> typeList;
}
