/*
 * Moves a Facility between memory and an Android Parcel. write emits an integer identity key and,
 * only for an instance not yet seen in this pass, every field in a fixed order, handing
 * actionButton to ActionButton$$Parcelable with the same IdentityCollection. read consumes that
 * exact sequence. One IdentityCollection is shared through a whole write or read, so an instance
 * that appears twice is written once and afterwards referred to only by its key.
 */
package done.webee.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Facility$$Parcelable implements Parcelable, ParcelWrapper<Facility> {

	private Facility facility$$0;

    @SuppressWarnings("UnusedDeclaration")
	public static final Creator<Facility$$Parcelable> CREATOR = new Creator<Facility$$Parcelable>() {
    	@Override
    	public Facility$$Parcelable createFromParcel(Parcel parcel) {
    		// Each unparcel starts a fresh IdentityCollection, so keys only mean something within
    		// one parcel.
    		return new Facility$$Parcelable(read(parcel, new IdentityCollection()));
		}

    	@Override
		public Facility$$Parcelable[] newArray(int size) {
			return new Facility$$Parcelable[size];
		}
    };

	public Facility$$Parcelable(Facility facility$$2) {
		facility$$0 = facility$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(facility$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(Facility facility$$1, Parcel parcel$$1, int _flags$$0, IdentityCollection identityCollection$$0) {
		// getKey gives -1 for an instance not yet written in this pass; otherwise only its key
		// goes out, and read maps it back to the object already rebuilt.
		int identity$$0 = identityCollection$$0.getKey(facility$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			parcel$$1.writeInt(identityCollection$$0.put(facility$$1));
			parcel$$1.writeString(facility$$1.sortOrder);
			parcel$$1.writeString(facility$$1.categoryTitle);
			ActionButton$$Parcelable.write(facility$$1.actionButton, parcel$$1, _flags$$0, identityCollection$$0);
			parcel$$1.writeString(facility$$1.photo);
			parcel$$1.writeString(facility$$1.description);
			parcel$$1.writeString(facility$$1.id);
			parcel$$1.writeString(facility$$1.title);
			parcel$$1.writeString(facility$$1.categoryId);
			// A length of -1 marks a null gallery, so read can tell null from empty: ["a","b"] is
			// written as 2, "a", "b", and an empty list as 0 alone.
			if (facility$$1.gallery == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(facility$$1.gallery.size());
				for (String galleryItem : facility$$1.gallery) {
					parcel$$1.writeString(galleryItem);
				}
			}
			parcel$$1.writeString(facility$$1.url);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public Facility getParcel() {
		return facility$$0;
	}

	/**
	 * Fields must be read in exactly the order write emits them; one mismatch shifts every later
	 * value.
	 */
	public static Facility read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
		int identity$$1 = parcel$$2.readInt();
		if (identityCollection$$1.containsKey(identity$$1)) {
			// A known key that is still only reserved belongs to an object whose read has not
			// finished, which is reported as an instance loop.
			if (identityCollection$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (Facility) identityCollection$$1.get(identity$$1);
		}
		int reservation$$0 = identityCollection$$1.reserve();
		Facility facility$$3 = new Facility();
		// The new instance fills the reserved slot before actionButton is read.
		identityCollection$$1.put(reservation$$0, facility$$3);
		facility$$3.sortOrder = parcel$$2.readString();
		facility$$3.categoryTitle = parcel$$2.readString();
		facility$$3.actionButton = ActionButton$$Parcelable.read(parcel$$2, identityCollection$$1);
		facility$$3.photo = parcel$$2.readString();
		facility$$3.description = parcel$$2.readString();
		facility$$3.id = parcel$$2.readString();
		facility$$3.title = parcel$$2.readString();
		facility$$3.categoryId = parcel$$2.readString();
		int gallerySize = parcel$$2.readInt();
		ArrayList<String> galleryList;
		if (gallerySize < 0) {
			galleryList = null;
		} else {
			galleryList = new ArrayList<String>(gallerySize);
			for (int index = 0; index < gallerySize; index++) {
				galleryList.add(parcel$$2.readString());
			}
		}
		facility$$3.gallery = galleryList;
		facility$$3.url = parcel$$2.readString();
		// Storing the finished instance under the key from the parcel makes later occurrences of
		// that key return this same object.
		identityCollection$$1.put(identity$$1, facility$$3);
		return facility$$3;
	}
}
