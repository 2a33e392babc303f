package done.webee.ui.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleRecyclerView;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.SocialMedia;

import java.util.List;

/**
 * Cell with a title and a nested list holding one SocialMediaItemCell per entry.
 */
public class SocialMediaListCell extends SimpleCell<List<SocialMedia>, SocialMediaListCell.ViewHolder> {

    /**
     * Number of item cells already added. It lives on the cell, not the holder, so it persists
     * across binds.
     */
    private int count = 0;

    public SocialMediaListCell(List<SocialMedia> model) {
        super(model);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
        List<SocialMedia> socialMediaList = getItem();
        // The title color comes from the stored secondary color on every bind.
        holder.titleSocialMediaListTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
        for (SocialMedia model : socialMediaList){
            // Once count reaches the list size, later binds add nothing, so rebinding does not
            // repeat icons.
            if(socialMediaList.size() != count){
                SocialMediaItemCell socialMediaItemCell = new SocialMediaItemCell(model);
                holder.recyclerViewSocialMedia.addCell(socialMediaItemCell);
                count++;
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_social_media_list;
    }

    static class ViewHolder extends SimpleViewHolder {

        @BindView(R.id.textview_title_social_media_list)
        TextView titleSocialMediaListTextView;

        @BindView(R.id.recyclerview_social_media)
        SimpleRecyclerView recyclerViewSocialMedia;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
