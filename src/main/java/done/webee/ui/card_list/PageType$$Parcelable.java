/*
 * Moves a PageType enum value through an Android Parcel as its constant name, with the same
 * identity scheme as the CardModel wrapper: an int id first, then the name only on a first
 * occurrence. The CREATOR rebuilds a wrapper from a parcel, and getParcel hands the value back.
 */
package done.webee.ui.card_list;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PageType$$Parcelable implements Parcelable, ParcelWrapper<PageType> {
  @SuppressWarnings("hiding")
  public static final Parcelable.Creator<PageType$$Parcelable> CREATOR = new Creator<PageType$$Parcelable>() {
    @Override
    public PageType$$Parcelable createFromParcel(Parcel parcel) {
      return new PageType$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PageType$$Parcelable[] newArray(int size) {
      return new PageType$$Parcelable[size];
    }
  };

  private PageType pageType;

  public PageType$$Parcelable(PageType type) {
    pageType = type;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(pageType, parcel, flags, new IdentityCollection());
  }

  public static void write(PageType type, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(type);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(type));
      // A null type is written as a null string, so read can return null without calling name on
      // it.
      parcel.writeString(type == null ? null : type.name());
    }
  }

  @Override
  public PageType getParcel() {
    return pageType;
  }

  public static PageType read(Parcel parcel, IdentityCollection identityMap) {
    PageType type;
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PageType) identityMap.get(identity);
    } else {
      String name = parcel.readString();
      // Enum.valueOf throws IllegalArgumentException when the name matches no constant, for
      // example if a constant is renamed after the value was written.
      type = name == null ? null : Enum.valueOf(PageType.class, name);
      // No key is reserved first, since reading an enum name cannot refer back to the value being
      // built.
      identityMap.put(identity, type);
      return type;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
