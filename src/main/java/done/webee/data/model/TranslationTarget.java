/*
 * One translation result, holding an id, the translated string and the source language reported
 * back, all mapped by Gson from JSON.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

public class TranslationTarget {
    @SerializedName("id")
    public String id;
    @SerializedName("translation")
    public String translation;
    @SerializedName("detectedSourceLanguage")
    public String detectedSourceLanguage;
}
