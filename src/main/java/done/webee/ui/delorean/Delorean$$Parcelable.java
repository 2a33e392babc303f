/*
 * Carries a Delorean across an Android Parcel by writing its fields in a fixed order and reading
 * them back in exactly that order. The static write and read methods share an IdentityCollection
 * for one pass, so an instance seen earlier in the pass is sent or resolved as an integer key
 * instead of being written again. CREATOR and writeToParcel each start such a pass with a fresh
 * collection, and getParcel hands back the wrapped object.
 */
package done.webee.ui.delorean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Delorean$$Parcelable implements Parcelable, ParcelWrapper<Delorean>
{


    /**
     * Android calls this to rebuild the wrapper from a parcel; every read begins with an empty
     * identity collection.
     */
    public static final Creator<Delorean$$Parcelable> CREATOR = new Creator<Delorean$$Parcelable>()
    {

        public Delorean$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Delorean$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Delorean$$Parcelable[] newArray(int i)
        {
            return new Delorean$$Parcelable[i];
        }
    };

    private Delorean delorean;

    public Delorean$$Parcelable(Delorean delorean)
    {
        this.delorean = delorean;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(delorean, parcel, i, new IdentityCollection());
    }

    /**
     * Writes the key int, then the orientation name, positiveActionTitle, link, description,
     * title, the cancel flag as an int, and negativeActionTitle; read must take them in this same
     * order or the fields shift.
     */
    public static void write(Delorean delorean$$0, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        int key = identitycollection.getKey(delorean$$0);
        // getKey gives -1 for an instance not yet written in this pass; for a known one only its
        // key goes into the parcel.
        if (key != -1)
        {
            parcel.writeInt(key);
        } else
        {
            // The new key is written before the fields so the reader can register the instance
            // under the same number.
            parcel.writeInt(identitycollection.put(delorean$$0));
            Object orientationName;
            if (delorean$$0.orientationType == null)
            {
                orientationName = null;
            } else
            {
                // The enum travels by its constant name, and a null orientation becomes a null
                // string.
                orientationName = delorean$$0.orientationType.name();
            }
            parcel.writeString(((String) (orientationName)));
            parcel.writeString(delorean$$0.positiveActionTitle);
            parcel.writeString(delorean$$0.link);
            parcel.writeString(delorean$$0.description);
            parcel.writeString(delorean$$0.title);
            // The flags argument is not used after this point, so i is reused to hold the boolean
            // as 1 or 0.
            if (delorean$$0.isCancelable)
            {
                i = 1;
            } else
            {
                i = 0;
            }
            parcel.writeInt(i);
            parcel.writeString(delorean$$0.negativeActionTitle);
            return;
        }
    }

    public Delorean getParcel()
    {
        return delorean;
    }

    public static Delorean read(Parcel parcel, IdentityCollection identitycollection)
    {
        int identity = parcel.readInt();
        Delorean delorean$$0;
        if (identitycollection.containsKey(identity))
        {
            // A reserved entry means that instance is still being built further up the read, so it
            // cannot be returned and reading stops with an exception.
            if (identitycollection.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (Delorean)identitycollection.get(identity);
            }
        }
        // The slot is reserved and filled with the empty object before any field is read, so a
        // nested reference to this key finds it.
        int reserved = identitycollection.reserve();
        delorean$$0 = new Delorean();
        identitycollection.put(reserved, delorean$$0);
        Object orientationValue = parcel.readString();
        if (orientationValue == null)
        {
            orientationValue = null;
        } else
        {
            // Enum.valueOf throws IllegalArgumentException if the string matches no
            // OrientationType constant.
            orientationValue = (Enum)Enum.valueOf(done.webee.ui.delorean.DeloreanDialogFragment.OrientationType.class, ((String) (orientationValue)));
        }
        delorean$$0.orientationType = ((done.webee.ui.delorean.DeloreanDialogFragment.OrientationType) (orientationValue));
        delorean$$0.positiveActionTitle = parcel.readString();
        delorean$$0.link = parcel.readString();
        delorean$$0.description = parcel.readString();
        delorean$$0.title = parcel.readString();
        boolean cancelable;
        // Only exactly 1 maps to true; any other int reads as false.
        if (parcel.readInt() == 1)
        {
            cancelable = true;
        } else
        {
            cancelable = false;
        }
        delorean$$0.isCancelable = cancelable;
        delorean$$0.negativeActionTitle = parcel.readString();
        // Registers the finished object under the key read from the parcel, so later references
        // with that key return this same instance.
        identitycollection.put(identity, delorean$$0);
        return delorean$$0;
    }
}
