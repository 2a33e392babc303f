/*
 * Runs two Cognito requests for the current user from UserDataManager. updateMobile sets
 * phone_number, and getAttributeVerificationCode asks Cognito to send a code for that attribute.
 * Both run in the background, and every callback checks getMvpView for null, so a result that
 * arrives after detachView is dropped.
 */
package done.webee.ui.user.update_mobile;

import android.util.Log;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.UpdateAttributesHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.VerificationHandler;

import done.webee.data.cognito.UserDataManager;
import done.webee.mvp.BasePresenter;

import java.util.List;

public class UpdateMobilePresenter extends BasePresenter<UpdateMobileView> {
    private final UserDataManager userDataManager;

    public UpdateMobilePresenter(UserDataManager userDataManager) {
        this.userDataManager = userDataManager;
    }

    @Override
    public void attachView(UpdateMobileView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }


    public void updateMobile(String mobile) {
        CognitoUserAttributes userAttributes = new CognitoUserAttributes(); // only update this attribute
        // The number is sent exactly as typed, and any format check is left to Cognito, whose
        // error comes back through onFailure.
        userAttributes.addAttribute("phone_number", mobile);
        final UpdateAttributesHandler handler = new UpdateAttributesHandler() {
            @Override
            public void onSuccess(List<CognitoUserCodeDeliveryDetails> attributesVerificationList) {
                Log.i("","");
                if (getMvpView() != null) getMvpView().onSuccessUpdateMobile();
            }

            @Override
            public void onFailure(Exception exception) {
                exception.printStackTrace();
                if (getMvpView() != null) getMvpView().onFailUpdateMobile(exception.getMessage());
            }
        };
        userDataManager.getCurrentUser().updateAttributesInBackground(userAttributes, handler);
    }

    public void getAttributeVerificationCode() {
        final VerificationHandler verificationHandler = new VerificationHandler() {
            @Override
            public void onSuccess(CognitoUserCodeDeliveryDetails verificationCodeDeliveryMedium) {
                Log.i("","");
                if (getMvpView() != null) getMvpView().onSuccessGetAttributeVerificationCode();
            }

            @Override
            public void onFailure(Exception exception) {
                exception.printStackTrace();
                // This failure is reported through onFailUpdateMobile, which the fragment shows as
                // a toast.
                if (getMvpView() != null) getMvpView().onFailUpdateMobile(exception.getMessage());
            }
        };
        // The attribute name must match the "phone_number" key used in updateMobile, so that the
        // code is sent for the attribute just changed.
        userDataManager.getCurrentUser().getAttributeVerificationCodeInBackground("phone_number", verificationHandler);
    }
}
