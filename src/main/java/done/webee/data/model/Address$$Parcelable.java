/*
 * Turns an Address into Parcel data and back: write emits an identity number followed by five
 * strings, and read consumes them in that same order. A shared IdentityCollection lets one Address
 * referenced several times in a graph, such as from a Booking, go out once and come back as one
 * instance.
 */
package done.webee.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Address$$Parcelable
    implements Parcelable, ParcelWrapper<Address>
{

  private Address address$$0;

  public Address$$Parcelable(Address address$$0) {
    this.address$$0 = address$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(address$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Callers pass the map of the whole write pass. writeToParcel passes a fresh map, so a top-level
   * call starts with no known ids.
   */
  public static void write(Address address$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(address$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      // put assigns a new id and records the instance, so a later reference to the same Address
      // writes only that id.
      parcel$$1 .writeInt(identityMap$$0 .put(address$$1));
      // The order of these writes is the format itself. If read took them in another order, city
      // would land in country, for example.
      parcel$$1 .writeString(address$$1 .country);
      parcel$$1 .writeString(address$$1 .city);
      parcel$$1 .writeString(address$$1 .line);
      parcel$$1 .writeString(address$$1 .postalCode);
      parcel$$1 .writeString(address$$1 .neighborhood);
    }
  }

  @Override
  public Address getParcel() {
    return address$$0;
  }

  @SuppressWarnings({
    "unchecked"
  })
  public static Address read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    // The first int is the id that write emitted. If that id is already known, the instance built
    // for it is returned and no further data is read.
    int identity$$1 = parcel$$2 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((Address) identityMap$$1 .get(identity$$1));
    }
    int reservation$$0 = identityMap$$1 .reserve();
    Address address$$2 = new Address();
    identityMap$$1 .put(reservation$$0, address$$2);
    address$$2 .country = parcel$$2 .readString();
    address$$2 .city = parcel$$2 .readString();
    address$$2 .line = parcel$$2 .readString();
    address$$2 .postalCode = parcel$$2 .readString();
    address$$2 .neighborhood = parcel$$2 .readString();
    // Registering the finished instance under its id lets later references in this pass resolve to
    // it.
    identityMap$$1 .put(identity$$1, address$$2);
    return address$$2;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  public final static Creator<Address$$Parcelable > CREATOR = new Creator<Address$$Parcelable >() {


    @Override
    public Address$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new Address$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public Address$$Parcelable[] newArray(int size) {
      return new Address$$Parcelable[size] ;
    }

  }
  ;

}
