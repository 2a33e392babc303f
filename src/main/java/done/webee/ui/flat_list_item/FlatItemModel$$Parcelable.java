/*
 * Wraps a FlatItemModel so it can travel in an Android Parcel, with a CREATOR that rebuilds it.
 * write and read are static so other wrappers can nest calls, and they share an IdentityCollection
 * so an object reached twice is written once and then referenced by its key. Fields go out in a
 * fixed order: the sub-item count or -1, each sub item, then name, validTime and id. read must
 * consume them in exactly that order, or every later value shifts.
 */
package done.webee.ui.flat_list_item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FlatItemModel$$Parcelable implements Parcelable, ParcelWrapper<done.webee.ui.flat_list_item.FlatItemModel> {

  private done.webee.ui.flat_list_item.FlatItemModel model$$0;

  public FlatItemModel$$Parcelable(done.webee.ui.flat_list_item.FlatItemModel model$$0) {
    this.model$$0 = model$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new IdentityCollection for each top-level write means keys are unique only within this one
    // parcel.
    write(model$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(done.webee.ui.flat_list_item.FlatItemModel model$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(model$$1);
    // The model was already written into this parcel, so only its key is written; read returns the
    // same instance for that key.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(model$$1));
      if (model$$1.subItemList == null) {
        // -1 marks a null list so read can tell null from an empty list of size 0.
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(model$$1.subItemList.size());
        for (done.webee.ui.flat_list_item.FlatSubItemModel flatSubItemModel$$0 : model$$1.subItemList) {
          // Sub items share identityMap, so one sub item that appears twice in the list is stored
          // once.
          done.webee.ui.flat_list_item.FlatSubItemModel$$Parcelable.write(flatSubItemModel$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      parcel$$1.writeString(model$$1.name);
      parcel$$1.writeString(model$$1.validTime);
      parcel$$1.writeString(model$$1.id);
    }
  }

  @Override
  public done.webee.ui.flat_list_item.FlatItemModel getParcel() {
    return model$$0;
  }

  public static final Parcelable.Creator<done.webee.ui.flat_list_item.FlatItemModel$$Parcelable> CREATOR = new Creator<done.webee.ui.flat_list_item.FlatItemModel$$Parcelable>() {
    @Override
    public done.webee.ui.flat_list_item.FlatItemModel$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new done.webee.ui.flat_list_item.FlatItemModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public done.webee.ui.flat_list_item.FlatItemModel$$Parcelable[] newArray(int size) {
      return new done.webee.ui.flat_list_item.FlatItemModel$$Parcelable[size];
    }
  };

  public static done.webee.ui.flat_list_item.FlatItemModel read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    // A known key means the model was already read. A key that is still reserved means the model
    // is still being built, which signals a reference loop.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (done.webee.ui.flat_list_item.FlatItemModel) identityMap$$1.get(identity$$1);
    }
    // A key is reserved and the empty model is stored under it before any field is read. Once the
    // model is filled in, it is stored again under the key read from the parcel.
    int key$$0 = identityMap$$1.reserve();
    done.webee.ui.flat_list_item.FlatItemModel model$$2 = new done.webee.ui.flat_list_item.FlatItemModel();
    identityMap$$1.put(key$$0, model$$2);
    java.util.ArrayList<done.webee.ui.flat_list_item.FlatSubItemModel> arrayList$$0;
    int int$$1 = parcel$$3.readInt();
    if (int$$1 < 0) {
      arrayList$$0 = null;
    } else {
      arrayList$$0 = new java.util.ArrayList<done.webee.ui.flat_list_item.FlatSubItemModel>(int$$1);
      for (int int$$0 = 0; int$$0 < int$$1; int$$0++) {
        arrayList$$0.add((done.webee.ui.flat_list_item.FlatSubItemModel) done.webee.ui.flat_list_item.FlatSubItemModel$$Parcelable.read(parcel$$3, identityMap$$1));
      }
    }
    model$$2.subItemList = arrayList$$0;
    model$$2.name = parcel$$3.readString();
    model$$2.validTime = parcel$$3.readString();
    model$$2.id = parcel$$3.readString();
    identityMap$$1.put(identity$$1, model$$2);
    return model$$2;
  }
}
