/*
 * Text and choices for a rating form: a header title and rating title, lists of positive and
 * negative tags each with its own heading, and a success message. Gson fills it from snake_case
 * JSON keys.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TagMeta {
    @SerializedName("header_title")
    public String title;
    @SerializedName("rating_title")
    public String ratingTitle;
    /**
     * Either list stays null if its key is missing from the JSON.
     */
    @SerializedName("positive_tags")
    public List<String> positiveTags;
    @SerializedName("positive_tags_title")
    public String positiveTagsTitle;
    @SerializedName("negative_tags")
    public List<String> negativeTags;
    @SerializedName("negative_tags_title")
    public String negativeTagsTitle;
    @SerializedName("success_message")
    public String successMessage;

}
