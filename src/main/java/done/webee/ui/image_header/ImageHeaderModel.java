package done.webee.ui.image_header;

import android.graphics.drawable.Drawable;

/**
 * Header with a background picture, either a photo URL or a drawable, tinted with filterColor.
 */
public class ImageHeaderModel {
    public String title;
    public String subTitle;
    public String photo;
    public Drawable drawable;
    public String filterColor;

    public ImageHeaderModel(String title, String subTitle, String photo, String filterColor) {
        this.title = title;
        this.subTitle = subTitle;
        this.photo = photo;
        this.filterColor = filterColor;
    }

    public ImageHeaderModel(String title, String subTitle, Drawable drawable, String filterColor) {
        this.title = title;
        this.subTitle = subTitle;
        this.drawable = drawable;
        this.filterColor = filterColor;
    }
}
