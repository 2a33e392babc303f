/*
 * Moves a Module through an Android Parcel as two strings: the name of its ModuleType enum
 * constant and its parameters text. The static write and read do the work and share an
 * IdentityCollection with any enclosing parcel, so a module referenced twice is written once and
 * restored as one instance. writeToParcel and CREATOR start a new collection for a module parceled
 * on its own.
 */
package done.webee.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Module$$Parcelable
    implements Parcelable, ParcelWrapper<done.webee.data.model.Module>
{

  private done.webee.data.model.Module module$$0;

  public Module$$Parcelable(done.webee.data.model.Module module$$2) {
    module$$0 = module$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(module$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Writes the identity key, then the fields only on the first encounter of this module.
   */
  public static void write(done.webee.data.model.Module module$$1, Parcel parcel$$0, int flags, IdentityCollection identity$$0) {
    int identity$$1 = identity$$0.getKey(module$$1);
    if (identity$$1 != -1) {
      parcel$$0.writeInt(identity$$1);
    } else {
      identity$$1 = identity$$0.put(module$$1);
      parcel$$0.writeInt(identity$$1);
      done.webee.ui.dashboard.ModuleType type$$1 = module$$1.type;
      // The enum is written as its constant name, and null is written when there is no type.
      parcel$$0.writeString(type$$1 == null ? null : type$$1.name());
      parcel$$0.writeString(module$$1.parameters);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public done.webee.data.model.Module getParcel() {
    return module$$0;
  }

  /**
   * Reads type and then parameters, the same order write uses.
   */
  public static done.webee.data.model.Module read(Parcel parcel$$0, IdentityCollection identity$$0) {
    int identity$$1 = parcel$$0.readInt();
    if (identity$$0.containsKey(identity$$1)) {
      if (identity$$0.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (done.webee.data.model.Module) identity$$0.get(identity$$1);
    } else {
      int identity$$2 = identity$$0.reserve();
      done.webee.data.model.Module module$$0;
      module$$0 = new done.webee.data.model.Module();
      identity$$0.put(identity$$2, module$$0);
      String string$$0 = parcel$$0.readString();
      // Enum.valueOf throws IllegalArgumentException when the stored name matches no ModuleType
      // constant, so renaming a constant breaks any parcel that holds the old name.
      done.webee.ui.dashboard.ModuleType type$$0 = string$$0 == null ? null : (done.webee.ui.dashboard.ModuleType) Enum.valueOf(done.webee.ui.dashboard.ModuleType.class, string$$0);
      module$$0.type = type$$0;
      module$$0.parameters = parcel$$0.readString();
      // Records the finished module under the parcel's key for later back-references.
      identity$$0.put(identity$$1, module$$0);
      return module$$0;
    }
  }

  public static final Parcelable.Creator<done.webee.data.model.Module$$Parcelable> CREATOR = new Parcelable.Creator<done.webee.data.model.Module$$Parcelable>() {


    @Override
    public done.webee.data.model.Module$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new done.webee.data.model.Module$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public done.webee.data.model.Module$$Parcelable[] newArray(int size) {
      return new done.webee.data.model.Module$$Parcelable[size];
    }
  }

  ;
}
