/*
 * Lets a CartItem travel through an Android Parcel. write lays out an id, then quantity, the
 * enum's name and menuId, and then a nested MenuItem handled by MenuItem$$Parcelable; read takes
 * them back in that same order. One IdentityCollection is passed down through every nested call of
 * a pass, so an object met a second time is written only as its id and read back as the instance
 * already built. Changing the order on one side without the other shifts every later value into
 * the wrong field.
 */
package done.webee.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CartItem$$Parcelable
    implements Parcelable, ParcelWrapper<done.webee.data.model.CartItem>
{

  private done.webee.data.model.CartItem cartItem$$0;

  public CartItem$$Parcelable(done.webee.data.model.CartItem cartItem$$2)
  {
    cartItem$$0 = cartItem$$2;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel parcel$$2, int flags)
  {
    // Each top-level write starts a fresh IdentityCollection, so ids only have meaning inside this
    // one parcel pass.
    write(cartItem$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(done.webee.data.model.CartItem cartItem$$2, Parcel parcel$$2, int parcelableFlags$$0, IdentityCollection identityMap$$0)
  {
    int sid$$0 = identityMap$$0.getKey(cartItem$$2);
    // getKey gives -1 for an object not yet written in this pass; any other value means a repeat,
    // which costs a single int.
    if (sid$$0 != -1)
    {
      parcel$$2.writeInt(sid$$0);
    }
    else
    {
      sid$$0 = identityMap$$0.put(cartItem$$2);
      parcel$$2.writeInt(sid$$0);
      parcel$$2.writeInt(cartItem$$2.quantity);
      Enum enum$$1 = cartItem$$2.cartItemType;
      // The enum is stored by its constant name so read can rebuild it with Enum.valueOf; a null
      // type goes out as a null string and comes back null.
      parcel$$2.writeString(enum$$1 == null ? null : enum$$1.name());
      parcel$$2.writeString(cartItem$$2.menuId);
      done.webee.data.model.MenuItem$$Parcelable.write(cartItem$$2.menuItem, parcel$$2, parcelableFlags$$0, identityMap$$0);
    }
  }

  public done.webee.data.model.CartItem getParcel()
  {
    return cartItem$$0;
  }

  public static final Parcelable.Creator<done.webee.data.model.CartItem$$Parcelable> CREATOR = new Creator<done.webee.data.model.CartItem$$Parcelable>()
  {
    public done.webee.data.model.CartItem$$Parcelable createFromParcel(Parcel parcel$$2)
    {
      return new CartItem$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    public done.webee.data.model.CartItem$$Parcelable[] newArray(int size)
    {
      return new done.webee.data.model.CartItem$$Parcelable[size];
    }
  };

  public static done.webee.data.model.CartItem read(Parcel parcel$$2, IdentityCollection identityMap$$0)
  {
    int sid$$0 = parcel$$2.readInt();
    // An id already in the map means that object was read earlier in this pass, so the existing
    // instance is returned instead of a copy.
    if (identityMap$$0.containsKey(sid$$0))
    {
      if (identityMap$$0.isReserved(sid$$0))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((done.webee.data.model.CartItem)identityMap$$0.get(sid$$0));
    }

    int reserve$$0 = identityMap$$0.reserve();

    done.webee.data.model.CartItem result$$0 = new done.webee.data.model.CartItem();
    // The empty instance is registered before any field is read, so a nested value that refers
    // back to it can resolve to this same object.
    identityMap$$0.put(reserve$$0, result$$0);
    result$$0.quantity = parcel$$2.readInt();
    String string$$0 = parcel$$2.readString();
    result$$0.cartItemType = string$$0 == null ? null : (done.webee.ui.cart.CartItemType) Enum.valueOf(done.webee.ui.cart.CartItemType.class, string$$0);
    result$$0.menuId = parcel$$2.readString();
    result$$0.menuItem = done.webee.data.model.MenuItem$$Parcelable.read(parcel$$2, identityMap$$0);
    identityMap$$0.put(sid$$0, result$$0);
    return result$$0;
  }

}
