/*
 * Holds status and result strings and a nested Service object filled by Gson. The class carries no
 * @Parcel annotation.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

public class PremiumWifiRes  {

	@SerializedName("status")
	public String status;

    @SerializedName("result")
    public String result;

	@SerializedName("service")
	public Service service;

}
