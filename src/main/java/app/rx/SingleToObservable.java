package app.rx;

import io.reactivex.MaybeObserver;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.DeferredScalarDisposable;

/**
 * Relays the result of a Maybe to an {@link Observer}.
 *
 * @param <T> type of observed item
 */
public abstract class SingleToObservable<T> extends Observable<T> {

    /**
     * Returns a {@link MaybeObserver} that forwards to the given observer.
     *
     * @param downstream target to wrap
     * @return wrapped observer
     */
    public static MaybeObserver wrap(Observer downstream) {
        // The observer is raw, so the item type cannot be checked and Object is used.
        return new ObserverWrapper<Object>(downstream);
    }

    /**
     * DeferredScalarDisposable emits at most one value followed by completion, which matches the
     * single result of a Maybe.
     */
    static final class ObserverWrapper<T> extends DeferredScalarDisposable<T> implements MaybeObserver<T> {

        Disposable disposable;

        ObserverWrapper(Observer<? super T> downstream) {
            super(downstream);
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(disposable, d)) {
                this.disposable = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            // A success becomes onNext followed by onComplete.
            complete(t);
        }

        @Override
        public void onError(Throwable t) {
            error(t);
        }

        @Override
        public void dispose() {
            // Mark this wrapper disposed first so a late success is dropped, then cancel the
            // upstream.
            super.dispose();
            disposable.dispose();
        }

        @Override
        public void onComplete() {
            // Empty Maybe: downstream gets onComplete with no onNext.
            complete();
        }
    }
}
