/*
 * Writes an Action into an Android Parcel and rebuilds it, with Parceler's IdentityCollection
 * tracking instances so that one Action referenced twice is written once. writeToParcel and
 * CREATOR each start a fresh collection. The static write and read take the caller's collection,
 * which is the form that wrappers such as Section$$Parcelable use to nest objects in their own
 * stream. read must consume values in exactly the order write produced them.
 */
package done.webee.xxnv.data.dynamic;

import android.os.Parcelable;

/**
 * Wraps an Action: identity key, then title.
 */
public class Action$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<done.webee.xxnv.data.dynamic.Action>
{

  /**
   * The instance that writeToParcel sends and getParcel returns.
   */
  private done.webee.xxnv.data.dynamic.Action action$$0;

  public Action$$Parcelable(done.webee.xxnv.data.dynamic.Action action$$2) {
    action$$0 = action$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(action$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(done.webee.xxnv.data.dynamic.Action action$$2, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identityMap$$0) {
    // getKey gives -1 for an object not yet written into this parcel.
    int identity$$0 = identityMap$$0 .getKey(action$$2);
    if (identity$$0 != -1) {
      // Seen before in this parcel: only the key goes out.
      parcel$$0 .writeInt(identity$$0);
    } else {
      // put assigns a new key, and that key is written before the fields so read can tell a new
      // object from a back reference.
      parcel$$0 .writeInt(identityMap$$0 .put(action$$2));
      parcel$$0 .writeString(action$$2.title);
    }
  }

  @Override
  public done.webee.xxnv.data.dynamic.Action getParcel() {
    return action$$0;
  }

  public static done.webee.xxnv.data.dynamic.Action read(android.os.Parcel parcel$$1, org.parceler.IdentityCollection identityMap$$1) {
    // The first int is always the identity key, matching what write put first.
    int identity$$1 = parcel$$1 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((done.webee.xxnv.data.dynamic.Action) identityMap$$1 .get(identity$$1));
    }
    // reserve claims a key for an object still being built; meeting a still-reserved key above
    // ends reading with ParcelerRuntimeException.
    int key$$2 = identityMap$$1 .reserve();
    done.webee.xxnv.data.dynamic.Action action$$4 = new done.webee.xxnv.data.dynamic.Action();
    // Registered before its fields are read, so a nested reference back to it resolves.
    identityMap$$1 .put(key$$2, action$$4);
    action$$4.title = parcel$$1 .readString();
    // Also stored under the key read from the stream, so later back references carrying that key
    // resolve to this instance.
    identityMap$$1 .put(identity$$1, action$$4);
    return action$$4;
  }

  @Override
  public int describeContents() {
    // Zero tells the platform that no file descriptors are written.
    return  0;
  }

  public final static Parcelable.Creator<done.webee.xxnv.data.dynamic.Action$$Parcelable> CREATOR = new Parcelable.Creator<done.webee.xxnv.data.dynamic.Action$$Parcelable>() {


    @Override
    public done.webee.xxnv.data.dynamic.Action$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      // Each top-level read gets a fresh collection, as writeToParcel does on the writing side, so
      // keys never carry over between parcels.
      return new done.webee.xxnv.data.dynamic.Action$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override
    public done.webee.xxnv.data.dynamic.Action$$Parcelable[] newArray(int size) {
      return new done.webee.xxnv.data.dynamic.Action$$Parcelable[size] ;
    }


  }
  ;
}
