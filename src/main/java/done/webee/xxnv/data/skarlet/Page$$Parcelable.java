/*
 * Wraps a Page, the top of this object tree, for Android Parcel transport. write emits the
 * identity int, image, the header through Header$$Parcelable, id, then the body through
 * Body$$Parcelable, and read takes them in the same order. One IdentityCollection, created in
 * writeToParcel or createFromParcel, is passed through every nested call, so object identity is
 * tracked across the whole page.
 */
package done.webee.xxnv.data.skarlet;

import android.os.Parcelable;

public class Page$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<done.webee.xxnv.data.skarlet.Page>
{

  private done.webee.xxnv.data.skarlet.Page page$$0;

  public Page$$Parcelable(done.webee.xxnv.data.skarlet.Page page$$2) {
    page$$0 = page$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // Every nested header, body and data write shares the collection created here.
    write(page$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(done.webee.xxnv.data.skarlet.Page page$$2, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(page$$2);
    if (identity$$0 != -1) {
      parcel$$0 .writeInt(identity$$0);
    } else {
      parcel$$0 .writeInt(identityMap$$0 .put(page$$2));
      parcel$$0 .writeString(page$$2.image);
      // Header and body sit between plain strings, so any added field must be placed at the same
      // position in both write and read.
      done.webee.xxnv.data.skarlet.Header$$Parcelable.write(page$$2.header, parcel$$0, flags, identityMap$$0);
      parcel$$0 .writeString(page$$2.id);
      done.webee.xxnv.data.skarlet.Body$$Parcelable.write(page$$2.body, parcel$$0, flags, identityMap$$0);
    }
  }

  @Override
  public done.webee.xxnv.data.skarlet.Page getParcel() {
    return page$$0;
  }

  public static done.webee.xxnv.data.skarlet.Page read(android.os.Parcel parcel$$1, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // Throws when the identity belongs to an object whose read is still in progress.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((done.webee.xxnv.data.skarlet.Page) identityMap$$1 .get(identity$$1));
    }
    int key$$2 = identityMap$$1 .reserve();
    done.webee.xxnv.data.skarlet.Page page$$4 = new done.webee.xxnv.data.skarlet.Page();
    // The page is stored under its reserved key before the header and body reads begin.
    identityMap$$1 .put(key$$2, page$$4);
    page$$4.image = parcel$$1 .readString();
    page$$4.header = done.webee.xxnv.data.skarlet.Header$$Parcelable.read(parcel$$1, identityMap$$1);
    page$$4.id = parcel$$1 .readString();
    page$$4.body = done.webee.xxnv.data.skarlet.Body$$Parcelable.read(parcel$$1, identityMap$$1);
    identityMap$$1 .put(identity$$1, page$$4);
    return page$$4;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  public final static Parcelable.Creator<done.webee.xxnv.data.skarlet.Page$$Parcelable> CREATOR = new Parcelable.Creator<done.webee.xxnv.data.skarlet.Page$$Parcelable>() {


    @Override
    public done.webee.xxnv.data.skarlet.Page$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      // Creates the shared collection for reading the whole page.
      return new done.webee.xxnv.data.skarlet.Page$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override
    public done.webee.xxnv.data.skarlet.Page$$Parcelable[] newArray(int size) {
      return new done.webee.xxnv.data.skarlet.Page$$Parcelable[size] ;
    }


  }
  ;
}
