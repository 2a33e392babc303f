/*
 * Wraps a Section so Parceler can put it into an Android Parcel and rebuild it from one. write and
 * read must agree on layout: a key, then the component count (-1 for null) and each component via
 * Component$$Parcelable, then subtitle, type and title. One IdentityCollection is shared across a
 * whole write or read and maps each object to an integer key, so an object met twice is stored
 * once and later referred to by its key alone.
 */
package done.webee.xxnv.data.skarlet;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Section$$Parcelable
    implements Parcelable, ParcelWrapper<done.webee.xxnv.data.skarlet.Section>
{

  private done.webee.xxnv.data.skarlet.Section section$$0;

  public Section$$Parcelable(done.webee.xxnv.data.skarlet.Section section$$2) {
    section$$0 = section$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(section$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(done.webee.xxnv.data.skarlet.Section section$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identity$$0) {
    // getKey gives -1 for a section not yet written; any other value means only that
    // back-reference key goes out and the fields are skipped.
    int key$$0 = identity$$0 .getKey(section$$1);
    if (key$$0 != -1) {
      parcel$$1 .writeInt(key$$0);
    } else {
      parcel$$1 .writeInt(identity$$0 .put(section$$1));
      // Example: two components write 2 and then both components, while a null list writes -1,
      // which read turns back into null rather than an empty list.
      if (section$$1 .components == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(section$$1 .components.size());
        for (Component component$$0 : section$$1 .components) {
          Component$$Parcelable.write(component$$0, parcel$$1 , flags$$0, identity$$0);
        }
      }
      // The strings are written in this order and read back in the same order, so changing one
      // side without the other mixes up the fields.
      parcel$$1 .writeString(section$$1 .subtitle);
      parcel$$1 .writeString(section$$1 .type);
      parcel$$1 .writeString(section$$1 .title);
    }
  }

  @Override
  public done.webee.xxnv.data.skarlet.Section getParcel() {
    return section$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<Section$$Parcelable> CREATOR = new Parcelable.Creator<Section$$Parcelable>() {
    @Override
    public Section$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new Section$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public Section$$Parcelable[] newArray(int size) {
      return new Section$$Parcelable[size];
    }
  };

  public static Section read(Parcel parcel$$3, IdentityCollection identity$$1) {
    int key$$1 = parcel$$3 .readInt();
    // A known key returns the instance already built, so shared references stay shared after
    // reading.
    if (identity$$1 .containsKey(key$$1)) {
      // A key that is known but still only reserved belongs to an object still being built, and
      // reading stops with an exception instead of returning it.
      if (identity$$1 .isReserved(key$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (done.webee.xxnv.data.skarlet.Section) identity$$1 .get(key$$1);
    } else {
      // The new section is registered before its components are read, matching write, which
      // assigns the section's key before writing its components.
      int reservation$$0 = identity$$1 .reserve();
      done.webee.xxnv.data.skarlet.Section section$$3 = new done.webee.xxnv.data.skarlet.Section();
      identity$$1 .put(reservation$$0, section$$3);
      List<Component> components$$0 = null;
      int int$$0 = parcel$$3 .readInt();
      if (int$$0 < 0) {
        components$$0 = null;
      } else {
        components$$0 = new ArrayList<Component>(int$$0);
        for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
          components$$0 .add(Component$$Parcelable.read(parcel$$3, identity$$1));
        }
      }
      section$$3 .components = components$$0;
      section$$3 .subtitle = parcel$$3 .readString();
      section$$3 .type = parcel$$3 .readString();
      section$$3 .title = parcel$$3 .readString();
      // Also stores it under the key read from the parcel, so later back-references to that key
      // resolve to this same instance.
      identity$$1 .put(key$$1, section$$3);
      return section$$3;
    }
  }

}
