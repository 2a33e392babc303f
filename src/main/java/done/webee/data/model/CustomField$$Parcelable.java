/*
 * Lets a CustomField travel through an Android Parcel. write sends an id, then name, the options
 * list, badgeTitle, id, type and value, and read takes them back in that same order. Each Option
 * goes through Option$$Parcelable with the same IdentityCollection, so an option met twice in one
 * pass is written once and then referenced by id. The options list is prefixed with its size, with
 * -1 meaning null.
 */
package done.webee.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CustomField$$Parcelable
    implements Parcelable, ParcelWrapper<done.webee.data.model.CustomField>
{

  private done.webee.data.model.CustomField customField$$0;

  public CustomField$$Parcelable(done.webee.data.model.CustomField customField$$2)
  {
    customField$$0 = customField$$2;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel parcel$$1, int flags)
  {
    // Ids exist only within this pass, because each top-level write gets its own
    // IdentityCollection.
    write(customField$$0, parcel$$1, flags, new IdentityCollection());
  }

  public static void write(done.webee.data.model.CustomField customField$$2, Parcel parcel$$2, int parcelableFlags$$0, IdentityCollection identityMap$$0)
  {
    int sid$$0 = identityMap$$0.getKey(customField$$2);
    // A field already written in this pass is sent as its id alone.
    if (sid$$0 != -1)
    {
      parcel$$2.writeInt(sid$$0);
    }
    else
    {
      sid$$0 = identityMap$$0.put(customField$$2);
      parcel$$2.writeInt(sid$$0);
      parcel$$2.writeString(customField$$2.name);
      if (customField$$2.options == null)
      {
        // -1 keeps a null options list distinct from an empty one, which writes 0.
        parcel$$2.writeInt(-1);
      }
      else
      {
        parcel$$2.writeInt(customField$$2.options.size());
        Object iter$$0$$0 = customField$$2.options.iterator();
        while (((Iterator) iter$$0$$0).hasNext())
        {
          // Options are written in iteration order, and read rebuilds them in that same order.
          done.webee.data.model.Option$$Parcelable.write((done.webee.data.model.Option)((Iterator) iter$$0$$0).next(), parcel$$2, parcelableFlags$$0, identityMap$$0);
        }

      }
      parcel$$2.writeString(customField$$2.badgeTitle);
      // The object id written above and this id field are separate values; the field is only a
      // String passed through unchanged.
      parcel$$2.writeString(customField$$2.id);
      parcel$$2.writeString(customField$$2.type);
      parcel$$2.writeString(customField$$2.value);
    }
  }

  public done.webee.data.model.CustomField getParcel()
  {
    return customField$$0;
  }

  public static final Parcelable.Creator<done.webee.data.model.CustomField$$Parcelable> CREATOR = new Creator<done.webee.data.model.CustomField$$Parcelable>()
  {
    public done.webee.data.model.CustomField$$Parcelable createFromParcel(Parcel parcel$$0)
    {
      return new CustomField$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    public done.webee.data.model.CustomField$$Parcelable[] newArray(int size)
    {
      return new done.webee.data.model.CustomField$$Parcelable[size];
    }
  };

  public static done.webee.data.model.CustomField read(Parcel parcel$$3, IdentityCollection identityMap$$0)
  {
    int sid$$0 = parcel$$3.readInt();
    if (identityMap$$0.containsKey(sid$$0))
    {
      if (identityMap$$0.isReserved(sid$$0))
      {
        // A reserved id means the object is still under construction, so reading cannot return it
        // and stops.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((done.webee.data.model.CustomField)identityMap$$0.get(sid$$0));
    }

    int reserve$$0 = identityMap$$0.reserve();

    done.webee.data.model.CustomField result$$0 = new done.webee.data.model.CustomField();
    // The instance is registered before its options are read, so an option that leads back to this
    // field resolves to the same object.
    identityMap$$0.put(reserve$$0, result$$0);
    result$$0.name = parcel$$3.readString();
    java.util.List<done.webee.data.model.Option> list$$1;
    int count$$0 = parcel$$3.readInt();
    // A negative count restores null; for example, a count of 3 reads three options into a list of
    // size 3.
    if (count$$0 < 0)
    {
      list$$1 = null;
    }
    else
    {
      list$$1 = new java.util.ArrayList<done.webee.data.model.Option>(count$$0);
      int i$$1 = 0;
      for (; i$$1 < count$$0; i$$1++)
        list$$1.add(done.webee.data.model.Option$$Parcelable.read(parcel$$3, identityMap$$0));

    }
    result$$0.options = list$$1;
    result$$0.badgeTitle = parcel$$3.readString();
    result$$0.id = parcel$$3.readString();
    result$$0.type = parcel$$3.readString();
    result$$0.value = parcel$$3.readString();
    // Stores the completed field under the parcel's id for any later reference to it.
    identityMap$$0.put(sid$$0, result$$0);
    return result$$0;
  }

}
