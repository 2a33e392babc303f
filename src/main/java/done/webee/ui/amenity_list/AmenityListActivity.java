/*
 * Displays a list of amenities handed over in the intent. onCreate unwraps the list from the
 * "amenity_list_data" extra and, when one arrived, adds one AmenityCell per entry to the recycler
 * view. The remaining overrides report the layout, the navigation color, and that the toolbar and
 * back button are on.
 */
package done.webee.ui.amenity_list;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.jaychang.srv.SimpleRecyclerView;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Amenity;
import done.webee.ui.jesus.JesusActivity;

import java.util.List;

import org.parceler.Parcels;

public class AmenityListActivity extends JesusActivity {

    // ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-VARIABLESğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ
    @BindView(R.id.recyclerview_amenity_list)
    SimpleRecyclerView amenityListRecyclerView;

    /**
     * Null until handleData runs. The null check in onCreate skips binding when no list was
     * unwrapped.
     */
    private List<Amenity> amenityList;

    // ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-LIFECYCLEğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleData must run first, because binding reads amenityList.
        handleData();
        if (amenityList != null)
            bindAmenityList(amenityList);
    }

    // ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-VIEWSğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ-ğŸ±â€ğŸ

    @Override
    public int getLayout() {
        return R.layout.activity_amenity_list;
    }

    @Override
    public int navigationColor() {
        return LocalDataManager.getGenericColorSecondary();
    }

    @Override
    public boolean isBackButtonEnable() {
        return true;
    }

    @Override
    public boolean isToolbarEnable() {
        return true;
    }

    /**
     * Llena la lista con los datos.
     *
     * @param amenities lista de amenities
     */
    private void bindAmenityList(List<Amenity> amenities) {
        // Cells are appended in list order, and an empty list adds nothing, leaving the recycler
        // empty.
        for (Amenity amenity : amenities) {
            AmenityCell cell = new AmenityCell(amenity);
            amenityListRecyclerView.addCell(cell);
        }
    }

    /**
     * Procesa argumentos extras.
     */
    private void handleData() {
        Intent intent = getIntent();
        // Parceler restores the List from the wrapped Parcelable stored under this key.
        amenityList = Parcels.unwrap(intent.getParcelableExtra("amenity_list_data"));
    }
}
