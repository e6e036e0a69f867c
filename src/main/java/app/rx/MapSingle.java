/*
 * Transforms a Maybe's success value with a Function. The upstream is subscribed with a
 * MapObserver that applies the mapper in onSuccess and forwards the result, while completion and
 * errors pass through untouched. The observer doubles as the downstream Disposable and wraps the
 * upstream one.
 */
package app.rx;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import app.functional.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;

public final class MapSingle<T, R> extends UpstreamBase {

    final Function<T, R> mapper;

    public MapSingle(MaybeSource<T> upstream, Function<T, R> mapper) {
        super(upstream);
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(MaybeObserver downstream) {
        upstream.subscribe(new MapObserver<T, R>(downstream, mapper));
    }

    static final class MapObserver<T, R> implements MaybeObserver<T>, Disposable {

        final MaybeObserver<? super R> downstream;

        final Function<T, R> mapper;

        Disposable disposable;

        MapObserver(MaybeObserver<? super R> downstream, Function<T, R> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void dispose() {
            // The field is switched to DISPOSED before the old upstream disposable is disposed.
            // From then on isDisposed reports true, and a repeated dispose only disposes the
            // DISPOSED marker.
            Disposable disposable = this.disposable;
            this.disposable = DisposableHelper.DISPOSED;
            disposable.dispose();
        }

        @Override
        public boolean isDisposed() {
            return disposable.isDisposed();
        }

        @Override
        public void onSuccess(T value) {
            R v;

            try {
                // A null from the mapper becomes a NullPointerException with this message. Any
                // mapper failure other than a fatal JVM error goes downstream through onError
                // instead of onSuccess, so mapping an item to null yields onError, never
                // onSuccess(null).
                v = ObjectHelper.requireNonNull(mapper.apply(value), "The mapper returned a null item");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                onError(ex);
                return;
            }

            downstream.onSuccess(v);
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.disposable, d)) {
                this.disposable = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }
    }
}
