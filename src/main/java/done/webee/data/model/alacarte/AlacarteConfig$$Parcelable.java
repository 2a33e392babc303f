/*
 * Lets an AlacarteConfig travel through an Android Parcel by writing its fields in a fixed order
 * and reading them back in that same order. The static write and read share an IdentityCollection
 * across one pass, so an instance seen before is written only as its identity number and read back
 * as the same object. writeToParcel and CREATOR each start with a fresh collection.
 */
package done.webee.data.model.alacarte;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AlacarteConfig$$Parcelable
    implements Parcelable, ParcelWrapper<AlacarteConfig>
{

  private AlacarteConfig alacarteConfig;

  public static final Parcelable.Creator<AlacarteConfig$$Parcelable> CREATOR = new Parcelable.Creator<AlacarteConfig$$Parcelable>() {


    @Override
    public AlacarteConfig$$Parcelable createFromParcel(Parcel parcel) {
      return new AlacarteConfig$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public AlacarteConfig$$Parcelable[] newArray(int size) {
      return new AlacarteConfig$$Parcelable[size];
    }

  };

  public AlacarteConfig$$Parcelable(AlacarteConfig config) {
    alacarteConfig = config;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(alacarteConfig, parcel, flags, new IdentityCollection());
  }

  public static void write(AlacarteConfig config, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet recorded; otherwise only its identity number is
    // written and no fields follow.
    int identity = identityMap .getKey(config);
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      // The new identity goes first so read can tell a fresh object from a back-reference; every
      // field after it must keep the same order as in read.
      parcel .writeInt(identityMap .put(config));
      parcel .writeInt(config .mainCourseSelectionRequired?1:0);
      parcel .writeInt(config .guestCanCancelReservationBeforeOpensAt);
      parcel .writeString(config .restaurantName);
      parcel .writeString(config .hotelId);
      parcel .writeString(config .id);
      parcel .writeString(config .restaurantId);
      parcel .writeInt(config .guestCanOneReservationPerRestaurant?1:0);
      parcel .writeInt(config .guestCanOneReservationEachDay?1:0);
      parcel .writeInt(config .stopReservationBeforeOpensAt);
    }
  }

  @Override
  public AlacarteConfig getParcel() {
    return alacarteConfig;
  }

  public static AlacarteConfig read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      // A reserved key means the object with that identity is still being filled, so meeting it
      // again would hand back an unfinished instance.
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((AlacarteConfig) identityMap .get(identity));
    } else {
      // The key is reserved and the empty instance registered before any field is read.
      int key = identityMap .reserve();
      AlacarteConfig config = new AlacarteConfig();
      identityMap .put(key, config);
      // Booleans travel as 1 or 0; any other int reads back as false.
      config .mainCourseSelectionRequired = (parcel .readInt() == 1);
      config .guestCanCancelReservationBeforeOpensAt = parcel .readInt();
      config .restaurantName = parcel .readString();
      config .hotelId = parcel .readString();
      config .id = parcel .readString();
      config .restaurantId = parcel .readString();
      config .guestCanOneReservationPerRestaurant = (parcel .readInt() == 1);
      config .guestCanOneReservationEachDay = (parcel .readInt() == 1);
      config .stopReservationBeforeOpensAt = parcel .readInt();
      // Storing under the stream's identity lets later back-references carrying that number
      // resolve to this same object.
      identityMap .put(identity, config);
      return config;
    }
  }

}
