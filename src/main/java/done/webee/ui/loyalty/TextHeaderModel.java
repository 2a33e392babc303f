/*
 * Defines a single-line section header row. bind shows the title in the secondary generic color
 * from LocalDataManager.
 */
package done.webee.ui.loyalty;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import done.webee.R;
import done.webee.base.BaseEpoxyHolder;
import done.webee.data.local.LocalDataManager;

public abstract class TextHeaderModel extends EpoxyModelWithHolder<TextHeaderModel.TransactionHolder> {


    String title;

    @Override
    public void bind(TransactionHolder holder) {
        // Only a non-empty title sets the color and the text. With a null or empty title, bind
        // makes no change to the view.
        if (!TextUtils.isEmpty(title)) {
            holder.titleTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
            holder.titleTextView.setText(title);
        }
    }

    @Override
    public void unbind(@NonNull TransactionHolder holder) {
        super.unbind(holder);

    }

    class TransactionHolder extends BaseEpoxyHolder {
        @BindView(R.id.textview_title)
        TextView titleTextView;
    }
}
