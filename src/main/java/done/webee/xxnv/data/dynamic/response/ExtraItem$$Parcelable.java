/*
 * Wraps an ExtraItem so it can be written to and read from an Android Parcel, and offers static
 * write and read routines that other wrappers call for nested values. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and pass it down to write or
 * read. Those two pass the same collection to SelectedItem$$Parcelable for every list element.
 * read must take the fields in exactly the order write puts them: identity, sectionId, item count,
 * then each item.
 */
package done.webee.xxnv.data.dynamic.response;

import android.os.Parcelable;

public class ExtraItem$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<done.webee.xxnv.data.dynamic.response.ExtraItem>
{

  /**
   * The wrapped instance; writeToParcel serializes it and getParcel returns it as is.
   */
  private done.webee.xxnv.data.dynamic.response.ExtraItem extraItem$$0;

  public ExtraItem$$Parcelable(done.webee.xxnv.data.dynamic.response.ExtraItem extraItem$$2) {
    extraItem$$0 = extraItem$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(extraItem$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  /**
   * Writes an identity int first. An instance already in identityMap$$0 is written as that int
   * alone, so a repeated reference costs one int and read returns the same object for it.
   */
  public static void write(done.webee.xxnv.data.dynamic.response.ExtraItem extraItem$$2, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(extraItem$$2);
    if (identity$$0 != -1) {
      parcel$$0 .writeInt(identity$$0);
    } else {
      parcel$$0 .writeInt(identityMap$$0 .put(extraItem$$2));
      parcel$$0 .writeString(extraItem$$2.sectionId);
      // A null list is written as count -1 so read can tell it apart from an empty list, which is
      // written as count 0 with no elements.
      if (extraItem$$2.items == null) {
        parcel$$0 .writeInt(-1);
      } else {
        parcel$$0 .writeInt(extraItem$$2.items.size());
        for (done.webee.xxnv.data.dynamic.response.SelectedItem selectedItem$$0 : extraItem$$2.items) {
          done.webee.xxnv.data.dynamic.response.SelectedItem$$Parcelable.write(selectedItem$$0, parcel$$0, flags, identityMap$$0);
        }
      }
    }
  }

  @Override
  public done.webee.xxnv.data.dynamic.response.ExtraItem getParcel() {
    return extraItem$$0;
  }

  /**
   * Reverses write: reads the identity, and if that identity was already seen in this parcel it
   * returns the stored instance instead of reading fields again.
   */
  public static done.webee.xxnv.data.dynamic.response.ExtraItem read(android.os.Parcel parcel$$1, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A reserved identity belongs to an object that is still being built further up the call
      // chain, so the code throws instead of returning it.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((done.webee.xxnv.data.dynamic.response.ExtraItem) identityMap$$1 .get(identity$$1));
    }
    // The empty instance is stored under a freshly reserved key before any field is read.
    int key$$2 = identityMap$$1 .reserve();
    done.webee.xxnv.data.dynamic.response.ExtraItem extraItem$$4 = new done.webee.xxnv.data.dynamic.response.ExtraItem();
    identityMap$$1 .put(key$$2, extraItem$$4);
    extraItem$$4.sectionId = parcel$$1 .readString();
    int int$$0 = parcel$$1 .readInt();
    java.util.ArrayList<done.webee.xxnv.data.dynamic.response.SelectedItem> list$$0;
    // Any negative count, not only -1, gives a null list. For example, count 2 reads two
    // SelectedItems and count 0 gives an empty ArrayList.
    if (int$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new java.util.ArrayList<done.webee.xxnv.data.dynamic.response.SelectedItem>(int$$0);
      for (int i$$0 = 0; i$$0 <int$$0; i$$0++) {
        done.webee.xxnv.data.dynamic.response.SelectedItem selectedItem$$1;
        selectedItem$$1 = done.webee.xxnv.data.dynamic.response.SelectedItem$$Parcelable.read(parcel$$1, identityMap$$1);
        list$$0 .add(selectedItem$$1);
      }
    }
    extraItem$$4.items = list$$0;
    // Stores the finished instance under the identity read from the parcel, which is the key that
    // later back-references in the same parcel carry.
    identityMap$$1 .put(identity$$1, extraItem$$4);
    return extraItem$$4;
  }

  @Override
  public int describeContents() {
    // 0 declares no special contents, such as file descriptors, in the flattened data.
    return  0;
  }

  public final static Parcelable.Creator<done.webee.xxnv.data.dynamic.response.ExtraItem$$Parcelable> CREATOR = new Parcelable.Creator<done.webee.xxnv.data.dynamic.response.ExtraItem$$Parcelable>() {


    @Override
    public done.webee.xxnv.data.dynamic.response.ExtraItem$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      // Each unparcel starts with an empty collection, so identities only link objects within one
      // parcel.
      return new done.webee.xxnv.data.dynamic.response.ExtraItem$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override
    public done.webee.xxnv.data.dynamic.response.ExtraItem$$Parcelable[] newArray(int size) {
      return new done.webee.xxnv.data.dynamic.response.ExtraItem$$Parcelable[size] ;
    }


  }
  ;
}
