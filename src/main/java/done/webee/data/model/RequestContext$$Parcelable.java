/*
 * Wraps a RequestContext for Android parceling. Its only content is the Authorizer held in body,
 * which is written and read through the Authorizer wrapper with the same IdentityCollection. The
 * stream starts with an identity key, so a context written twice in one pass appears the second
 * time as that key alone, and read returns the instance it already built.
 */
package done.webee.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RequestContext$$Parcelable implements Parcelable, ParcelWrapper<RequestContext>
{

	private RequestContext requestContext$$0;

	public RequestContext$$Parcelable(RequestContext requestContext$$2)
	{
		requestContext$$0 = requestContext$$2;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags)
	{
		write(requestContext$$0, parcel$$0, flags, new IdentityCollection());
	}

	/**
	 * The flags value is passed to the nested writer unchanged.
	 */
	public static void write(RequestContext requestContext$$1, Parcel parcel$$1, int i, IdentityCollection identityCollection$$0)
	{
		int identity$$0 = identityCollection$$0.getKey(requestContext$$1);
		if (identity$$0 != -1)
		{
			parcel$$1.writeInt(identity$$0);
		} else
		{
			parcel$$1.writeInt(identityCollection$$0.put(requestContext$$1));
			// body is the only field, so after the key the rest of this object's stream belongs to
			// the Authorizer wrapper.
			Authorizer$$Parcelable.write(requestContext$$1.body, parcel$$1, i, identityCollection$$0);
		}
	}

	@Override
	public RequestContext getParcel()
	{
		return requestContext$$0;
	}

	public static RequestContext read(Parcel parcel$$2, IdentityCollection identityCollection$$1)
	{
		int identity$$1 = parcel$$2.readInt();
		if (identityCollection$$1.containsKey(identity$$1))
		{
			// A key that is known but only reserved makes read throw instead of returning an
			// unfinished object.
			if (identityCollection$$1.isReserved(identity$$1))
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			return (RequestContext) identityCollection$$1.get(identity$$1);
		}
		// The new instance is registered before body is read and again under the parcel's key
		// afterwards, so later references with that key return this object.
		int reserve$$0 = identityCollection$$1.reserve();
		RequestContext requestContext$$3 = new RequestContext();
		identityCollection$$1.put(reserve$$0, requestContext$$3);
		requestContext$$3.body = Authorizer$$Parcelable.read(parcel$$2, identityCollection$$1);
		identityCollection$$1.put(identity$$1, requestContext$$3);
		return requestContext$$3;
	}

	/**
	 * Android finds the reader through this public static CREATOR field. Each createFromParcel
	 * starts an empty IdentityCollection, matching writeToParcel.
	 */
	public static final Creator<RequestContext$$Parcelable> CREATOR = new Creator<RequestContext$$Parcelable>()
	{
		@Override
		public RequestContext$$Parcelable createFromParcel(Parcel parcel$$2)
		{
			return new RequestContext$$Parcelable(RequestContext$$Parcelable.read(parcel$$2, new IdentityCollection()));
		}

		@Override
		public RequestContext$$Parcelable[] newArray(int size)
		{
			return new RequestContext$$Parcelable[size];
		}
	};
}
