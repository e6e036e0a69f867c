package lt.telnolor.pildyk_main.controller.plan.preview.vas

import androidx.annotation.StringRes
import lt.telnolor.pildyk_main.controller.common.CreditCard
import lt.telnolor.pildyk_main.controller.plan.preview.CheckBoxStatusHolder
import lt.telnolor.pildyk_main.model.types.PaymentType

/**
 * Immutable screen state: every field has a default, so VASOrderPreviewViewData() is a valid
 * initial state, and updates are made with copy() on the changed fields only. The raw
 * screenNameResId default is a generated resource id that only holds for the build it came from.
 * Flags that block actions default permissively (isBalanceEnough, isCreditCardFeatureEnabled true)
 * while can* permissions default to false.
 */
data class VASOrderPreviewViewData(
    //Flag determining if data loading
    val loading: Boolean = false,

    // Flag determining if card separately loading
    val loadingCard: Boolean = false,

    // Flag determining if account balance separately loading
    val loadingAccount: Boolean = false,

    @StringRes val screenNameResId: Int = 2131951781,

    val vasOrderDescription: VASOrderDescription = VASOrderDescription.asEmpty(),

    //VasInfoItems to present under vasInfo
    val vasInfoItems: List<VASInfoItem> = emptyList(),

    //currently active card
    val card: CreditCard? = null,

    //Flag determining whether card feature is enabled at the configuration level
    val isCreditCardFeatureEnabled: Boolean = true,

    val selectedPaymentType: PaymentType = PaymentType.UNKNOWN,

    val checkBoxesStatus: CheckBoxStatusHolder = CheckBoxStatusHolder(),

    //user's balance
    val remainingAccountBalance: String = "",

    // Flag determining if user's balance is enough for activating / ordering
    val isBalanceEnough: Boolean = true,

    //Flag determining if selection on the payment methods should appear
    val visiblePaymentSelection: Boolean = false,

    //Flag determining if user can cancel VAS
    val canCancel: Boolean = false,

    //Flag determining if user can order the VAS
    val canOrder: Boolean = false,

    //Flag determining if user can resume VAS (if it was paused)
    val canResume: Boolean = false,

    // Flag set while the VAS is in its free trial
    val isFreeTrial: Boolean = false,

    // Flag determining if the order button may be pressed (only INACTIVE VAS with card payments on)
    val isOrderButtonEnabled: Boolean = false,
    val warningText: String = "",

    )
