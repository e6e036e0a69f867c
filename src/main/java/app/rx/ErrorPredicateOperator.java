/*
 * Wraps a Maybe so that chosen errors become a normal completion. subscribeActual subscribes the
 * upstream with an ErrorPredicateObserver. That observer forwards subscription, success and
 * completion unchanged, and on an error it asks the predicate whether to swallow it. The observer
 * is also the Disposable given downstream, and it delegates dispose and isDisposed to the
 * upstream's disposable.
 */
package app.rx;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import app.functional.Predicate;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ErrorPredicateOperator extends UpstreamBase {

    final Predicate predicate;

    public ErrorPredicateOperator(MaybeSource upstream, Predicate predicate) {
        super(upstream);
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(MaybeObserver downstream) {
        upstream.subscribe(new ErrorPredicateObserver(downstream, predicate));
    }

    static final class ErrorPredicateObserver implements MaybeObserver, Disposable {

        final MaybeObserver downstream;

        final Predicate predicate;

        Disposable disposable;

        ErrorPredicateObserver(MaybeObserver downstream, Predicate predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void dispose() {
            disposable.dispose();
        }

        @Override
        public boolean isDisposed() {
            return disposable.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // DisposableHelper.validate rejects a null or a second subscription, so
            // downstream.onSubscribe runs at most once. dispose and isDisposed read the disposable
            // stored here.
            if (DisposableHelper.validate(disposable, d)) {
                disposable = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(Object t) {
            downstream.onSuccess(t);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable error) {
            boolean b;

            // A predicate that throws counts as an error in its own right. Fatal JVM errors are
            // rethrown by throwIfFatal. Anything else is combined with the original error into a
            // CompositeException, so both causes reach downstream and no completion is sent.
            try {
                b = predicate.test(error);
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);

                downstream.onError(new CompositeException(error, t));
                return;
            }

            // errors accepted by the predicate end the stream as a completion
            if (b) {
                downstream.onComplete();
            } else {
                downstream.onError(error);
            }
        }
    }
}
