/*
 * Wraps a SelectedItem for Android Parcel transport and exposes static write and read, which are
 * used directly and by ExtraItem$$Parcelable for list elements. Every record starts with an
 * identity int from the shared IdentityCollection. A first occurrence is followed by the count, id
 * and value strings, which read takes in the same order. An object met again in the same parcel is
 * written as its identity alone and read back as the same instance.
 */
package done.webee.xxnv.data.dynamic.response;

import android.os.Parcelable;

public class SelectedItem$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<done.webee.xxnv.data.dynamic.response.SelectedItem>
{

  private done.webee.xxnv.data.dynamic.response.SelectedItem selectedItem$$0;

  public SelectedItem$$Parcelable(done.webee.xxnv.data.dynamic.response.SelectedItem selectedItem$$2) {
    selectedItem$$0 = selectedItem$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(selectedItem$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(done.webee.xxnv.data.dynamic.response.SelectedItem selectedItem$$2, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identityMap$$0) {
    // getKey returns -1 for an instance not yet written; put then gives it a new identity, which
    // is written in its place.
    int identity$$0 = identityMap$$0 .getKey(selectedItem$$2);
    if (identity$$0 != -1) {
      parcel$$0 .writeInt(identity$$0);
    } else {
      parcel$$0 .writeInt(identityMap$$0 .put(selectedItem$$2));
      // The field order here must match read below; swapping two writeString calls would silently
      // swap count, id and value on the reading side.
      parcel$$0 .writeString(selectedItem$$2.count);
      parcel$$0 .writeString(selectedItem$$2.id);
      parcel$$0 .writeString(selectedItem$$2.value);
    }
  }

  @Override
  public done.webee.xxnv.data.dynamic.response.SelectedItem getParcel() {
    return selectedItem$$0;
  }

  public static done.webee.xxnv.data.dynamic.response.SelectedItem read(android.os.Parcel parcel$$1, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A reserved identity belongs to an object whose read has not finished, so the code throws
      // instead of handing out a partly built instance.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((done.webee.xxnv.data.dynamic.response.SelectedItem) identityMap$$1 .get(identity$$1));
    }
    // The empty instance is stored under a freshly reserved key before its strings are read, and
    // stored again under the parcel's identity once it is complete.
    int key$$2 = identityMap$$1 .reserve();
    done.webee.xxnv.data.dynamic.response.SelectedItem selectedItem$$4 = new done.webee.xxnv.data.dynamic.response.SelectedItem();
    identityMap$$1 .put(key$$2, selectedItem$$4);
    selectedItem$$4.count = parcel$$1 .readString();
    selectedItem$$4.id = parcel$$1 .readString();
    selectedItem$$4.value = parcel$$1 .readString();
    identityMap$$1 .put(identity$$1, selectedItem$$4);
    return selectedItem$$4;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  public final static Parcelable.Creator<done.webee.xxnv.data.dynamic.response.SelectedItem$$Parcelable> CREATOR = new Parcelable.Creator<done.webee.xxnv.data.dynamic.response.SelectedItem$$Parcelable>() {


    @Override
    public done.webee.xxnv.data.dynamic.response.SelectedItem$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      // Each createFromParcel uses a new collection, so back-references never span two parcels.
      return new done.webee.xxnv.data.dynamic.response.SelectedItem$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override
    public done.webee.xxnv.data.dynamic.response.SelectedItem$$Parcelable[] newArray(int size) {
      return new done.webee.xxnv.data.dynamic.response.SelectedItem$$Parcelable[size] ;
    }


  }
  ;
}
