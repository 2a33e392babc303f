/*
 * Gson model whose single field takes the JSON authorizer object.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class RequestContext
{
	@SerializedName("authorizer")
	public Authorizer body;
}
