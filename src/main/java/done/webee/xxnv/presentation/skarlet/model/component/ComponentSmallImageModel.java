package done.webee.xxnv.presentation.skarlet.model.component;

import com.airbnb.epoxy.EpoxyModelClass;

/**
 * List row of a type 2 section: the parts of the big-image row, with a small image beside them
 * (ComponentSmallImageModel_ gives it its own layout with the same views).
 */
@EpoxyModelClass
public abstract class ComponentSmallImageModel extends ComponentBigImageModel {
}
