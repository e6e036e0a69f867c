package lt.telnolor.pildyk_main.controller.top_up.bank

import io.reactivex.rxjava3.core.Single

import java.math.BigDecimal

import javax.inject.Inject

import lt.telnolor.pildyk_main.model.request.BankLinkRequest
import lt.telnolor.pildyk_main.model.response.PaymentResponse
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi

class BankTopUpRepository @Inject constructor(
  private val brandTierApi: BrandTierApi
) {
  /**
   * Wraps the three arguments into one BankLinkRequest and returns the api call's Single directly.
   * The amount passes through as BigDecimal with no rounding or scaling here.
   */
  fun fetchBankLink(providerId: String, topUpAmount: BigDecimal, phoneNumber: String): Single<PaymentResponse> = brandTierApi
    .fetchBankLink(
      BankLinkRequest(
        providerId = providerId,
        amount = topUpAmount,
        phoneNumber = phoneNumber
      )
    )
}
