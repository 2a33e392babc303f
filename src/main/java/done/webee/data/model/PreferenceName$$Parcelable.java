/*
 * Carries a PreferenceName inside an Android Parcel as an identity key followed by six strings. It
 * is reached either through writeToParcel and CREATOR with a fresh IdentityCollection, or from
 * Preference$$Parcelable with that wrapper's shared collection. Because of the shared collection,
 * one name instance referenced from several preferences is written in full once and afterwards
 * only as its key. read rebuilds the fields positionally and relies entirely on the write order.
 */
package done.webee.data.model;

public class PreferenceName$$Parcelable
    implements android.os.Parcelable, org.parceler.ParcelWrapper<done.webee.data.model.PreferenceName>
{

  private done.webee.data.model.PreferenceName preferenceName$$0;

  public PreferenceName$$Parcelable(done.webee.data.model.PreferenceName PreferenceName$$2) {
    preferenceName$$0 = PreferenceName$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
    write(preferenceName$$0, parcel$$2, flags, new org.parceler.IdentityCollection());
  }

  public static void write(done.webee.data.model.PreferenceName PreferenceName$$2, android.os.Parcel parcel$$3, int flags$$1, org.parceler.IdentityCollection identity$$2) {
    // getKey returns -1 for an instance not yet seen, which triggers a new key plus all six
    // strings. Otherwise only the existing key is written.
    int identity$$3 = identity$$2.getKey(PreferenceName$$2);
    if (identity$$3 == -1) {
      identity$$3 = identity$$2.put(PreferenceName$$2);
      parcel$$3.writeInt(identity$$3);
      // The wire order ar, de, ru, en, it, tr differs from the declaration order in
      // PreferenceName. Only this write and the matching read define the order, so both must
      // change together.
      parcel$$3.writeString(PreferenceName$$2.ar);
      parcel$$3.writeString(PreferenceName$$2.de);
      parcel$$3.writeString(PreferenceName$$2.ru);
      parcel$$3.writeString(PreferenceName$$2.en);
      parcel$$3.writeString(PreferenceName$$2.it);
      parcel$$3.writeString(PreferenceName$$2.tr);
    } else {
      parcel$$3.writeInt(identity$$3);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public done.webee.data.model.PreferenceName getParcel() {
    return preferenceName$$0;
  }

  public static final android.os.Parcelable.Creator<done.webee.data.model.PreferenceName$$Parcelable> CREATOR = new android.os.Parcelable.Creator<done.webee.data.model.PreferenceName$$Parcelable>() {


        @Override
        public done.webee.data.model.PreferenceName$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
          return new done.webee.data.model.PreferenceName$$Parcelable(read(parcel$$4, new org.parceler.IdentityCollection()));
        }

        @Override
        public done.webee.data.model.PreferenceName$$Parcelable[] newArray(int size) {
          return new done.webee.data.model.PreferenceName$$Parcelable[size];
        }
      };

  public static done.webee.data.model.PreferenceName read(android.os.Parcel parcel$$5, org.parceler.IdentityCollection identity$$4) {
    int identity$$5 = parcel$$5.readInt();
    // A key already present yields the instance rebuilt earlier in this pass, preserving shared
    // references. A reserved key throws instead.
    if (identity$$4.containsKey(identity$$5)) {
      if (identity$$4.isReserved(identity$$5)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (done.webee.data.model.PreferenceName) identity$$4.get(identity$$5);
    } else {
      // The object is registered under a reserved slot before reading, and stored under the stream
      // key once all six strings are set.
      int identity$$6 = identity$$4.reserve();
      done.webee.data.model.PreferenceName PreferenceName$$3 = new done.webee.data.model.PreferenceName();
      identity$$4.put(identity$$6, PreferenceName$$3);
      PreferenceName$$3.ar = parcel$$5.readString();
      PreferenceName$$3.de = parcel$$5.readString();
      PreferenceName$$3.ru = parcel$$5.readString();
      PreferenceName$$3.en = parcel$$5.readString();
      PreferenceName$$3.it = parcel$$5.readString();
      PreferenceName$$3.tr = parcel$$5.readString();
      identity$$4.put(identity$$5, PreferenceName$$3);
      return PreferenceName$$3;
    }
  }

}
