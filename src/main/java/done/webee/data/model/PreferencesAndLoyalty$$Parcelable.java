/*
 * Carries a PreferencesAndLoyalty inside an Android Parcel. The stream holds an identity key, then
 * the preferences list, the cognitoUserId string and the nullable loyaltyPoint. Each list element
 * goes through Preference$$Parcelable with the same IdentityCollection, and from there into
 * PreferenceName$$Parcelable, so one collection keys the whole object graph for a single pass. A
 * Preference that appears twice is written once and then as its key, and read returns the same
 * instance in both list positions. read must mirror the write order, including the count and flag
 * ints that precede the list and the Integer.
 */
package done.webee.data.model;

public class PreferencesAndLoyalty$$Parcelable
    implements android.os.Parcelable, org.parceler.ParcelWrapper<done.webee.data.model.PreferencesAndLoyalty>
{

  private done.webee.data.model.PreferencesAndLoyalty preferencesAndLoyalty$$0;

  public PreferencesAndLoyalty$$Parcelable(done.webee.data.model.PreferencesAndLoyalty PreferencesAndLoyalty$$2) {
    preferencesAndLoyalty$$0 = PreferencesAndLoyalty$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
    write(preferencesAndLoyalty$$0, parcel$$2, flags, new org.parceler.IdentityCollection());
  }

  public static void write(done.webee.data.model.PreferencesAndLoyalty PreferencesAndLoyalty$$2, android.os.Parcel parcel$$3, int flags$$1, org.parceler.IdentityCollection identity$$2) {
    // -1 means not yet written in this pass, so a new key and the full body follow. Otherwise the
    // key alone stands for the object.
    int identity$$3 = identity$$2.getKey(PreferencesAndLoyalty$$2);
    if (identity$$3 == -1) {
      identity$$3 = identity$$2.put(PreferencesAndLoyalty$$2);
      parcel$$3.writeInt(identity$$3);
      // A null list is encoded as count -1. A non-null list writes its size first, so an empty
      // list writes 0 and reads back as an empty list rather than null.
      if (PreferencesAndLoyalty$$2.preferences == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(PreferencesAndLoyalty$$2.preferences.size());
        // Elements are written in iteration order. For example, two preferences produce the count
        // 2 followed by each preference's key and body, or just its key if that preference was
        // already written.
        for (java.util.Iterator<done.webee.data.model.Preference> iterator$$10 = PreferencesAndLoyalty$$2.preferences.iterator(); iterator$$10.hasNext();) {
          done.webee.data.model.Preference preference$$1 = (iterator$$10).next();
          done.webee.data.model.Preference$$Parcelable.write(preference$$1, parcel$$3, flags$$1, identity$$2);
        }
      }
      parcel$$3.writeString(PreferencesAndLoyalty$$2.cognitoUserId);
      // A null Integer is written as the single int -1. A value is written as a presence flag of 1
      // followed by the number, so 150 becomes the ints 1 and 150.
      if (PreferencesAndLoyalty$$2.loyaltyPoint == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(1);
        parcel$$3.writeInt(PreferencesAndLoyalty$$2.loyaltyPoint);
      }
    } else {
      parcel$$3.writeInt(identity$$3);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public done.webee.data.model.PreferencesAndLoyalty getParcel() {
    return preferencesAndLoyalty$$0;
  }

  public static final android.os.Parcelable.Creator<done.webee.data.model.PreferencesAndLoyalty$$Parcelable> CREATOR = new android.os.Parcelable.Creator<done.webee.data.model.PreferencesAndLoyalty$$Parcelable>() {


        @Override
        public done.webee.data.model.PreferencesAndLoyalty$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
          return new done.webee.data.model.PreferencesAndLoyalty$$Parcelable(read(parcel$$4, new org.parceler.IdentityCollection()));
        }

        @Override
        public done.webee.data.model.PreferencesAndLoyalty$$Parcelable[] newArray(int size) {
          return new done.webee.data.model.PreferencesAndLoyalty$$Parcelable[size];
        }
      };

  public static done.webee.data.model.PreferencesAndLoyalty read(android.os.Parcel parcel$$5, org.parceler.IdentityCollection identity$$4) {
    int identity$$5 = parcel$$5.readInt();
    // A known key returns the earlier instance, and a reserved one stops reading with an
    // exception.
    if (identity$$4.containsKey(identity$$5)) {
      if (identity$$4.isReserved(identity$$5)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (done.webee.data.model.PreferencesAndLoyalty) identity$$4.get(identity$$5);
    } else {
      // The object is registered before its preferences are read, so a back-reference from inside
      // the list resolves to it.
      int identity$$6 = identity$$4.reserve();
      done.webee.data.model.PreferencesAndLoyalty PreferencesAndLoyalty$$3 = new done.webee.data.model.PreferencesAndLoyalty();
      identity$$4.put(identity$$6, PreferencesAndLoyalty$$3);
      java.util.List<done.webee.data.model.Preference> list$$13;
      int int$$14 = parcel$$5.readInt();
      // Any negative count, not only -1, rebuilds the list as null.
      if (int$$14 < 0) {
        list$$13 = null;
      } else {
        // The ArrayList is sized from the count. Each element is read through the shared
        // collection, so a repeated key returns the same Preference object.
        list$$13 = new java.util.ArrayList<done.webee.data.model.Preference>(int$$14);
        for (int int$$15 = 0; int$$15 < int$$14; int$$15++) {
          list$$13.add(done.webee.data.model.Preference$$Parcelable.read(parcel$$5, identity$$4));
        }
      }
      PreferencesAndLoyalty$$3.preferences = list$$13;
      PreferencesAndLoyalty$$3.cognitoUserId = parcel$$5.readString();
      // The first readInt is the presence flag, and the second runs only when the flag is
      // non-negative. The ints -1 yield null and consume one int, while 1, 150 yield 150 and
      // consume two.
      PreferencesAndLoyalty$$3.loyaltyPoint = (parcel$$5.readInt() < 0 ? null : parcel$$5.readInt());
      identity$$4.put(identity$$5, PreferencesAndLoyalty$$3);
      return PreferencesAndLoyalty$$3;
    }
  }

}
