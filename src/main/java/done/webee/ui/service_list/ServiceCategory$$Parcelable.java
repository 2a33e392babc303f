/*
 * Wraps a ServiceCategory enum constant so it can pass through an Android Parcel, using Parceler's
 * identity map to write each instance once per operation. The first time, write stores an int
 * identity followed by the constant's name; after that it stores just the identity. read reverses
 * this and caches each decoded value by identity. CREATOR rebuilds the wrapper, and getParcel
 * returns the wrapped value.
 */
package done.webee.ui.service_list;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ServiceCategory$$Parcelable implements Parcelable, ParcelWrapper<done.webee.ui.service_list.ServiceCategory> {

  private done.webee.ui.service_list.ServiceCategory serviceCategory$$0;

  public ServiceCategory$$Parcelable(done.webee.ui.service_list.ServiceCategory serviceCategory$$2) {
    serviceCategory$$0 = serviceCategory$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // Each top-level write gets a new identity map, so identities start fresh for every parcel.
    write(serviceCategory$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(done.webee.ui.service_list.ServiceCategory serviceCategory$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(serviceCategory$$1);
    // If the value was already written with this map, only its identity is written, and read later
    // returns the cached value for it.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put assigns the next identity. The name follows so read can rebuild the constant, and a
      // null category writes a null string.
      parcel$$1.writeInt(identityMap$$0.put(serviceCategory$$1));
      parcel$$1.writeString((serviceCategory$$1 == null? (java.lang.String) null : serviceCategory$$1 .name()));
    }
  }

  @Override
  public done.webee.ui.service_list.ServiceCategory getParcel() {
    return serviceCategory$$0;
  }

  public static final android.os.Parcelable.Creator<done.webee.ui.service_list.ServiceCategory$$Parcelable> CREATOR = new Creator<done.webee.ui.service_list.ServiceCategory$$Parcelable>() {

    @Override    @SuppressWarnings("unchecked")
    public done.webee.ui.service_list.ServiceCategory$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      return new done.webee.ui.service_list.ServiceCategory$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override    @SuppressWarnings("unchecked")
    public done.webee.ui.service_list.ServiceCategory$$Parcelable[] newArray(int size) {
      return new done.webee.ui.service_list.ServiceCategory$$Parcelable[size];
    }
  };

  public static done.webee.ui.service_list.ServiceCategory read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3 .readInt();
    done.webee.ui.service_list.ServiceCategory serviceCategory$$3;
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A reserved identity belongs to a value that is still being built, so meeting it again
      // means a reference loop and decoding stops.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (done.webee.ui.service_list.ServiceCategory) identityMap$$1 .get(identity$$1);
    }
    java.lang.String name$$0 = parcel$$3 .readString();
    // Enum.valueOf throws IllegalArgumentException if the name matches no constant. A null name
    // decodes to null.
    done.webee.ui.service_list.ServiceCategory category$$0 = (name$$0 == null? (done.webee.ui.service_list.ServiceCategory) null : Enum.valueOf(done.webee.ui.service_list.ServiceCategory.class, name$$0));
    // Stored under the identity just read, so a later reference to it resolves without reading a
    // name.
    identityMap$$1 .put(identity$$1, category$$0);
    serviceCategory$$3 = category$$0;
    return serviceCategory$$3;
  }

  @Override
  public int describeContents() {
    // Returning 0 signals that the content holds no file descriptors.
    return 0;
  }
}
