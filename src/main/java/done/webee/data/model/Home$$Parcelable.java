/*
 * Moves a Home between an Android Parcel and memory. write emits an identity key and, for an
 * instance first met in this pass, birthDay, the rooms array and fifteen more strings in a fixed
 * order; read takes them back in that same order into a new Home. The order differs from the field
 * order declared in Home, so both methods here must change together whenever a field is added.
 */
package done.webee.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Home$$Parcelable implements Parcelable, ParcelWrapper<Home> {

	private Home home$$0;

    @SuppressWarnings("UnusedDeclaration")
	public static final Creator<Home$$Parcelable> CREATOR = new Creator<Home$$Parcelable>() {
    	@Override
    	public Home$$Parcelable createFromParcel(Parcel parcel) {
    		return new Home$$Parcelable(read(parcel, new IdentityCollection()));
		}

    	@Override
		public Home$$Parcelable[] newArray(int size) {
			return new Home$$Parcelable[size];
		}
    };

	public Home$$Parcelable(Home home$$2) {
		home$$0 = home$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(home$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(Home home$$1, Parcel parcel$$1, int _flags$$0, IdentityCollection identityCollection$$0) {
		int identity$$0 = identityCollection$$0.getKey(home$$1);
		// Already written in this pass, so only the key goes out and all fields are skipped.
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			parcel$$1.writeInt(identityCollection$$0.put(home$$1));
			parcel$$1.writeString(home$$1.birthDay);
			// -1 encodes a null rooms array, distinct from 0 for an empty one; {"101","102"} is
			// written as 2, "101", "102".
			if (home$$1.rooms == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(home$$1.rooms.length);
				String[] roomsToWrite = home$$1.rooms;
                for (String room : roomsToWrite) {
                    parcel$$1.writeString(room);
                }
			}
			parcel$$1.writeString(home$$1.surveyId);
			parcel$$1.writeString(home$$1.address);
			parcel$$1.writeString(home$$1.rating);
			parcel$$1.writeString(home$$1.photo);
			parcel$$1.writeString(home$$1.hotelId);
			parcel$$1.writeString(home$$1.surveyExpiredAt);
			parcel$$1.writeString(home$$1.userId);
			parcel$$1.writeString(home$$1.hotelName);
			parcel$$1.writeString(home$$1.checkIn);
			parcel$$1.writeString(home$$1.stage);
			parcel$$1.writeString(home$$1.reservationNumber);
			parcel$$1.writeString(home$$1.registrationCode);
			parcel$$1.writeString(home$$1.id);
			parcel$$1.writeString(home$$1.checkOut);
			parcel$$1.writeString(home$$1.status);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public Home getParcel() {
		return home$$0;
	}

	/**
	 * Reads one Home, or resolves a key to a Home already rebuilt with the same
	 * IdentityCollection.
	 */
	public static Home read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
		int identity$$1 = parcel$$2.readInt();
		if (identityCollection$$1.containsKey(identity$$1)) {
			// The key is known but its object is still under construction, so the data refers back
			// to itself and deserialization cannot continue.
			if (identityCollection$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (Home) identityCollection$$1.get(identity$$1);
		}
		int reservation$$0 = identityCollection$$1.reserve();
		Home home$$3 = new Home();
		identityCollection$$1.put(reservation$$0, home$$3);
		home$$3.birthDay = parcel$$2.readString();
		int roomCount = parcel$$2.readInt();
		String[] readRooms;
		// A negative count restores null; any other count yields an array of exactly that length,
		// filled in written order.
		if (roomCount < 0) {
			readRooms = null;
		} else {
			readRooms = new String[roomCount];
			for (int index = 0; index < roomCount; index++) {
				readRooms[index] = parcel$$2.readString();
			}
		}
		home$$3.rooms = readRooms;
		home$$3.surveyId = parcel$$2.readString();
		home$$3.address = parcel$$2.readString();
		home$$3.rating = parcel$$2.readString();
		home$$3.photo = parcel$$2.readString();
		home$$3.hotelId = parcel$$2.readString();
		home$$3.surveyExpiredAt = parcel$$2.readString();
		home$$3.userId = parcel$$2.readString();
		home$$3.hotelName = parcel$$2.readString();
		home$$3.checkIn = parcel$$2.readString();
		home$$3.stage = parcel$$2.readString();
		home$$3.reservationNumber = parcel$$2.readString();
		home$$3.registrationCode = parcel$$2.readString();
		home$$3.id = parcel$$2.readString();
		home$$3.checkOut = parcel$$2.readString();
		home$$3.status = parcel$$2.readString();
		// Also stored under the key taken from the parcel, so a later occurrence of that key
		// returns this same Home.
		identityCollection$$1.put(identity$$1, home$$3);
		return home$$3;
	}
}
