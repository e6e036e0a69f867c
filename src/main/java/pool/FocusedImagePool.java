package pool;

import app.camera.ImageProxyInfo;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.r_2;
import androidx.camera.core.impl.t_2;
import androidx.camera.core.impl.v_2;
import androidx.camera.core.impl.x_2;
import androidx.camera.core.impl.y_2;

/** Pool that only recycles images if it has good focus. */
public final class FocusedImagePool extends BoundedPool {

    public FocusedImagePool(int maxSize, OverflowListener listener) {
        super(maxSize, listener);
    }

    /**
     * An image is kept only if focus is LOCKED_FOCUSED or PASSIVE_FOCUSED and both other states
     * are CONVERGED.
     */
    private boolean isFocusConverged(ImageProxyInfo proxy) {
        x_2 result = y_2.a(proxy);
        if (result.k() != t_2.LOCKED_FOCUSED
                && result.k() != t_2.PASSIVE_FOCUSED) {
            return false;
        }

        if (result.h() != r_2.CONVERGED) {
            return false;
        }

        return result.d() == v_2.CONVERGED;
    }

    @Override
    public void release(Object instance) {
        // Anything that is not an ImageProxy fails this cast.
        releaseImage((ImageProxy) instance);
    }

    public void releaseImage(ImageProxy imageProxy) {
        // Unfocused images skip the pool and go to the listener, which must be non-null here,
        // unlike in BoundedPool.
        if (isFocusConverged(imageProxy.z0())) {
            super.release(imageProxy);
        } else {
            listener.onDiscarded(imageProxy);
        }
    }
}
