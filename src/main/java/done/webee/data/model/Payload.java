/*
 * Holds six strings from snake_case JSON keys such as survey_type and survey_id, mapped by Gson to
 * camelCase fields and made parcelable through @Parcel.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Payload {

	@SerializedName("survey_type")
	public String surveyType;

	@SerializedName("survey_id")
	public String surveyId;

	@SerializedName("body")
	public String body;

	@SerializedName("title")
	public String title;

    @SerializedName("parameters")
    public String parameters;

    @SerializedName("direction")
    public String direction;
}
