/*
 * Parceler wrapper that writes and reads a PlaceModel as an identity id, then the name string,
 * then the LatLng parcelable. An IdentityCollection maps each instance to an int, so an object met
 * again in the same parcel is written as its id alone and read back as the same instance.
 */
package done.webee.ui.hotel_search;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PlaceModel$$Parcelable implements Parcelable, ParcelWrapper<done.webee.ui.hotel_search.PlaceModel> {

  private done.webee.ui.hotel_search.PlaceModel placeModel$$0;

  public static final Parcelable.Creator<PlaceModel$$Parcelable> CREATOR = new Creator<PlaceModel$$Parcelable>() {
    @Override
    public PlaceModel$$Parcelable createFromParcel(Parcel parcel) {
      return new PlaceModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PlaceModel$$Parcelable[] newArray(int size) {
      return new PlaceModel$$Parcelable[size];
    }
  };

  public PlaceModel$$Parcelable(done.webee.ui.hotel_search.PlaceModel placeModel) {
    placeModel$$0 = placeModel;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(placeModel$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * A first sighting writes the new id from put, then the fields; a repeat writes only the
   * existing id. Example: the same model written twice with one collection gives id, name, latlng,
   * then just the id.
   */
  public static void write(done.webee.ui.hotel_search.PlaceModel placeModel, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(placeModel);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(placeModel));
      parcel.writeString(placeModel.name);
      parcel.writeParcelable(placeModel.latlng, flags);
    }
  }

  @Override
  public done.webee.ui.hotel_search.PlaceModel getParcel() {
    return placeModel$$0;
  }

  /**
   * A known id returns the stored instance, but an id that is still only reserved means the object
   * refers to itself while being built, so reading stops with an exception. A new id reserves a
   * slot and registers the empty model before its fields are read, then registers it under the
   * written id too. Fields must be read in the order write wrote them.
   */
  public static done.webee.ui.hotel_search.PlaceModel read(Parcel parcel, IdentityCollection identityMap) {
    int id = parcel.readInt();
    if (identityMap.containsKey(id)) {
      if (identityMap.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (done.webee.ui.hotel_search.PlaceModel) identityMap.get(id);
    } else {
      int reservedKey = identityMap.reserve();
      done.webee.ui.hotel_search.PlaceModel placeModel = new done.webee.ui.hotel_search.PlaceModel();
      identityMap.put(reservedKey, placeModel);
      placeModel.name = parcel.readString();
      // The class loader lets LatLng be recreated from the parcel.
      placeModel.latlng = parcel.readParcelable(PlaceModel$$Parcelable.class.getClassLoader());
      identityMap.put(id, placeModel);
      return placeModel;
    }
  }

  @Override
  public int describeContents() {
    // Zero means the content holds no file descriptors.
    return 0;
  }
}
