/*
 * Wraps a Body for Android Parcel transport. Page$$Parcelable calls its static write and read for
 * the page body, and it in turn hands each list element to Section$$Parcelable with the same
 * IdentityCollection. The layout is identity int, type string, section count (-1 for a null list),
 * then each section, and read takes exactly that sequence. Sharing one collection across the
 * nested calls lets an object referenced twice be written once and read back as one instance.
 */
package done.webee.xxnv.data.skarlet;

import android.os.Parcelable;

public class Body$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<done.webee.xxnv.data.skarlet.Body>
{

  private done.webee.xxnv.data.skarlet.Body body$$0;

  public Body$$Parcelable(done.webee.xxnv.data.skarlet.Body body$$2) {
    body$$0 = body$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(body$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(done.webee.xxnv.data.skarlet.Body body$$2, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identityMap$$0) {
    // A known instance (key other than -1) is written as just its identity; the else branch writes
    // the identity plus all fields.
    int identity$$0 = identityMap$$0 .getKey(body$$2);
    if (identity$$0 != -1) {
      parcel$$0 .writeInt(identity$$0);
    } else {
      parcel$$0 .writeInt(identityMap$$0 .put(body$$2));
      parcel$$0 .writeString(body$$2.type);
      // Count -1 marks null; for example, three sections write 3 followed by three Section
      // records.
      if (body$$2.sections == null) {
        parcel$$0 .writeInt(-1);
      } else {
        parcel$$0 .writeInt(body$$2.sections.size());
        for (done.webee.xxnv.data.skarlet.Section section$$0 : body$$2.sections) {
          done.webee.xxnv.data.skarlet.Section$$Parcelable.write(section$$0, parcel$$0, flags, identityMap$$0);
        }
      }
    }
  }

  @Override
  public done.webee.xxnv.data.skarlet.Body getParcel() {
    return body$$0;
  }

  public static done.webee.xxnv.data.skarlet.Body read(android.os.Parcel parcel$$1, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // Throws when the identity points at an object still under construction, since returning it
      // would expose unset fields.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((done.webee.xxnv.data.skarlet.Body) identityMap$$1 .get(identity$$1));
    }
    int key$$2 = identityMap$$1 .reserve();
    done.webee.xxnv.data.skarlet.Body body$$4 = new done.webee.xxnv.data.skarlet.Body();
    // The empty Body is stored under the reserved key before sections are read, then stored again
    // under the parcel identity at the end.
    identityMap$$1 .put(key$$2, body$$4);
    body$$4.type = parcel$$1 .readString();
    int int$$0 = parcel$$1 .readInt();
    java.util.ArrayList<done.webee.xxnv.data.skarlet.Section> list$$0;
    // Negative counts restore null and zero restores an empty list, so null and empty stay
    // distinct through the round trip.
    if (int$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new java.util.ArrayList<done.webee.xxnv.data.skarlet.Section>(int$$0);
      for (int i$$0 = 0; i$$0 <int$$0; i$$0++) {
        done.webee.xxnv.data.skarlet.Section section$$1;
        section$$1 = done.webee.xxnv.data.skarlet.Section$$Parcelable.read(parcel$$1, identityMap$$1);
        list$$0 .add(section$$1);
      }
    }
    body$$4.sections = list$$0;
    identityMap$$1 .put(identity$$1, body$$4);
    return body$$4;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  public final static Parcelable.Creator<done.webee.xxnv.data.skarlet.Body$$Parcelable> CREATOR = new Parcelable.Creator<done.webee.xxnv.data.skarlet.Body$$Parcelable>() {


    @Override
    public done.webee.xxnv.data.skarlet.Body$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      // A new collection for each parcel limits identities to this one unparcel.
      return new done.webee.xxnv.data.skarlet.Body$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override
    public done.webee.xxnv.data.skarlet.Body$$Parcelable[] newArray(int size) {
      return new done.webee.xxnv.data.skarlet.Body$$Parcelable[size] ;
    }


  }
  ;
}
