/*
 * Null-tolerant helpers for RxJava disposables: disposeSafely calls dispose only when
 * isNotDisposed finds a non-null disposable that is still active.
 */
package app.util;

import androidx.annotation.Nullable;

import io.reactivex.rxjava3.disposables.Disposable;

public abstract class Disposables {

    public static void disposeSafely(@Nullable Disposable disposable) {
        if (isNotDisposed(disposable)) {
            disposable.dispose();
        }
    }

    public static boolean isNotDisposed(@Nullable Disposable disposable) {
        return disposable != null && !disposable.isDisposed();
    }

}
