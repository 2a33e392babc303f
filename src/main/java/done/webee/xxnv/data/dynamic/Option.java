/*
 * One selectable option that groups a header, an action, its sections and a config. Gson fills it
 * from the matching JSON keys, and it is parcelled through Option$$Parcelable.
 */
package done.webee.xxnv.data.dynamic;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Option {
    @SerializedName("header")
    Header header;
    @SerializedName("action")
    Action action;
    @SerializedName("sections")
    List<Section> sectionList;
    @SerializedName("config")
    Config config;

    public Header getHeader() {
        return header;
    }

    public Action getAction() {
        return action;
    }

    public Config getConfig() {
        return config;
    }

    public List<Section> getSectionList() {
        return sectionList;
    }
}
