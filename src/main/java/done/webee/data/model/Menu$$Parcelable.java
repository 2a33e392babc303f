/*
 * Wraps a Menu so it can travel through an Android Parcel, writing and reading every field in one
 * fixed order and handing each menu item to MenuItem$$Parcelable with the same IdentityCollection.
 * The static write and read do the work: this wrapper uses them, and so can other wrappers that
 * nest a Menu. writeToParcel and CREATOR each start them with a fresh collection. The collection
 * maps each object to an integer key, so an instance already written is sent only as its key and
 * comes back as one shared instance.
 */
package done.webee.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Menu$$Parcelable
    implements Parcelable, ParcelWrapper<done.webee.data.model.Menu>
{

  /**
   * The wrapped menu. getParcel returns this same reference, and writeToParcel serializes it.
   */
  private done.webee.data.model.Menu menu$$0;

  public Menu$$Parcelable(done.webee.data.model.Menu menu$$2) {
    menu$$0 = menu$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(menu$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Writes the key first. The fields follow only the first time this menu is seen in the
   * collection, so a menu referenced twice costs one int the second time.
   */
  public static void write(done.webee.data.model.Menu menu$$1, Parcel parcel$$0, int flags, IdentityCollection identity$$0) {
    int identity$$1 = identity$$0.getKey(menu$$1);
    if (identity$$1 != -1) {
      parcel$$0.writeInt(identity$$1);
    } else {
      identity$$1 = identity$$0.put(menu$$1);
      parcel$$0.writeInt(identity$$1);
      parcel$$0.writeString(menu$$1.isMainCourse);
      parcel$$0.writeString(menu$$1.closingHour24);
      parcel$$0.writeString(menu$$1.name);
      // Lists use a count prefix: -1 marks null, otherwise the size comes before the items. For
      // example, two items write 2 and then two item records, and an empty list writes just 0.
      if (menu$$1.menuItems == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(menu$$1.menuItems.size());
        for (done.webee.data.model.MenuItem menuItem$$0 : menu$$1.menuItems) {
          done.webee.data.model.MenuItem$$Parcelable.write(menuItem$$0, parcel$$0, flags, identity$$0);
        }
      }
      parcel$$0.writeString(menu$$1.description);
      parcel$$0.writeString(menu$$1.id);
      parcel$$0.writeString(menu$$1.openingHour24);
      // The boolean is written as 1 or 0, and read maps only 1 back to true.
      parcel$$0.writeInt(menu$$1.isActive ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public done.webee.data.model.Menu getParcel() {
    return menu$$0;
  }

  /**
   * Reads fields in exactly the order write emits them. Adding or moving a field on one side
   * without the other misaligns every later read.
   */
  public static done.webee.data.model.Menu read(Parcel parcel$$0, IdentityCollection identity$$0) {
    int identity$$1 = parcel$$0.readInt();
    // A key already present means the menu was written earlier in this parcel, so the existing
    // instance is returned instead of a copy. A reserved key would mean that instance is still
    // under construction.
    if (identity$$0.containsKey(identity$$1)) {
      if (identity$$0.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (done.webee.data.model.Menu) identity$$0.get(identity$$1);
    } else {
      // The new instance is registered under a reserved slot before its fields are read, so nested
      // reads that share the collection can find it.
      int identity$$2 = identity$$0.reserve();
      done.webee.data.model.Menu menu$$0;
      menu$$0 = new done.webee.data.model.Menu();
      identity$$0.put(identity$$2, menu$$0);
      menu$$0.isMainCourse = parcel$$0.readString();
      menu$$0.closingHour24 = parcel$$0.readString();
      menu$$0.name = parcel$$0.readString();
      int int$$0 = parcel$$0.readInt();
      java.util.List<done.webee.data.model.MenuItem> list$$0;
      // Any negative count, not just -1, restores a null list.
      if (int$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new java.util.ArrayList<done.webee.data.model.MenuItem>(int$$0);
        for (int int$$1 = 0;
            int$$1 < int$$0;
            int$$1++)
        {
          done.webee.data.model.MenuItem menuItem$$0;
          menuItem$$0 = done.webee.data.model.MenuItem$$Parcelable.read(parcel$$0, identity$$0);
          list$$0.add(menuItem$$0);
        }
      }
      menu$$0.menuItems = list$$0;
      menu$$0.description = parcel$$0.readString();
      menu$$0.id = parcel$$0.readString();
      menu$$0.openingHour24 = parcel$$0.readString();
      menu$$0.isActive = parcel$$0.readInt()==1;
      // Registers the finished menu under the key read from the parcel, so later references to
      // that key resolve to it.
      identity$$0.put(identity$$1, menu$$0);
      return menu$$0;
    }
  }

  public static final Parcelable.Creator<done.webee.data.model.Menu$$Parcelable> CREATOR = new Parcelable.Creator<done.webee.data.model.Menu$$Parcelable>() {


    @Override
    public done.webee.data.model.Menu$$Parcelable createFromParcel(Parcel parcel$$0) {
      // Each top-level unparceling starts a new IdentityCollection, so keys only match within one
      // parcel.
      return new done.webee.data.model.Menu$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public done.webee.data.model.Menu$$Parcelable[] newArray(int size) {
      return new done.webee.data.model.Menu$$Parcelable[size];
    }
  }

  ;
}
