/*
 * Lets a Purchase travel in an Intent or Bundle as a Parcelable by writing and reading its six
 * string fields in one fixed order. An IdentityCollection per top-level write or read maps each
 * instance to an integer key. An instance met again is written as its key alone and read back as
 * the same object.
 */
package done.webee.ui.payment;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Purchase$$Parcelable implements Parcelable, ParcelWrapper<done.webee.ui.payment.Purchase> {

  private done.webee.ui.payment.Purchase purchase$$0;

  public Purchase$$Parcelable(Purchase purchase$$2) {
    purchase$$0 = purchase$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(purchase$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(Purchase purchase$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(purchase$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(purchase$$1));
      // This order must match read exactly: cvv, holder name, order id, request id, card number,
      // expiration date.
      parcel$$1.writeString(purchase$$1.cvv);
      parcel$$1.writeString(purchase$$1.cardHolderName);
      parcel$$1.writeString(purchase$$1.orderId);
      parcel$$1.writeString(purchase$$1.requestId);
      parcel$$1.writeString(purchase$$1.cardNumber);
      parcel$$1.writeString(purchase$$1.expirationDate);
    }
  }

  @Override
  public done.webee.ui.payment.Purchase getParcel() {
    return purchase$$0;
  }

  public static done.webee.ui.payment.Purchase read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    // A known key returns the stored instance. A key that is still only reserved means that object
    // is mid-construction and cannot be resolved, so it throws.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (done.webee.ui.payment.Purchase) identityMap$$1.get(identity$$1);
    }
    // The new object is stored under a reserved key before its fields are read, then also under
    // the key from the parcel so later references to it resolve.
    int key$$2 = identityMap$$1.reserve();
    done.webee.ui.payment.Purchase purchase$$2 = new done.webee.ui.payment.Purchase();
    identityMap$$1.put(key$$2, purchase$$2);
    purchase$$2.cvv = parcel$$3.readString();
    purchase$$2.cardHolderName = parcel$$3.readString();
    purchase$$2.orderId = parcel$$3.readString();
    purchase$$2.requestId = parcel$$3.readString();
    purchase$$2.cardNumber = parcel$$3.readString();
    purchase$$2.expirationDate = parcel$$3.readString();
    identityMap$$1.put(identity$$1, purchase$$2);
    return purchase$$2;
  }

  @Override
  public int describeContents() {
    // 0 means the parcel holds no file descriptors.
    return 0;
  }

  public static final Parcelable.Creator<Purchase$$Parcelable> CREATOR = new Parcelable.Creator<Purchase$$Parcelable>() {
    @Override
    public Purchase$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new Purchase$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public Purchase$$Parcelable[] newArray(int size) {
      return new Purchase$$Parcelable[size];
    }
  };
}
