/*
 * Writes a FlatSubItemModel into an Android Parcel and rebuilds it, using Parceler's identity
 * tracking. write records each model in an IdentityCollection and writes only its key when the
 * same instance appears again. read mirrors this and returns the earlier instance for a key it
 * already knows. The six strings are written and read in one fixed order, so changing the order or
 * the field list on only one side breaks every parcel.
 */
package done.webee.ui.flat_list_item;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FlatSubItemModel$$Parcelable implements Parcelable, ParcelWrapper<done.webee.ui.flat_list_item.FlatSubItemModel> {

  private done.webee.ui.flat_list_item.FlatSubItemModel flatSubItemModel;

  public FlatSubItemModel$$Parcelable(done.webee.ui.flat_list_item.FlatSubItemModel model) {
    this.flatSubItemModel = model;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    FlatSubItemModel$$Parcelable.write(flatSubItemModel, parcel, flags, new IdentityCollection());
  }

  public static void write(done.webee.ui.flat_list_item.FlatSubItemModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(model);
    // An instance already seen in this write is stored as just its key, so shared references come
    // back as one object.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // On first occurrence the new key is written before the fields, so read can register the
      // instance before reading them.
      parcel.writeInt(identityMap.put(model));
      parcel.writeString(model.bottomLeftNote);
      parcel.writeString(model.name);
      parcel.writeString(model.description);
      parcel.writeString(model.photo);
      parcel.writeString(model.id);
      parcel.writeString(model.bottomRightNote);
    }
  }

  @Override
  public done.webee.ui.flat_list_item.FlatSubItemModel getParcel() {
    return flatSubItemModel;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static done.webee.ui.flat_list_item.FlatSubItemModel read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known key that is still reserved means an object is needed while it is still being built,
    // and that loop cannot be resolved.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (done.webee.ui.flat_list_item.FlatSubItemModel) identityMap.get(identity);
    }
    // The slot is reserved and filled with the empty item before the fields are read, so lookups
    // made while reading can find this instance.
    int key = identityMap.reserve();
    done.webee.ui.flat_list_item.FlatSubItemModel item = new done.webee.ui.flat_list_item.FlatSubItemModel();
    identityMap.put(key, item);
    item.bottomLeftNote = parcel.readString();
    item.name = parcel.readString();
    item.description = parcel.readString();
    item.photo = parcel.readString();
    item.id = parcel.readString();
    item.bottomRightNote = parcel.readString();
    // Also stores the item under the key read from the parcel, so later references written as that
    // key resolve to this object.
    identityMap.put(identity, item);
    return item;
  }

  public static final Parcelable.Creator<done.webee.ui.flat_list_item.FlatSubItemModel$$Parcelable> CREATOR = new Parcelable.Creator<FlatSubItemModel$$Parcelable>() {
    @Override
    public done.webee.ui.flat_list_item.FlatSubItemModel$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts a fresh IdentityCollection, so keys are matched only
            // within one parcel.
            return new done.webee.ui.flat_list_item.FlatSubItemModel$$Parcelable(FlatSubItemModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

    @Override
    public done.webee.ui.flat_list_item.FlatSubItemModel$$Parcelable[] newArray(int size) {
      return new done.webee.ui.flat_list_item.FlatSubItemModel$$Parcelable[size];
    }
  };

}
