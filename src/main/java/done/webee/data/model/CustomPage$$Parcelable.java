/*
 * Lets a CustomPage travel through an Android Parcel. write sends an id, then subTitle, a nested
 * ActionButton, description, header, id, video and title, and finally the gallery list; read
 * follows the same sequence. ActionButton uses its own static write and read with the shared
 * IdentityCollection, so a button referenced twice in one pass is stored once. The gallery list is
 * written last, size first, with -1 for null.
 */
package done.webee.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CustomPage$$Parcelable
    implements Parcelable, ParcelWrapper<done.webee.data.model.CustomPage>
{

  private done.webee.data.model.CustomPage customPage$$0;

  public CustomPage$$Parcelable(done.webee.data.model.CustomPage customPage$$2)
  {
    customPage$$0 = customPage$$2;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel parcel$$1, int flags)
  {
    // A fresh IdentityCollection per top-level write, so ids never carry across parcels.
    write(customPage$$0, parcel$$1, flags, new IdentityCollection());
  }

  public static void write(done.webee.data.model.CustomPage customPage$$2, Parcel parcel$$2, int parcelableFlags$$0, IdentityCollection identityMap$$0)
  {
    int sid$$0 = identityMap$$0.getKey(customPage$$2);
    // Only the id is written for a page already seen in this pass.
    if (sid$$0 != -1)
    {
      parcel$$2.writeInt(sid$$0);
    }
    else
    {
      sid$$0 = identityMap$$0.put(customPage$$2);
      parcel$$2.writeInt(sid$$0);
      parcel$$2.writeString(customPage$$2.subTitle);
      // The button is written between subTitle and description, and read must pick it up at the
      // same point.
      done.webee.data.model.ActionButton$$Parcelable.write(customPage$$2.actionButton, parcel$$2, parcelableFlags$$0, identityMap$$0);
      parcel$$2.writeString(customPage$$2.description);
      parcel$$2.writeString(customPage$$2.header);
      parcel$$2.writeString(customPage$$2.id);
      parcel$$2.writeString(customPage$$2.video);
      parcel$$2.writeString(customPage$$2.title);
      if (customPage$$2.gallery == null)
      {
        // -1 stands for a null gallery; an empty gallery writes 0 and reads back as an empty list.
        parcel$$2.writeInt(-1);
      }
      else
      {
        parcel$$2.writeInt(customPage$$2.gallery.size());
        Object iter$$0$$0 = customPage$$2.gallery.iterator();
        while (((Iterator) iter$$0$$0).hasNext())
        {
          // Each gallery entry is a String, written one after another right after the count.
          parcel$$2.writeString((String)((Iterator) iter$$0$$0).next());
        }

      }
    }
  }

  public done.webee.data.model.CustomPage getParcel()
  {
    return customPage$$0;
  }

  public static final Parcelable.Creator<done.webee.data.model.CustomPage$$Parcelable> CREATOR = new Creator<done.webee.data.model.CustomPage$$Parcelable>()
  {
    public done.webee.data.model.CustomPage$$Parcelable createFromParcel(Parcel parcel$$0)
    {
      return new CustomPage$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    public done.webee.data.model.CustomPage$$Parcelable[] newArray(int size)
    {
      return new done.webee.data.model.CustomPage$$Parcelable[size];
    }
  };

  public static done.webee.data.model.CustomPage read(Parcel parcel$$3, IdentityCollection identityMap$$0)
  {
    int sid$$0 = parcel$$3.readInt();
    if (identityMap$$0.containsKey(sid$$0))
    {
      if (identityMap$$0.isReserved(sid$$0))
      {
        // The id is still reserved, so its object is unfinished and cannot be returned.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((done.webee.data.model.CustomPage)identityMap$$0.get(sid$$0));
    }

    int reserve$$0 = identityMap$$0.reserve();

    done.webee.data.model.CustomPage result$$0 = new done.webee.data.model.CustomPage();
    // Registering the bare page first lets the nested ActionButton read resolve a reference back
    // to this page.
    identityMap$$0.put(reserve$$0, result$$0);
    result$$0.subTitle = parcel$$3.readString();
    result$$0.actionButton = done.webee.data.model.ActionButton$$Parcelable.read(parcel$$3, identityMap$$0);
    result$$0.description = parcel$$3.readString();
    result$$0.header = parcel$$3.readString();
    result$$0.id = parcel$$3.readString();
    result$$0.video = parcel$$3.readString();
    result$$0.title = parcel$$3.readString();
    java.util.List<String> list$$1;
    int count$$0 = parcel$$3.readInt();
    // A negative count gives null; a count of 2 reads the next two strings into the gallery.
    if (count$$0 < 0)
    {
      list$$1 = null;
    }
    else
    {
      list$$1 = new java.util.ArrayList<String>(count$$0);
      int i$$1 = 0;
      for (; i$$1 < count$$0; i$$1++)
        list$$1.add(parcel$$3.readString());

    }
    result$$0.gallery = list$$1;
    // Records the finished page under the parcel's id.
    identityMap$$0.put(sid$$0, result$$0);
    return result$$0;
  }

}
