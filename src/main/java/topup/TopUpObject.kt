package topup

import java.io.Serializable
import lt.telnolor.pildyk_main.model.types.CreditCardStatus
import lt.telnolor.pildyk_main.model.types.PaymentType

/**
 * One way to top up shown in the menu: a bank, the saved card or a receipt. Passed between screens
 * in a Bundle.
 */
class TopUpObject(
    val type: PaymentType,
    val bankId: String,
    val bankName: String,
    var number: String?,
    var isNumberShown: Boolean,
    val isSelectable: Boolean,
    val cardStatus: CreditCardStatus?
) : Serializable {
    /** A bank's logo is found by its provider id. */
    val logoKey: String get() = bankId

    /** Name of the bank's switch in the disabled features list, e.g. "Swedbank PSD2". */
    val featureKey: String get() = "$bankName PSD2"
}
