/*
 * Keeps the app's policy consent data on top of LocalDataManager: the configured policy list
 * (PolicyModel) and the user's stored answers (PolicyPermission). Every query method reloads these
 * from storage on each call rather than holding them. The EULA and type lookups scan the
 * configured list, and userHasPolicy reads one flag from the stored answers.
 * appendPolicyModelToPolicyPermission merges one model's answer into the stored answers and
 * persists the result. A static pending permission, when set, takes precedence over storage for
 * the marketing opt-in check.
 */
package done.webee.ui.account;

import done.webee.data.local.LocalDataManager;
import done.webee.data.model.PolicyPermission;
import done.webee.ui.user.gdpr.PolicyModel;
import done.webee.ui.user.gdpr.PolicyType;
import done.webee.util.HotelHelper;

import java.util.ArrayList;
import java.util.List;

public class PolicyManager {

    /**
     * Single shared instance, created lazily by getInstance on its first call.
     */
    private static PolicyManager policyManager;
    /**
     * When non-null, hasUserAcceptedMarketingOptIn reads marketing consent from this object
     * instead of the stored permission.
     */
    public static PolicyPermission unSendPolicyPermission; //not send policy

    public static PolicyManager getInstance() {

        if (policyManager == null) {
            policyManager = new PolicyManager();
        }
        return policyManager;
    }

    /**
     * save config policy models
     */
    public void savePolicyModels(List<PolicyModel> policyModels) {

        LocalDataManager.saveConfigRegisterPermission(policyModels);
    }

    /**
     * get saved config policy models
     */
    public List<PolicyModel> getPolicyModels() {

        return LocalDataManager.getConfigRegisterPermission();
    }

    /**
     * save user policy permission
     */
    public void saveUserPolicyPermission(PolicyPermission policyPermission) {

        LocalDataManager.saveUserRegisterPermission(policyPermission);
    }

    /**
     * get saved user policy permission
     */
    public PolicyPermission getUserPolicyPermission() {

        return LocalDataManager.getUserRegisterPermission();
    }

    /**
     * After removal, userHasPolicy returns false for every type, and isEulaUpdateRequired compares
     * against -1.
     */
    public void removeUserPolicyPermission() {
        LocalDataManager.removeUserRegisterPermission();
    }

    /**
     * Compares the configured EULA version with the one the user last accepted. Local defaults to
     * -1 when nothing is stored and remote defaults to 0, so with no stored answers the result is
     * true even if no model carries a version (0 > -1). Example: stored 2.0 and models with
     * versions 0 and 3.0 give remote 3.0 > 2.0, so the result is true.
     */
    public boolean isEulaUpdateRequired() {
        boolean result = false;
        PolicyPermission policyPermission = getUserPolicyPermission();
        List<PolicyModel> policyModels = getPolicyModels();

        double localEulaVersion = -1;
        if (policyPermission != null) {
            localEulaVersion = policyPermission.eulaVersion;
        }
        double remoteEulaVersion = 0;

        // A model with version 0 counts as carrying no EULA; if several carry one, the last in the
        // list wins.
        for (PolicyModel policyModel : policyModels) {
            if (policyModel.eulaVersion != 0)
                remoteEulaVersion = policyModel.eulaVersion;
        }
        if (remoteEulaVersion > localEulaVersion) {
            result = true;
        }
        return result;
    }

    /**
     * Returns the first model with a non-zero EULA version, or null; isEulaUpdateRequired instead
     * reads the version from the last such model.
     */
    public PolicyModel getPolicyModelWithinEula() {
        List<PolicyModel> policyModels = getPolicyModels();
        for (PolicyModel policyModel : policyModels) {
            if (policyModel.eulaVersion != 0)
                return policyModel;
        }
        return null;
    }

    /**
     * Returns the first model whose typeList names the requested type, or null if none does.
     */
    public PolicyModel getPolicyModelViaPolicyType(PolicyType policyType) {

        List<PolicyModel> policyModels = getPolicyModels();

        for (PolicyModel policyModel : policyModels) {

            for (String type : policyModel.typeList) {
                // valueOf throws IllegalArgumentException if a stored type string is not the name
                // of a PolicyType constant.
                if (PolicyType.valueOf(type) == policyType)
                    return policyModel;
            }

        }
        return null;
    }

