/*
 * Converts a Room, including its amenity list, action button and gallery, to and from an Android
 * Parcel by writing fields in one fixed order and reading them back in that same order.
 * writeToParcel and CREATOR each start an empty IdentityCollection, which is handed to the Amenity
 * and ActionButton readers and writers. As a result, a Room met twice in one pass is written once
 * and afterwards referred to by its number. Any field added to, dropped from or moved in write
 * must change in read the same way, or every later value lands in the wrong field.
 */
package done.webee.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Room$$Parcelable
    implements Parcelable, ParcelWrapper<Room>
{

    private Room room$$0;

    /**
     * The platform uses this to rebuild the wrapper. Each parcel read gets its own empty identity
     * map, so references are shared only within that one parcel.
     */
    public static final Parcelable.Creator<Room$$Parcelable> CREATOR = new Parcelable.Creator<Room$$Parcelable>() {


        public Room$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new Room$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public Room$$Parcelable[] newArray(int size) {
            return new Room$$Parcelable[size] ;
        }

    }
    ;

    public Room$$Parcelable(Room room$$2) {
        room$$0 = room$$2;
    }

    public void writeToParcel(Parcel parcel$$4, int flags) {
        write(room$$0, parcel$$4, flags, new IdentityCollection());
    }

    /**
     * Encodes a Room as its identity number, followed by its fields the first time only. Example:
     * a Room with two amenities and a null gallery writes its new number, 2, two Amenity records,
     * four strings, the action button, five strings, then -1.
     */
    public static void write(Room room$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey( room$$1 );
        // This Room was already written in this pass, so only its number goes out, and read
        // returns the instance it built earlier.
        if ( identity$$0 != -1 ) {
            parcel$$0 .writeInt( identity$$0 );
        } else {
            parcel$$0 .writeInt( identityMap$$0 .put( room$$1 ) );
            // A null list is written as count -1 and an empty one as 0, so read restores null and
            // empty lists separately.
            if ( room$$1 .amenities == null ) {
                parcel$$0 .writeInt( -1 );
            } else {
                parcel$$0 .writeInt( room$$1 .amenities.size() );
                for ( Amenity amenity$$0 : room$$1 .amenities ) {
                    Amenity$$Parcelable .write( amenity$$0 , parcel$$0 ,flags, identityMap$$0 );
                }
            }
            parcel$$0 .writeString( room$$1 .bedroomCount );
            parcel$$0 .writeString( room$$1 .size );
            parcel$$0 .writeString( room$$1 .price );
            parcel$$0 .writeString( room$$1 .name );

            ActionButton$$Parcelable.write(room$$1.actionButton, parcel$$0, flags, identityMap$$0);
            parcel$$0 .writeString( room$$1 .photo );
            parcel$$0 .writeString( room$$1 .description );
            parcel$$0 .writeString( room$$1 .currency );
            parcel$$0 .writeString( room$$1 .id );
            parcel$$0 .writeString( room$$1 .category );
            if ( room$$1 .gallery == null ) {
                parcel$$0 .writeInt( -1 );
            } else {
                parcel$$0 .writeInt( room$$1 .gallery.size() );
                for ( String String$$0 : room$$1 .gallery ) {
                    parcel$$0 .writeString( String$$0 );
                }
            }
        }
    }

    public int describeContents() {
        return  0;
    }

    public Room getParcel() {
        return room$$0;
    }

    public static Room read(Parcel parcel$$5, IdentityCollection identityMap$$0) {
        int identity$$1 = parcel$$5 .readInt();
        // A known number is a back-reference. If it is still marked reserved, reading throws;
        // otherwise the instance built earlier is returned.
        if (identityMap$$0 .containsKey( identity$$1 )) {
            if ( identityMap$$0 .isReserved( identity$$1 ) ) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Room) identityMap$$0.get(identity$$1);
        } else {
            int reservation$$0 = identityMap$$0 .reserve();
            Room room$$3 = new Room();
            // The blank Room is registered before the nested amenities and action button are read,
            // so a nested reference back to it finds this instance.
            identityMap$$0 .put( reservation$$0 , room$$3 );
            int int$$0 = parcel$$5 .readInt();
            ArrayList<Amenity> list$$0 ;
            if ( int$$0 < 0 ) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<Amenity>( int$$0 );
                for ( int int$$1 = 0; int$$1 < int$$0 ; int$$1 ++) {
                    list$$0 .add( Amenity$$Parcelable .read( parcel$$5 , identityMap$$0 ));
                }
            }
            room$$3 .amenities = list$$0 ;
            room$$3 .bedroomCount = parcel$$5 .readString();
            room$$3 .size = parcel$$5 .readString();
            room$$3 .price = parcel$$5 .readString();
            room$$3 .name = parcel$$5 .readString();

            room$$3.actionButton = ActionButton$$Parcelable.read(parcel$$5, identityMap$$0);
            room$$3 .photo = parcel$$5 .readString();
            room$$3 .description = parcel$$5 .readString();
            room$$3 .currency = parcel$$5 .readString();
            room$$3 .id = parcel$$5 .readString();
            room$$3 .category = parcel$$5 .readString();
            int int$$2 = parcel$$5 .readInt();
            ArrayList<String> list$$1 ;
            if ( int$$2 < 0 ) {
                list$$1 = null;
            } else {
                list$$1 = new ArrayList<String>( int$$2 );
                for ( int int$$3 = 0; int$$3 < int$$2 ; int$$3 ++) {
                    list$$1 .add( parcel$$5 .readString());
                }
            }
            room$$3 .gallery = list$$1 ;
            // The Room is also stored under the identity number read from the parcel, so later
            // back-references to that number return it.
            identityMap$$0 .put( identity$$1 , room$$3 );
            return room$$3;
        }
    }

}
