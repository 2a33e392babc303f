/*
 * Moves an Amenity through a Parcel as an identity number followed by two strings. write and read
 * share an IdentityCollection, so an Amenity met twice in one pass is written once and restored as
 * a single instance.
 */
package done.webee.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Amenity$$Parcelable
    implements Parcelable, ParcelWrapper<Amenity>
{

  private Amenity amenity$$0;

  public Amenity$$Parcelable(Amenity amenity$$0) {
    this.amenity$$0 = amenity$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(amenity$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(Amenity amenity$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // A value other than -1 means this Amenity was already written in this pass, so only its id is
    // emitted.
    int identity$$0 = identityMap$$0 .getKey(amenity$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      parcel$$1 .writeInt(identityMap$$0 .put(amenity$$1));
      // icon is written before title, the reverse of their declaration order in Amenity. read
      // takes them in this same order, and the two methods must stay in step.
      parcel$$1 .writeString(amenity$$1 .icon);
      parcel$$1 .writeString(amenity$$1 .title);
    }
  }

  @Override
  public Amenity getParcel() {
    return amenity$$0;
  }

  @SuppressWarnings({
    "unchecked"
  })
  public static Amenity read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2 .readInt();
    // A known id returns the existing instance. If that id is still reserved, the instance is
    // mid-construction and the read throws.
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((Amenity) identityMap$$1 .get(identity$$1));
    }
    // The slot is reserved before the instance is built so that a self-reference during the field
    // reads is detected rather than looping.
    int reservation$$0 = identityMap$$1 .reserve();
    Amenity amenity$$2 = new Amenity();
    identityMap$$1 .put(reservation$$0, amenity$$2);
    amenity$$2 .icon = parcel$$2 .readString();
    amenity$$2 .title = parcel$$2 .readString();
    identityMap$$1 .put(identity$$1, amenity$$2);
    return amenity$$2;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  public final static Creator<Amenity$$Parcelable > CREATOR = new Creator<Amenity$$Parcelable >() {


    @Override
    public Amenity$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new Amenity$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public Amenity$$Parcelable[] newArray(int size) {
      return new Amenity$$Parcelable[size] ;
    }

  }
  ;

}
