package done.webee.ui.detail.grid_photos;

import java.util.List;

/**
 * One photo of a grid: currentUrl is shown, and photos is the whole gallery the viewer pages
 * through.
 */
public class PhotoModel {
    public List<String> photos;
    public String currentUrl;

    public PhotoModel(List<String> photos, String currentUrl) {
        this.photos = photos;
        this.currentUrl = currentUrl;
    }
}
