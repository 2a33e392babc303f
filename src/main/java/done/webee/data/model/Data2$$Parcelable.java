/*
 * Writes a Data2 into an Android Parcel and rebuilds it in this order: key, title, subtitle,
 * description, the image count and images, video, then the action button through
 * ActionButton$$Parcelable using the same identity collection. write and read are static so
 * wrappers of other types can nest them. writeToParcel and CREATOR each start a fresh
 * IdentityCollection, so shared instances are only recognised within one top-level parcel. Any
 * change to the write order must be made in read as well, or every later field is read from the
 * wrong slot.
 */
package done.webee.data.model;

import android.os.Parcelable;

/**
 * Wraps a Data2. Order: identity key, title, subtitle, gallery count (-1 for null) and strings, video, action button; read keeps the same order.
 */
public class Data2$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<done.webee.data.model.Data2>
{

  /**
   * The wrapped Data2; getParcel returns this same reference.
   */
  private done.webee.data.model.Data2 data2$$0;

  public Data2$$Parcelable(done.webee.data.model.Data2 data2$$2) {
    data2$$0 = data2$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(data2$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(done.webee.data.model.Data2 data2$$2, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(data2$$2);
    // getKey returns -1 for an object not yet written in this parcel.
    if (identity$$0 != -1) {
      // Seen before in this parcel: only the key goes out.
      parcel$$0 .writeInt(identity$$0);
    } else {
      // put assigns the object its key, and that key is written first so read can tell a new
      // instance from a repeat.
      parcel$$0 .writeInt(identityMap$$0 .put(data2$$2));
      parcel$$0 .writeString(data2$$2.title);
      parcel$$0 .writeString(data2$$2.subtitle);
      parcel$$0 .writeString(data2$$2.description);
      // -1 marks a null list, while an empty list writes 0 and reads back as an empty ArrayList,
      // not null. For example, ["a","b"] writes 2, "a", "b".
      if (data2$$2.images == null) {
        parcel$$0 .writeInt(-1);
      } else {
        parcel$$0 .writeInt(data2$$2.images.size());
        for (java.lang.String images$$0 : data2$$2.images) {
          parcel$$0 .writeString(images$$0);
        }
      }
      parcel$$0 .writeString(data2$$2.video);
      // Because it shares identityMap$$0, an ActionButton already written in this parcel goes out
      // as its key only.
      done.webee.data.model.ActionButton$$Parcelable.write(data2$$2.actionButton, parcel$$0, flags, identityMap$$0);
    }
  }

  @Override
  public done.webee.data.model.Data2 getParcel() {
    return data2$$0;
  }

  public static done.webee.data.model.Data2 read(android.os.Parcel parcel$$1, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1 .readInt();
    // A known key returns the instance already built, so an object written twice comes back as one
    // shared object.
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((done.webee.data.model.Data2) identityMap$$1 .get(identity$$1));
    }
    int key$$2 = identityMap$$1 .reserve();
    done.webee.data.model.Data2 data2$$4 = new done.webee.data.model.Data2();
    // Registered before its fields are read, so a nested reference back to it resolves.
    identityMap$$1 .put(key$$2, data2$$4);
    data2$$4.title = parcel$$1 .readString();
    data2$$4.subtitle = parcel$$1 .readString();
    data2$$4.description = parcel$$1 .readString();
    int images$$size = parcel$$1 .readInt();
    java.util.ArrayList<java.lang.String> images$$1;
    // Any negative count gives null.
    if (images$$size < 0) {
      images$$1 = null;
    } else {
      // The images come back as an ArrayList, whatever List type was written.
      images$$1 = new java.util.ArrayList<java.lang.String>(images$$size);
      for (int i$$0 = 0; i$$0 < images$$size; i$$0++) {
        images$$1 .add(parcel$$1 .readString());
      }
    }
    data2$$4.images = images$$1;
    data2$$4.video = parcel$$1 .readString();
    data2$$4.actionButton = done.webee.data.model.ActionButton$$Parcelable.read(parcel$$1, identityMap$$1);
    // Maps the key read from the parcel to the finished Data2 so later repeats of that key return
    // it.
    identityMap$$1 .put(identity$$1, data2$$4);
    return data2$$4;
  }

  @Override
  public int describeContents() {
    // The contents carry no file descriptors, so this is 0.
    return  0;
  }

  /**
   * Android finds this static field by name to rebuild the wrapper; newArray sizes arrays of
   * wrappers.
   */
  public final static Parcelable.Creator<done.webee.data.model.Data2$$Parcelable> CREATOR = new Parcelable.Creator<done.webee.data.model.Data2$$Parcelable>() {


    @Override
    public done.webee.data.model.Data2$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      return new done.webee.data.model.Data2$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override
    public done.webee.data.model.Data2$$Parcelable[] newArray(int size) {
      return new done.webee.data.model.Data2$$Parcelable[size] ;
    }


  }
  ;
}
