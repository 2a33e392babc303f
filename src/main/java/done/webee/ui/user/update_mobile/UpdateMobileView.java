/*
 * Defines what UpdateMobileFragment provides to UpdateMobilePresenter. The call* methods start the
 * update or the code request, and the on* methods receive each outcome, with a message on failure.
 */
package done.webee.ui.user.update_mobile;

import done.webee.mvp.MvpView;

interface UpdateMobileView extends MvpView {

    void initPresenter();

    void callUpdateMobile(String mobile);

    void onSuccessUpdateMobile();

    void onFailUpdateMobile(String message);

    void callGetAttributeVerificationCode();

    void onSuccessGetAttributeVerificationCode();

    void onFailGetAttributeVerificationCode(String message);
}
