/*
 * Holds policy agreement data mapped by Gson: string ids, seven boolean flags, eulaVersion as a
 * double and a hotel id. It implements java.io.Serializable and carries no @Parcel annotation.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PolicyPermission implements Serializable {

	@SerializedName("id")
	public String id;

	@SerializedName("initial_user_id")
	public String initialUserId;

	@SerializedName("cognito_user_id")
	public String cognitoUserId;

	/**
	 * The flags are primitives, so a JSON key that is absent leaves false, just as eulaVersion is
	 * left at 0.0. An explicit false cannot be told apart from a missing value.
	 */
	@SerializedName("data_processing")
	public boolean dataProcessing;

	@SerializedName("hosting_region")
	public boolean hostingRegion;

	@SerializedName("push_notification")
	public boolean pushNotification;

	@SerializedName("term_of_use")
	public boolean termOfUse;

	@SerializedName("privacy_policy")
	public boolean privacyPolicy;

	@SerializedName("marketing_opt_in")
	public boolean marketingOptIn;

	@SerializedName("information_text")
	public boolean informationText;

	@SerializedName("eula_version")
	public double eulaVersion;

	@SerializedName("hotel_id")
	public String hotelId;

}
