package done.webee.xxnv.presentation.dynamic.exception;

/**
 * Thrown by a form model whose section input breaks a validation rule; the message is the rule's
 * message, shown to the user.
 */
public class SectionValidationException extends Exception {
    public SectionValidationException(String message) {
        super(message);
    }
}
