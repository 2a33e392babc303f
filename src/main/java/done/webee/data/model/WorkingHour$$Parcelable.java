/*
 * Wraps a WorkingHour so it can travel in an Android Parcel. write and read walk the seven day
 * lists in one fixed order: day6, day7, day4, day5, day2, day3, then day1. Each list is a count
 * followed by that many ReservationSlot records, with -1 standing for a null list. One
 * IdentityCollection is passed down to every ReservationSlot$$Parcelable call in a pass. As a
 * result, a slot object that sits in two day lists is written once and comes back as one shared
 * instance.
 */
package done.webee.data.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WorkingHour$$Parcelable
    implements Parcelable, ParcelWrapper<done.webee.data.model.WorkingHour>
{

  /**
   * The wrapped instance, handed back unchanged by getParcel.
   */
  private done.webee.data.model.WorkingHour workingHour$$0;

  public WorkingHour$$Parcelable(done.webee.data.model.WorkingHour workingHour$$2) {
    workingHour$$0 = workingHour$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // Keys in a new IdentityCollection are valid only for this parcel.
    write(workingHour$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(done.webee.data.model.WorkingHour workingHour$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // A key other than -1 means this WorkingHour was already written in this pass, so only the key
    // follows.
    int identity$$0 = identityMap$$0.getKey(workingHour$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The key comes before the lists so that read sees it first and can register the instance
      // before filling it.
      parcel$$1.writeInt(identityMap$$0.put(workingHour$$1));
      // day6 is written first. For example, a day6 holding two slots writes 2 and then two slot
      // records, while a null day7 would write just -1.
      if (workingHour$$1.day6 == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(workingHour$$1.day6.size());
        // Slots go through the shared identityMap$$0. A slot already written under another day is
        // written again only as its key.
        for (done.webee.data.model.ReservationSlot reservationSlot$$1 : workingHour$$1.day6) {
          ReservationSlot$$Parcelable.write(reservationSlot$$1, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      if (workingHour$$1.day7 == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(workingHour$$1.day7.size());
        for (done.webee.data.model.ReservationSlot reservationSlot$$2 : workingHour$$1.day7) {
          ReservationSlot$$Parcelable.write(reservationSlot$$2, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      if (workingHour$$1.day4 == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(workingHour$$1.day4.size());
        for (done.webee.data.model.ReservationSlot reservationSlot$$3 : workingHour$$1.day4) {
          ReservationSlot$$Parcelable.write(reservationSlot$$3, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      if (workingHour$$1.day5 == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(workingHour$$1.day5.size());
        for (done.webee.data.model.ReservationSlot reservationSlot$$4 : workingHour$$1.day5) {
          ReservationSlot$$Parcelable.write(reservationSlot$$4, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      if (workingHour$$1.day2 == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(workingHour$$1.day2.size());
        for (done.webee.data.model.ReservationSlot reservationSlot$$5 : workingHour$$1.day2) {
          ReservationSlot$$Parcelable.write(reservationSlot$$5, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      if (workingHour$$1.day3 == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(workingHour$$1.day3.size());
        for (done.webee.data.model.ReservationSlot reservationSlot$$6 : workingHour$$1.day3) {
          ReservationSlot$$Parcelable.write(reservationSlot$$6, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      // day1 is last. read must fill day1 last as well, or every list would land on the wrong day.
      if (workingHour$$1.day1 == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(workingHour$$1.day1.size());
        for (done.webee.data.model.ReservationSlot reservationSlot$$7 : workingHour$$1.day1) {
          ReservationSlot$$Parcelable.write(reservationSlot$$7, parcel$$1, flags$$0, identityMap$$0);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public done.webee.data.model.WorkingHour getParcel() {
    return workingHour$$0;
  }

  public static done.webee.data.model.WorkingHour read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A known key is either a finished WorkingHour, returned as the same instance, or one still
    // being filled, which means a cycle and throws.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (done.webee.data.model.WorkingHour) identityMap$$1.get(identity$$1);
      }
    } else {
      // The new empty instance is stored under a reserved key before any list is read.
      int key$$0 = identityMap$$1.reserve();
      done.webee.data.model.WorkingHour workingHour$$3 = new done.webee.data.model.WorkingHour();
      identityMap$$1.put(key$$0, workingHour$$3);
      // First count belongs to day6, matching the first block in write.
      int int$$0 = parcel$$2.readInt();
      java.util.ArrayList<done.webee.data.model.ReservationSlot> list$$0;
      // A negative count rebuilds null; zero gives an empty list.
      if (int$$0 < 0) {
        list$$0 = null;
      } else {
        // The list is sized from the count, and exactly that many slots are read, each able to
        // resolve to a slot seen earlier in the stream.
        list$$0 = new java.util.ArrayList<done.webee.data.model.ReservationSlot>(int$$0);
        for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
          list$$0.add(ReservationSlot$$Parcelable.read(parcel$$2, identityMap$$1));
        }
      }
      workingHour$$3.day6 = list$$0;
      // Second count belongs to day7.
      int int$$2 = parcel$$2.readInt();
      java.util.ArrayList<done.webee.data.model.ReservationSlot> list$$2;
      if (int$$2 < 0) {
        list$$2 = null;
      } else {
        list$$2 = new java.util.ArrayList<done.webee.data.model.ReservationSlot>(int$$2);
        for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
          list$$2.add(ReservationSlot$$Parcelable.read(parcel$$2, identityMap$$1));
        }
      }
      workingHour$$3.day7 = list$$2;
      // Third count belongs to day4.
      int int$$4 = parcel$$2.readInt();
      java.util.ArrayList<done.webee.data.model.ReservationSlot> list$$4;
      if (int$$4 < 0) {
        list$$4 = null;
      } else {
        list$$4 = new java.util.ArrayList<done.webee.data.model.ReservationSlot>(int$$4);
        for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
          list$$4.add(ReservationSlot$$Parcelable.read(parcel$$2, identityMap$$1));
        }
      }
      workingHour$$3.day4 = list$$4;
      // Fourth count belongs to day5.
      int int$$6 = parcel$$2.readInt();
      java.util.ArrayList<done.webee.data.model.ReservationSlot> list$$6;
      if (int$$6 < 0) {
        list$$6 = null;
      } else {
        list$$6 = new java.util.ArrayList<done.webee.data.model.ReservationSlot>(int$$6);
        for (int int$$7 = 0; int$$7 < int$$6; int$$7++) {
          list$$6.add(ReservationSlot$$Parcelable.read(parcel$$2, identityMap$$1));
        }
      }
      workingHour$$3.day5 = list$$6;
      // Fifth count belongs to day2.
      int int$$8 = parcel$$2.readInt();
      java.util.ArrayList<done.webee.data.model.ReservationSlot> list$$8;
      if (int$$8 < 0) {
        list$$8 = null;
      } else {
        list$$8 = new java.util.ArrayList<done.webee.data.model.ReservationSlot>(int$$8);
        for (int int$$9 = 0; int$$9 < int$$8; int$$9++) {
          list$$8.add(ReservationSlot$$Parcelable.read(parcel$$2, identityMap$$1));
        }
      }
      workingHour$$3.day2 = list$$8;
      // Sixth count belongs to day3.
      int int$$10 = parcel$$2.readInt();
      java.util.ArrayList<done.webee.data.model.ReservationSlot> list$$10;
      if (int$$10 < 0) {
        list$$10 = null;
      } else {
        list$$10 = new java.util.ArrayList<done.webee.data.model.ReservationSlot>(int$$10);
        for (int int$$11 = 0; int$$11 < int$$10; int$$11++) {
          list$$10.add(ReservationSlot$$Parcelable.read(parcel$$2, identityMap$$1));
        }
      }
      workingHour$$3.day3 = list$$10;
      // Last count belongs to day1, which ends the record.
      int int$$12 = parcel$$2.readInt();
      java.util.ArrayList<done.webee.data.model.ReservationSlot> list$$12;
      if (int$$12 < 0) {
        list$$12 = null;
      } else {
        list$$12 = new java.util.ArrayList<done.webee.data.model.ReservationSlot>(int$$12);
        for (int int$$13 = 0; int$$13 < int$$12; int$$13++) {
          list$$12.add(ReservationSlot$$Parcelable.read(parcel$$2, identityMap$$1));
        }
      }
      workingHour$$3.day1 = list$$12;
      // The stream key is mapped to the finished instance, so later references to it return this
      // object.
      identityMap$$1.put(identity$$1, workingHour$$3);
      return workingHour$$3;
    }
  }

  public static final Parcelable.Creator<WorkingHour$$Parcelable> CREATOR = new Creator<WorkingHour$$Parcelable>() {

    @Override
    public WorkingHour$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      // A new IdentityCollection for each rebuild, the same as on the write side.
      return new WorkingHour$$Parcelable(WorkingHour$$Parcelable.read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public WorkingHour$$Parcelable[] newArray(int size) {
      // Returns an array of nulls of the requested length.
      return new WorkingHour$$Parcelable[size];
    }
  };
}
