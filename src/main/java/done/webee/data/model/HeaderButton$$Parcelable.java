/*
 * Writes a HeaderButton to a Parcel and reads it back with the same identity-key scheme as the
 * other wrappers: an integer key first, then, only for an instance not yet seen in this pass,
 * module through Module$$Parcelable, isVisible and title.
 */
package done.webee.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HeaderButton$$Parcelable implements Parcelable, ParcelWrapper<HeaderButton> {

	private HeaderButton headerButton$$0;

    @SuppressWarnings("UnusedDeclaration")
	public static final Creator<HeaderButton$$Parcelable> CREATOR = new Creator<HeaderButton$$Parcelable>() {
    	@Override
    	public HeaderButton$$Parcelable createFromParcel(Parcel parcel) {
    		return new HeaderButton$$Parcelable(read(parcel, new IdentityCollection()));
		}

    	@Override
		public HeaderButton$$Parcelable[] newArray(int size) {
			return new HeaderButton$$Parcelable[size];
		}
    };

	public HeaderButton$$Parcelable(HeaderButton headerButton$$2) {
		headerButton$$0 = headerButton$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		// A new IdentityCollection per top-level write keeps keys scoped to this parcel; nested
		// writes share it.
		write(headerButton$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(HeaderButton headerButton$$1, Parcel parcel$$1, int _flags$$0, IdentityCollection identityCollection$$0) {
		int identity$$0 = identityCollection$$0.getKey(headerButton$$1);
		// A repeat of an instance already written in this pass costs only its key.
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			parcel$$1.writeInt(identityCollection$$0.put(headerButton$$1));
			// module goes first, so read must call Module$$Parcelable.read before reading the two
			// strings.
			Module$$Parcelable.write(headerButton$$1.module, parcel$$1, _flags$$0, identityCollection$$0);
			parcel$$1.writeString(headerButton$$1.isVisible);
			parcel$$1.writeString(headerButton$$1.title);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public HeaderButton getParcel() {
		return headerButton$$0;
	}

	public static HeaderButton read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
		int identity$$1 = parcel$$2.readInt();
		if (identityCollection$$1.containsKey(identity$$1)) {
			// A reserved key here means the object is referenced while it is still being built,
			// and deserialization stops.
			if (identityCollection$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (HeaderButton) identityCollection$$1.get(identity$$1);
		}
		int reservation$$0 = identityCollection$$1.reserve();
		HeaderButton headerButton$$3 = new HeaderButton();
		identityCollection$$1.put(reservation$$0, headerButton$$3);
		headerButton$$3.module = Module$$Parcelable.read(parcel$$2, identityCollection$$1);
		headerButton$$3.isVisible = parcel$$2.readString();
		headerButton$$3.title = parcel$$2.readString();
		// Stores the finished object under the key that write emitted, so duplicates read later
		// resolve to it.
		identityCollection$$1.put(identity$$1, headerButton$$3);
		return headerButton$$3;
	}
}
