/*
 * Writes a PromotionData into an Android Parcel and rebuilds it, tracking each instance in an
 * IdentityCollection so an object already seen is stored once and afterwards referenced by its
 * integer key. write and read must handle the six fields in the same order and with the same
 * types. CREATOR calls read with a fresh collection when Android restores the wrapper.
 */
package done.webee.ui.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PromotionData$$Parcelable implements Parcelable, ParcelWrapper<done.webee.ui.promotion.PromotionData> {

  private done.webee.ui.promotion.PromotionData promotionData;

  public PromotionData$$Parcelable(done.webee.ui.promotion.PromotionData promotionData) {
    this.promotionData = promotionData;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(promotionData, parcel, flags, new org.parceler.IdentityCollection());
  }

  public static void write(done.webee.ui.promotion.PromotionData promotionData, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
    int identity = identityMap.getKey(promotionData);
    // An instance already in the map is written as its key alone; for example, the same object
    // written twice in one pass gives its key plus its fields the first time, then only the key.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(promotionData));
      parcel.writeString(promotionData.image);
      parcel.writeString(promotionData.dashboardItemId);
      parcel.writeString(promotionData.subtitle);
      parcel.writeString(promotionData.hotelId);
      // The boolean is stored as an int, 1 for true and 0 for false, and read back by comparing
      // with 1.
      parcel.writeInt(promotionData.isActive ? 1 : 0);
      parcel.writeString(promotionData.title);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public done.webee.ui.promotion.PromotionData getParcel() {
    return promotionData;
  }

  public static done.webee.ui.promotion.PromotionData read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known key returns the instance built earlier; a key that is still only reserved means that
    // object is mid-construction, which signals a reference loop.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (done.webee.ui.promotion.PromotionData) identityMap.get(identity);
    } else {
      // The new instance is registered under a reserved key before its fields are read, then
      // stored under the key read from the parcel, so later references to that key resolve to this
      // same object.
      int key = identityMap.reserve();
      done.webee.ui.promotion.PromotionData propertyData = new done.webee.ui.promotion.PromotionData();
      identityMap.put(key, propertyData);
      propertyData.image = parcel.readString();
      propertyData.dashboardItemId = parcel.readString();
      propertyData.subtitle = parcel.readString();
      propertyData.hotelId = parcel.readString();
      propertyData.isActive = parcel.readInt() == 1;
      propertyData.title = parcel.readString();
      identityMap.put(identity, propertyData);
      return propertyData;
    }
  }

  public static final Creator<PromotionData$$Parcelable> CREATOR = new Creator<PromotionData$$Parcelable>() {


    @Override
    public PromotionData$$Parcelable[] newArray(int size) {
      return new PromotionData$$Parcelable[size];
    }

    @Override
    public PromotionData$$Parcelable createFromParcel(Parcel parcel) {
      return new PromotionData$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
    }
  };
}
