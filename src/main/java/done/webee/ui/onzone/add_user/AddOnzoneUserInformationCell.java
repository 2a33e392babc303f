/*
 * A list cell that shows a fixed layout and ignores its String item. The binder sets nothing, so
 * each row shows exactly what the layout holds. The ViewHolder only runs the view binding on the
 * row.
 */
package done.webee.ui.onzone.add_user;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;

public class AddOnzoneUserInformationCell extends SimpleCell<String, AddOnzoneUserInformationCell.ViewHolder> {

    public AddOnzoneUserInformationCell(String title) {
        super(title);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    /**
     * Left empty on purpose: nothing in the layout depends on the item, so each bind leaves the
     * row as it was inflated.
     */
    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_add_onzone_user_information;
    }

    /**
     * Has no bound fields, so the bind call here attaches nothing but keeps the cell in the same
     * shape as its siblings.
     */
    static class ViewHolder extends SimpleViewHolder {

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
