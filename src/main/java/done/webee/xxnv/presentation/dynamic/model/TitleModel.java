package done.webee.xxnv.presentation.dynamic.model;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import done.webee.R;
import done.webee.base.BaseEpoxyHolder;
import done.webee.data.local.LocalDataManager;

/**
 * Title row above a form section, with an optional subtitle under it.
 */
public abstract class TitleModel extends EpoxyModelWithHolder<TitleModel.ComponentHolder> {
    String title;
    String subtitle;

    @Override
    public void bind(ComponentHolder holder) {
        super.bind(holder);
        holder.title.setTextColor(LocalDataManager.getGenericColorSecondary());
        holder.title.setText(title);
        // The subtitle is hidden when empty, so a reused holder shows no old text.
        if (!TextUtils.isEmpty(subtitle)) {
            holder.subtitle.setText(subtitle);
            holder.subtitle.setVisibility(View.VISIBLE);
        } else {
            holder.subtitle.setVisibility(View.GONE);
        }
    }

    class ComponentHolder extends BaseEpoxyHolder {
        @BindView(R.id.textview_title)
        TextView title;

        @BindView(R.id.textview_subtitle)
        TextView subtitle;
    }
}
