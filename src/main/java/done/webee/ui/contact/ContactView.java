/*
 * Lists the steps the contact screen takes: set up views, load the data, then bind the social
 * links, the address and the phone numbers separately.
 */
package done.webee.ui.contact;

import done.webee.data.model.Address;
import done.webee.data.model.SocialMedia;
import done.webee.mvp.MvpView;

import java.util.List;

interface ContactView extends MvpView {

    void initView();

    void handleData();

    void bindFollowUs(List<SocialMedia> listSocialMedia);

    void bindAddress(Address address);

    void bindPhoneNumbers(List<String> listPhoneNumber);

}
