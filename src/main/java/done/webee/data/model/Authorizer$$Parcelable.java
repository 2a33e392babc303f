/*
 * Writes an Authorizer to a Parcel as an identity number followed by three strings, and reads it
 * back in the same order. The shared IdentityCollection makes an Authorizer written twice in one
 * pass appear once and return as the same instance. writeToParcel and CREATOR each start with an
 * empty map.
 */
package done.webee.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Authorizer$$Parcelable
    implements Parcelable, ParcelWrapper<Authorizer>
{

  private Authorizer authorizer$$0;

  public Authorizer$$Parcelable(Authorizer authorizer$$0) {
    this.authorizer$$0 = authorizer$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(authorizer$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(Authorizer authorizer$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey returns -1 for an Authorizer not yet written in this pass. Otherwise only its earlier
    // id goes out.
    int identity$$0 = identityMap$$0 .getKey(authorizer$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      parcel$$1 .writeInt(identityMap$$0 .put(authorizer$$1));
      // The strings go out in the order firebaseServerKey, body, userPoolId, and read must consume
      // them in exactly that order.
      parcel$$1 .writeString(authorizer$$1 .firebaseServerKey);
      parcel$$1 .writeString(authorizer$$1 .body);
      parcel$$1 .writeString(authorizer$$1 .userPoolId);
    }
  }

  @Override
  public Authorizer getParcel() {
    return authorizer$$0;
  }

  @SuppressWarnings({
    "unchecked"
  })
  public static Authorizer read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2 .readInt();
    // A known id returns the existing instance. A still-reserved id means the object is under
    // construction, and the read throws.
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((Authorizer) identityMap$$1 .get(identity$$1));
    }
    // Reserving before construction marks this instance as in progress for the loop check.
    int reservation$$0 = identityMap$$1 .reserve();
    Authorizer authorizer$$2 = new Authorizer();
    identityMap$$1 .put(reservation$$0, authorizer$$2);
    authorizer$$2 .firebaseServerKey = parcel$$2 .readString();
    authorizer$$2 .body = parcel$$2 .readString();
    authorizer$$2 .userPoolId = parcel$$2 .readString();
    // The finished instance is registered under the id read from the Parcel.
    identityMap$$1 .put(identity$$1, authorizer$$2);
    return authorizer$$2;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  public final static Creator<Authorizer$$Parcelable > CREATOR = new Creator<Authorizer$$Parcelable >() {


    @Override
    public Authorizer$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new Authorizer$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public Authorizer$$Parcelable[] newArray(int size) {
      return new Authorizer$$Parcelable[size] ;
    }

  }
  ;

}
