/*
 * Converts a Spa, with its slider strings, SpaMenu list, photo list and action button, to and from
 * a Parcel in one fixed field order. Writing and reading share an IdentityCollection with
 * SpaMenu$$Parcelable and ActionButton$$Parcelable; writeToParcel or CREATOR creates it empty each
 * time. As a result, a Spa reached twice in one pass is written once and then referenced by
 * number. Changing the field sequence in write without the same change in read shifts every later
 * value into the wrong field.
 */
package done.webee.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Spa$$Parcelable
    implements Parcelable, ParcelWrapper<Spa>
{

    private Spa spa$$0;

    public static final Parcelable.Creator<Spa$$Parcelable> CREATOR = new Parcelable.Creator<Spa$$Parcelable>() {


        // Each read from a parcel starts with an empty identity map.
        public Spa$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new Spa$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public Spa$$Parcelable[] newArray(int size) {
            return new Spa$$Parcelable[size] ;
        }

    }
    ;

    public Spa$$Parcelable(Spa spa$$2) {
        spa$$0 = spa$$2;
    }

    public void writeToParcel(Parcel parcel$$4, int flags) {
        write(spa$$0, parcel$$4, flags, new IdentityCollection());
    }

    /**
     * Example: take a Spa with an empty slider, a null menu and two photos. It writes its number,
     * serviceBy, 0, description, openingHour24, serviceName, -1, 2 and two strings, closingHour24,
     * phoneNumber, name, the action button, 1 or 0 for isReservationActive, id and category.
     */
    public static void write(Spa spa$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey( spa$$1 );
        // This Spa was already written in this pass, so only the number is emitted.
        if ( identity$$0 != -1 ) {
            parcel$$0 .writeInt( identity$$0 );
        } else {
            parcel$$0 .writeInt( identityMap$$0 .put( spa$$1 ) );
            parcel$$0 .writeString( spa$$1 .serviceBy );
            // List counts precede their entries; -1 marks null and 0 marks an empty list.
            if ( spa$$1 .slider == null ) {
                parcel$$0 .writeInt( -1 );
            } else {
                parcel$$0 .writeInt( spa$$1 .slider.size() );
                for ( String String$$0 : spa$$1 .slider ) {
                    parcel$$0 .writeString( String$$0 );
                }
            }
            parcel$$0 .writeString( spa$$1 .description );
            parcel$$0 .writeString( spa$$1 .openingHour24 );
            parcel$$0 .writeString( spa$$1 .serviceName );
            if ( spa$$1 .menu == null ) {
                parcel$$0 .writeInt( -1 );
            } else {
                parcel$$0 .writeInt( spa$$1 .menu.size() );
                for ( SpaMenu spaMenu$$0 : spa$$1 .menu ) {
                    SpaMenu$$Parcelable .write( spaMenu$$0 , parcel$$0 ,flags, identityMap$$0 );
                }
            }
            // slider and photos are both string lists, so their positions around the menu list
            // must match read exactly.
            if ( spa$$1 .photos == null ) {
                parcel$$0 .writeInt( -1 );
            } else {
                parcel$$0 .writeInt( spa$$1 .photos.size() );
                for ( String String$$1 : spa$$1 .photos ) {
                    parcel$$0 .writeString( String$$1 );
                }
            }
            parcel$$0 .writeString( spa$$1 .closingHour24 );
            parcel$$0 .writeString( spa$$1 .phoneNumber );
            parcel$$0 .writeString( spa$$1 .name );
            ActionButton$$Parcelable.write(spa$$1.actionButton, parcel$$0, flags, identityMap$$0);
            // The boolean is stored as 1 or 0; read maps only 1 back to true.
            parcel$$0.writeInt(spa$$1.isReservationActive ? 1 : 0);

            parcel$$0 .writeString( spa$$1 .id );
            parcel$$0 .writeString( spa$$1 .category );
        }
    }

    public int describeContents() {
        return  0;
    }

    public Spa getParcel() {
        return spa$$0;
    }

    public static Spa read(Parcel parcel$$5, IdentityCollection identityMap$$0) {
        int identity$$1 = parcel$$5 .readInt();
        // A known number is a back-reference. If it is still marked reserved, reading stops with
        // an exception; otherwise the earlier instance is returned.
        if (identityMap$$0 .containsKey( identity$$1 )) {
            if ( identityMap$$0 .isReserved( identity$$1 ) ) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Spa) identityMap$$0.get(identity$$1);
        } else {
            int reservation$$0 = identityMap$$0 .reserve();
            Spa spa$$3 = new Spa();
            // Registered before the menu and action button are read, so a nested reference back to
            // this Spa resolves.
            identityMap$$0 .put( reservation$$0 , spa$$3 );
            spa$$3 .serviceBy = parcel$$5 .readString();
            int int$$0 = parcel$$5 .readInt();
            ArrayList<String> list$$0 ;
            if ( int$$0 < 0 ) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<String>( int$$0 );
                for ( int int$$1 = 0; int$$1 < int$$0 ; int$$1 ++) {
                    list$$0 .add( parcel$$5 .readString());
                }
            }
            spa$$3 .slider = list$$0 ;
            spa$$3 .description = parcel$$5 .readString();
            spa$$3 .openingHour24 = parcel$$5 .readString();
            spa$$3 .serviceName = parcel$$5 .readString();
            int int$$2 = parcel$$5 .readInt();
            ArrayList<SpaMenu> list$$1 ;
            if ( int$$2 < 0 ) {
                list$$1 = null;
            } else {
                list$$1 = new ArrayList<SpaMenu>( int$$2 );
                for ( int int$$3 = 0; int$$3 < int$$2 ; int$$3 ++) {
                    list$$1 .add( SpaMenu$$Parcelable .read( parcel$$5 , identityMap$$0 ));
                }
            }
            spa$$3 .menu = list$$1 ;
            int int$$4 = parcel$$5 .readInt();
            ArrayList<String> list$$2 ;
            // A negative count restores a null photos list.
            if ( int$$4 < 0 ) {
                list$$2 = null;
            } else {
                list$$2 = new ArrayList<String>( int$$4 );
                for ( int int$$5 = 0; int$$5 < int$$4 ; int$$5 ++) {
                    list$$2 .add( parcel$$5 .readString());
                }
            }
            spa$$3 .photos = list$$2 ;
            spa$$3 .closingHour24 = parcel$$5 .readString();
            spa$$3 .phoneNumber = parcel$$5 .readString();
            spa$$3 .name = parcel$$5 .readString();

            spa$$3.actionButton = ActionButton$$Parcelable.read(parcel$$5, identityMap$$0);
            spa$$3.isReservationActive = parcel$$5.readInt() == 1;

            spa$$3 .id = parcel$$5 .readString();
            spa$$3 .category = parcel$$5 .readString();
            // Stored again under the parcel's identity number for later back-references.
            identityMap$$0 .put( identity$$1 , spa$$3 );
            return spa$$3;
        }
    }

}
