/*
 * Subscribing wraps the downstream Maybe observer in a DisposableObserver. It relays onSuccess or
 * onError and never calls onComplete, because a Single has no empty outcome. The wrapper is also
 * the Disposable handed downstream.
 */
package app.rx;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Relays the result of a single source to a Maybe observer.
 *
 * @param <T> type of observed item
 */
public final class PassThroughSingle<T> extends Maybe<T> {

    public PassThroughSingle(SingleSource<T> source) {
        this.source = source;
    }

    final SingleSource<T> source;

    @Override
    protected void subscribeActual(final MaybeObserver<? super T> downstream) {
        source.subscribe(new DisposableObserver<T>(downstream));
    }

    static final class DisposableObserver<T> implements SingleObserver<T>, Disposable {

        final MaybeObserver<? super T> downstream;

        Disposable disposable;

        DisposableObserver(MaybeObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            // Disposes the upstream first and only then replaces it with DISPOSED, so later
            // isDisposed calls report true.
            disposable.dispose();
            disposable = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return disposable.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(disposable, d)) {
                disposable = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            // The reference is replaced by DISPOSED before the signal is passed on. Once the
            // Single has finished, isDisposed is true and dispose only touches the DISPOSED
            // marker, not the finished upstream.
            disposable = DisposableHelper.DISPOSED;
            downstream.onSuccess(t);
        }

        @Override
        public void onError(Throwable throwable) {
            disposable = DisposableHelper.DISPOSED;
            downstream.onError(throwable);
        }
    }
}
