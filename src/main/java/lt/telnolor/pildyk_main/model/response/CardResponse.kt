/*
 * Holds a payment card parsed by Gson, whose status and method arrive as raw ints. Each getter
 * call turns those ints into CreditCardStatus or PaymentType. Hand-written equals and hashCode
 * both use the resolved PaymentType. asEmpty builds a placeholder card that isEmpty reports as
 * empty.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import lt.telnolor.pildyk_main.model.types.CreditCardStatus
import lt.telnolor.pildyk_main.model.types.PaymentType

data class CardResponse(
    @SerializedName("number")
    var number: String? = null,
    @SerializedName("expirationDate")
    var expirationDate: String? = null,
    @SerializedName("status")
    var statusAsInt: Int,
    @SerializedName("method")
    var defaultPaymentTypeAsInt: Int
): Serializable {
    fun getStatus(): CreditCardStatus {
        return CreditCardStatus.fromValue(statusAsInt)
    }

    fun getDefaultPaymentType(): PaymentType? {
        return PaymentType.fromValue(defaultPaymentTypeAsInt)
    }

    /**
     * When fromValue finds no PaymentType for the int, this returns ACCOUNT instead of null.
     */
    fun defaultPaymentMethod(): PaymentType {
        return getDefaultPaymentType() ?: PaymentType.ACCOUNT
    }

    /**
     * Returns true for a null number and for the empty string that asEmpty sets.
     */
    fun isEmpty(): Boolean {
        return number.isNullOrEmpty()
    }

    // Compares the resolved payment type rather than its raw int value
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CardResponse

        if (number != other.number) return false
        if (expirationDate != other.expirationDate) return false
        if (statusAsInt != other.statusAsInt) return false
        // Two cards whose method ints both resolve to null count as equal here.
        return getDefaultPaymentType() == other.getDefaultPaymentType()
    }

    override fun hashCode(): Int {
        var result = number?.hashCode() ?: 0
        result = 31 * result + (expirationDate?.hashCode() ?: 0)
        result = 31 * result + statusAsInt
        // A null PaymentType hashes to 0, so two cards that equals treats as equal also get the
        // same hash.
        result = 31 * result + getDefaultPaymentType().hashCode()
        return result
    }

    companion object {
        fun asEmpty() : CardResponse {
            return CardResponse("", null, CreditCardStatus.INACTIVE.value, PaymentType.CARD.value)
        }
    }
}
