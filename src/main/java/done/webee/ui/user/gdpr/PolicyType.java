/*
 * Lists the policy categories that PolicyModel type strings are matched against.
 */
package done.webee.ui.user.gdpr;

public enum PolicyType {
    term_of_use,
    privacy_policy,
    information_text,
    hosting_region,
    data_processing,
    marketing_opt_in,
    push_notification
}
