/*
 * Recycler cell that shows a circular countdown for a CountDownModel and reports when it ends.
 * Binding starts the timer from the model's millisecond value. The end callback goes to the
 * listener registered through setOnCountDownListener, if one is set.
 */
package done.webee.ui.alacarte;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.util.StyleUtil;

public class CountDownCell extends SimpleCell<CountDownModel, CountDownCell.ViewHolder> {

    private OnCountDownListener onCountDownListener;

    public CountDownCell(CountDownModel model) {
        super(model);
    }

    @Override
    protected CountDownCell.ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new CountDownCell.ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
        CountDownModel model = getItem();
        // Every bind calls start with the model's full duration.
        holder.countdownView.start(model.millisecond);
        holder.countdownView.setBackground(StyleUtil.getDrawable(context ,R.drawable.ic_circle ,LocalDataManager.getGenericColorSecondary()));
        // The lambda reads the field when the countdown ends, so a listener set after binding is
        // still notified; with none set, the end is ignored.
        holder.countdownView.setOnCountdownEndListener(cv -> {
            if (onCountDownListener != null) {
                onCountDownListener.countDownEnd();
            }
        });
    }

    public void setOnCountDownListener(OnCountDownListener onCountDownListener) {
        this.onCountDownListener = onCountDownListener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_count_down;
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.countdownview)
        CountdownView countdownView;

        ViewHolder(View view) {
            super(view);
            // Fills countdownView through the generated binding class.
            ButterKnife.bind(this, view);
        }
    }
    interface OnCountDownListener {
        void countDownEnd();
    }

}
