package app.util;

import androidx.annotation.Nullable;

public abstract class Disposables {

    /**
     * Ignores null and already disposed instances.
     */
    public static void disposeSafely(@Nullable ja.b_2 disposable) {
        if (isNotDisposed(disposable)) {
            disposable.dispose();
        }
    }

    public static boolean isNotDisposed(@Nullable ja.b_2 disposable) {
        return disposable != null && !disposable.isDisposed();
    }

}
