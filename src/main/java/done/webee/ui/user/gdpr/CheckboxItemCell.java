/*
 * Renders one PolicyModel as a recycler row with a tinted checkbox and a label, and answers
 * questions about that row. When the model has a link, the label is underlined and a tap opens the
 * link in a web view; otherwise the underline and click handling are removed. Binding stores the
 * holder in a field, which the query methods then read, so they only work after the cell has been
 * bound at least once.
 */
package done.webee.ui.user.gdpr;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.data.local.LocalDataManager;
import done.webee.util.Navigator;

public class CheckboxItemCell extends SimpleCell<PolicyModel, CheckboxItemCell.ViewHolder> {

    ViewHolder holder;

    public CheckboxItemCell(PolicyModel object) {
        super(object);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
        PolicyModel model = getItem();

        holder.checkBox.setButtonTintList(ColorStateList.valueOf(LocalDataManager.getGenericColorSecondary()));
        // Both branches are needed because holders are recycled, so a row reused from a linked
        // item must lose its underline and listener.
        if (!TextUtils.isEmpty(model.link)) {
            holder.textView.setPaintFlags(holder.checkBox.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.textView.setOnClickListener((v) -> Navigator.navigateWebView(context, model.link));
        } else {
            holder.textView.setPaintFlags(holder.textView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            holder.textView.setOnClickListener(null);
            holder.textView.setClickable(false);
        }
        // Required items get a leading asterisk, so the text "Terms" is shown as "*Terms".
        holder.textView.setText(model.isRequired ? "*" + model.text : model.text);

        this.holder = holder;
    }

    /**
     * Optional items always pass; required ones pass only while checked.
     */
    public boolean isItemOk() {
        return !getItem().isRequired || holder.checkBox.isChecked();
    }

    public boolean isItemChecked() {
        return holder.checkBox.isChecked();
    }

    /**
     * typeList must be non-null, and each non-null entry must exactly match a PolicyType constant
     * name, since valueOf throws for any other string; null entries are skipped.
     */
    public boolean isItemTypeChecked(PolicyType type) {
        for (String t : getItem().typeList) {
            if (t != null && PolicyType.valueOf(t) == type) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_policy_model;
    }


    public static class ViewHolder extends SimpleViewHolder {

        @BindView(R.id.checkbox_policy_model)
        CheckBox checkBox;

        @BindView(R.id.textview_policy_model_text)
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
