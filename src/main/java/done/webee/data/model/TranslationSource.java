/*
 * Translation request body: a list of ids and a list of texts, plus a source and a target string.
 * Gson maps the JSON key text to textList.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TranslationSource {
    @SerializedName("idList")
    public List<String> idList;
    @SerializedName("source")
    public String source;
    @SerializedName("target")
    public String target;
    @SerializedName("text")
    public List<String> textList;
}
