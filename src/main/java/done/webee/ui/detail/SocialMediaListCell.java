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
     * Number of item cells added to the bound holder's nested list. It is reset on every bind.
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
        // The holder may be new or recycled, so its nested list is refilled on every bind.
        holder.recyclerViewSocialMedia.removeAllCells();
        count = 0;
        for (SocialMedia model : socialMediaList){
            // Once count reaches the list size, no more cells are added.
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
