/*
 * Recycler cell that shows one social media icon and opens that entry's link in a browser when
 * tapped. The icon is loaded with rounded corners only when the link is non-null and the icon URL
 * is non-empty. In every other case the image view is set to GONE.
 */
package done.webee.ui.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.data.model.SocialMedia;
import done.webee.util.Navigator;
import done.webee.util.PicassoUtils;

public class SocialMediaItemCell extends SimpleCell<SocialMedia, SocialMediaItemCell.ViewHolder> {

    public SocialMediaItemCell(SocialMedia socialMedia) {
        super(socialMedia);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
        SocialMedia model = getItem();
        // Both conditions are needed. An empty but non-null link still shows the icon, while a
        // null or empty icon hides it.
        if(model.link != null && !TextUtils.isEmpty(model.icon)){
            holder.imageviewSocialMedia.setVisibility(View.VISIBLE);
            // The icon URL, the target view and the rounding argument are passed to PicassoUtils,
            // which does the actual loading.
            PicassoUtils.bindImageWithRoundCorners(context, model.icon, holder.imageviewSocialMedia, 18);
        }else{
            holder.imageviewSocialMedia.setVisibility(View.GONE);
        }

        // The listener is attached on every bind, but a GONE view gets no taps. The link is the
        // one captured from this bind's model.
        holder.imageviewSocialMedia.setOnClickListener(view -> Navigator.navigateBrowser(context, model.link));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_social_media_list_item;
    }

    static class ViewHolder extends SimpleViewHolder {

        @BindView(R.id.imageview_social_media)
        ImageView imageviewSocialMedia;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
