/*
 * Parcelable contract for one detail row: an image, a message, an active flag and an accent colour
 * ID.
 */
package lt.telnolor.pildyk_main.controller.overview.balances.inner;

import android.os.Parcelable;

public interface InnerItem extends Parcelable {
    int getImageResId();

    String getMessage();

    boolean isActive();

    int getAccentColorId();
}
