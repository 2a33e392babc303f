/*
 * Writes a VerticalModel to a Parcel and reads it back. The nested HorizontalModel list comes
 * first, as a count followed by each entry, then name, description, validTime and isActive. Nested
 * entries go through HorizontalModel$$Parcelable.write and read with the same IdentityCollection.
 * A HorizontalModel appearing twice in one pass is therefore stored once and read back as one
 * shared instance. read must mirror write's order exactly, or every later field shifts.
 */
package done.webee.ui.hover;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VerticalModel$$Parcelable implements Parcelable, ParcelWrapper<VerticalModel> {

  private VerticalModel verticalModel$$0;

  public VerticalModel$$Parcelable(VerticalModel verticalModel) {
    verticalModel$$0 = verticalModel;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(verticalModel$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(VerticalModel verticalModel, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(verticalModel);
    // An id other than -1 means this model is already in the parcel, so only its id is written.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(verticalModel));
      if (verticalModel.horizontalModelList == null) {
        // -1 marks a null list, distinct from an empty list, which writes 0 and no entries.
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(verticalModel.horizontalModelList.size());
        for (HorizontalModel horizontalModel : verticalModel.horizontalModelList) {
          // Passing the same identityMap lets nested entries reuse ids assigned earlier in this
          // pass.
          HorizontalModel$$Parcelable.write(horizontalModel, parcel, flags, identityMap);
        }
      }
      parcel.writeString(verticalModel.name);
      parcel.writeString(verticalModel.description);
      parcel.writeString(verticalModel.validTime);
      // The boolean is stored as an int: 1 for true, 0 for false.
      parcel.writeInt(verticalModel.isActive ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public VerticalModel getParcel() {
    return verticalModel$$0;
  }

  public static final Creator<VerticalModel$$Parcelable> CREATOR = new Creator<VerticalModel$$Parcelable>() {
    @Override
    public VerticalModel$$Parcelable[] newArray(int size) {
      return new VerticalModel$$Parcelable[size];
    }

    @Override
    public VerticalModel$$Parcelable createFromParcel(Parcel parcel) {
      return new VerticalModel$$Parcelable(read(parcel, new IdentityCollection()));
    }
  };

  public static VerticalModel read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved id means this model is still being read, so returning it would give an
      // incomplete object.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (VerticalModel) identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    VerticalModel verticalModel = new VerticalModel();
    // The slot is reserved before the nested items are read. If the stream referred back to this
    // model in that window, the isReserved check would throw.
    identityMap.put(reservation, verticalModel);
    int listSize = parcel.readInt();
    ArrayList<HorizontalModel> list;
    // Any negative count restores null. A count of 0 gives an empty list, e.g. 2 gives a list
    // filled by two nested reads.
    if (listSize < 0) {
      list = null;
    } else {
      list = new ArrayList<HorizontalModel>(listSize);
      for (int i = 0; i < listSize; i++) {
        HorizontalModel horizontalModel = HorizontalModel$$Parcelable.read(parcel, identityMap);
        list.add(horizontalModel);
      }
    }
    verticalModel.horizontalModelList = list;
    verticalModel.name = parcel.readString();
    verticalModel.description = parcel.readString();
    verticalModel.validTime = parcel.readString();
    // Any value other than 1 reads as false.
    verticalModel.isActive = parcel.readInt() == 1;
    // Registers the finished model under its stream id so later references resolve to this
    // instance.
    identityMap.put(identity, verticalModel);
    return verticalModel;
  }

}
