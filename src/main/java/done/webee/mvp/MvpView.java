package done.webee.mvp;

/**
 * Marker for the views that presenters drive. Each screen's view interface extends it with the
 * callbacks its presenter calls.
 */
public interface MvpView {
}
