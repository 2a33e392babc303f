/*
 * Row kinds for the about list; AboutActivity routes row clicks and switch changes by these.
 */
package done.webee.ui.about;

public enum AboutType {
    END_MEMBERSHIP,
    TERM_OF_USE,
    SUPPORT_FEEDBACK,
    RATE_US,
    ONBOARDING,
    MARKETING_OPTION,
    INFORMATION_NOTICE,
    GDPR_OPITON;
}
