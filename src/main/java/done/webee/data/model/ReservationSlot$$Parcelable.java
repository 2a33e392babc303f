/*
 * Converts a ReservationSlot to and from a Parcel as an identity key followed by nine strings and
 * three ints, in one fixed sequence that write and read must keep in step. Restaurant's wrapper
 * calls the static write and read for each slot in its list and passes its own IdentityCollection.
 * writeToParcel and CREATOR start an empty collection when a slot is sent alone.
 */
package done.webee.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ReservationSlot$$Parcelable implements Parcelable, ParcelWrapper<ReservationSlot>
{

	private ReservationSlot reservationSlot$$0;

	public ReservationSlot$$Parcelable(ReservationSlot reservationSlot$$2)
	{
		reservationSlot$$0 = reservationSlot$$2;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags)
	{
		write(reservationSlot$$0, parcel$$0, flags, new IdentityCollection());
	}

	/**
	 * The order of the calls below is the wire format: moving or adding a field needs the same
	 * change in read, or every later value lands in the wrong field.
	 */
	public static void write(ReservationSlot reservationSlot$$1, Parcel parcel$$1, int i, IdentityCollection identityCollection$$0)
	{
		int identity$$0 = identityCollection$$0.getKey(reservationSlot$$1);
		if (identity$$0 != -1)
		{
			parcel$$1.writeInt(identity$$0);
		} else
		{
			parcel$$1.writeInt(identityCollection$$0.put(reservationSlot$$1));
			parcel$$1.writeString(reservationSlot$$1.date);
			// isAllDay and isReservable are written as 1 or 0; read maps only 1 to true.
			parcel$$1.writeInt(reservationSlot$$1.isAllDay ? 1 : 0);
			parcel$$1.writeString(reservationSlot$$1.opensAtTimestamp);
			parcel$$1.writeString(reservationSlot$$1.availableSeats);
			// quota is written as a raw int, so a slot whose JSON lacked it travels as 0.
			parcel$$1.writeInt(reservationSlot$$1.quota);
			parcel$$1.writeString(reservationSlot$$1.dateString);
			parcel$$1.writeString(reservationSlot$$1.opensAt);
			parcel$$1.writeString(reservationSlot$$1.closesAtTimestamp);
			parcel$$1.writeString(reservationSlot$$1.id);
			parcel$$1.writeString(reservationSlot$$1.title);
			parcel$$1.writeString(reservationSlot$$1.closesAt);
			parcel$$1.writeInt(reservationSlot$$1.isReservable ? 1 : 0);
		}
	}

	@Override
	public ReservationSlot getParcel()
	{
		return reservationSlot$$0;
	}

	/**
	 * Fields are assigned in exactly the order write emitted them; for example, the fifth value
	 * after the key is the quota int, read between availableSeats and dateString.
	 */
	public static ReservationSlot read(Parcel parcel$$2, IdentityCollection identityCollection$$1)
	{
		int identity$$1 = parcel$$2.readInt();
		if (identityCollection$$1.containsKey(identity$$1))
		{
			// A key that is known but only reserved means the slot is still being built, so read
			// throws instead of returning it.
			if (identityCollection$$1.isReserved(identity$$1))
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			return (ReservationSlot) identityCollection$$1.get(identity$$1);
		}
		// The empty slot is registered under a reserved key before any field is read, and under
		// the key from the parcel once all twelve are set.
		int reserve$$0 = identityCollection$$1.reserve();
		ReservationSlot reservationSlot$$3 = new ReservationSlot();
		identityCollection$$1.put(reserve$$0, reservationSlot$$3);
		reservationSlot$$3.date = parcel$$2.readString();
		reservationSlot$$3.isAllDay = parcel$$2.readInt() == 1;
		reservationSlot$$3.opensAtTimestamp = parcel$$2.readString();
		reservationSlot$$3.availableSeats = parcel$$2.readString();
		reservationSlot$$3.quota = parcel$$2.readInt();
		reservationSlot$$3.dateString = parcel$$2.readString();
		reservationSlot$$3.opensAt = parcel$$2.readString();
		reservationSlot$$3.closesAtTimestamp = parcel$$2.readString();
		reservationSlot$$3.id = parcel$$2.readString();
		reservationSlot$$3.title = parcel$$2.readString();
		reservationSlot$$3.closesAt = parcel$$2.readString();
		reservationSlot$$3.isReservable = parcel$$2.readInt() == 1;
		identityCollection$$1.put(identity$$1, reservationSlot$$3);
		return reservationSlot$$3;
	}

	/**
	 * Android uses this CREATOR to unparcel a slot sent on its own; it begins with an empty
	 * IdentityCollection.
	 */
	public static final Creator<ReservationSlot$$Parcelable> CREATOR = new Creator<ReservationSlot$$Parcelable>()
	{
		@Override
		public ReservationSlot$$Parcelable createFromParcel(Parcel parcel$$2)
		{
			return new ReservationSlot$$Parcelable(ReservationSlot$$Parcelable.read(parcel$$2, new IdentityCollection()));
		}

		@Override
		public ReservationSlot$$Parcelable[] newArray(int size)
		{
			return new ReservationSlot$$Parcelable[size];
		}
	};
}
