/*
 * Carries a Booking through a Parcel field by field in one fixed order. Its rooms array goes out
 * as a length plus strings, and its nested Address goes through Address$$Parcelable with the same
 * IdentityCollection. read mirrors write step for step, so any field added, removed or moved on
 * one side must change on the other. Shared identities make an object written twice in a pass come
 * back as one instance.
 */
package done.webee.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Booking$$Parcelable
    implements Parcelable, ParcelWrapper<Booking>
{

  private Booking booking$$0;

  public Booking$$Parcelable(Booking booking$$0) {
    this.booking$$0 = booking$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(booking$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(Booking booking$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(booking$$1);
    // A value other than -1 means this Booking was already written in this pass, so only its id is
    // emitted and none of its fields.
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      parcel$$1 .writeInt(identityMap$$0 .put(booking$$1));
      parcel$$1 .writeString(booking$$1 .birthDay);
      // A null rooms array is written as the length -1, which read turns back into null. An empty
      // array writes 0 and no strings.
      if (booking$$1 .rooms == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(booking$$1 .rooms.length);
        // For example, rooms ["101","102"] writes 2, then "101", then "102".
        for (String s$$0 : booking$$1 .rooms) {
          parcel$$1 .writeString(s$$0);
        }
      }
      parcel$$1 .writeString(booking$$1 .surveyId);
      // The address shares this identity map. If the same Address was already written in this
      // pass, only its id is emitted here.
      Address$$Parcelable .write(booking$$1 .address, parcel$$1, flags$$0, identityMap$$0);
      parcel$$1 .writeString(booking$$1 .rating);
      parcel$$1 .writeString(booking$$1 .photo);
      parcel$$1 .writeString(booking$$1 .hotelId);
      parcel$$1 .writeString(booking$$1 .surveyExpiredAt);
      parcel$$1 .writeString(booking$$1 .userId);
      parcel$$1 .writeString(booking$$1 .hotelName);
      parcel$$1 .writeString(booking$$1 .internetAccessCode);
      // The boolean travels as the int 1 for true and 0 for false.
      parcel$$1 .writeInt(booking$$1 .isRemovedByUser ?1 : 0);
      parcel$$1 .writeString(booking$$1 .checkIn);
      parcel$$1 .writeString(booking$$1 .stage);
      parcel$$1 .writeString(booking$$1 .reservationNumber);
      parcel$$1 .writeString(booking$$1 .registrationCode);
      parcel$$1 .writeString(booking$$1 .id);
      parcel$$1 .writeString(booking$$1 .checkOut);
      parcel$$1 .writeString(booking$$1 .homeNumber);
      parcel$$1 .writeString(booking$$1 .status);
    }
  }

  @Override
  public Booking getParcel() {
    return booking$$0;
  }

  @SuppressWarnings({
    "unchecked"
  })
  public static Booking read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2 .readInt();
    // A known id returns the instance already built. A reserved id means a loop back to a Booking
    // still being read, which throws.
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((Booking) identityMap$$1 .get(identity$$1));
    }
    // The slot is reserved before any field is read so that nested reads can detect a reference
    // back to this Booking.
    int reservation$$0 = identityMap$$1 .reserve();
    Booking booking$$2 = new Booking();
    identityMap$$1 .put(reservation$$0, booking$$2);
    booking$$2 .birthDay = parcel$$2 .readString();
    String[] array$$0;
    // i$$1 holds the element count written for rooms. A negative count gives a null array, and 0
    // gives an empty one.
    int i$$1 = parcel$$2 .readInt();
    if (i$$1 < 0) {
      array$$0 = null;
    } else {
      array$$0 = new String[i$$1];
      for (int i$$0 = 0; (i$$0 <i$$1); i$$0 ++) {
        String s$$1 = parcel$$2 .readString();
        array$$0 [i$$0] = s$$1;
      }
    }
    booking$$2 .rooms = array$$0;
    booking$$2 .surveyId = parcel$$2 .readString();
    // Reading the Address with the same map restores a shared address as one instance.
    booking$$2 .address = Address$$Parcelable .read(parcel$$2, identityMap$$1);
    booking$$2 .rating = parcel$$2 .readString();
    booking$$2 .photo = parcel$$2 .readString();
    booking$$2 .hotelId = parcel$$2 .readString();
    booking$$2 .surveyExpiredAt = parcel$$2 .readString();
    booking$$2 .userId = parcel$$2 .readString();
    booking$$2 .hotelName = parcel$$2 .readString();
    booking$$2 .internetAccessCode = parcel$$2 .readString();
    // Only the int 1 reads as true; any other value reads as false.
    booking$$2 .isRemovedByUser = (parcel$$2 .readInt() == 1);
    booking$$2 .checkIn = parcel$$2 .readString();
    booking$$2 .stage = parcel$$2 .readString();
    booking$$2 .reservationNumber = parcel$$2 .readString();
    booking$$2 .registrationCode = parcel$$2 .readString();
    booking$$2 .id = parcel$$2 .readString();
    booking$$2 .checkOut = parcel$$2 .readString();
    booking$$2 .homeNumber = parcel$$2 .readString();
    booking$$2 .status = parcel$$2 .readString();
    // Registering under the written id lets later references in this pass resolve to this Booking.
    identityMap$$1 .put(identity$$1, booking$$2);
    return booking$$2;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  public final static Creator<Booking$$Parcelable > CREATOR = new Creator<Booking$$Parcelable >() {


    @Override
    public Booking$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new Booking$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public Booking$$Parcelable[] newArray(int size) {
      return new Booking$$Parcelable[size] ;
    }

  }
  ;

}
