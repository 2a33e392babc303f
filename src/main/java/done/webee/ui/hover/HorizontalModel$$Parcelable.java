/*
 * Writes a HorizontalModel to an Android Parcel and reads it back field by field, in the fixed
 * order duration, price, name, description, photo. An IdentityCollection maps instances to integer
 * ids. An object met twice in one pass is therefore written once and read back as the same
 * instance. read must consume exactly what write produced, in the same order. CREATOR is the entry
 * Android uses to rebuild the wrapper from a parcel.
 */
package done.webee.ui.hover;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HorizontalModel$$Parcelable implements Parcelable, ParcelWrapper<HorizontalModel> {

  private HorizontalModel horizontalModel$$0;

  public HorizontalModel$$Parcelable(HorizontalModel horizontalModel) {
    horizontalModel$$0 = horizontalModel;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each top-level write starts a fresh identity map, so ids only have meaning within one
    // parcel.
    write(horizontalModel$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(HorizontalModel horizontalModel, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(horizontalModel);
    // getKey gave a real id, so the instance is already in this parcel; only its id is written,
    // and read maps it back to the object it built earlier.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put registers the instance and returns its new id. The id goes before the fields so read
      // can tell whether fields follow.
      parcel.writeInt(identityMap.put(horizontalModel));
      parcel.writeString(horizontalModel.duration);
      parcel.writeString(horizontalModel.price);
      parcel.writeString(horizontalModel.name);
      parcel.writeString(horizontalModel.description);
      parcel.writeString(horizontalModel.photo);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public HorizontalModel getParcel() {
    return horizontalModel$$0;
  }

  public static final Creator<HorizontalModel$$Parcelable> CREATOR = new Creator<HorizontalModel$$Parcelable>() {
    @Override
    public HorizontalModel$$Parcelable[] newArray(int size) {
      return new HorizontalModel$$Parcelable[size];
    }

    @Override
    public HorizontalModel$$Parcelable createFromParcel(Parcel parcel) {
      return new HorizontalModel$$Parcelable(read(parcel, new IdentityCollection()));
    }
  };

  public static HorizontalModel read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved id belongs to an object whose fields are still being read. Returning it would
      // hand out an incomplete instance, so this loop case throws.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // A known, finished id means its fields are not repeated in the stream.
      return (HorizontalModel) identityMap.get(identity);
    }
    // The slot is reserved before the fields are read, so any nested read sees this object as
    // still under construction.
    int reservation = identityMap.reserve();
    HorizontalModel horizontalModel = new HorizontalModel();
    identityMap.put(reservation, horizontalModel);
    horizontalModel.duration = parcel.readString();
    horizontalModel.price = parcel.readString();
    horizontalModel.name = parcel.readString();
    horizontalModel.description = parcel.readString();
    horizontalModel.photo = parcel.readString();
    // Registers the finished instance under the id read from the stream, so later references to
    // that id return it.
    identityMap.put(identity, horizontalModel);
    return horizontalModel;
  }

}
