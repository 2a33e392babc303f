/*
 * Holds the supported language strings from the JSON key supported_languages.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class AppSettings {
    @SerializedName(value = "supported_languages")
    public List<String> supportedLanguages;
}
