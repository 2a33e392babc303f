/*
 * Carries a Page2 inside an Android Parcel. The stream holds an identity key and then, for a first
 * occurrence only, the nested data2 object followed by the id and type strings. The nested object
 * goes through Data2$$Parcelable with the same flags and IdentityCollection, so repeated
 * references anywhere in the graph share one key space. read must take data2 before id and type,
 * matching the write order exactly.
 */
package done.webee.data.model;

public class Page2$$Parcelable
    implements android.os.Parcelable, org.parceler.ParcelWrapper<done.webee.data.model.Page2>
{

  private done.webee.data.model.Page2 page2$$0;

  public Page2$$Parcelable(done.webee.data.model.Page2 Page2$$2) {
    page2$$0 = Page2$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
    write(page2$$0, parcel$$2, flags, new org.parceler.IdentityCollection());
  }

  public static void write(done.webee.data.model.Page2 Page2$$2, android.os.Parcel parcel$$3, int flags$$1, org.parceler.IdentityCollection identity$$2) {
    // -1 marks an instance not yet written in this pass. Any other key is written alone, and read
    // resolves it to the object rebuilt earlier.
    int identity$$3 = identity$$2.getKey(Page2$$2);
    if (identity$$3 == -1) {
      identity$$3 = identity$$2.put(Page2$$2);
      parcel$$3.writeInt(identity$$3);
      // The nested bytes sit between this object's key and its id string, so the nested writer and
      // reader must consume exactly what they produce.
      done.webee.data.model.Data2$$Parcelable.write(Page2$$2.data2, parcel$$3, flags$$1, identity$$2);
      parcel$$3.writeString(Page2$$2.id);
      parcel$$3.writeString(Page2$$2.type);
    } else {
      parcel$$3.writeInt(identity$$3);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public done.webee.data.model.Page2 getParcel() {
    return page2$$0;
  }

  public static final android.os.Parcelable.Creator<done.webee.data.model.Page2$$Parcelable> CREATOR = new android.os.Parcelable.Creator<done.webee.data.model.Page2$$Parcelable>() {


        @Override
        public done.webee.data.model.Page2$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
          return new done.webee.data.model.Page2$$Parcelable(read(parcel$$4, new org.parceler.IdentityCollection()));
        }

        @Override
        public done.webee.data.model.Page2$$Parcelable[] newArray(int size) {
          return new done.webee.data.model.Page2$$Parcelable[size];
        }
      };

  public static done.webee.data.model.Page2 read(android.os.Parcel parcel$$5, org.parceler.IdentityCollection identity$$4) {
    int identity$$5 = parcel$$5.readInt();
    // A reserved key means this page is still being built further up the call stack, and the
    // exception stops reading.
    if (identity$$4.containsKey(identity$$5)) {
      if (identity$$4.isReserved(identity$$5)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (done.webee.data.model.Page2) identity$$4.get(identity$$5);
    } else {
      // The page is registered before data2 is read, so a reference back to it from inside the
      // nested object finds an entry instead of an unknown key.
      int identity$$6 = identity$$4.reserve();
      done.webee.data.model.Page2 Page2$$3 = new done.webee.data.model.Page2();
      identity$$4.put(identity$$6, Page2$$3);
      Page2$$3.data2 = done.webee.data.model.Data2$$Parcelable.read(parcel$$5, identity$$4);
      Page2$$3.id = parcel$$5.readString();
      Page2$$3.type = parcel$$5.readString();
      identity$$4.put(identity$$5, Page2$$3);
      return Page2$$3;
    }
  }

}
