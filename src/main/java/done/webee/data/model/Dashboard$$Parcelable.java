/*
 * Lets a Dashboard travel through an Android Parcel. write sends an id, then subTitle, background,
 * a nested Module, badgeTitle, id, title, filterColor and dashboardBackground, and read takes them
 * back in that same order. Module goes through Module$$Parcelable with the same
 * IdentityCollection, so a module shared within one pass is written once and referred to by id
 * afterwards.
 */
package done.webee.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Dashboard$$Parcelable
    implements Parcelable, ParcelWrapper<done.webee.data.model.Dashboard>
{

  private done.webee.data.model.Dashboard dashboard$$0;

  public Dashboard$$Parcelable(done.webee.data.model.Dashboard dashboard$$2)
  {
    dashboard$$0 = dashboard$$2;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel parcel$$1, int flags)
  {
    // Each top-level write starts with an empty IdentityCollection, so ids are local to this
    // parcel.
    write(dashboard$$0, parcel$$1, flags, new IdentityCollection());
  }

  public static void write(done.webee.data.model.Dashboard dashboard$$2, Parcel parcel$$2, int parcelableFlags$$0, IdentityCollection identityMap$$0)
  {
    int sid$$0 = identityMap$$0.getKey(dashboard$$2);
    // A dashboard already written in this pass is emitted as its id only.
    if (sid$$0 != -1)
    {
      parcel$$2.writeInt(sid$$0);
    }
    else
    {
      sid$$0 = identityMap$$0.put(dashboard$$2);
      parcel$$2.writeInt(sid$$0);
      parcel$$2.writeString(dashboard$$2.subTitle);
      parcel$$2.writeString(dashboard$$2.background);
      // The module sits between background and badgeTitle, and read must consume it at the same
      // position.
      done.webee.data.model.Module$$Parcelable.write(dashboard$$2.module, parcel$$2, parcelableFlags$$0, identityMap$$0);
      parcel$$2.writeString(dashboard$$2.badgeTitle);
      parcel$$2.writeString(dashboard$$2.id);
      parcel$$2.writeString(dashboard$$2.title);
      parcel$$2.writeString(dashboard$$2.filterColor);
      parcel$$2.writeString(dashboard$$2.dashboardBackground);
    }
  }

  public done.webee.data.model.Dashboard getParcel()
  {
    return dashboard$$0;
  }

  public static final Parcelable.Creator<done.webee.data.model.Dashboard$$Parcelable> CREATOR = new Creator<done.webee.data.model.Dashboard$$Parcelable>()
  {
    public done.webee.data.model.Dashboard$$Parcelable createFromParcel(Parcel parcel$$0)
    {
      return new Dashboard$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    public done.webee.data.model.Dashboard$$Parcelable[] newArray(int size)
    {
      return new done.webee.data.model.Dashboard$$Parcelable[size];
    }
  };

  public static done.webee.data.model.Dashboard read(Parcel parcel$$3, IdentityCollection identityMap$$0)
  {
    int sid$$0 = parcel$$3.readInt();
    if (identityMap$$0.containsKey(sid$$0))
    {
      if (identityMap$$0.isReserved(sid$$0))
      {
        // A reserved id marks a dashboard still being built, so no finished instance exists and
        // reading stops.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((done.webee.data.model.Dashboard)identityMap$$0.get(sid$$0));
    }

    int reserve$$0 = identityMap$$0.reserve();

    done.webee.data.model.Dashboard result$$0 = new done.webee.data.model.Dashboard();
    // The bare instance is registered before the Module is read, so a reference from the module
    // back to this dashboard finds it.
    identityMap$$0.put(reserve$$0, result$$0);
    result$$0.subTitle = parcel$$3.readString();
    result$$0.background = parcel$$3.readString();
    result$$0.module = done.webee.data.model.Module$$Parcelable.read(parcel$$3, identityMap$$0);
    result$$0.badgeTitle = parcel$$3.readString();
    result$$0.id = parcel$$3.readString();
    result$$0.title = parcel$$3.readString();
    result$$0.filterColor = parcel$$3.readString();
    result$$0.dashboardBackground = parcel$$3.readString();
    // Stores the completed dashboard under the parcel's id for any later reference.
    identityMap$$0.put(sid$$0, result$$0);
    return result$$0;
  }

}
