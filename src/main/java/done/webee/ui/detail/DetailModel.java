/*
 * Plain data holder for one detail screen; DetailModel$$Parcelable writes and reads its public
 * fields directly, and @Parcel marks it for Parceler.
 */
package done.webee.ui.detail;

import done.webee.data.model.ActionButton;
import done.webee.ui.card_list.PageType;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class DetailModel {

    public String id;
    public List<String> sliderImages;
    public String title;
    public PageType type;

    public ActionButton actionButton;
    public String subItemId;
    public String content;
    public String category;
    public List<JunkColumnModel> junkColumnModels;
    public List<String> photos;

}
