/*
 * Moves a ReservationSlot through an Android Parcel, writing its date, selectedDay and time slot
 * list in a fixed order that read mirrors. A shared IdentityCollection makes a repeated instance
 * appear once with its fields and afterwards only as its identity number.
 */
package done.webee.data.model.alacarte;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ReservationSlot$$Parcelable
    implements Parcelable, ParcelWrapper<ReservationSlot>
{

  private ReservationSlot reservationSlot;

  public static final Parcelable.Creator<ReservationSlot$$Parcelable> CREATOR = new Parcelable.Creator<ReservationSlot$$Parcelable>() {


    @Override
    public ReservationSlot$$Parcelable createFromParcel(Parcel parcel) {
      return new ReservationSlot$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ReservationSlot$$Parcelable[] newArray(int size) {
      return new ReservationSlot$$Parcelable[size];
    }

  };

  public ReservationSlot$$Parcelable(ReservationSlot slot) {
    reservationSlot = slot;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(reservationSlot, parcel, flags, new IdentityCollection());
  }

  public static void write(ReservationSlot slot, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap .getKey(slot);
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      parcel .writeInt(identityMap .put(slot));
      parcel .writeString(slot .date);
      parcel .writeInt(slot .selectedDay);
      // A null list is written as size -1 so read can restore null rather than an empty list.
      if (slot .timeSlots == null) {
        parcel .writeInt(-1);
      } else {
        // The count precedes the strings; for ["10:00", "11:00"] the stream holds 2, then both
        // strings in list order.
        parcel .writeInt(slot .timeSlots.size());
        for (String timeSlot : slot .timeSlots) {
          parcel .writeString(timeSlot);
        }
      }
    }
  }

  @Override
  public ReservationSlot getParcel() {
    return reservationSlot;
  }

  public static ReservationSlot read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((ReservationSlot) identityMap .get(identity));
    } else {
      int key = identityMap .reserve();
      ReservationSlot slot = new ReservationSlot();
      identityMap .put(key, slot);
      slot .date = parcel .readString();
      slot .selectedDay = parcel .readInt();
      int size = parcel .readInt();
      ArrayList<String> list;
      // Any negative size restores null, while a size of 0 yields an empty list, so null and empty
      // stay distinct across the round trip.
      if (size < 0) {
        list = null;
      } else {
        list = new ArrayList<String>(size);
        for (int i = 0; i < size; i++) {
          String timeSlot;
          timeSlot = parcel .readString();
          list .add(timeSlot);
        }
      }
      slot .timeSlots = list;
      // Registering under the stream's identity lets later back-references return this same slot.
      identityMap .put(identity, slot);
      return slot;
    }
  }

}
