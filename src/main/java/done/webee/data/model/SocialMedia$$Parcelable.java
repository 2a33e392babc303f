/*
 * Writes a SocialMedia's link and icon to a Parcel and reads them back in that order. An
 * IdentityCollection lets a repeated instance be written once and then referenced by number.
 * writeToParcel and CREATOR each begin with an empty map, so this sharing holds only within one
 * parcel.
 */
package done.webee.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SocialMedia$$Parcelable
    implements Parcelable, ParcelWrapper<SocialMedia>
{

    private SocialMedia socialMedia$$0;

    public static final Parcelable.Creator<SocialMedia$$Parcelable> CREATOR = new Parcelable.Creator<SocialMedia$$Parcelable>() {


        public SocialMedia$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new SocialMedia$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public SocialMedia$$Parcelable[] newArray(int size) {
            return new SocialMedia$$Parcelable[size] ;
        }

    }
    ;

    public SocialMedia$$Parcelable(SocialMedia socialMedia$$2) {
        socialMedia$$0 = socialMedia$$2;
    }

    public void writeToParcel(Parcel parcel$$4, int flags) {
        write(socialMedia$$0, parcel$$4, flags, new IdentityCollection());
    }

    /**
     * Output is the identity number and, on first sight only, link then icon; a repeat emits the
     * number alone.
     */
    public static void write(SocialMedia socialMedia$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey( socialMedia$$1 );
        if ( identity$$0 != -1 ) {
            parcel$$0 .writeInt( identity$$0 );
        } else {
            parcel$$0 .writeInt( identityMap$$0 .put( socialMedia$$1 ) );
            parcel$$0 .writeString( socialMedia$$1 .link );
            parcel$$0 .writeString( socialMedia$$1 .icon );
        }
    }

    public int describeContents() {
        return  0;
    }

    public SocialMedia getParcel() {
        return socialMedia$$0;
    }

    public static SocialMedia read(Parcel parcel$$5, IdentityCollection identityMap$$0) {
        int identity$$1 = parcel$$5 .readInt();
        // A known number that is still marked reserved makes reading throw; a known unreserved one
        // returns the earlier instance.
        if (identityMap$$0 .containsKey( identity$$1 )) {
            if ( identityMap$$0 .isReserved( identity$$1 ) ) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SocialMedia) identityMap$$0.get(identity$$1);
        } else {
            int reservation$$0 = identityMap$$0 .reserve();
            SocialMedia socialMedia$$3 = new SocialMedia();
            // Registered under a reserved slot before its fields are read, then under the parcel's
            // number afterwards.
            identityMap$$0 .put( reservation$$0 , socialMedia$$3 );
            // The order must match write: link first, then icon. Swapping either side swaps the
            // two values.
            socialMedia$$3 .link = parcel$$5 .readString();
            socialMedia$$3 .icon = parcel$$5 .readString();
            identityMap$$0 .put( identity$$1 , socialMedia$$3 );
            return socialMedia$$3;
        }
    }

}
