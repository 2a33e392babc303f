package done.webee.ui.hover;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * One menu of the vertical list with its items in a horizontal row. isActive tells whether the
 * menu is open now; validTime is its opening interval text. The list starts empty so converters
 * can add to it.
 */
@Parcel
public class VerticalModel {
    public String name;
    public String description;
    public String validTime;
    public boolean isActive;
    public List<HorizontalModel> horizontalModelList = new ArrayList<>();
}
