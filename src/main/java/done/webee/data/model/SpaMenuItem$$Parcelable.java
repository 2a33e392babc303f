/*
 * Writes a SpaMenuItem to a Parcel as its identity key followed by its six strings, and reads them
 * back in the same order. price and duration stay strings throughout and nothing is parsed, so
 * text sent by the server comes back as the same text. Every field is a plain string, so no nested
 * wrapper or count is written, and a null field passes through as null because Parcel.writeString
 * and readString carry null. writeToParcel and createFromParcel each use a fresh
 * IdentityCollection, while the static write and read let a containing wrapper share its own.
 */
package done.webee.data.model;

import android.os.Parcelable;

/**
 * Wraps a SpaMenuItem. Order: identity key, name, description, photo, price, currency, duration.
 */
public class SpaMenuItem$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<done.webee.data.model.SpaMenuItem>
{

  private done.webee.data.model.SpaMenuItem spaMenuItem$$0;

  public SpaMenuItem$$Parcelable(done.webee.data.model.SpaMenuItem spaMenuItem$$2) {
    spaMenuItem$$0 = spaMenuItem$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // Because the collection is new here, repeats are only detected inside this one parcel.
    write(spaMenuItem$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(done.webee.data.model.SpaMenuItem spaMenuItem$$2, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(spaMenuItem$$2);
    // getKey returns -1 for an item not yet written in this parcel; a repeat writes only its
    // earlier key.
    if (identity$$0 != -1) {
      // Seen before in this parcel: only the key goes out.
      parcel$$0 .writeInt(identity$$0);
    } else {
      // A new field must be written here and read at the same position in read, or every later
      // string shifts by one.
      parcel$$0 .writeInt(identityMap$$0 .put(spaMenuItem$$2));
      parcel$$0 .writeString(spaMenuItem$$2.name);
      parcel$$0 .writeString(spaMenuItem$$2.description);
      parcel$$0 .writeString(spaMenuItem$$2.photo);
      parcel$$0 .writeString(spaMenuItem$$2.price);
      parcel$$0 .writeString(spaMenuItem$$2.currency);
      parcel$$0 .writeString(spaMenuItem$$2.duration);
    }
  }

  @Override
  public done.webee.data.model.SpaMenuItem getParcel() {
    return spaMenuItem$$0;
  }

  public static done.webee.data.model.SpaMenuItem read(android.os.Parcel parcel$$1, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1 .readInt();
    // A known key returns the SpaMenuItem already rebuilt, so two references to one item come back
    // as one instance.
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((done.webee.data.model.SpaMenuItem) identityMap$$1 .get(identity$$1));
    }
    int key$$2 = identityMap$$1 .reserve();
    done.webee.data.model.SpaMenuItem spaMenuItem$$4 = new done.webee.data.model.SpaMenuItem();
    // Registered before its fields are read, so a nested reference back to it resolves.
    identityMap$$1 .put(key$$2, spaMenuItem$$4);
    spaMenuItem$$4.name = parcel$$1 .readString();
    spaMenuItem$$4.description = parcel$$1 .readString();
    spaMenuItem$$4.photo = parcel$$1 .readString();
    spaMenuItem$$4.price = parcel$$1 .readString();
    spaMenuItem$$4.currency = parcel$$1 .readString();
    spaMenuItem$$4.duration = parcel$$1 .readString();
    // Maps the parcel's key to the rebuilt item for later repeats.
    identityMap$$1 .put(identity$$1, spaMenuItem$$4);
    return spaMenuItem$$4;
  }

  @Override
  public int describeContents() {
    // No file descriptors are carried, so this is 0.
    return  0;
  }

  /**
   * Android reads this static field to rebuild the wrapper; newArray sizes arrays of wrappers.
   */
  public final static Parcelable.Creator<done.webee.data.model.SpaMenuItem$$Parcelable> CREATOR = new Parcelable.Creator<done.webee.data.model.SpaMenuItem$$Parcelable>() {


    @Override
    public done.webee.data.model.SpaMenuItem$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      return new done.webee.data.model.SpaMenuItem$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override
    public done.webee.data.model.SpaMenuItem$$Parcelable[] newArray(int size) {
      return new done.webee.data.model.SpaMenuItem$$Parcelable[size] ;
    }


  }
  ;
}
