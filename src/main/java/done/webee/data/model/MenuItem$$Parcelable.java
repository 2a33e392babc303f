/*
 * Carries a MenuItem through an Android Parcel, writing its strings, its extra items list and its
 * option in one fixed order and reading them back in the same order. Extras go through
 * ExtraItem$$Parcelable and the option through Option$$Parcelable. All of them share one
 * IdentityCollection, so an object reached twice is written once and restored as a single
 * instance. Menu$$Parcelable calls the static write and read here for each item of a menu, while
 * writeToParcel and CREATOR handle a MenuItem parceled on its own.
 */
package done.webee.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MenuItem$$Parcelable
    implements Parcelable, ParcelWrapper<done.webee.data.model.MenuItem>
{

  /**
   * The wrapped item, returned as is by getParcel.
   */
  private done.webee.data.model.MenuItem menuItem$$0;

  public MenuItem$$Parcelable(done.webee.data.model.MenuItem menuItem$$2) {
    menuItem$$0 = menuItem$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(menuItem$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * On a repeat visit only the existing key is written. On the first visit the key is written and
   * then every field.
   */
  public static void write(done.webee.data.model.MenuItem menuItem$$1, Parcel parcel$$0, int flags, IdentityCollection identity$$0) {
    int identity$$1 = identity$$0.getKey(menuItem$$1);
    if (identity$$1 != -1) {
      parcel$$0.writeInt(identity$$1);
    } else {
      identity$$1 = identity$$0.put(menuItem$$1);
      parcel$$0.writeInt(identity$$1);
      parcel$$0.writeString(menuItem$$1.headerName);
      parcel$$0.writeString(menuItem$$1.headerTime);
      parcel$$0.writeString(menuItem$$1.photo);
      // A null list writes -1. Otherwise the size comes first, so three extras write 3 and then
      // three extra records.
      if (menuItem$$1.extraItems == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(menuItem$$1.extraItems.size());
        for (done.webee.xxnv.data.dynamic.response.ExtraItem extraItem$$0 : menuItem$$1.extraItems) {
          done.webee.xxnv.data.dynamic.response.ExtraItem$$Parcelable.write(extraItem$$0, parcel$$0, flags, identity$$0);
        }
      }
      parcel$$0.writeString(menuItem$$1.price);
      parcel$$0.writeString(menuItem$$1.hashCode);
      parcel$$0.writeString(menuItem$$1.subtitle);
      parcel$$0.writeString(menuItem$$1.name);
      parcel$$0.writeString(menuItem$$1.ingredients);
      parcel$$0.writeString(menuItem$$1.menuId);
      parcel$$0.writeString(menuItem$$1.currency);
      parcel$$0.writeString(menuItem$$1.id);
      // The option is written last and must also be read last.
      done.webee.xxnv.data.dynamic.Option$$Parcelable.write(menuItem$$1.option, parcel$$0, flags, identity$$0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public done.webee.data.model.MenuItem getParcel() {
    return menuItem$$0;
  }

  /**
   * Must consume the parcel in the order write produced it. The extras count sits between photo
   * and price, so it is read at that point.
   */
  public static done.webee.data.model.MenuItem read(Parcel parcel$$0, IdentityCollection identity$$0) {
    int identity$$1 = parcel$$0.readInt();
    // A known key returns the instance restored earlier in this parcel. A key that is still
    // reserved means the object would need itself before it exists, and the read stops with an
    // exception.
    if (identity$$0.containsKey(identity$$1)) {
      if (identity$$0.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (done.webee.data.model.MenuItem) identity$$0.get(identity$$1);
    } else {
      // The fresh item is stored under a reserved slot before any field is read, so nested reads
      // that share the collection see it.
      int identity$$2 = identity$$0.reserve();
      done.webee.data.model.MenuItem menuItem$$0;
      menuItem$$0 = new done.webee.data.model.MenuItem();
      identity$$0.put(identity$$2, menuItem$$0);
      menuItem$$0.headerName = parcel$$0.readString();
      menuItem$$0.headerTime = parcel$$0.readString();
      menuItem$$0.photo = parcel$$0.readString();
      int int$$0 = parcel$$0.readInt();
      java.util.List<done.webee.xxnv.data.dynamic.response.ExtraItem> list$$0;
      // A negative count restores null rather than an empty list, replacing the field's default
      // empty list.
      if (int$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new java.util.ArrayList<done.webee.xxnv.data.dynamic.response.ExtraItem>(int$$0);
        for (int int$$1 = 0;
            int$$1 < int$$0;
            int$$1++)
        {
          done.webee.xxnv.data.dynamic.response.ExtraItem extraItem$$0;
          extraItem$$0 = done.webee.xxnv.data.dynamic.response.ExtraItem$$Parcelable.read(parcel$$0, identity$$0);
          list$$0.add(extraItem$$0);
        }
      }
      menuItem$$0.extraItems = list$$0;
      menuItem$$0.price = parcel$$0.readString();
      menuItem$$0.hashCode = parcel$$0.readString();
      menuItem$$0.subtitle = parcel$$0.readString();
      menuItem$$0.name = parcel$$0.readString();
      menuItem$$0.ingredients = parcel$$0.readString();
      menuItem$$0.menuId = parcel$$0.readString();
      menuItem$$0.currency = parcel$$0.readString();
      menuItem$$0.id = parcel$$0.readString();
      menuItem$$0.option = done.webee.xxnv.data.dynamic.Option$$Parcelable.read(parcel$$0, identity$$0);
      // Maps the key from the parcel to the finished item, so later back-references resolve to it.
      identity$$0.put(identity$$1, menuItem$$0);
      return menuItem$$0;
    }
  }

  public static final Parcelable.Creator<done.webee.data.model.MenuItem$$Parcelable> CREATOR = new Parcelable.Creator<done.webee.data.model.MenuItem$$Parcelable>() {


    @Override
    public done.webee.data.model.MenuItem$$Parcelable createFromParcel(Parcel parcel$$0) {
      // A new IdentityCollection per call keeps keys local to one parcel.
      return new done.webee.data.model.MenuItem$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public done.webee.data.model.MenuItem$$Parcelable[] newArray(int size) {
      return new done.webee.data.model.MenuItem$$Parcelable[size];
    }
  }

  ;
}
