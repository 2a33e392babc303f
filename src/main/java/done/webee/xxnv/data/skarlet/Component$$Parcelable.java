/*
 * Wraps a Component for Android Parcel transport. Its static write emits the identity int, then
 * the nested Data through Data$$Parcelable, then the id, type and isRoutuble strings; read
 * rebuilds them in the same order. The IdentityCollection passed in is shared with
 * Data$$Parcelable, so a Data object reached several times in one parcel is written once and
 * restored as one instance.
 */
package done.webee.xxnv.data.skarlet;

import android.os.Parcelable;

public class Component$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<done.webee.xxnv.data.skarlet.Component>
{

  private done.webee.xxnv.data.skarlet.Component component$$0;

  public Component$$Parcelable(done.webee.xxnv.data.skarlet.Component component$$2) {
    component$$0 = component$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(component$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(done.webee.xxnv.data.skarlet.Component component$$2, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(component$$2);
    if (identity$$0 != -1) {
      parcel$$0 .writeInt(identity$$0);
    } else {
      parcel$$0 .writeInt(identityMap$$0 .put(component$$2));
      // Data is written before the strings, so read must fetch it first; changing the order on
      // either side breaks the stream.
      done.webee.xxnv.data.skarlet.Data$$Parcelable.write(component$$2.data, parcel$$0, flags, identityMap$$0);
      parcel$$0 .writeString(component$$2.id);
      parcel$$0 .writeString(component$$2.type);
      parcel$$0 .writeString(component$$2.isRoutuble);
    }
  }

  @Override
  public done.webee.xxnv.data.skarlet.Component getParcel() {
    return component$$0;
  }

  public static done.webee.xxnv.data.skarlet.Component read(android.os.Parcel parcel$$1, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // Throws rather than return an instance that is still being assembled higher in the call
      // chain.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((done.webee.xxnv.data.skarlet.Component) identityMap$$1 .get(identity$$1));
    }
    int key$$2 = identityMap$$1 .reserve();
    done.webee.xxnv.data.skarlet.Component component$$4 = new done.webee.xxnv.data.skarlet.Component();
    // The component is stored under its reserved key before the nested Data read begins.
    identityMap$$1 .put(key$$2, component$$4);
    component$$4.data = done.webee.xxnv.data.skarlet.Data$$Parcelable.read(parcel$$1, identityMap$$1);
    component$$4.id = parcel$$1 .readString();
    component$$4.type = parcel$$1 .readString();
    component$$4.isRoutuble = parcel$$1 .readString();
    // The final store under the identity from the parcel lets later references in the same parcel
    // return this object.
    identityMap$$1 .put(identity$$1, component$$4);
    return component$$4;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  public final static Parcelable.Creator<done.webee.xxnv.data.skarlet.Component$$Parcelable> CREATOR = new Parcelable.Creator<done.webee.xxnv.data.skarlet.Component$$Parcelable>() {


    @Override
    public done.webee.xxnv.data.skarlet.Component$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      // Uses a fresh collection, so identity links hold only within this parcel.
      return new done.webee.xxnv.data.skarlet.Component$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override
    public done.webee.xxnv.data.skarlet.Component$$Parcelable[] newArray(int size) {
      return new done.webee.xxnv.data.skarlet.Component$$Parcelable[size] ;
    }


  }
  ;
}
