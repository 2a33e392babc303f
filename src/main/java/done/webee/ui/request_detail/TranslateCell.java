/*
 * Shows one button labelled with the cell's String item. onBindViewHolder sets the button's color
 * from LocalDataManager, attaches a click handler and sets the text. Taps go to the listener given
 * through setOnTranslateButtonClickListener.
 */
package done.webee.ui.request_detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.data.local.LocalDataManager;

public class TranslateCell extends SimpleCell<String, TranslateCell.ViewHolder> {

    private OnTranslateButtonClickListener onTranslateButtonClickListener;

    public TranslateCell(String item) {
        super(item);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
        holder.translateButton.setTextColor(LocalDataManager.getGenericColorSecondary());

        // The handler reads the field at tap time, so a listener set after binding still gets
        // clicks; with none set, a tap does nothing.
        holder.translateButton.setOnClickListener(
                view -> {
                    if (onTranslateButtonClickListener != null) {
                        onTranslateButtonClickListener.onClickTranslateButton();
                    }
                });

        String item = getItem();
        // A null or empty item keeps the layout's own button text.
        if (!TextUtils.isEmpty(item)) {
            holder.translateButton.setText(item);
        }
    }

    public void setOnTranslateButtonClickListener(OnTranslateButtonClickListener onTranslateButtonClickListener) {
        this.onTranslateButtonClickListener = onTranslateButtonClickListener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_translate;
    }

    /**
     * Has one method, so it can be supplied as a lambda.
     */
    public interface OnTranslateButtonClickListener {
        void onClickTranslateButton();
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.button_translate_action)
        Button translateButton;

        ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
