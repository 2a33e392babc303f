package done.webee.xxnv.presentation.dynamic.model;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import done.webee.R;
import done.webee.app.WeBeeApp;
import done.webee.base.BaseEpoxyHolder;
import done.webee.util.PicassoUtils;
import done.webee.xxnv.data.dynamic.Data;

/**
 * One image choice inside the carousel of a single-selection section: the item's image with its
 * title under it. An empty image hides the image view.
 */
public abstract class SingleSelectionWithImageModel extends EpoxyModelWithHolder<SingleSelectionWithImageModel.ComponentHolder> {

    Data data;

    @Override
    public void bind(ComponentHolder holder) {
        super.bind(holder);
        // Both views are set on every bind, so a reused holder keeps nothing from another item.
        holder.title.setText(data.getTitle());
        if (!TextUtils.isEmpty(data.getImage())) {
            PicassoUtils.bindImage(WeBeeApp.get(), data.getImage(), holder.image);
            holder.image.setVisibility(View.VISIBLE);
        } else {
            holder.image.setVisibility(View.GONE);
        }
    }

    class ComponentHolder extends BaseEpoxyHolder {
        @BindView(R.id.imageview_data_image)
        ImageView image;

        @BindView(R.id.textview_data_title)
        TextView title;
    }
}
