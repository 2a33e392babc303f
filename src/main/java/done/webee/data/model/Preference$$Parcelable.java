/*
 * Carries a Preference inside an Android Parcel. The stream holds an identity key and then, for a
 * first occurrence, the nested PreferenceName, isSelected as an int and the int id. The nested
 * name goes through PreferenceName$$Parcelable with the same IdentityCollection, so a name object
 * shared by several preferences is written once and then referenced by key. read consumes name,
 * flag and id in that exact order.
 */
package done.webee.data.model;

public class Preference$$Parcelable
    implements android.os.Parcelable, org.parceler.ParcelWrapper<done.webee.data.model.Preference>
{

  private done.webee.data.model.Preference preference$$0;

  public Preference$$Parcelable(done.webee.data.model.Preference Preference$$2) {
    preference$$0 = Preference$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
    write(preference$$0, parcel$$2, flags, new org.parceler.IdentityCollection());
  }

  public static void write(done.webee.data.model.Preference Preference$$2, android.os.Parcel parcel$$3, int flags$$1, org.parceler.IdentityCollection identity$$2) {
    // -1 means this preference has not been written in the current pass. Any other key is written
    // alone as a back-reference.
    int identity$$3 = identity$$2.getKey(Preference$$2);
    if (identity$$3 == -1) {
      identity$$3 = identity$$2.put(Preference$$2);
      parcel$$3.writeInt(identity$$3);
      // The nested name's bytes come before the flag and id, so they must be fully consumed before
      // read reaches isSelected.
      done.webee.data.model.PreferenceName$$Parcelable.write(Preference$$2.preferenceName, parcel$$3, flags$$1, identity$$2);
      // The boolean is stored as an int, 1 for true and 0 for false. read treats only 1 as true,
      // so any other value comes back as false.
      parcel$$3.writeInt(Preference$$2.isSelected ? 1 : 0);
      parcel$$3.writeInt(Preference$$2.id);
    } else {
      parcel$$3.writeInt(identity$$3);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public done.webee.data.model.Preference getParcel() {
    return preference$$0;
  }

  public static final android.os.Parcelable.Creator<done.webee.data.model.Preference$$Parcelable> CREATOR = new android.os.Parcelable.Creator<done.webee.data.model.Preference$$Parcelable>() {


        @Override
        public done.webee.data.model.Preference$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
          return new done.webee.data.model.Preference$$Parcelable(read(parcel$$4, new org.parceler.IdentityCollection()));
        }

        @Override
        public done.webee.data.model.Preference$$Parcelable[] newArray(int size) {
          return new done.webee.data.model.Preference$$Parcelable[size];
        }
      };

  public static done.webee.data.model.Preference read(android.os.Parcel parcel$$5, org.parceler.IdentityCollection identity$$4) {
    int identity$$5 = parcel$$5.readInt();
    // A known key returns the earlier instance, and a reserved one means a back-reference to an
    // unfinished object, which stops reading.
    if (identity$$4.containsKey(identity$$5)) {
      if (identity$$4.isReserved(identity$$5)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (done.webee.data.model.Preference) identity$$4.get(identity$$5);
    } else {
      // The preference is registered before its nested name is read, so a reference back to it
      // from inside the name resolves.
      int identity$$6 = identity$$4.reserve();
      done.webee.data.model.Preference Preference$$3 = new done.webee.data.model.Preference();
      identity$$4.put(identity$$6, Preference$$3);
      Preference$$3.preferenceName = done.webee.data.model.PreferenceName$$Parcelable.read(parcel$$5, identity$$4);
      Preference$$3.isSelected = parcel$$5.readInt() == 1;
      Preference$$3.id = parcel$$5.readInt();
      identity$$4.put(identity$$5, Preference$$3);
      return Preference$$3;
    }
  }

}
