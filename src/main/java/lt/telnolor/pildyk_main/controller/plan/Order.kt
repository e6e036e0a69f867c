/*
 * Holds a purchase order as an amount string with optional selected item ids, titles, payment
 * method and marketing message, and passes it between screens as a Parcelable. Companion factories
 * build an order either from a bare amount rounded to two decimals or from selected plan items
 * with an already formatted amount. toPlanOrderData turns an order into the request model and
 * drops the amount, titles and name. writeToParcel and createFromParcel must handle the fields in
 * the same order with the same null flags.
 */
package lt.telnolor.pildyk_main.controller.plan

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.math.BigDecimal
import java.math.RoundingMode
import lt.telnolor.pildyk_main.controller.overview.services.AdditionalServiceViewData
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem
import lt.telnolor.pildyk_main.model.request.PlanOrderData

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class Order(
    val amount: String,
    val ids:List<String>? = null,
    val titles:List<String>? = null,
    val selectedPaymentMethod: Int? = null,
    val marketingMessageId: Int? = null,
    val changePaymentMethod: Boolean,
    val saveCard: Boolean,
    val name: String = ""
):
    Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Order> = object : Parcelable.Creator<Order> {

            override fun createFromParcel(parcel: Parcel): Order = with(parcel) {
                Order(
                    amount = readString()!!,
                    ids = createStringArrayList(),
                    titles = createStringArrayList(),
                    selectedPaymentMethod = if(readInt() == 0) null else readInt(),
                    marketingMessageId = if(readInt() == 0) null else readInt(),
                    changePaymentMethod = readInt() != 0,
                    saveCard = readInt() != 0,
                    name = readString()!!)
            }

            override fun newArray(size: Int): Array<Order?> {
                return arrayOfNulls(size)
            }
        }

        fun createOrder(amount: BigDecimal, changePaymentMethod: Boolean, saveCard: Boolean): Order {
            // Rounds half up to two places, so 12.345 becomes "12.35" and 5 becomes "5.00".
            val amountString = amount.setScale(2, RoundingMode.HALF_UP).toString()
            return Order(amount = amountString, changePaymentMethod = changePaymentMethod, saveCard = saveCard)
        }

        /**
         * A call with only an amount resolves to this overload and not the one with a default
         * name, because Kotlin prefers candidates that use no default arguments.
         */
        fun createOrder(amount: BigDecimal): Order {
            val amountString = amount.setScale(2, RoundingMode.HALF_UP).toString()
            return Order(amount = amountString, changePaymentMethod = false, saveCard = false)
        }

        fun createOrder(name: String = "", amount: BigDecimal): Order {
            val amountString = amount.setScale(2, RoundingMode.HALF_UP).toString()
            return Order(amount = amountString, changePaymentMethod = false, saveCard = false, name = name)
        }

        /**
         * ids and titles are mapped from the same list, so their entries line up by index, and
         * amount is stored as given without rounding.
         */
        fun from(marketingMessageId: Int?, selectedItems: List<SelectablePlanItem>, selectedPaymentMethod: Int, changePaymentMethod: Boolean, saveCard: Boolean, amount: String): Order {
            val orderIds = selectedItems.map { selectableData ->
                if(selectableData is AdditionalServiceViewData){
                    selectableData.pricePlanId.toString()
                }else{
                    selectableData.id.toString()
                }
            }

            // A missing name becomes an empty string, so titles keeps one entry per selected item.
            val orderTitles = selectedItems.map { selectableData -> selectableData.name ?: "" }

            return Order(amount = amount, ids = orderIds, titles = orderTitles, selectedPaymentMethod = selectedPaymentMethod, marketingMessageId = marketingMessageId, changePaymentMethod = changePaymentMethod, saveCard = saveCard)
        }

        fun toPlanOrderData(order: Order): PlanOrderData = with(order) {
            val ids = this.ids ?: emptyList()
            // Null ids become an empty list, and a missing payment method becomes 0.
            PlanOrderData(marketingMessageId, ids, selectedPaymentMethod
                    ?: 0, changePaymentMethod, saveCard)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(amount)
        writeStringList(ids)
        writeStringList(titles)
        // A 0 or 1 flag comes before the value so that createFromParcel can tell null from a
        // stored number.
        if(selectedPaymentMethod == null){
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(selectedPaymentMethod)
        }
        if(marketingMessageId == null){
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(marketingMessageId)
        }
        writeInt(if(changePaymentMethod) 1 else 0)
        writeInt(if(saveCard) 1 else 0)
        writeString(name)
    }
}
