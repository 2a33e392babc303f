/*
 * Lets a presenter attach to, and later detach from, a view of type V.
 */
package done.webee.mvp;

public interface Presenter<V extends MvpView> {

    void attachView(V mvpView);

    void detachView();
}
