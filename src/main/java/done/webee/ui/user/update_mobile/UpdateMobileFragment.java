/*
 * Lets the signed-in user change their phone number. A button tap with a non-empty field asks the
 * presenter to update the number. On success the fragment requests a verification code, and once
 * the code is sent it opens VerifyActivity with the typed number for UPDATE_ATTRIBUTE. Each
 * failure shows its message as a toast. The presenter is created in onActivityCreated and detached
 * in onDestroyView.
 */
package done.webee.ui.user.update_mobile;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;

import done.webee.R;
import done.webee.base.BaseFragment;
import done.webee.data.cognito.UserDataManager;
import done.webee.data.local.LocalDataManager;
import done.webee.ui.user.verify.VerifyActivity;
import done.webee.util.Navigator;
import done.webee.util.StyleUtil;

public class UpdateMobileFragment extends BaseFragment implements UpdateMobileView {

    @BindView(R.id.button_update_mobile_action)
    Button updateMobileButton;
    @BindView(R.id.edittext_update_mobile_number)
    TextInputEditText mobileEditText;
    private UpdateMobilePresenter presenter;


    public static UpdateMobileFragment newInstance() {
        Bundle args = new Bundle();
        UpdateMobileFragment fragment = new UpdateMobileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_update_mobile;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The button is styled before the presenter exists; its background selector is built from
        // the generic primary colour in LocalDataManager.
        setupViews();
        initPresenter();
    }

    private void setupViews() {
        updateMobileButton.setBackground(StyleUtil.getButtonSelector(
                LocalDataManager.getGenericButtonColorPrimary(), getContext()));
    }

    @Override
    public void initPresenter() {
        presenter = new UpdateMobilePresenter(UserDataManager.getInstance());
        presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the view is torn down; its callbacks check for a null
        // view, so late results are dropped.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void callUpdateMobile(String mobile) {
        presenter.updateMobile(mobile);
    }

    @Override
    public void onSuccessUpdateMobile() {
        Toast.makeText(getActivity(), "on success update mobile", Toast.LENGTH_SHORT).show();
        // A successful update leads straight into requesting the verification code, with no
        // further user action.
        callGetAttributeVerificationCode();
    }

    @Override
    public void onFailUpdateMobile(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void callGetAttributeVerificationCode() {
        presenter.getAttributeVerificationCode();
    }

    @Override
    public void onSuccessGetAttributeVerificationCode() {
        // The number is read from the field when the code arrives. If the user edited the text in
        // the meantime, the new text is passed on, not the number that was sent.
        Navigator.navigateVerifyActivity(getActivity(), mobileEditText.getText().toString(), null, VerifyActivity.ForWhat.UPDATE_ATTRIBUTE);
    }

    @Override
    public void onFailGetAttributeVerificationCode(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.button_update_mobile_action)
    public void onClickSendButton() {
        // An empty field does nothing and shows no message; the number's format is not checked
        // here.
        if (!TextUtils.isEmpty(mobileEditText.getText().toString())) {
            callUpdateMobile(mobileEditText.getText().toString());
        }
    }
}
