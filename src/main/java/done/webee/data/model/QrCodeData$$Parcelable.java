/*
 * Wraps a QrCodeData so Android can pass it in a Parcel, writing its booking, phone number, user
 * id and existence flag in a fixed order and reading them back in that same order. writeToParcel
 * and CREATOR each start an empty IdentityCollection. The static write and read pass that
 * collection on to the QrBooking wrapper, so an instance met twice in one pass is written the
 * second time as its key alone.
 */
package done.webee.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class QrCodeData$$Parcelable implements Parcelable, ParcelWrapper<QrCodeData>
{

	/**
	 * The wrapped model; getParcel hands back this same reference.
	 */
	private QrCodeData qrCodeData$$0;

	public QrCodeData$$Parcelable(QrCodeData qrCodeData$$2)
	{
		qrCodeData$$0 = qrCodeData$$2;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags)
	{
		write(qrCodeData$$0, parcel$$0, flags, new IdentityCollection());
	}

	/**
	 * Writes the instance's identity key first: if the collection already knows the instance, only
	 * that key is written, otherwise a new key is followed by the four fields.
	 */
	public static void write(QrCodeData qrCodeData$$1, Parcel parcel$$1, int i, IdentityCollection identityCollection$$0)
	{
		int identity$$0 = identityCollection$$0.getKey(qrCodeData$$1);
		if (identity$$0 != -1)
		{
			parcel$$1.writeInt(identity$$0);
		} else
		{
			parcel$$1.writeInt(identityCollection$$0.put(qrCodeData$$1));
			// The booking goes through its own wrapper with the same collection and flags, so it
			// sits in the stream before the phone number.
			QrBooking$$Parcelable.write(qrCodeData$$1.booking, parcel$$1, i, identityCollection$$0);
			parcel$$1.writeString(qrCodeData$$1.phoneNumber);
			parcel$$1.writeString(qrCodeData$$1.cognitoUserId);
			// The boolean is written as 1 or 0 because read treats exactly 1 as true and anything
			// else as false.
			parcel$$1.writeInt(qrCodeData$$1.isUserExist ? 1 : 0);
		}
	}

	@Override
	public QrCodeData getParcel()
	{
		return qrCodeData$$0;
	}

	public static QrCodeData read(Parcel parcel$$2, IdentityCollection identityCollection$$1)
	{
		int identity$$1 = parcel$$2.readInt();
		if (identityCollection$$1.containsKey(identity$$1))
		{
			if (identityCollection$$1.isReserved(identity$$1))
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			return (QrCodeData) identityCollection$$1.get(identity$$1);
		}
		// The empty instance is registered under a reserved key before the booking is read, and
		// again under the parcel's key once every field is set.
		int reserve$$0 = identityCollection$$1.reserve();
		QrCodeData qrCodeData$$3 = new QrCodeData();
		identityCollection$$1.put(reserve$$0, qrCodeData$$3);
		qrCodeData$$3.booking = QrBooking$$Parcelable.read(parcel$$2, identityCollection$$1);
		qrCodeData$$3.phoneNumber = parcel$$2.readString();
		qrCodeData$$3.cognitoUserId = parcel$$2.readString();
		qrCodeData$$3.isUserExist = parcel$$2.readInt() == 1;
		identityCollection$$1.put(identity$$1, qrCodeData$$3);
		return qrCodeData$$3;
	}

	public static final Creator<QrCodeData$$Parcelable> CREATOR = new Creator<QrCodeData$$Parcelable>()
	{
		@Override
		public QrCodeData$$Parcelable createFromParcel(Parcel parcel$$2)
		{
			return new QrCodeData$$Parcelable(QrCodeData$$Parcelable.read(parcel$$2, new IdentityCollection()));
		}

		@Override
		public QrCodeData$$Parcelable[] newArray(int size)
		{
			return new QrCodeData$$Parcelable[size];
		}
	};
}
