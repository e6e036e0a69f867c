/*
 * Holds a presenter's view and a shared subscription set, calling the onAttach or onDetach hook
 * each time the view is set.
 */
package lt.telnolor.pildyk_main.base;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public abstract class BasePresenter<T> {
    private T view;
    protected final CompositeDisposable subscriptions = new CompositeDisposable();

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onAttach(T view) {
        setView(view);
    }

    public T getView() {
        return this.view;
    }

    public void setView(T view) {
        this.view = view;
        if (view != null) {
            onAttach();
        } else {
            onDetach();
        }
        // Detaching clears the subscriptions after onDetach runs; clear leaves the set reusable
        // for the next attach.
        if (view == null) {
            this.subscriptions.clear();
        }
    }

    public boolean hasView() {
        return this.view != null;
    }
}
