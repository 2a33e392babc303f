/*
 * Wraps a Header for Android Parcel transport; Page$$Parcelable calls its static write and read
 * for the page header. The record is an identity int, the nested Data via Data$$Parcelable, then
 * the type string. read takes them in that order with the same IdentityCollection, so repeated
 * objects collapse to one identity.
 */
package done.webee.xxnv.data.skarlet;

import android.os.Parcelable;

public class Header$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<done.webee.xxnv.data.skarlet.Header>
{

  private done.webee.xxnv.data.skarlet.Header header$$0;

  public Header$$Parcelable(done.webee.xxnv.data.skarlet.Header header$$2) {
    header$$0 = header$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(header$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(done.webee.xxnv.data.skarlet.Header header$$2, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identityMap$$0) {
    // getKey gives -1 for a header not yet written; put then assigns the identity that is written
    // ahead of the fields.
    int identity$$0 = identityMap$$0 .getKey(header$$2);
    if (identity$$0 != -1) {
      parcel$$0 .writeInt(identity$$0);
    } else {
      parcel$$0 .writeInt(identityMap$$0 .put(header$$2));
      // Data comes first in the stream, so read must read Data before type.
      done.webee.xxnv.data.skarlet.Data$$Parcelable.write(header$$2.data, parcel$$0, flags, identityMap$$0);
      parcel$$0 .writeString(header$$2.type);
    }
  }

  @Override
  public done.webee.xxnv.data.skarlet.Header getParcel() {
    return header$$0;
  }

  public static done.webee.xxnv.data.skarlet.Header read(android.os.Parcel parcel$$1, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // Throws on an identity whose object is still being built.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((done.webee.xxnv.data.skarlet.Header) identityMap$$1 .get(identity$$1));
    }
    int key$$2 = identityMap$$1 .reserve();
    done.webee.xxnv.data.skarlet.Header header$$4 = new done.webee.xxnv.data.skarlet.Header();
    // Stored under the reserved key before the nested Data read.
    identityMap$$1 .put(key$$2, header$$4);
    header$$4.data = done.webee.xxnv.data.skarlet.Data$$Parcelable.read(parcel$$1, identityMap$$1);
    header$$4.type = parcel$$1 .readString();
    identityMap$$1 .put(identity$$1, header$$4);
    return header$$4;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  public final static Parcelable.Creator<done.webee.xxnv.data.skarlet.Header$$Parcelable> CREATOR = new Parcelable.Creator<done.webee.xxnv.data.skarlet.Header$$Parcelable>() {


    @Override
    public done.webee.xxnv.data.skarlet.Header$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      // Uses a fresh collection for each parcel read.
      return new done.webee.xxnv.data.skarlet.Header$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override
    public done.webee.xxnv.data.skarlet.Header$$Parcelable[] newArray(int size) {
      return new done.webee.xxnv.data.skarlet.Header$$Parcelable[size] ;
    }


  }
  ;
}
