/*
 * Shows the header for a user who has not signed in: the holder colors the login text once with
 * the stored secondary color, and each bind attaches a click handler that calls the
 * NotLoginHeaderListener's onclickSignInButton.
 */
package done.webee.ui.account;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.data.local.LocalDataManager;

public class AccountNotLoginHeaderCell extends SimpleCell<String, AccountNotLoginHeaderCell.ViewHolder> {
    /**
     * Set through setOnNotLoginHeaderListener and read only when the login text is tapped, so it
     * must be set before that tap.
     */
    private NotLoginHeaderListener onNotLoginHeaderListener;


    public AccountNotLoginHeaderCell(String accountTitle) {
        super(accountTitle);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
        // The handler is replaced on every bind, so a holder that later shows another cell calls
        // that cell's listener.
        holder.loginTextView.setOnClickListener(v -> onNotLoginHeaderListener.onclickSignInButton());
    }

    public void setOnNotLoginHeaderListener(NotLoginHeaderListener onNotLoginHeaderListener) {
        this.onNotLoginHeaderListener = onNotLoginHeaderListener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_account_not_login_header;
    }

    public interface NotLoginHeaderListener {
        void onclickSignInButton();
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.textview_account_not_login_header_login)
        TextView loginTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // setupViews runs after ButterKnife.bind because loginTextView is assigned only by
            // binding.
            setupViews();
        }


        private void setupViews() {
            loginTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
        }
    }
}
