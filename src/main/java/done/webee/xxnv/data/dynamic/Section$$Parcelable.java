/*
 * Turns a Section and its nested Component into a Parcel stream and back. The section's own
 * strings are written first, then Component$$Parcelable.write runs on the same IdentityCollection,
 * so an object that appears more than once in the parcel is sent once and comes back as one
 * instance. read follows the same order and hands the same collection to
 * Component$$Parcelable.read. writeToParcel and CREATOR each begin with an empty collection.
 */
package done.webee.xxnv.data.dynamic;

import android.os.Parcelable;

/**
 * Wraps a Section. Order: identity key, id, title, subTitle, then the component through Component$$Parcelable.
 */
public class Section$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<done.webee.xxnv.data.dynamic.Section>
{

  /**
   * The Section that writeToParcel sends and getParcel hands back.
   */
  private done.webee.xxnv.data.dynamic.Section section$$0;

  public Section$$Parcelable(done.webee.xxnv.data.dynamic.Section section$$2) {
    section$$0 = section$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(section$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(done.webee.xxnv.data.dynamic.Section section$$2, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identityMap$$0) {
    // -1 means this section is not yet in this parcel; any other value is the key sent in place of
    // the whole section.
    int identity$$0 = identityMap$$0 .getKey(section$$2);
    if (identity$$0 != -1) {
      // Seen before in this parcel: only the key goes out.
      parcel$$0 .writeInt(identity$$0);
    } else {
      // The new key comes before the fields so read can tell a fresh section from a repeated one.
      parcel$$0 .writeInt(identityMap$$0 .put(section$$2));
      parcel$$0 .writeString(section$$2.id);
      parcel$$0 .writeString(section$$2.title);
      parcel$$0 .writeString(section$$2.subTitle);
      // Passing the same identityMap keeps keys consistent across the section and everything
      // inside its component.
      done.webee.xxnv.data.dynamic.Component$$Parcelable.write(section$$2.component, parcel$$0, flags, identityMap$$0);
    }
  }

  @Override
  public done.webee.xxnv.data.dynamic.Section getParcel() {
    return section$$0;
  }

  public static done.webee.xxnv.data.dynamic.Section read(android.os.Parcel parcel$$1, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A key still marked as reserved ends reading with ParcelerRuntimeException instead of
      // returning an object that is not finished.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((done.webee.xxnv.data.dynamic.Section) identityMap$$1 .get(identity$$1));
    }
    int key$$2 = identityMap$$1 .reserve();
    done.webee.xxnv.data.dynamic.Section section$$4 = new done.webee.xxnv.data.dynamic.Section();
    // Registered before its fields are read, so a nested reference back to it resolves.
    identityMap$$1 .put(key$$2, section$$4);
    section$$4.id = parcel$$1 .readString();
    section$$4.title = parcel$$1 .readString();
    section$$4.subTitle = parcel$$1 .readString();
    // The component is read in full here, so the section is complete only after this nested read
    // returns.
    section$$4.component = done.webee.xxnv.data.dynamic.Component$$Parcelable.read(parcel$$1, identityMap$$1);
    // Storing the section under the streamed key lets later references in this parcel resolve to
    // this object.
    identityMap$$1 .put(identity$$1, section$$4);
    return section$$4;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  public final static Parcelable.Creator<done.webee.xxnv.data.dynamic.Section$$Parcelable> CREATOR = new Parcelable.Creator<done.webee.xxnv.data.dynamic.Section$$Parcelable>() {


    @Override
    public done.webee.xxnv.data.dynamic.Section$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      // A fresh collection for each parcel, matching writeToParcel, so keys start over every time.
      return new done.webee.xxnv.data.dynamic.Section$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override
    public done.webee.xxnv.data.dynamic.Section$$Parcelable[] newArray(int size) {
      return new done.webee.xxnv.data.dynamic.Section$$Parcelable[size] ;
    }


  }
  ;
}
