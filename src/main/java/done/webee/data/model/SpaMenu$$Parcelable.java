/*
 * Wraps a SpaMenu so it can travel in an Android Parcel. writeToParcel and CREATOR each start a
 * fresh IdentityCollection and hand off to the static write and read, which must visit the fields
 * in the same order: name, then menuItems, then id. The same IdentityCollection is passed into
 * SpaMenuItem$$Parcelable, so an object reached twice in one pass is written once and afterwards
 * referred to only by its integer key. Each list is stored as a count followed by its elements,
 * with -1 standing for null.
 */
package done.webee.data.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SpaMenu$$Parcelable
    implements Parcelable, ParcelWrapper<done.webee.data.model.SpaMenu>
{

  /**
   * The wrapped instance, handed back unchanged by getParcel.
   */
  private done.webee.data.model.SpaMenu spaMenu$$0;

  public SpaMenu$$Parcelable(done.webee.data.model.SpaMenu spaMenu$$2) {
    spaMenu$$0 = spaMenu$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A new IdentityCollection per call means keys are only shared within one write, never across
    // separate parcels.
    write(spaMenu$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(done.webee.data.model.SpaMenu spaMenu$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an object not yet written in this pass. Any other value means the object
    // is already in the stream, so only its key is written and read resolves it to the earlier
    // instance.
    int identity$$0 = identityMap$$0.getKey(spaMenu$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put registers the object and returns its new key. The key goes into the stream ahead of
      // the fields so that read sees it first.
      parcel$$1.writeInt(identityMap$$0.put(spaMenu$$1));
      parcel$$1.writeString(spaMenu$$1.name);
      // -1 keeps a null list apart from an empty one. An empty list writes 0 and no elements.
      if (spaMenu$$1.menuItems == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(spaMenu$$1.menuItems.size());
        for (done.webee.data.model.SpaMenuItem spaMenuItem$$1 : spaMenu$$1.menuItems) {
          // Items share identityMap$$0, so an item already written elsewhere in this pass costs
          // only its key.
          SpaMenuItem$$Parcelable.write(spaMenuItem$$1, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      // id comes last here and must also come last in read. All three fields are plain strings or
      // counts, so a mismatch would shift values silently rather than fail.
      parcel$$1.writeString(spaMenu$$1.id);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public done.webee.data.model.SpaMenu getParcel() {
    return spaMenu$$0;
  }

  public static done.webee.data.model.SpaMenu read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
    // The first int is either a key seen earlier in this stream or a new one that starts a full
    // record.
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        // A key that is known but still reserved belongs to an object whose fields are still being
        // read. Reaching it again means a reference cycle that this path cannot resolve, so
        // reading stops with an exception.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (done.webee.data.model.SpaMenu) identityMap$$1.get(identity$$1);
      }
    } else {
      // The empty instance is stored under a reserved key before any field is read. The key taken
      // from the stream is mapped only once every field has been filled in.
      int key$$0 = identityMap$$1.reserve();
      done.webee.data.model.SpaMenu spaMenu$$3 = new done.webee.data.model.SpaMenu();
      identityMap$$1.put(key$$0, spaMenu$$3);
      spaMenu$$3.name = parcel$$2.readString();
      int int$$0 = parcel$$2.readInt();
      java.util.ArrayList<done.webee.data.model.SpaMenuItem> list$$0;
      // A negative count restores null. Otherwise the ArrayList is sized up front; for example, a
      // count of 3 reads three SpaMenuItem records in stream order.
      if (int$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new java.util.ArrayList<done.webee.data.model.SpaMenuItem>(int$$0);
        for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
          list$$0.add(SpaMenuItem$$Parcelable.read(parcel$$2, identityMap$$1));
        }
      }
      spaMenu$$3.menuItems = list$$0;
      spaMenu$$3.id = parcel$$2.readString();
      // From here on, a later reference with the same key returns this finished instance instead
      // of a copy.
      identityMap$$1.put(identity$$1, spaMenu$$3);
      return spaMenu$$3;
    }
  }

  /**
   * Android calls this to rebuild the wrapper on the receiving side. Each call reads with its own
   * IdentityCollection, matching the fresh one used in writeToParcel.
   */
  public static final Parcelable.Creator<SpaMenu$$Parcelable> CREATOR = new Creator<SpaMenu$$Parcelable>() {

    @Override
    public SpaMenu$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      return new SpaMenu$$Parcelable(SpaMenu$$Parcelable.read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public SpaMenu$$Parcelable[] newArray(int size) {
      // Returns an array of nulls of the requested length.
      return new SpaMenu$$Parcelable[size];
    }
  };
}
