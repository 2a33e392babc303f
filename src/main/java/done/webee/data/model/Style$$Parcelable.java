/*
 * Wraps a Style so it can travel in an Android Parcel. writeToParcel and CREATOR each start a
 * fresh IdentityCollection and hand off to the static write and read. write puts down a key
 * followed by twelve strings, and read takes them back in exactly that order. The order follows
 * neither the declaration order in Style nor any sorting, so the sequence in write and the
 * sequence in read must be edited together.
 */
package done.webee.data.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Style$$Parcelable
    implements Parcelable, ParcelWrapper<done.webee.data.model.Style>
{

  private done.webee.data.model.Style style$$0;

  public Style$$Parcelable(done.webee.data.model.Style style$$2) {
    style$$0 = style$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // Each top-level write gets its own IdentityCollection, so keys have meaning only within this
    // one parcel.
    write(style$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(done.webee.data.model.Style style$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // -1 marks a Style not yet written in this pass. Any other key is written alone, so the same
    // instance is not stored twice.
    int identity$$0 = identityMap$$0.getKey(style$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The key from put precedes the fields so read can tell a new record from a back-reference.
      parcel$$1.writeInt(identityMap$$0.put(style$$1));
      // Every field is a String, and writeString accepts null, so any field may be absent. Moving
      // one line here without the matching line in read would put, say, cartColorPrimary's value
      // into genericColorSecondary with no error raised.
      parcel$$1.writeString(style$$1.tabbarColorSecondary);
      parcel$$1.writeString(style$$1.genericColorSecondary);
      parcel$$1.writeString(style$$1.cartColorPrimary);
      parcel$$1.writeString(style$$1.splashLogo);
      parcel$$1.writeString(style$$1.genericColorHighlight);
      parcel$$1.writeString(style$$1.tabbarColorPrimary);
      parcel$$1.writeString(style$$1.splashColorBackground);
      parcel$$1.writeString(style$$1.cartColorSecondary);
      parcel$$1.writeString(style$$1.splashBackground);
      parcel$$1.writeString(style$$1.genericButtonColorPrimary);
      parcel$$1.writeString(style$$1.genericButtonColorSecondary);
      parcel$$1.writeString(style$$1.genericColorPrimary);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public done.webee.data.model.Style getParcel() {
    return style$$0;
  }

  public static done.webee.data.model.Style read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A key already in the map is either a finished Style, which is returned as the same instance,
    // or one still being filled, which counts as a cycle and throws.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (done.webee.data.model.Style) identityMap$$1.get(identity$$1);
      }
    } else {
      // The empty instance is stored under a reserved key before its fields are read. The stream
      // key is mapped to it only after all twelve reads have finished.
      int key$$0 = identityMap$$1.reserve();
      done.webee.data.model.Style style$$3 = new done.webee.data.model.Style();
      identityMap$$1.put(key$$0, style$$3);
      // These reads must stay line-for-line in step with the writes, from tabbarColorSecondary
      // through to genericColorPrimary.
      style$$3.tabbarColorSecondary = parcel$$2.readString();
      style$$3.genericColorSecondary = parcel$$2.readString();
      style$$3.cartColorPrimary = parcel$$2.readString();
      style$$3.splashLogo = parcel$$2.readString();
      style$$3.genericColorHighlight = parcel$$2.readString();
      style$$3.tabbarColorPrimary = parcel$$2.readString();
      style$$3.splashColorBackground = parcel$$2.readString();
      style$$3.cartColorSecondary = parcel$$2.readString();
      style$$3.splashBackground = parcel$$2.readString();
      style$$3.genericButtonColorPrimary = parcel$$2.readString();
      style$$3.genericButtonColorSecondary = parcel$$2.readString();
      style$$3.genericColorPrimary = parcel$$2.readString();
      identityMap$$1.put(identity$$1, style$$3);
      return style$$3;
    }
  }

  public static final Parcelable.Creator<Style$$Parcelable> CREATOR = new Creator<Style$$Parcelable>() {

    @Override
    public Style$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      // A fresh IdentityCollection per rebuild matches the one used by writeToParcel.
      return new Style$$Parcelable(Style$$Parcelable.read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public Style$$Parcelable[] newArray(int size) {
      return new Style$$Parcelable[size];
    }
  };
}
