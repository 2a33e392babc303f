/*
 * Holds one comment with fields that Gson fills from keys such as "created_at" and "author_id".
 * The two-argument constructor sets only body and authorId, and every other field stays null until
 * assigned or deserialized.
 */
package done.webee.data.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class Comment {

    public Comment(String body, String authorId) {
        this.body = body;
        this.authorId = authorId;
    }

    public Comment() {
    }

    @SerializedName("created_at")
    public String createdAt;

    @SerializedName("body")
    public String body;

    @SerializedName("author_name")
    public String authorName;

    @SerializedName("author_id")
    public String authorId;

    /**
     * Kept as a raw JsonObject, so this class places no fixed shape on the translation entries.
     */
    @SerializedName("translations")
    public JsonObject translations;

    /**
     * Carried as a String, not a boolean, exactly as Gson receives it.
     */
    @SerializedName("is_staff")
    public String isStaff;
}
