/*
 * Keeps the user's selected stay through one lazily created shared instance. The selection methods
 * pass straight through to LocalDataManager's stay storage, so a selection counts as made exactly
 * when that storage returns a non-null Booking.
 */
package done.webee.ui.onzone.onzone_helper;

import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Booking;
import done.webee.ui.onzone.model.Address;

import java.util.List;

public class OnzoneHelper {
    public static final String ONZONE_BUNDLE_ID = "com.webee.onzone";
    public static OnzoneHelper instance;

    public static OnzoneHelper getInstance() {
        if (instance == null) {
            instance = new OnzoneHelper();
        }
        return instance;
    }

    /**
     * Built on getSelectedAddress, so it reports whatever the stay storage currently holds, with
     * no cached copy.
     */
    public boolean isUserSelectAnAddress() {
        return getSelectedAddress() != null;
    }

    public Booking getSelectedAddress() {
        return LocalDataManager.getSelectedStay();
    }

    public void saveSelectedAddress(Booking booking) {
        LocalDataManager.saveSelectedStay(booking);
    }

    public void removeSelectedAddress() {
        LocalDataManager.removeSelectedStay();
    }

    public List<Address> getAddressList() {
        return null;
    }

    public void saveAddressList(List<Address> addressList) {
    }
}
