/*
 * Defines the data a result modal is built from and flattens it to and from an Android Parcel so
 * it can be handed between screens. ResultModal holds the texts, image, campaign, style and flags,
 * plus one ResultAction for the primary button and one CloseAction for the close button. Each of
 * those is a sealed family whose members write their own fields and read them back in the same
 * order through a static CREATOR. ResultModal.writeToParcel and its CREATOR must stay in step
 * field by field. The companion's create builds the success modal shown after a top-up or order,
 * choosing texts by order type.
 */
package lt.telnolor.pildyk_main.banners.result

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.review.ReviewHelper
import lt.telnolor.pildyk_main.controller.top_up.OrderType

/**
 * Plain class with hand-written equals, hashCode, toString and parceling. Any new constructor
 * property has to be added to all five, as well as to writeToParcel and the CREATOR, in matching
 * positions. Only style has no default, so every caller must pick a ResultType.
 */
class ResultModal(
    val id: Int = -1,
    val title: String = "",
    val message: String = "",
    val transferredAmount: String = "",
    val imageUrl: String = "",
    val imageResId: Int = 0,
    val resultCampaign: ResultCampaign? = null,
    val style: ResultType,
    val doHandleTopNavigationBarOnAttach: Boolean = true,
    val doHandleBottomNavigationBarOnDetach: Boolean = true,
    val action: ResultAction = NoAction,
    val closeAction: CloseAction = BackCloseAction(),
    val buttonsLayoutType: ButtonsLayout = ButtonsLayout.HORIZONTAL
) : Parcelable {

    /**
     * Action of the modal's close button, carrying the button's text resource.
     * */
    sealed class CloseAction : Parcelable {
        /**
         * Every subclass that does not override this, which includes the three singleton objects,
         * shows the general close text on its button.
         */
        open val buttonTextRes: Int
            @StringRes
            get() = R.string.general_close
    }

    /**
     * Singleton close action with no fields. It still writes and reads one placeholder int, so its
     * parcel form is never empty.
     */
    object PlainCloseAction : CloseAction() {
        /**
         * The value 1 carries no meaning. It is read and dropped by the CREATOR below.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PlainCloseAction> = object : Parcelable.Creator<PlainCloseAction> {
            override fun createFromParcel(parcel: Parcel): PlainCloseAction {
                parcel.readInt()
                // Returns the existing instance rather than a copy, so identity checks against
                // PlainCloseAction still hold after unparceling.
                return PlainCloseAction
            }

            override fun newArray(size: Int): Array<PlainCloseAction?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Close action that names a target by tag and may pass a nullable Parcelable along with it.
     */
    data class ReplaceAction(
        override val buttonTextRes: Int = R.string.general_close,
        val tag: String,
        val data: Parcelable? = null
    ) : CloseAction() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ReplaceAction> =
                object : Parcelable.Creator<ReplaceAction> {
                    // Reads back in write order: text resource int, tag, then data. A null tag can
                    // never be written because the property type is non-null, so the !! only fails
                    // on a parcel written by something other than writeToParcel.
                    override fun createFromParcel(parcel: Parcel): ReplaceAction {
                        return ReplaceAction(
                            parcel.readInt(),
                            parcel.readString()!!,
                            parcel.readParcelable(ReplaceAction::class.java.classLoader)
                        )
                    }

                    override fun newArray(size: Int): Array<ReplaceAction?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(buttonTextRes)
            dest.writeString(tag)
            dest.writeParcelable(data, flags)
        }
    }

    /**
     * Default close action of ResultModal. Its only state is the button text resource, written as
     * a single int.
     */
    data class BackCloseAction(
        override val buttonTextRes: Int = R.string.general_close
    ) : CloseAction() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BackCloseAction> =
                object : Parcelable.Creator<BackCloseAction> {
                    override fun createFromParcel(parcel: Parcel): BackCloseAction {
                        return BackCloseAction(parcel.readInt())
                    }

                    override fun newArray(size: Int): Array<BackCloseAction?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(buttonTextRes)
        }
    }

    /**
     * Singleton chosen by create when the review helper reports that a review should open. It uses
     * the same placeholder-int format as PlainCloseAction.
     */
    object ReviewCloseAction : CloseAction() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ReviewCloseAction> =
            object : Parcelable.Creator<ReviewCloseAction> {
                override fun createFromParcel(parcel: Parcel): ReviewCloseAction {
                    parcel.readInt()
                    return ReviewCloseAction
                }

                override fun newArray(size: Int): Array<ReviewCloseAction?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * position defaults to -1 and screenToOpen to null. create uses only these defaults. Both are
     * written after the text resource and read back in the same order. screenToOpen is read
     * without an assertion because null is allowed.
     */
    data class HomeCloseAction(
        override val buttonTextRes: Int = R.string.general_close,
        val position: Int = -1,
        val screenToOpen: String? = null
    ) : CloseAction() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<HomeCloseAction> =
                object : Parcelable.Creator<HomeCloseAction> {
                    override fun createFromParcel(parcel: Parcel): HomeCloseAction {
                        return HomeCloseAction(
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<HomeCloseAction?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(buttonTextRes)
            dest.writeInt(position)
            dest.writeString(screenToOpen)
        }
    }

    /**
     * Like ReplaceAction but without a data payload. The tag is required and read back with a
     * non-null assertion.
     */
    data class PopToTagAction(
        override val buttonTextRes: Int = R.string.general_close,
        val tag: String
    ) : CloseAction() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PopToTagAction> =
                object : Parcelable.Creator<PopToTagAction> {
                    override fun createFromParcel(parcel: Parcel): PopToTagAction {
                        return PopToTagAction(
                            parcel.readInt(),
                            parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<PopToTagAction?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(buttonTextRes)
            dest.writeString(tag)
        }
    }

    /**
     * Unlike its siblings this one has no default text, so the button text resource must always be
     * passed.
     */
    data class PopToRootAction(
        override val buttonTextRes: Int
    ) : CloseAction() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PopToRootAction> =
                object : Parcelable.Creator<PopToRootAction> {
                    override fun createFromParcel(parcel: Parcel): PopToRootAction {
                        return PopToRootAction(parcel.readInt())
                    }

                    override fun newArray(size: Int): Array<PopToRootAction?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(buttonTextRes)
        }
    }

    /**
     * As a data object it gets a readable toString and type-based equals. It is parceled with the
     * same placeholder int as the other singletons.
     */
    data object NoCloseAction : CloseAction() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NoCloseAction> =
            object : Parcelable.Creator<NoCloseAction> {
                override fun createFromParcel(parcel: Parcel): NoCloseAction {
                    parcel.readInt()
                    return NoCloseAction
                }

                override fun newArray(size: Int): Array<NoCloseAction?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Primary action offered by the result modal.
     * */
    sealed class ResultAction : Parcelable

    /**
     * Default primary action of ResultModal and the one create always sets. It has no fields, so
     * it is parceled as a single placeholder int.
     */
    data object NoAction : ResultAction() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NoAction> = object : Parcelable.Creator<NoAction> {
            // Consumes the placeholder so the next read starts at the right position, then returns
            // the shared instance.
            override fun createFromParcel(source: Parcel): NoAction {
                source.readInt()
                return NoAction
            }

            override fun newArray(size: Int): Array<NoAction?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Primary action that carries its own button text, unlike the close actions, which use a
     * string resource. It is parceled in the order text, tag, data. Only data may be null.
     */
    data class NavigateToController(
        val actionButtonText: String,
        val tag: String,
        val data: Parcelable?
    ) : ResultAction() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(actionButtonText)
            dest.writeString(tag)
            dest.writeParcelable(data, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NavigateToController> =
                object : Parcelable.Creator<NavigateToController> {
                    override fun createFromParcel(source: Parcel): NavigateToController {
                        return NavigateToController(
                            source.readString()!!,
                            source.readString()!!,
                            source.readParcelable(NavigateToController::class.java.classLoader)
                        )
                    }

                    override fun newArray(size: Int): Array<NavigateToController?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Written as int, nullable string, string. The reader keeps that order and asserts non-null
     * only on the button text.
     */
    data class OpenBottomNavigationController(
        val tabPositionToOpen: Int,
        val screenToOpen: String?,
        val actionButtonText: String
    ) : ResultAction() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(tabPositionToOpen)
            dest.writeString(screenToOpen)
            dest.writeString(actionButtonText)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OpenBottomNavigationController> =
                object : Parcelable.Creator<OpenBottomNavigationController> {
                    override fun createFromParcel(source: Parcel): OpenBottomNavigationController {
                        return OpenBottomNavigationController(
                            source.readInt(),
                            source.readString(),
                            source.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<OpenBottomNavigationController?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Holds the URL and button text as plain strings. Both are asserted non-null on read, matching
     * their non-null property types.
     */
    data class OpenUrlAction(val buttonUrl: String, val actionButtonText: String) : ResultAction() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(buttonUrl)
            dest.writeString(actionButtonText)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OpenUrlAction> =
                object : Parcelable.Creator<OpenUrlAction> {
                    override fun createFromParcel(source: Parcel): OpenUrlAction {
                        return OpenUrlAction(
                            source.readString()!!,
                            source.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<OpenUrlAction?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Carries only the button text. It is written and read as a single string.
     */
    data class DefaultPaymentCardAction(val actionButtonText: String) : ResultAction() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(actionButtonText)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DefaultPaymentCardAction> =
                object : Parcelable.Creator<DefaultPaymentCardAction> {
                    override fun createFromParcel(source: Parcel): DefaultPaymentCardAction {
                        return DefaultPaymentCardAction(source.readString()!!)
                    }

                    override fun newArray(size: Int): Array<DefaultPaymentCardAction?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Same one-string layout as DefaultPaymentCardAction. The two are told apart on read only by
     * the class name that writeParcelable stores.
     */
    data class BackAction(val actionButtonText: String) : ResultAction() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(actionButtonText)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BackAction> =
                object : Parcelable.Creator<BackAction> {
                    override fun createFromParcel(source: Parcel): BackAction {
                        return BackAction(source.readString()!!)
                    }

                    override fun newArray(size: Int): Array<BackAction?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * The field order here is the format. Reordering, adding or removing a write without the same
     * change in CREATOR.createFromParcel shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(transferredAmount)
        dest.writeString(imageUrl)
        dest.writeInt(imageResId)
        // The nullable campaign is written as a presence flag followed by its own fields. For
        // example, a null campaign writes just 0 and the reader skips ResultCampaign.CREATOR,
        // while a set one writes 1 and then the campaign's fields.
        resultCampaign?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        // The enum is stored by name and restored with valueOf, so renaming a ResultType constant
        // makes reading an older parcel throw IllegalArgumentException.
        dest.writeString(style.name)
        // Booleans become 1 or 0. The reader treats any non-zero int as true.
        dest.writeInt(if (doHandleTopNavigationBarOnAttach) 1 else 0)
        dest.writeInt(if (doHandleBottomNavigationBarOnDetach) 1 else 0)
        // writeParcelable records the concrete class name before the fields, which lets the reader
        // pick the right subclass CREATOR for the sealed type.
        dest.writeParcelable(action, flags)
        dest.writeParcelable(closeAction, flags)
        // Unlike action and closeAction, the layout is written inline without a class name, so the
        // reader must call ButtonsLayout.CREATOR directly rather than readParcelable.
        buttonsLayoutType.writeToParcel(dest, flags)
    }

    /**
     * Arrangement of the modal's buttons. HORIZONTAL is the ResultModal default. It is parceled by
     * constant name.
     */
    enum class ButtonsLayout : Parcelable {
        VERTICAL, HORIZONTAL;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ButtonsLayout> =
                object : Parcelable.Creator<ButtonsLayout> {
                    override fun createFromParcel(parcel: Parcel): ButtonsLayout {
                        // valueOf throws if the stored name matches no constant, and the !! throws
                        // on a null string.
                        return valueOf(parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<ButtonsLayout?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Compares all thirteen constructor properties in declaration order. Action and close action
     * equality comes from their data class, data object or singleton identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResultModal) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (message != other.message) return false
        if (transferredAmount != other.transferredAmount) return false
        if (imageUrl != other.imageUrl) return false
        if (imageResId != other.imageResId) return false
        if (resultCampaign != other.resultCampaign) return false
        if (style != other.style) return false
        if (doHandleTopNavigationBarOnAttach != other.doHandleTopNavigationBarOnAttach) return false
        if (doHandleBottomNavigationBarOnDetach != other.doHandleBottomNavigationBarOnDetach) return false
        if (action != other.action) return false
        if (closeAction != other.closeAction) return false
        if (buttonsLayoutType != other.buttonsLayoutType) return false

        return true
    }

    /**
     * Standard 31-multiplier fold over the same properties equals compares, so equal modals hash
     * alike. A null campaign contributes 0 at its step.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + transferredAmount.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + imageResId.hashCode()
        result = 31 * result + (resultCampaign?.hashCode() ?: 0)
        result = 31 * result + style.hashCode()
        result = 31 * result + doHandleTopNavigationBarOnAttach.hashCode()
        result = 31 * result + doHandleBottomNavigationBarOnDetach.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + closeAction.hashCode()
        result = 31 * result + buttonsLayoutType.hashCode()
        return result
    }

    /**
     * Lists every property with its value, and title and message are printed in full.
     */
    override fun toString(): String {
        return "ResultModal(" +
                "id=$id, " +
                "title=$title, " +
                "message=$message, " +
                "transferredAmount=$transferredAmount, " +
                "imageUrl=$imageUrl, " +
                "imageResId=$imageResId, " +
                "resultCampaign=$resultCampaign, " +
                "style=$style, " +
                "doHandleTopNavigationBarOnAttach=$doHandleTopNavigationBarOnAttach, " +
                "doHandleBottomNavigationBarOnDetach=$doHandleBottomNavigationBarOnDetach, " +
                "action=$action, " +
                "closeAction=$closeAction, " +
                "buttonsLayoutType=$buttonsLayoutType" +
                ")"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultModal> =
            object : Parcelable.Creator<ResultModal> {
                // Mirrors writeToParcel step by step. For the campaign, a 0 flag yields null and
                // any other value hands the parcel to ResultCampaign.CREATOR to read its fields.
                // The two readParcelable calls use ResultModal's class loader and assert non-null,
                // since writeToParcel never writes a null action or close action.
                override fun createFromParcel(parcel: Parcel): ResultModal {
                    return ResultModal(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else ResultCampaign.CREATOR.createFromParcel(parcel),
                        ResultType.valueOf(parcel.readString()!!),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readParcelable<ResultAction>(ResultModal::class.java.classLoader)!!,
                        parcel.readParcelable<CloseAction>(ResultModal::class.java.classLoader)!!,
                        ButtonsLayout.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<ResultModal?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Builds the success modal for a finished order. Every branch uses the coins image, the
         * SUCCESS style and NoAction, and shows amountWithCurrency as the transferred amount. A
         * campaign is attached only when transactionId is non-null. For example, transactionId
         * "T1" with a null campaignName gives ResultCampaign(null, "T1"), while a null
         * transactionId gives no campaign even when campaignName is set. shouldOpenReview is asked
         * once, and its answer selects ReviewCloseAction or a default HomeCloseAction.
         */
        @JvmStatic
        fun create(
            context: Context,
            reviewHelper: ReviewHelper,
            orderType: OrderType,
            amountWithCurrency: String,
            campaignName: String?,
            transactionId: String?
        ): ResultModal = when (orderType) {
            // The three refill-style order types share one branch that looks up only a title and
            // leaves the message empty.
            OrderType.CARD_REFILL, OrderType.BANK_REFILL, OrderType.VOUCHER -> ResultModal(
                title = context.getString(2131952309),
                message = "",
                transferredAmount = amountWithCurrency,
                imageResId = R.drawable.ill_coins,
                style = ResultType.SUCCESS,
                resultCampaign = transactionId?.run { ResultCampaign(campaignName, transactionId) },
                action = NoAction,
                closeAction = if (reviewHelper.shouldOpenReview()) ReviewCloseAction
                else HomeCloseAction()
            )
            // This order type gets its own title and a message, both looked up from the context.
            // Every other order type falls to the else branch, which also sets both a title and a
            // message.
            OrderType.CARD_SERVICE_ORDER_VAS -> ResultModal(
                title = context.getString(2131952336),
                message = context.getString(2131952361),
                transferredAmount = amountWithCurrency,
                imageResId = R.drawable.ill_coins,
                style = ResultType.SUCCESS,
                resultCampaign = transactionId?.run { ResultCampaign(campaignName, transactionId) },
                action = NoAction,
                closeAction = if (reviewHelper.shouldOpenReview()) ReviewCloseAction
                else HomeCloseAction()
            )
            else -> ResultModal(
                title = context.getString(2131952146),
                message = context.getString(2131952360),
                transferredAmount = amountWithCurrency,
                imageResId = R.drawable.ill_coins,
                style = ResultType.SUCCESS,
                resultCampaign = transactionId?.run { ResultCampaign(campaignName, transactionId) },
                action = NoAction,
                closeAction = if (reviewHelper.shouldOpenReview()) ReviewCloseAction
                else HomeCloseAction()
            )
        }
    }
}
