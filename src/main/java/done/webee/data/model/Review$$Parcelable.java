/*
 * Parcels a Review, which has no fields, so the parcel holds only its identity key. Reading a new
 * key gives a fresh empty Review, and reading a repeated key gives the instance already built.
 * Hotel.reviews entries therefore survive parceling as empty objects, in their original count,
 * with shared instances still shared. write and read are static so a wrapper of a containing type
 * can call them with its own IdentityCollection.
 */
package done.webee.data.model;

import android.os.Parcelable;

/**
 * Wraps a Review. A Review has no fields, so only the identity key is written.
 */
public class Review$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<done.webee.data.model.Review>
{

  private done.webee.data.model.Review review$$0;

  public Review$$Parcelable(done.webee.data.model.Review review$$2) {
    review$$0 = review$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(review$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(done.webee.data.model.Review review$$2, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(review$$2);
    // -1 from getKey means this Review has not yet been written in the current parcel.
    if (identity$$0 != -1) {
      // Seen before in this parcel: only the key goes out.
      parcel$$0 .writeInt(identity$$0);
    } else {
      // Only the key assigned by put is written, and nothing follows it.
      parcel$$0 .writeInt(identityMap$$0 .put(review$$2));

    }
  }

  @Override
  public done.webee.data.model.Review getParcel() {
    return review$$0;
  }

  public static done.webee.data.model.Review read(android.os.Parcel parcel$$1, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        // A key that is still only reserved belongs to an object whose read has not finished, so
        // the read stops with this exception.
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((done.webee.data.model.Review) identityMap$$1 .get(identity$$1));
    }
    int key$$2 = identityMap$$1 .reserve();
    done.webee.data.model.Review review$$4 = new done.webee.data.model.Review();
    // Registered before its fields are read, so a nested reference back to it resolves.
    identityMap$$1 .put(key$$2, review$$4);

    // Ties the key from the parcel to the new Review so a repeated key returns it.
    identityMap$$1 .put(identity$$1, review$$4);
    return review$$4;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  /**
   * Android rebuilds the wrapper through this field, and each createFromParcel starts a new
   * IdentityCollection to match writeToParcel.
   */
  public final static Parcelable.Creator<done.webee.data.model.Review$$Parcelable> CREATOR = new Parcelable.Creator<done.webee.data.model.Review$$Parcelable>() {


    @Override
    public done.webee.data.model.Review$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      return new done.webee.data.model.Review$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override
    public done.webee.data.model.Review$$Parcelable[] newArray(int size) {
      return new done.webee.data.model.Review$$Parcelable[size] ;
    }


  }
  ;
}
