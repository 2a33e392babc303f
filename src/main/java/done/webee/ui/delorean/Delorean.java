package done.webee.ui.delorean;

import org.parceler.Parcel;

/**
 * Content of a DeloreanDialogFragment. A button with an empty title is hidden, and a non-empty
 * link is loaded in the dialog's web view. Delorean$$Parcelable needs the no-arg constructor.
 */
@Parcel
public class Delorean {
    public String title;
    public String description;
    public String positiveActionTitle;
    public String negativeActionTitle;
    public DeloreanDialogFragment.OrientationType orientationType;
    public boolean isCancelable;
    public String link;

    public Delorean() {
    }

    public Delorean(String title, String description, String positiveActionTitle, String negativeActionTitle,
                    DeloreanDialogFragment.OrientationType orientationType, boolean isCancelable) {
        this.title = title;
        this.description = description;
        this.positiveActionTitle = positiveActionTitle;
        this.negativeActionTitle = negativeActionTitle;
        this.orientationType = orientationType;
        this.isCancelable = isCancelable;
    }

    /**
     * A dialog whose body is the page at link instead of a description.
     */
    public Delorean(String title, String positiveActionTitle, String negativeActionTitle,
                    DeloreanDialogFragment.OrientationType orientationType, boolean isCancelable, String link) {
        this.title = title;
        this.positiveActionTitle = positiveActionTitle;
        this.negativeActionTitle = negativeActionTitle;
        this.orientationType = orientationType;
        this.isCancelable = isCancelable;
        this.link = link;
    }
}
