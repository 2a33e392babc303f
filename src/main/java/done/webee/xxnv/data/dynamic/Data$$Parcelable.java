/*
 * Flattens a Data into a Parcel and rebuilds it, keyed through Parceler's IdentityCollection so
 * that repeated references come back as one instance. The static write and read work on a caller's
 * collection so other wrappers can nest a Data, while writeToParcel and CREATOR start fresh ones.
 * read builds a Data with its no-argument constructor and fills the package-private fields in the
 * same order write sent them.
 */
package done.webee.xxnv.data.dynamic;

import android.os.Parcelable;

/**
 * Wraps a Data. Order: identity key, id, title, value, price, image, minCount, maxCount. A CheckItem goes out as a plain Data.
 */
public class Data$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<done.webee.xxnv.data.dynamic.Data>
{

  private done.webee.xxnv.data.dynamic.Data data$$0;

  public Data$$Parcelable(done.webee.xxnv.data.dynamic.Data data$$2) {
    data$$0 = data$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(data$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(done.webee.xxnv.data.dynamic.Data data$$2, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identityMap$$0) {
    // -1 means this Data has not been written into the current parcel yet; any other key is sent
    // alone in place of the fields.
    int identity$$0 = identityMap$$0 .getKey(data$$2);
    if (identity$$0 != -1) {
      // Seen before in this parcel: only the key goes out.
      parcel$$0 .writeInt(identity$$0);
    } else {
      // The key goes out ahead of the fields; a new field must be added at the same position in
      // both write and read, or every later value is read into the wrong field.
      parcel$$0 .writeInt(identityMap$$0 .put(data$$2));
      parcel$$0 .writeString(data$$2.id);
      parcel$$0 .writeString(data$$2.title);
      parcel$$0 .writeString(data$$2.value);
      parcel$$0 .writeString(data$$2.price);
      parcel$$0 .writeString(data$$2.image);
      // The counter bounds are ints and cannot be null, so an unset bound crosses as 0.
      parcel$$0 .writeInt(data$$2.minCount);
      parcel$$0 .writeInt(data$$2.maxCount);
    }
  }

  @Override
  public done.webee.xxnv.data.dynamic.Data getParcel() {
    return data$$0;
  }

  public static done.webee.xxnv.data.dynamic.Data read(android.os.Parcel parcel$$1, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A key that is still reserved means a Data was reached again while it was still being read;
      // reading stops with ParcelerRuntimeException.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((done.webee.xxnv.data.dynamic.Data) identityMap$$1 .get(identity$$1));
    }
    int key$$2 = identityMap$$1 .reserve();
    done.webee.xxnv.data.dynamic.Data data$$4 = new done.webee.xxnv.data.dynamic.Data();
    // Registered before its fields are read, so a nested reference back to it resolves.
    identityMap$$1 .put(key$$2, data$$4);
    // A string written as null reads back as null, so absent fields stay absent after the round
    // trip.
    data$$4.id = parcel$$1 .readString();
    data$$4.title = parcel$$1 .readString();
    data$$4.value = parcel$$1 .readString();
    data$$4.price = parcel$$1 .readString();
    data$$4.image = parcel$$1 .readString();
    data$$4.minCount = parcel$$1 .readInt();
    data$$4.maxCount = parcel$$1 .readInt();
    // Stored again under the stream's key so that a later back reference to this Data returns this
    // same object.
    identityMap$$1 .put(identity$$1, data$$4);
    return data$$4;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  public final static Parcelable.Creator<done.webee.xxnv.data.dynamic.Data$$Parcelable> CREATOR = new Parcelable.Creator<done.webee.xxnv.data.dynamic.Data$$Parcelable>() {


    @Override
    public done.webee.xxnv.data.dynamic.Data$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      // Reading starts from an empty collection, mirroring writeToParcel, which also starts with
      // an empty one.
      return new done.webee.xxnv.data.dynamic.Data$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override
    public done.webee.xxnv.data.dynamic.Data$$Parcelable[] newArray(int size) {
      // The new array holds only null entries.
      return new done.webee.xxnv.data.dynamic.Data$$Parcelable[size] ;
    }


  }
  ;
}
