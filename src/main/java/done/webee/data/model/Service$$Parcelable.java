/*
 * Writes a Service, including its template and custom field list, to a Parcel in one fixed field
 * order and rebuilds it from that same order. writeToParcel and CREATOR each open an empty
 * IdentityCollection, which flows into Template$$Parcelable and CustomField$$Parcelable. As a
 * result, a Service reached twice in one pass is written once and then referred to by number. read
 * must consume values in exactly the sequence write produces them.
 */
package done.webee.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import done.webee.ui.fast_checkin2.Template$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Service$$Parcelable
    implements Parcelable, ParcelWrapper<Service>
{

    private Service service$$0;

    public static final Parcelable.Creator<Service$$Parcelable> CREATOR = new Parcelable.Creator<Service$$Parcelable>() {


        public Service$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new Service$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public Service$$Parcelable[] newArray(int size) {
            return new Service$$Parcelable[size] ;
        }

    }
    ;

    public Service$$Parcelable(Service service$$2) {
        service$$0 = service$$2;
    }

    public void writeToParcel(Parcel parcel$$4, int flags) {
        write(service$$0, parcel$$4, flags, new IdentityCollection());
    }

    /**
     * Emits the identity number. On first sight it then writes the template, the custom fields and
     * thirteen strings, with one boolean stored as an int between isActive and selectedSubItemId.
     */
    public static void write(Service service$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey( service$$1 );
        // This Service was seen earlier in this pass, so only its number is written.
        if ( identity$$0 != -1 ) {
            parcel$$0 .writeInt( identity$$0 );
        } else {
            parcel$$0 .writeInt( identityMap$$0 .put( service$$1 ) );
            Template$$Parcelable.write(service$$1.template, parcel$$0, flags, identityMap$$0);
            // A null custom field list goes out as -1 and an empty list as 0.
            if ( service$$1 .customFields == null ) {
                parcel$$0 .writeInt( -1 );
            } else {
                parcel$$0 .writeInt( service$$1 .customFields.size() );
                for ( CustomField customField$$0 : service$$1 .customFields ) {
                    CustomField$$Parcelable .write( customField$$0 , parcel$$0 ,flags, identityMap$$0 );
                }
            }
            parcel$$0 .writeString( service$$1 .icon );
            parcel$$0 .writeString( service$$1 .description );
            parcel$$0 .writeString( service$$1 .isVisible );
            parcel$$0 .writeString( service$$1 .type );
            parcel$$0 .writeString( service$$1 .isActive );
            // The flag is stored as int 1 for true and 0 for false.
            parcel$$0 .writeInt(service$$1 .isAccommodationNotRequired ? 1 : 0);

            // selectedSubItemId and selectedItemId travel in the parcel like the JSON-backed
            // fields, so a selection is kept across a parcel round trip.
            parcel$$0 .writeString( service$$1 .selectedSubItemId );

            parcel$$0 .writeString( service$$1 .stage );
            parcel$$0 .writeString( service$$1 .payable );
            parcel$$0 .writeString( service$$1 .name );
            parcel$$0 .writeString( service$$1 .id );
            parcel$$0 .writeString( service$$1 .selectedItemId );
            parcel$$0 .writeString( service$$1 .category );
            parcel$$0 .writeString( service$$1 .order );
        }
    }

    public int describeContents() {
        return  0;
    }

    public Service getParcel() {
        return service$$0;
    }

    public static Service read(Parcel parcel$$5, IdentityCollection identityMap$$0) {
        int identity$$1 = parcel$$5 .readInt();
        // A number already in the map is a back-reference. If it is still marked reserved, reading
        // throws; otherwise the earlier instance is returned.
        if (identityMap$$0 .containsKey( identity$$1 )) {
            if ( identityMap$$0 .isReserved( identity$$1 ) ) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Service) identityMap$$0.get(identity$$1);
        } else {
            int reservation$$0 = identityMap$$0 .reserve();
            Service service$$3 = new Service();
            // Registering the blank Service before reading the template and custom fields lets
            // their nested references back to it resolve.
            identityMap$$0 .put( reservation$$0 , service$$3 );
            service$$3.template = Template$$Parcelable.read(parcel$$5, identityMap$$0);
            int int$$0 = parcel$$5 .readInt();
            ArrayList<CustomField> list$$0 ;
            if ( int$$0 < 0 ) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<CustomField>( int$$0 );
                for ( int int$$1 = 0; int$$1 < int$$0 ; int$$1 ++) {
                    list$$0 .add( CustomField$$Parcelable .read( parcel$$5 , identityMap$$0 ));
                }
            }
            service$$3 .customFields = list$$0 ;
            service$$3 .icon = parcel$$5 .readString();
            service$$3 .description = parcel$$5 .readString();
            service$$3 .isVisible = parcel$$5 .readString();
            service$$3 .type = parcel$$5 .readString();
            service$$3.isActive = parcel$$5.readString();
            // Any value other than 1, including 0, reads as false.
            service$$3.isAccommodationNotRequired = parcel$$5.readInt()==1?true:false;

            service$$3.selectedSubItemId = parcel$$5.readString();
            service$$3.stage = parcel$$5.readString();
            service$$3.payable = parcel$$5.readString();
            service$$3.name = parcel$$5.readString();
            service$$3.id = parcel$$5.readString();
            service$$3.selectedItemId = parcel$$5.readString();
            service$$3.category = parcel$$5.readString();
            service$$3.order = parcel$$5.readString();
            // Keyed also by the number from the parcel, so later references find this instance.
            identityMap$$0 .put( identity$$1 , service$$3 );
            return service$$3;
        }
    }

}
