/*
 * Callback that hands a Parcelable value of type T to onConfirm.
 */
package lt.telnolor.pildyk_main.controller.confirmation;

import android.os.Parcelable;

public interface ConfirmationListener<T extends Parcelable> {

  void onConfirm(T data);

}
