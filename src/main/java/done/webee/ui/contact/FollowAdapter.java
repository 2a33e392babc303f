/*
 * Displays a list of social media entries as clickable icons in a RecyclerView. Each row inflates
 * item_follow_us, shows the entry's icon loaded through PicassoUtils when both a link and an icon
 * are present, and hides the row's image otherwise. Tapping an icon hands the entry's link to
 * Navigator for opening on the web.
 */
package done.webee.ui.contact;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import done.webee.R;
import done.webee.data.model.SocialMedia;
import done.webee.util.Navigator;
import done.webee.util.PicassoUtils;

import java.util.List;

public class FollowAdapter extends RecyclerView.Adapter<FollowAdapter.ViewHolder> {

    /**
     * The list is not copied, so changes made by the caller show up here only after the adapter is
     * notified.
     */
    private final List<SocialMedia> list;
    private final Context context;

    public FollowAdapter(Context context, List<SocialMedia> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public FollowAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow_us, parent, false);
        return new FollowAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FollowAdapter.ViewHolder holder, int position) {
        SocialMedia socialMedia = list.get(position);

        // A null entry is hidden, so a recycled holder does not keep its previous visibility.
        if (socialMedia != null) {
            // Both a link and a non-empty icon are needed; an entry with an icon but no link is
            // hidden rather than shown as a tap target.
            if (socialMedia.link != null && !TextUtils.isEmpty(socialMedia.icon)) {
                // A recycled holder may have been hidden for an earlier item
                holder.socialImageView.setVisibility(View.VISIBLE);
                PicassoUtils.bindImage(context, socialMedia.icon, holder.socialImageView);
            } else {
                holder.socialImageView.setVisibility(View.GONE);
            }
        } else {
            holder.socialImageView.setVisibility(View.GONE);
        }


        // The link is read from the list at tap time, using the position this holder was bound
        // with.
        holder.socialImageView.setOnClickListener(v -> Navigator.navigateWebImplicit(context, list.get(position).link));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageview_item_follow_us) ImageView socialImageView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
