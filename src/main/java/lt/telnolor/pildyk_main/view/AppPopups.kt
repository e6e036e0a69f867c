/*
 * Builds the app's short-lived popups: a dialog asking to confirm adding a card, a notice that
 * card deletion failed, and a snackbar placed near the top of the screen instead of the bottom.
 * Both dialogs are PildykAlertDialog instances in the App_AlertDialog style, with upper-cased
 * button labels. The object keeps no state, so each call builds and shows a new popup on its own.
 */
package lt.telnolor.pildyk_main.view

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import java.util.Locale
import lt.telnolor.pildyk_main.R

object AppPopups {
    @JvmStatic
    fun showCardConfirmationDialog(context: Context, listener: () -> Unit) {
        val alertDialog: AlertDialog = PildykAlertDialog(context, R.style.App_AlertDialog)
        alertDialog.setMessage(context.resources.getString(R.string.add_card_confirm))

        // Locale.ROOT upper-cases the label the same way whatever the device language is.
        val confirmText = context.resources.getString(R.string.confirm).uppercase(Locale.ROOT)
        // The listener runs only on confirm, after the dialog is dismissed; the negative button
        // just cancels and never calls it.
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, confirmText) { dialog, _ ->
            dialog.dismiss()
            listener()
        }

        val cancelText = context.resources.getString(R.string.cancel).uppercase(Locale.ROOT)
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText) { dialog, _ ->
            dialog.cancel()
        }

        alertDialog.show()
    }

    @JvmStatic
    fun showCardDeletionFailure(context: Context) {
        val alertDialog: AlertDialog = PildykAlertDialog(context, R.style.App_AlertDialog)
        alertDialog.setTitle(context.resources.getText(R.string.cards_delete_failure_title))
        alertDialog.setMessage(context.resources.getText(R.string.cards_delete_failure_message))
        // Back presses and taps outside the dialog don't close it, so the Cancel-labelled button
        // is the only way to close it.
        alertDialog.setCancelable(false)

        val closeText = context.resources.getString(R.string.cancel).uppercase(Locale.getDefault())
        alertDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            closeText
        ) { dialog: DialogInterface, which: Int -> alertDialog.cancel() }

        alertDialog.show()
    }

    @JvmStatic
    fun showTopSnackbar(root: View, messageRes: Int) {
        val snackbar = Snackbar.make(root, messageRes, 0)
        // The cast requires the snackbar's view to have FrameLayout layout params; TOP gravity
        // with a 300 px top margin moves it away from the bottom edge.
        val layoutParams = snackbar.view.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.TOP
        layoutParams.topMargin = 300
        snackbar.setBackgroundTint(ContextCompat.getColor(root.context, R.color.black_75))
        snackbar.setAnimationMode(1)
        snackbar.setTextColor(ContextCompat.getColor(root.context, R.color.white))
        snackbar.show()
    }
}
