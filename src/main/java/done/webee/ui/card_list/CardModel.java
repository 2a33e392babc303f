package done.webee.ui.card_list;

import org.parceler.Parcel;

/**
 * One card of a card list: a restaurant, room, spa, shop or facility. id is the id of that item.
 * CardModel$$Parcelable fixes the parcel order.
 */
@Parcel
public class CardModel {
    public String id;
    public String title;
    public String subTitle;
    public String photo;
    public boolean withPictures;
}
