package done.webee.ui.alacarte.reservation_form;

/**
 * Title row of the reservation form.
 */
public class FormModel {
    public String title;
}
