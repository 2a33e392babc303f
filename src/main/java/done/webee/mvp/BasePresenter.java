package done.webee.mvp;

/**
 * Keeps the attached view. getMvpView returns null before attachView and after detachView, so
 * callbacks that arrive late must check it.
 */
public class BasePresenter<V extends MvpView> implements Presenter<V> {

    private V mvpView;

    @Override
    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    @Override
    public void detachView() {
        mvpView = null;
    }

    public V getMvpView() {
        return mvpView;
    }
}
