/*
 * Renders the header for a signed-in user: the ViewHolder colors the user-name text once at
 * creation with the stored secondary color, and each bind writes the current user name from
 * UserDataManager.
 */
package done.webee.ui.account;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import done.webee.R;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;

public class AccountLoginHeaderCell extends SimpleCell<CognitoUser, AccountLoginHeaderCell.ViewHolder> {
    public AccountLoginHeaderCell(CognitoUser cognitoUser) {
        super(cognitoUser);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
        // The name is read from UserDataManager at bind time, not from the CognitoUser item given
        // to the constructor.
        holder.userNameTextView.setText(UserDataManager.getUserName());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cell_account_login_header;
    }

    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.textview_account_title)
        TextView accountTitleTextView;
        @BindView(R.id.textview_account_login_header_username)
        TextView userNameTextView;

        /**
         * setupViews must follow ButterKnife.bind, because it uses userNameTextView, which is null
         * until binding assigns it.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            setupViews();
        }

        private void setupViews() {
            // The color is applied per holder rather than per bind, so a changed stored color
            // reaches only holders created afterwards.
            userNameTextView.setTextColor(LocalDataManager.getGenericColorSecondary());
        }
    }
}
