/*
 * Declares the chainable setters that InRoomDiningHeaderModel_ implements, each returning the
 * builder so calls can be strung together, for example
 * id(...).name(...).description(...).sectionId(...). The id overloads, layout and spanSizeOverride
 * set the standard Epoxy model properties. The four listener setters take bind, unbind and
 * visibility callbacks typed to the model and its ComponentHolder.
 */
package done.webee.xxnv.presentation.dynamic.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface InRoomDiningHeaderModelBuilder {
    InRoomDiningHeaderModelBuilder id(long id);

    InRoomDiningHeaderModelBuilder id(long id1, long id2);

    InRoomDiningHeaderModelBuilder id(CharSequence key);

    InRoomDiningHeaderModelBuilder id(CharSequence key1, long id2);

    InRoomDiningHeaderModelBuilder id(CharSequence key1, CharSequence... keys);

    InRoomDiningHeaderModelBuilder id(Number... ids);

    InRoomDiningHeaderModelBuilder layout(int p0);

    InRoomDiningHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

    InRoomDiningHeaderModelBuilder onBind(OnModelBoundListener<InRoomDiningHeaderModel_, InRoomDiningHeaderModel.ComponentHolder> p0);

    InRoomDiningHeaderModelBuilder onUnbind(OnModelUnboundListener<InRoomDiningHeaderModel_, InRoomDiningHeaderModel.ComponentHolder> p0);

    InRoomDiningHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InRoomDiningHeaderModel_, InRoomDiningHeaderModel.ComponentHolder> p0);

    InRoomDiningHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InRoomDiningHeaderModel_, InRoomDiningHeaderModel.ComponentHolder> p0);

    /**
     * The parameter is called title here, but the implementing setter stores the value in the name
     * field.
     */
    InRoomDiningHeaderModelBuilder name(String title);

    InRoomDiningHeaderModelBuilder description(String content);

    InRoomDiningHeaderModelBuilder sectionId(String sectionId);
}
