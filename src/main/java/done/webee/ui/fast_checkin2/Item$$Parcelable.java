/*
 * Moves an Item through an Android Parcel with Parceler. An IdentityCollection shared across one
 * write or one read maps each instance to an integer key, so an Item written twice in the same
 * parcel goes out in full once and as its key after that, and reading gives back one shared
 * instance. writeToParcel and CREATOR each start a fresh collection, so sharing never spans two
 * parcels.
 */
package done.webee.ui.fast_checkin2;

import android.os.Parcelable;

/**
 * Wraps an Item. Order: identity key, id, title, type.
 */
public class Item$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<done.webee.ui.fast_checkin2.Item>
{

  private done.webee.ui.fast_checkin2.Item item$$0;

  public Item$$Parcelable(done.webee.ui.fast_checkin2.Item item$$2) {
    item$$0 = item$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(item$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(done.webee.ui.fast_checkin2.Item item$$2, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identityMap$$0) {
    // getKey gives -1 for an instance not yet written in this parcel.
    int identity$$0 = identityMap$$0 .getKey(item$$2);
    if (identity$$0 != -1) {
      // Seen before in this parcel: only the key goes out.
      parcel$$0 .writeInt(identity$$0);
    } else {
      // put assigns the new key, written ahead of the fields so read can tell a full entry from a
      // repeat.
      parcel$$0 .writeInt(identityMap$$0 .put(item$$2));
      parcel$$0 .writeString(item$$2.id);
      parcel$$0 .writeString(item$$2.title);
      parcel$$0 .writeString(item$$2.type);
    }
  }

  @Override
  public done.webee.ui.fast_checkin2.Item getParcel() {
    return item$$0;
  }

  public static done.webee.ui.fast_checkin2.Item read(android.os.Parcel parcel$$1, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1 .readInt();
    // A known key is either finished, and returned as is, or reserved, meaning that instance is
    // still being built.
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((done.webee.ui.fast_checkin2.Item) identityMap$$1 .get(identity$$1));
    }
    int key$$2 = identityMap$$1 .reserve();
    done.webee.ui.fast_checkin2.Item item$$4 = new done.webee.ui.fast_checkin2.Item();
    // Registered before its fields are read, so a nested reference back to it resolves.
    identityMap$$1 .put(key$$2, item$$4);
    // Strings are read in the order write wrote them; changing one side needs the same change in
    // the other.
    item$$4.id = parcel$$1 .readString();
    item$$4.title = parcel$$1 .readString();
    item$$4.type = parcel$$1 .readString();
    // Filing it under the written key lets later copies of that key in the parcel return this same
    // instance.
    identityMap$$1 .put(identity$$1, item$$4);
    return item$$4;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  public final static Parcelable.Creator<done.webee.ui.fast_checkin2.Item$$Parcelable> CREATOR = new Parcelable.Creator<done.webee.ui.fast_checkin2.Item$$Parcelable>() {


    @Override
    public done.webee.ui.fast_checkin2.Item$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      return new done.webee.ui.fast_checkin2.Item$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override
    public done.webee.ui.fast_checkin2.Item$$Parcelable[] newArray(int size) {
      return new done.webee.ui.fast_checkin2.Item$$Parcelable[size] ;
    }


  }
  ;
}
