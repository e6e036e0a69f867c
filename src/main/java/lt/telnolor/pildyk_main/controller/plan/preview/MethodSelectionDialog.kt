/*
 * Shows a popup that cannot be cancelled, in which the user picks account or card payment, and
 * reports the choice through a callback. showDialog builds a new Dialog each time. It wires the
 * two option rows to a local paymentType and to the highlight methods, gathers the views into
 * methodSelectionDialogViewHolder, highlights the starting method and shows or hides the card
 * number. Every private render method dereferences the holder with !!, so they may run only after
 * showDialog has assigned it. Confirm passes the latest paymentType to the callback and then
 * dismisses; recall only dismisses.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.model.types.PaymentType

class MethodSelectionDialog {
    /**
     * Replaced on each showDialog call and not cleared by dismissDialog, so it keeps the views of
     * the last dialog built.
     */
    private var methodSelectionDialogViewHolder: MethodSelectionDialogViewHolder? = null
    /**
     * Non-null only while a dialog shown by this instance is open; dismissDialog resets it.
     */
    private var methodSelectionDialog: Dialog? = null

    private fun hideCardNumberInDialog() {
        methodSelectionDialogViewHolder!!.cardNumberTextview.visibility = View.GONE
    }

    /**
     * The account row gets a base1200 background with base100 text, and the card row goes to
     * base100 with base1300 text. setCardActive mirrors this, except the card number turns base100
     * there instead of greyText2.
     */
    private fun setAccountActive(context: Context) {
        methodSelectionDialogViewHolder!!.popupAccount.setImageResource(R.drawable.ic_account_active)
        methodSelectionDialogViewHolder!!.popupCard.setImageResource(R.drawable.ic_card_inactive)
        methodSelectionDialogViewHolder!!.cardWrapper.setBackgroundColor(ContextCompat.getColor(context, R.color.base100))
        methodSelectionDialogViewHolder!!.accountWrapper.setBackgroundColor(ContextCompat.getColor(context, R.color.base1200))
        methodSelectionDialogViewHolder!!.cardText.setTextColor(ContextCompat.getColor(context, R.color.base1300))
        methodSelectionDialogViewHolder!!.accountText.setTextColor(ContextCompat.getColor(context, R.color.base100))
        methodSelectionDialogViewHolder!!.cardNumberTextview.setTextColor(ContextCompat.getColor(context, R.color.greyText2))
    }

    private fun setCardActive(context: Context) {
        methodSelectionDialogViewHolder!!.popupAccount.setImageResource(R.drawable.ic_account_inactive)
        methodSelectionDialogViewHolder!!.popupCard.setImageResource(R.drawable.ic_card_active)
        methodSelectionDialogViewHolder!!.cardWrapper.setBackgroundColor(ContextCompat.getColor(context, R.color.base1200))
        methodSelectionDialogViewHolder!!.accountWrapper.setBackgroundColor(ContextCompat.getColor(context, R.color.base100))
        methodSelectionDialogViewHolder!!.cardText.setTextColor(ContextCompat.getColor(context, R.color.base100))
        methodSelectionDialogViewHolder!!.accountText.setTextColor(ContextCompat.getColor(context, R.color.base1300))
        methodSelectionDialogViewHolder!!.cardNumberTextview.setTextColor(ContextCompat.getColor(context, R.color.base100))
    }

    private fun showCardNumberInDialog(context: Context, cardNumber: String) {
        methodSelectionDialogViewHolder!!.cardNumberTextview.text = context.getString(R.string.LblCardNumberFormat, cardNumber)
        methodSelectionDialogViewHolder!!.cardNumberTextview.visibility = View.VISIBLE
    }

    /**
     * A second call returns early because the field is already null.
     */
    fun dismissDialog() {
        if (methodSelectionDialog == null) {
            return
        }
        methodSelectionDialog!!.dismiss()
        methodSelectionDialog = null
    }

    fun showDialog(context: Context, selectedMethod: PaymentType, cardNumber: String, onMethodSelected: (PaymentType) -> Unit) {
        // An open earlier dialog is dismissed first, so each instance keeps at most one popup on
        // screen.
        if (methodSelectionDialog != null) {
            methodSelectionDialog!!.dismiss()
        }
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.popup_special_offer_payment)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog cannot be cancelled, so back presses and outside taps do not close it. Only
        // recall or confirm do.
        dialog.setCancelable(false)
        // Captured by both row listeners and by confirm, so confirm sends the row tapped last, or
        // selectedMethod if no row was tapped.
        var paymentType = selectedMethod
        val accountSelectionWrapper = dialog.findViewById<LinearLayout>(R.id.account_selection_wrapper)
        accountSelectionWrapper.setOnClickListener {
            paymentType = PaymentType.ACCOUNT
            setAccountActive(context)
        }
        val cardSelectionWrapper = dialog.findViewById<LinearLayout>(R.id.card_selection_wrapper)
        cardSelectionWrapper.setOnClickListener {
            paymentType = PaymentType.CARD
            setCardActive(context)
        }
        dialog.findViewById<View>(R.id.recall_text).setOnClickListener { this.dismissDialog() }
        // The callback runs before the dismiss, so it sees the dialog still open.
        dialog.findViewById<View>(R.id.confirm_text).setOnClickListener {
            onMethodSelected(paymentType)
            dismissDialog()
        }
        val popupAccount = dialog.findViewById<ImageView>(R.id.popup_account_image)
        val popupCard = dialog.findViewById<ImageView>(R.id.popup_card_image)
        val cardNumberTextview = dialog.findViewById<TextView>(R.id.card_number)
        val cardText = dialog.findViewById<TextView>(R.id.card_text)
        val accountText = dialog.findViewById<TextView>(R.id.account_text)
        methodSelectionDialogViewHolder = MethodSelectionDialogViewHolder(
                popupAccount,
                popupCard,
                cardSelectionWrapper,
                accountSelectionWrapper,
                cardNumberTextview,
                cardText,
                accountText
        )
        methodSelectionDialog = dialog
        // If selectedMethod is neither ACCOUNT nor CARD, no row is highlighted, and confirm
        // returns that value unless a row is tapped.
        if (paymentType == PaymentType.ACCOUNT) {
            setAccountActive(context)
        } else if (paymentType == PaymentType.CARD) {
            setCardActive(context)
        }
        // An empty cardNumber hides the number line; any other value is put into
        // LblCardNumberFormat, for example "1234" becomes that format filled with 1234.
        if (cardNumber.isEmpty()) {
            hideCardNumberInDialog()
        } else {
            showCardNumberInDialog(context, cardNumber)
        }
        methodSelectionDialog!!.show()
    }
}
