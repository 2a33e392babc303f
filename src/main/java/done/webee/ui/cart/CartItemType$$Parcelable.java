/*
 * Writes a CartItemType enum value into a Parcel as an identity key plus its constant name, and
 * reads it back through a shared IdentityCollection. A value already seen in the same write is
 * stored as its key alone. On read, a key already seen returns the cached value, so repeated
 * references stay one instance.
 */
package done.webee.ui.cart;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CartItemType$$Parcelable implements Parcelable, ParcelWrapper<CartItemType> {

  private CartItemType cartItemType;

  public static final Creator<CartItemType$$Parcelable> CREATOR = new Creator<CartItemType$$Parcelable>() {
    @Override
    public CartItemType$$Parcelable createFromParcel(Parcel parcel) {
      return new CartItemType$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public CartItemType$$Parcelable[] newArray(int size) {
      return new CartItemType$$Parcelable[size];
    }
  };

  public CartItemType$$Parcelable(CartItemType type) {
    cartItemType = type;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(cartItemType, parcel, flags, new IdentityCollection());
  }

  public static void write(CartItemType type, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means the value has not yet been written in this pass.
    int identity = identityMap.getKey(type);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(type));
      // Null is written as a null name so read can return null.
      parcel.writeString(type == null ? null : type.name());
    }
  }

  @Override
  public CartItemType getParcel() {
    return cartItemType;
  }

  public static CartItemType read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to a value still being built, so reaching it again means a cycle.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CartItemType) identityMap.get(identity);
    } else {
      String name = parcel.readString();
      CartItemType type;
      // An unknown name makes Enum.valueOf throw IllegalArgumentException.
      type = name == null ? null : Enum.valueOf(done.webee.ui.cart.CartItemType.class, name);
      identityMap.put(identity, type);
      return type;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
