/*
 * Carries an ActionButton through an Android Parcel by writing and reading its fields in one fixed
 * order. write and read are static so that enclosing wrappers can call them with a shared
 * IdentityCollection, while writeToParcel and CREATOR each start a fresh one. An instance already
 * written in the same pass goes out as its id alone. read hands back the instance already rebuilt
 * for that id.
 */
package done.webee.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ActionButton$$Parcelable
    implements Parcelable, ParcelWrapper<ActionButton>
{

  /**
   * The wrapped instance. getParcel returns it unchanged and writeToParcel serializes it.
   */
  private ActionButton actionButton$$0;

  public ActionButton$$Parcelable(ActionButton actionButton$$0) {
    this.actionButton$$0 = actionButton$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(actionButton$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(ActionButton actionButton$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 when this instance has not yet been written in this pass. Any other value is
    // the id it got earlier, so only that id is written and the fields are skipped.
    int identity$$0 = identityMap$$0 .getKey(actionButton$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      parcel$$1 .writeInt(identityMap$$0 .put(actionButton$$1));
      parcel$$1 .writeString(actionButton$$1 .visible);
      // The nested module shares this identity map, so an instance it shares with other parts of
      // the graph is written only once.
      Module$$Parcelable .write(actionButton$$1 .module, parcel$$1, flags$$0, identityMap$$0);
      parcel$$1 .writeString(actionButton$$1 .title);
    }
  }

  @Override
  public ActionButton getParcel() {
    return actionButton$$0;
  }

  @SuppressWarnings({
    "unchecked"
  })
  public static ActionButton read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((ActionButton) identityMap$$1 .get(identity$$1));
    }
    // Reserving a slot before reading fields marks this instance as under construction. A nested
    // read that refers back to it while it is still reserved hits the loop check above and throws.
    int reservation$$0 = identityMap$$1 .reserve();
    ActionButton actionButton$$2 = new ActionButton();
    identityMap$$1 .put(reservation$$0, actionButton$$2);
    actionButton$$2 .visible = parcel$$2 .readString();
    actionButton$$2 .module = Module$$Parcelable .read(parcel$$2, identityMap$$1);
    actionButton$$2 .title = parcel$$2 .readString();
    // Storing the finished instance under its written id lets later references in the same pass
    // resolve to this object.
    identityMap$$1 .put(identity$$1, actionButton$$2);
    return actionButton$$2;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  public final static Creator<ActionButton$$Parcelable > CREATOR = new Creator<ActionButton$$Parcelable >() {


    @Override
    public ActionButton$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new ActionButton$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public ActionButton$$Parcelable[] newArray(int size) {
      return new ActionButton$$Parcelable[size] ;
    }

  }
  ;

}
