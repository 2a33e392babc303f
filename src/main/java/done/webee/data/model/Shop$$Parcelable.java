/*
 * Flattens a Shop into a Parcel and rebuilds it. This covers its strings, a string gallery, a
 * reservation slot list and two separate Menu lists. An IdentityCollection, opened empty by
 * writeToParcel or CREATOR, is passed to ReservationSlot$$Parcelable and Menu$$Parcelable for the
 * whole pass, so nested writers and readers see the same identity map. A Shop reached twice is
 * written once and then referenced by number. read consumes values in exactly the sequence write
 * produces.
 */
package done.webee.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Shop$$Parcelable
    implements Parcelable, ParcelWrapper<Shop>
{

    private Shop shop$$0;

    public static final Parcelable.Creator<Shop$$Parcelable> CREATOR = new Parcelable.Creator<Shop$$Parcelable>() {


        public Shop$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Each parcel read starts an empty identity map, so shared references resolve only
            // within that parcel.
            return new Shop$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public Shop$$Parcelable[] newArray(int size) {
            return new Shop$$Parcelable[size] ;
        }

    }
    ;

    public Shop$$Parcelable(Shop shop$$2) {
        shop$$0 = shop$$2;
    }

    public void writeToParcel(Parcel parcel$$4, int flags) {
        write(shop$$0, parcel$$4, flags, new IdentityCollection());
    }

    /**
     * Example: take a Shop with three slider images, null reservation slots, one menu and an empty
     * items list. It writes its number, openingHour, 3 and three strings, -1, six strings, 1 and
     * one Menu record, 0, then hasRoomService.
     */
    public static void write(Shop shop$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey( shop$$1 );
        // This Shop was written earlier in this pass, so only its number goes out.
        if ( identity$$0 != -1 ) {
            parcel$$0 .writeInt( identity$$0 );
        } else {
            parcel$$0 .writeInt( identityMap$$0 .put( shop$$1 ) );
            parcel$$0 .writeString( shop$$1 .openingHour );
            // Each list is prefixed by its size, with -1 standing for null; read relies on the
            // prefix to know how many entries follow.
            if ( shop$$1 .slider == null ) {
                parcel$$0 .writeInt( -1 );
            } else {
                parcel$$0 .writeInt( shop$$1 .slider.size() );
                for ( String String$$0 : shop$$1 .slider ) {
                    parcel$$0 .writeString( String$$0 );
                }
            }
            if ( shop$$1 .reservationSlots == null ) {
                parcel$$0 .writeInt( -1 );
            } else {
                parcel$$0 .writeInt( shop$$1 .reservationSlots.size() );
                for ( ReservationSlot reservationSlot$$0 : shop$$1 .reservationSlots) {
                    ReservationSlot$$Parcelable .write( reservationSlot$$0 , parcel$$0 ,flags, identityMap$$0 );
                }
            }
            parcel$$0 .writeString( shop$$1 .name );
            parcel$$0 .writeString( shop$$1 .closingHour );
            parcel$$0 .writeString( shop$$1 .description );
            parcel$$0 .writeString( shop$$1 .cuisine );
            parcel$$0 .writeString( shop$$1 .photo );
            parcel$$0 .writeString( shop$$1 .id );
            // menus and items are both Menu lists. Their write order must match the read order
            // below, or each is filled from the other's data.
            if ( shop$$1 .menus == null ) {
                parcel$$0 .writeInt( -1 );
            } else {
                parcel$$0 .writeInt( shop$$1 .menus.size() );
                for ( Menu menu$$0 : shop$$1 .menus ) {
                    Menu$$Parcelable .write( menu$$0 , parcel$$0 ,flags, identityMap$$0 );
                }
            }
            if ( shop$$1 .items == null ) {
                parcel$$0 .writeInt( -1 );
            } else {
                parcel$$0 .writeInt( shop$$1 .items.size() );
                for ( Menu menu$$1 : shop$$1 .items ) {
                    Menu$$Parcelable .write( menu$$1 , parcel$$0 ,flags, identityMap$$0 );
                }
            }
            parcel$$0 .writeString( shop$$1 .hasRoomService );
        }
    }

    public int describeContents() {
        return  0;
    }

    public Shop getParcel() {
        return shop$$0;
    }

    public static Shop read(Parcel parcel$$5, IdentityCollection identityMap$$0) {
        int identity$$1 = parcel$$5 .readInt();
        // A known number is a back-reference. If it is still marked reserved, reading throws;
        // otherwise the earlier instance is reused.
        if (identityMap$$0 .containsKey( identity$$1 )) {
            if ( identityMap$$0 .isReserved( identity$$1 ) ) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Shop) identityMap$$0.get(identity$$1);
        } else {
            int reservation$$0 = identityMap$$0 .reserve();
            Shop shop$$3 = new Shop();
            // The blank Shop is registered before its slots and menus are read, so nested
            // references back to it resolve.
            identityMap$$0 .put( reservation$$0 , shop$$3 );
            shop$$3 .openingHour = parcel$$5 .readString();
            int int$$0 = parcel$$5 .readInt();
            ArrayList<String> list$$0 ;
            // A negative count restores null; zero gives an empty list, not null.
            if ( int$$0 < 0 ) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<String>( int$$0 );
                for ( int int$$1 = 0; int$$1 < int$$0 ; int$$1 ++) {
                    list$$0 .add( parcel$$5 .readString());
                }
            }
            shop$$3 .slider = list$$0 ;
            int int$$2 = parcel$$5 .readInt();
            ArrayList<ReservationSlot> list$$1 ;
            if ( int$$2 < 0 ) {
                list$$1 = null;
            } else {
                list$$1 = new ArrayList<ReservationSlot>( int$$2 );
                for ( int int$$3 = 0; int$$3 < int$$2 ; int$$3 ++) {
                    list$$1 .add( ReservationSlot$$Parcelable .read( parcel$$5 , identityMap$$0 ));
                }
            }
            shop$$3 .reservationSlots = list$$1 ;
            shop$$3 .name = parcel$$5 .readString();
            shop$$3 .closingHour = parcel$$5 .readString();
            shop$$3 .description = parcel$$5 .readString();
            shop$$3 .cuisine = parcel$$5 .readString();
            shop$$3 .photo = parcel$$5 .readString();
            shop$$3 .id = parcel$$5 .readString();
            int int$$4 = parcel$$5 .readInt();
            ArrayList<Menu> list$$2 ;
            if ( int$$4 < 0 ) {
                list$$2 = null;
            } else {
                list$$2 = new ArrayList<Menu>( int$$4 );
                for ( int int$$5 = 0; int$$5 < int$$4 ; int$$5 ++) {
                    list$$2 .add( Menu$$Parcelable .read( parcel$$5 , identityMap$$0 ));
                }
            }
            shop$$3 .menus = list$$2 ;
            int int$$6 = parcel$$5 .readInt();
            ArrayList<Menu> list$$3 ;
            if ( int$$6 < 0 ) {
                list$$3 = null;
            } else {
                list$$3 = new ArrayList<Menu>( int$$6 );
                for ( int int$$7 = 0; int$$7 < int$$6 ; int$$7 ++) {
                    list$$3 .add( Menu$$Parcelable .read( parcel$$5 , identityMap$$0 ));
                }
            }
            shop$$3 .items = list$$3 ;
            shop$$3 .hasRoomService = parcel$$5 .readString();
            // The second registration is under the number read from the parcel, which later
            // back-references use.
            identityMap$$0 .put( identity$$1 , shop$$3 );
            return shop$$3;
        }
    }

}
