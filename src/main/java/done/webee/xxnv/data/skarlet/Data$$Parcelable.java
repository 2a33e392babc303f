/*
 * Wraps a Data object for Android Parcel transport and is called by Component$$Parcelable and
 * Header$$Parcelable for their nested data. write emits, in order: the identity int, image, the
 * gallery as a count and strings, subtitle, icon, the action button via ActionButton$$Parcelable,
 * description, title, overline and notice. read takes them in that exact order. The
 * IdentityCollection is passed through to the action button, so shared instances stay shared after
 * unparcelling.
 */
package done.webee.xxnv.data.skarlet;

import android.os.Parcelable;

public class Data$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<done.webee.xxnv.data.skarlet.Data>
{

  private done.webee.xxnv.data.skarlet.Data data$$0;

  public Data$$Parcelable(done.webee.xxnv.data.skarlet.Data data$$2) {
    data$$0 = data$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(data$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(done.webee.xxnv.data.skarlet.Data data$$2, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identityMap$$0) {
    // An already written Data becomes one identity int, so the same Data reached twice during one
    // write is written in full only the first time.
    int identity$$0 = identityMap$$0 .getKey(data$$2);
    if (identity$$0 != -1) {
      parcel$$0 .writeInt(identity$$0);
    } else {
      parcel$$0 .writeInt(identityMap$$0 .put(data$$2));
      parcel$$0 .writeString(data$$2.image);
      // -1 marks a null gallery. A two-image gallery writes 2 and then both strings, each of which
      // may itself be null.
      if (data$$2.images == null) {
        parcel$$0 .writeInt(-1);
      } else {
        parcel$$0 .writeInt(data$$2.images.size());
        for (java.lang.String images$$0 : data$$2.images) {
          parcel$$0 .writeString(images$$0);
        }
      }
      parcel$$0 .writeString(data$$2.subtitle);
      parcel$$0 .writeString(data$$2.icon);
      // The action button goes through its own wrapper with the same collection and flags, so it
      // takes part in the same identity numbering.
      done.webee.data.model.ActionButton$$Parcelable.write(data$$2.actionButton, parcel$$0, flags, identityMap$$0);
      parcel$$0 .writeString(data$$2.description);
      parcel$$0 .writeString(data$$2.title);
      parcel$$0 .writeString(data$$2.overline);
      parcel$$0 .writeString(data$$2.notice);
    }
  }

  @Override
  public done.webee.xxnv.data.skarlet.Data getParcel() {
    return data$$0;
  }

  public static done.webee.xxnv.data.skarlet.Data read(android.os.Parcel parcel$$1, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A reserved identity belongs to an object that is still being read, so the code throws
      // instead of returning it.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((done.webee.xxnv.data.skarlet.Data) identityMap$$1 .get(identity$$1));
    }
    int key$$2 = identityMap$$1 .reserve();
    done.webee.xxnv.data.skarlet.Data data$$4 = new done.webee.xxnv.data.skarlet.Data();
    // The instance is stored under the reserved key before any field, including the nested action
    // button, is read.
    identityMap$$1 .put(key$$2, data$$4);
    data$$4.image = parcel$$1 .readString();
    int int$$0 = parcel$$1 .readInt();
    java.util.ArrayList<java.lang.String> list$$0;
    // Negative counts give a null list and 0 gives an empty one, matching write.
    if (int$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new java.util.ArrayList<java.lang.String>(int$$0);
      for (int i$$0 = 0; i$$0 <int$$0; i$$0++) {
        java.lang.String images$$1;
        images$$1 = parcel$$1 .readString();
        list$$0 .add(images$$1);
      }
    }
    data$$4.images = list$$0;
    data$$4.subtitle = parcel$$1 .readString();
    data$$4.icon = parcel$$1 .readString();
    data$$4.actionButton = done.webee.data.model.ActionButton$$Parcelable.read(parcel$$1, identityMap$$1);
    data$$4.description = parcel$$1 .readString();
    data$$4.title = parcel$$1 .readString();
    data$$4.overline = parcel$$1 .readString();
    data$$4.notice = parcel$$1 .readString();
    // Stores the instance again under the identity read from the parcel, for later
    // back-references.
    identityMap$$1 .put(identity$$1, data$$4);
    return data$$4;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  public final static Parcelable.Creator<done.webee.xxnv.data.skarlet.Data$$Parcelable> CREATOR = new Parcelable.Creator<done.webee.xxnv.data.skarlet.Data$$Parcelable>() {


    @Override
    public done.webee.xxnv.data.skarlet.Data$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      // Starts an empty collection for each parcel read.
      return new done.webee.xxnv.data.skarlet.Data$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override
    public done.webee.xxnv.data.skarlet.Data$$Parcelable[] newArray(int size) {
      return new done.webee.xxnv.data.skarlet.Data$$Parcelable[size] ;
    }


  }
  ;
}
