/*
 * Returns an image to the pool only when its capture result shows autofocus locked or passively
 * focused and both auto-exposure and auto-white-balance converged. Any other image goes straight
 * to the listener to be discarded. Accepted images follow BoundedPool's rules, including eviction
 * of the oldest when the pool is full.
 */
package pool;

import androidx.camera.core.ImageInfo;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.CameraCaptureMetaData.AeState;
import androidx.camera.core.impl.CameraCaptureMetaData.AfState;
import androidx.camera.core.impl.CameraCaptureMetaData.AwbState;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraCaptureResults;

/** Pool that only recycles images if it has good focus. */
public final class FocusedImagePool extends BoundedPool {

    public FocusedImagePool(int maxSize, OverflowListener listener) {
        super(maxSize, listener);
    }

    private boolean isFocusConverged(ImageInfo proxy) {
        CameraCaptureResult result = CameraCaptureResults.retrieveCameraCaptureResult(proxy);
        if (result.getAfState() != AfState.LOCKED_FOCUSED
                && result.getAfState() != AfState.PASSIVE_FOCUSED) {
            return false;
        }

        if (result.getAeState() != AeState.CONVERGED) {
            return false;
        }

        return result.getAwbState() == AwbState.CONVERGED;
    }

    @Override
    public void release(Object instance) {
        // Casts, so releasing an object that is not an ImageProxy throws ClassCastException.
        releaseImage((ImageProxy) instance);
    }

    public void releaseImage(ImageProxy imageProxy) {
        // Example: AF PASSIVE_FOCUSED and AE CONVERGED still send the image to onDiscarded if AWB
        // is in any state other than CONVERGED.
        if (isFocusConverged(imageProxy.getImageInfo())) {
            super.release(imageProxy);
        } else {
            listener.onDiscarded(imageProxy);
        }
    }
}
