/*
 * Lets several threads call onNext, onError and onComplete on one subscriber while downstream
 * still sees one signal at a time. Under a lock on this object, the first caller sets done and
 * delivers directly. Callers that arrive while done is set append their signal to queue instead,
 * and the delivering thread replays that queue in drain until it is empty. The volatile terminated
 * flag lets late calls return early without taking the lock. request and cancel pass straight to
 * upstream, so onSubscribe must run before either is used.
 */
package app.reactive;

import io.reactivex.rxjava3.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.rxjava3.internal.util.NotificationLite;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.FlowableSubscriber;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

/**
 * Serializes calls to the downstream {@link Subscriber} so that signals coming
 * from different threads are delivered one at a time.
 *
 * @param <T> the value type
 */
public final class SerializedSubscriber<T> implements FlowableSubscriber<T>, Subscription {
    final Subscriber<? super T> downstream;
    /**
     * When true, a queued error goes behind the pending items; when false, it takes the first slot
     * of the queue.
     */
    final boolean delayError;
    Subscription upstream;
    /**
     * Set while some thread is delivering to downstream; only drain clears it, once it finds the
     * queue empty.
     */
    boolean done;
    /**
     * Holds signals deferred while another thread delivers. It is created lazily in four-slot
     * chunks, and drain swaps it out whole under the lock.
     */
    AppendOnlyLinkedArrayList<Object> queue;
    volatile boolean terminated;

    public SerializedSubscriber(Subscriber<? super T> actual) {
        this(actual, false);
    }

    public SerializedSubscriber(Subscriber<? super T> actual, boolean delayError) {
        this.downstream = actual;
        this.delayError = delayError;
    }

    @Override
    public void onSubscribe(Subscription s) {
        // validate rejects a null or a second subscription and cancels the extra one, so upstream
        // is assigned once.
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            // Downstream receives this wrapper, so its request and cancel calls reach upstream
            // through the methods below.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onComplete() {
        if (terminated) {
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }
            // Another thread is delivering, so the completion is queued for that thread's drain to
            // replay.
            if (done) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<>(4);
                    queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }
            terminated = true;
            done = true;
        }

        // Runs outside the lock, so downstream code never executes while this monitor is held.
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable t) {
        if (terminated) {
            RxJavaPlugins.onError(t);
            return;
        }
        boolean callOnError = false;
        synchronized (this) {
            // Already terminated, so the error cannot reach downstream and goes to RxJavaPlugins
            // instead.
            if (terminated) {
                callOnError = true;
            } else {
                if (done) {
                    terminated = true;
                    AppendOnlyLinkedArrayList<Object> q = queue;
                    if (q == null) {
                        q = new AppendOnlyLinkedArrayList<>(4);
                        queue = q;
                    }
                    Object notification = NotificationLite.error(t);
                    if (delayError) {
                        q.add(notification);
                    } else {
                        // Without delayError, the error overwrites the first queued slot. Drain
                        // then delivers it first and stops there, so items queued before it are
                        // dropped.
                        q.setFirst(notification);
                    }
                    return;
                }
                terminated = true;
                done = true;
                callOnError = false;
            }
        }
        if (callOnError) {
            RxJavaPlugins.onError(t);
            return;
        }

        downstream.onError(t);
    }

    @Override
    public void onNext(T t) {
        if (terminated) {
            return;
        }
        // A null item cancels upstream and is turned into a NullPointerException delivered through
        // onError. This requires onSubscribe to have set upstream.
        if (t == null) {
            upstream.cancel();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }
            if (done) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<>(4);
                    queue = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }
            // This thread now owns delivery: the item goes out directly, then drain replays
            // anything other threads queued meanwhile.
            done = true;
        }

        downstream.onNext(t);
        drain();
    }

    void drain() {
        for (; ; ) {
            AppendOnlyLinkedArrayList<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    done = false;
                    return;
                }
                queue = null;
            }

            // accept replays each queued signal and returns true once it has delivered a terminal
            // one. That ends the loop with done still set.
            if (q.accept(downstream)) {
                return;
            }
        }
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }
}
