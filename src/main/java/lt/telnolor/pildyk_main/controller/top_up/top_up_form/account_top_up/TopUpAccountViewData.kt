/*
 * Immutable UI state for the account top-up screen, holding loading flags, feature toggles, the
 * chosen payment provider, bank and card data and amount text. The computed properties at the end
 * combine these fields to decide whether the submit button is enabled.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.common.CreditCard
import lt.telnolor.pildyk_main.controller.plan.preview.CheckBoxStatusHolder
import lt.telnolor.pildyk_main.controller.top_up.bank.BankItem

data class TopUpAccountViewData(
  val loadingCard: Boolean = false,
  val loadingBanks: Boolean = false,
  val loadingTopUpContainer: Boolean = false,

  val isPlusTopupButtonEnabled: Boolean = true,
  val isMinusTopupButtonEnabled: Boolean = true,

  val isBankLinkFeatureEnabled: Boolean = true,
  val isCreditCardFeatureEnabled: Boolean = true,
  val isGooglePlayFeatureEnabled: Boolean = true,

  val checkBoxesStatus: CheckBoxStatusHolder = CheckBoxStatusHolder(),

  val selectedPaymentProviderType: PaymentProviderType = PaymentProviderType.NONE,

  val creditCard: CreditCard? = null,
  val bankItems: List<BankItem> = emptyList(),

  val topUpValue: String = "",
  val suggestedTopupAmounts: List<String> = emptyList(),
  val availableBalance: String = "",
  val phoneNumber: String = "",

  val isRecurringRefill: Boolean = true,
  val selectedDropdownItem: Int = 0,
  val recurringRefillDropdownItems: HashMap<Int, Int> = hashMapOf(
    0 to R.string.activities_top_up_dropdown_suggested_items,
    1 to R.string.activities_top_up_dropdown_balance_under_50,
    2 to R.string.activities_top_up_dropdown_balance_under_4,
  ),
) {
  private fun isGooglePaySelected(): Boolean = selectedPaymentProviderType == PaymentProviderType.GOOGLE_PAY
  /**
   * Index 0 needs no agreement, while any higher dropdown index requires the recurring-refill
   * checkbox to be ticked.
   */
  private fun isRecurringRefillAgreedTo(): Boolean =
    if (this.selectedDropdownItem > 0) this.checkBoxesStatus.isRecurringRefillChecked else true
  private fun isLoading(): Boolean =
    loadingCard || loadingBanks || loadingTopUpContainer

  /**
   * An empty bank list, or one with no item selected, gives false even when the provider is BANK.
   */
  val isBankSelected: Boolean
    get() = selectedPaymentProviderType == PaymentProviderType.BANK
            && bankItems.any { it.selected }

  val isCardSelected: Boolean
    get() = selectedPaymentProviderType == PaymentProviderType.CARD


  val isButtonEnabled: Boolean
    get() {
      // Since && binds tighter than ||, the agreement check applies only to cards. For example, a
      // card with dropdown index 1 and an unticked box gives false, while Google Pay ignores the
      // box. Any loading flag disables the button.
      return (isCardSelected && isRecurringRefillAgreedTo() || isGooglePaySelected() || isBankSelected) && !isLoading()
    }
}
