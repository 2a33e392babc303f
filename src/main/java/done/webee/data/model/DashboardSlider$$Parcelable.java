/*
 * Lets a DashboardSlider travel through an Android Parcel as an id followed by image and url,
 * which read takes back in that order. The IdentityCollection passed to write and read lets a
 * slider met twice in one pass be written once and then referenced by its id.
 */
package done.webee.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DashboardSlider$$Parcelable
    implements Parcelable, ParcelWrapper<done.webee.data.model.DashboardSlider>
{

  private done.webee.data.model.DashboardSlider dashboardSlider$$0;

  public DashboardSlider$$Parcelable(done.webee.data.model.DashboardSlider dashboardSlider$$2)
  {
    dashboardSlider$$0 = dashboardSlider$$2;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel parcel$$1, int flags)
  {
    // A fresh IdentityCollection per top-level write keeps ids local to this parcel.
    write(dashboardSlider$$0, parcel$$1, flags, new IdentityCollection());
  }

  public static void write(done.webee.data.model.DashboardSlider dashboardSlider$$2, Parcel parcel$$2, int parcelableFlags$$0, IdentityCollection identityMap$$0)
  {
    int sid$$0 = identityMap$$0.getKey(dashboardSlider$$2);
    // A slider already written in this pass costs just its id.
    if (sid$$0 != -1)
    {
      parcel$$2.writeInt(sid$$0);
    }
    else
    {
      sid$$0 = identityMap$$0.put(dashboardSlider$$2);
      parcel$$2.writeInt(sid$$0);
      parcel$$2.writeString(dashboardSlider$$2.image);
      // image must come before url here, matching the reads in read.
      parcel$$2.writeString(dashboardSlider$$2.url);
    }
  }

  public done.webee.data.model.DashboardSlider getParcel()
  {
    return dashboardSlider$$0;
  }

  public static final Parcelable.Creator<done.webee.data.model.DashboardSlider$$Parcelable> CREATOR = new Creator<done.webee.data.model.DashboardSlider$$Parcelable>()
  {
    public done.webee.data.model.DashboardSlider$$Parcelable createFromParcel(Parcel parcel$$0)
    {
      return new DashboardSlider$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    public done.webee.data.model.DashboardSlider$$Parcelable[] newArray(int size)
    {
      return new done.webee.data.model.DashboardSlider$$Parcelable[size];
    }
  };

  public static done.webee.data.model.DashboardSlider read(Parcel parcel$$3, IdentityCollection identityMap$$0)
  {
    int sid$$0 = parcel$$3.readInt();
    if (identityMap$$0.containsKey(sid$$0))
    {
      if (identityMap$$0.isReserved(sid$$0))
      {
        // The id is reserved but still unfinished, so reading cannot continue.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((done.webee.data.model.DashboardSlider)identityMap$$0.get(sid$$0));
    }

    int reserve$$0 = identityMap$$0.reserve();

    done.webee.data.model.DashboardSlider result$$0 = new done.webee.data.model.DashboardSlider();
    // The instance is registered before its fields are read, so a repeat of this id resolves to
    // the same object.
    identityMap$$0.put(reserve$$0, result$$0);
    result$$0.image = parcel$$3.readString();
    result$$0.url = parcel$$3.readString();
    // Stores the finished slider under the parcel's id.
    identityMap$$0.put(sid$$0, result$$0);
    return result$$0;
  }

}
