/*
 * Lets a Contact travel through an Android Parcel. write sends an id, supportEmail, a nested
 * Address, the socialMedias list, the phoneNumbers list, webSiteUrl and email, and read consumes
 * them in exactly that order. Address and each SocialMedia go through their own static write and
 * read, sharing one IdentityCollection, so a repeated object is stored once and referenced by id
 * afterwards. Each list is prefixed with its size, with -1 standing for a null list.
 */
package done.webee.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Contact$$Parcelable
    implements Parcelable, ParcelWrapper<done.webee.data.model.Contact>
{

  private done.webee.data.model.Contact contact$$0;

  public Contact$$Parcelable(done.webee.data.model.Contact contact$$2)
  {
    contact$$0 = contact$$2;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel parcel$$1, int flags)
  {
    // A new IdentityCollection per top-level write keeps ids local to this parcel.
    write(contact$$0, parcel$$1, flags, new IdentityCollection());
  }

  public static void write(done.webee.data.model.Contact contact$$2, Parcel parcel$$2, int parcelableFlags$$0, IdentityCollection identityMap$$0)
  {
    int sid$$0 = identityMap$$0.getKey(contact$$2);
    // -1 from getKey means this contact is new to the pass; otherwise only its id is written.
    if (sid$$0 != -1)
    {
      parcel$$2.writeInt(sid$$0);
    }
    else
    {
      sid$$0 = identityMap$$0.put(contact$$2);
      parcel$$2.writeInt(sid$$0);
      parcel$$2.writeString(contact$$2.supportEmail);
      done.webee.data.model.Address$$Parcelable.write(contact$$2.address, parcel$$2, parcelableFlags$$0, identityMap$$0);
      if (contact$$2.socialMedias == null)
      {
        // -1 marks a null list, which read turns back into null, while an empty list writes 0 and
        // comes back as an empty ArrayList.
        parcel$$2.writeInt(-1);
      }
      else
      {
        parcel$$2.writeInt(contact$$2.socialMedias.size());
        Object iter$$0$$0 = contact$$2.socialMedias.iterator();
        while (((Iterator) iter$$0$$0).hasNext())
        {
          // Each element is written through SocialMedia$$Parcelable with the same identity map, so
          // a social media entry already written elsewhere in the pass costs one int.
          done.webee.data.model.SocialMedia$$Parcelable.write((done.webee.data.model.SocialMedia)((Iterator) iter$$0$$0).next(), parcel$$2, parcelableFlags$$0, identityMap$$0);
        }

      }
      if (contact$$2.phoneNumbers == null)
      {
        parcel$$2.writeInt(-1);
      }
      else
      {
        // For phoneNumbers ["a", "b"] this writes 2, then "a", then "b".
        parcel$$2.writeInt(contact$$2.phoneNumbers.size());
        Object iter$$1$$0 = contact$$2.phoneNumbers.iterator();
        while (((Iterator) iter$$1$$0).hasNext())
        {
          parcel$$2.writeString((String)((Iterator) iter$$1$$0).next());
        }

      }
      parcel$$2.writeString(contact$$2.webSiteUrl);
      parcel$$2.writeString(contact$$2.email);
    }
  }

  public done.webee.data.model.Contact getParcel()
  {
    return contact$$0;
  }

  public static final Parcelable.Creator<done.webee.data.model.Contact$$Parcelable> CREATOR = new Creator<done.webee.data.model.Contact$$Parcelable>()
  {
    public done.webee.data.model.Contact$$Parcelable createFromParcel(Parcel parcel$$0)
    {
      return new Contact$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    public done.webee.data.model.Contact$$Parcelable[] newArray(int size)
    {
      return new done.webee.data.model.Contact$$Parcelable[size];
    }
  };

  public static done.webee.data.model.Contact read(Parcel parcel$$3, IdentityCollection identityMap$$0)
  {
    int sid$$0 = parcel$$3.readInt();
    if (identityMap$$0.containsKey(sid$$0))
    {
      if (identityMap$$0.isReserved(sid$$0))
      {
        // The id is known but its object is still being built, so there is no finished instance to
        // return and reading stops here.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((done.webee.data.model.Contact)identityMap$$0.get(sid$$0));
    }

    int reserve$$0 = identityMap$$0.reserve();

    done.webee.data.model.Contact result$$0 = new done.webee.data.model.Contact();
    // Registering the bare instance first lets a nested value that points back to this contact
    // resolve to it.
    identityMap$$0.put(reserve$$0, result$$0);
    result$$0.supportEmail = parcel$$3.readString();
    result$$0.address = done.webee.data.model.Address$$Parcelable.read(parcel$$3, identityMap$$0);
    java.util.List<done.webee.data.model.SocialMedia> list$$1;
    int count$$0 = parcel$$3.readInt();
    // Any negative count, not only -1, yields a null list.
    if (count$$0 < 0)
    {
      list$$1 = null;
    }
    else
    {
      // The list is sized from the count, and exactly count elements are read so the parcel
      // position lines up for the next field.
      list$$1 = new java.util.ArrayList<done.webee.data.model.SocialMedia>(count$$0);
      int i$$1 = 0;
      for (; i$$1 < count$$0; i$$1++)
        list$$1.add(done.webee.data.model.SocialMedia$$Parcelable.read(parcel$$3, identityMap$$0));

    }
    result$$0.socialMedias = list$$1;
    java.util.List<String> list$$2;
    // count$$0 is reused for the second list; its earlier value is no longer needed.
    count$$0 = parcel$$3.readInt();
    if (count$$0 < 0)
    {
      list$$2 = null;
    }
    else
    {
      list$$2 = new java.util.ArrayList<String>(count$$0);
      int i$$2 = 0;
      for (; i$$2 < count$$0; i$$2++)
        list$$2.add(parcel$$3.readString());

    }
    result$$0.phoneNumbers = list$$2;
    result$$0.webSiteUrl = parcel$$3.readString();
    result$$0.email = parcel$$3.readString();
    // Records the finished contact under the id read from the parcel, so later references to that
    // id return it.
    identityMap$$0.put(sid$$0, result$$0);
    return result$$0;
  }

}