    /**
     * check user has Policy
     */
    public boolean userHasPolicy(PolicyType policyType) {
        boolean hasPolicy = false;

        // Without stored answers every type counts as not accepted; a type with no branch below
        // also yields false.
        PolicyPermission policyPermission = getUserPolicyPermission();
        if (policyPermission == null) return false;

        if (policyType == PolicyType.privacy_policy) {
            hasPolicy = policyPermission.privacyPolicy;
        } else if (policyType == PolicyType.term_of_use) {
            hasPolicy = policyPermission.termOfUse;
        } else if (policyType == PolicyType.data_processing) {
            hasPolicy = policyPermission.dataProcessing;
        } else if (policyType == PolicyType.hosting_region) {
            hasPolicy = policyPermission.hostingRegion;
        } else if (policyType == PolicyType.information_text) {
            hasPolicy = policyPermission.informationText;
        } else if (policyType == PolicyType.marketing_opt_in) {
            hasPolicy = policyPermission.marketingOptIn;
        } else if (policyType == PolicyType.push_notification) {
            hasPolicy = policyPermission.pushNotification;
        }
        return hasPolicy;
    }

    /**
     * Filters the configured models by isRequired, keeping list order; the result is a new list,
     * empty if nothing matches.
     */
    public List<PolicyModel> getRequiredPolicyModels() {
        List<PolicyModel> requirePolicyModels = new ArrayList<>();
        List<PolicyModel> policyModels = getPolicyModels();

        for (PolicyModel policyModel : policyModels) {

            if (policyModel.isRequired)
                requirePolicyModels.add(policyModel);
        }
        return requirePolicyModels;
    }

    /**
     * Same filtering as getRequiredPolicyModels but by isEditable, so a model may appear in both
     * lists.
     */
    public List<PolicyModel> getEditablePolicyModels() {
        List<PolicyModel> editablePolicyModels = new ArrayList<>();
        List<PolicyModel> policyModels = getPolicyModels();

        for (PolicyModel policyModel : policyModels) {

            if (policyModel.isEditable)
                editablePolicyModels.add(policyModel);
        }
        return editablePolicyModels;
    }

    /**
     * Merges one model's answer into the stored answers, or into a new PolicyPermission if none is
     * stored. It then stamps user and hotel ids, saves the object and returns it. Every type in
     * the model's typeList receives the same isAccepted value.
     */
    public PolicyPermission appendPolicyModelToPolicyPermission(PolicyModel policyModel, boolean isAccepted) {

        PolicyPermission policyPermission = PolicyManager.getInstance().getUserPolicyPermission();

        if (policyPermission == null) {
            policyPermission = new PolicyPermission();
        }

        for (String policyType : policyModel.typeList) {
            PolicyType policyType1 = PolicyType.valueOf(policyType);

            // Only privacy_policy and term_of_use copy the model's EULA version, so answering
            // either records that version for isEulaUpdateRequired to compare against.
            if (policyType1 == PolicyType.privacy_policy) {
                policyPermission.privacyPolicy = isAccepted;
                policyPermission.eulaVersion = policyModel.eulaVersion;
            } else if (policyType1 == PolicyType.term_of_use) {
                policyPermission.termOfUse = isAccepted;
                policyPermission.eulaVersion = policyModel.eulaVersion;
            } else if (policyType1 == PolicyType.data_processing) {
                policyPermission.dataProcessing = isAccepted;
            } else if (policyType1 == PolicyType.hosting_region) {
                policyPermission.hostingRegion = isAccepted;
            } else if (policyType1 == PolicyType.information_text) {
                policyPermission.informationText = isAccepted;
            } else if (policyType1 == PolicyType.marketing_opt_in) {
                policyPermission.marketingOptIn = isAccepted;
            } else if (policyType1 == PolicyType.push_notification) {
                policyPermission.pushNotification = isAccepted;
            }
        }

        // Ids are refreshed on every call, so they reflect the user and hotel current at save
        // time.
        policyPermission.cognitoUserId = LocalDataManager.getUserId();

        policyPermission.initialUserId = LocalDataManager.getUser().initialUserId;

        policyPermission.hotelId = HotelHelper.getHotelId();

        // Saving here means the next getUserPolicyPermission call returns this merged object.
        PolicyManager.getInstance().saveUserPolicyPermission(policyPermission);

        return policyPermission;
    }

    /**
     * Uses the pending permission first, then the stored one, and returns false if neither exists.
     */
    public boolean hasUserAcceptedMarketingOptIn() {
        if (unSendPolicyPermission != null) {
            return unSendPolicyPermission.marketingOptIn;
        } else {
            PolicyPermission policyPermission = PolicyManager.getInstance().getUserPolicyPermission();
            if (policyPermission != null) {
                return policyPermission.marketingOptIn;
            } else {
                return false;
            }
        }
    }

}
