/*
 * Writes a Section (a title and a list of Items) into an Android Parcel and rebuilds it, tracking
 * identity so an instance already written in the same parcel is stored as its id only and read
 * back as that same object. The layout is an identity int, then for a new instance the title, the
 * item count or -1 for null, and then each item. write and read must keep these fields in the same
 * order. Items go through Item$$Parcelable with the same IdentityCollection, so sharing is kept
 * across the whole graph.
 */
package done.webee.ui.fast_checkin2;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Section$$Parcelable
    implements Parcelable, ParcelWrapper<done.webee.ui.fast_checkin2.Section>
{

  private done.webee.ui.fast_checkin2.Section section$$0;

  public Section$$Parcelable(done.webee.ui.fast_checkin2.Section section$$2) {
    section$$0 = section$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(section$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(done.webee.ui.fast_checkin2.Section section$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an instance not yet written. If the same Section appears twice, the
    // first time writes its new id and its fields; the second writes only that id.
    int identity$$0 = identityMap$$0 .getKey(section$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    }  else {
      parcel$$1 .writeInt(identityMap$$0 .put(section$$1));
      parcel$$1 .writeString(section$$1 .title);
      // -1 marks a null list; an empty list is written as 0 with no items, so the two stay
      // distinct after reading.
      if (section$$1 .items == null) {
        parcel$$1 .writeInt(-1);
      }  else {
        parcel$$1 .writeInt(section$$1 .items .size());
        for (done.webee.ui.fast_checkin2.Item item$$1 : section$$1 .items) {
          done.webee.ui.fast_checkin2.Item$$Parcelable.write(item$$1, parcel$$1, flags$$0, identityMap$$0);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public done.webee.ui.fast_checkin2.Section getParcel() {
    return section$$0;
  }

  public static final Parcelable.Creator<Section$$Parcelable> CREATOR = new Parcelable.Creator<Section$$Parcelable>() {


    @Override
    public Section$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
      // Each top-level read gets a fresh IdentityCollection, so ids refer only to objects within
      // this one parcel.
      return new done.webee.ui.fast_checkin2.Section$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public Section$$Parcelable[] newArray(int size) {
      return new Section$$Parcelable[size];
    }

  }
;

  public static done.webee.ui.fast_checkin2.Section read(android.os.Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1 .readInt();
    // A known id is either a finished object, which is returned as-is, or a reserved slot still
    // being built, which throws.
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((done.webee.ui.fast_checkin2.Section) identityMap$$1 .get(identity$$1));
    }
    // The new Section is stored under the reserved id before its fields are read, so a reference
    // back to it from inside its items finds this instance.
    int identity$$2 = identityMap$$1 .reserve();
    done.webee.ui.fast_checkin2.Section section$$3;
    section$$3 = new done.webee.ui.fast_checkin2.Section();
    identityMap$$1 .put(identity$$2, section$$3);
    section$$3 .title = parcel$$1 .readString();
    int int$$2 = parcel$$1 .readInt();
    java.util.ArrayList<done.webee.ui.fast_checkin2.Item> list$$1;
    // Any negative count gives a null list, matching the -1 that write uses for null.
    if (int$$2 < 0) {
      list$$1 = null;
    }  else {
      list$$1 = new java.util.ArrayList<done.webee.ui.fast_checkin2.Item>(int$$2);
      for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
        done.webee.ui.fast_checkin2.Item item$$2;
        item$$2 = done.webee.ui.fast_checkin2.Item$$Parcelable.read(parcel$$1, identityMap$$1);
        list$$1 .add(item$$2);
      }
    }
    section$$3 .items = list$$1;
    done.webee.ui.fast_checkin2.Section section$$2 = section$$3;
    // Storing it under the id read from the parcel lets later back-references to that id return
    // this object.
    identityMap$$1 .put(identity$$1, section$$2);
    return section$$2;
  }

}
