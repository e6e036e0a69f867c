// Stand-in for the app's backend (not the real service): saved cards, card and bank top-ups,
// vouchers, recurring refills and the payment page of StubServer. Charges are unpaid unless a test
// calls markPaid() or setChargesPaid(true) (see StubServer).
package stubs.server

private fun StubServer.cardJson(a: Account): Any = a.card?.let {
    mapOf("number" to it.number, "expirationDate" to it.expiry, "status" to it.status, "method" to a.paymentMethod)
} ?: Reply(204)

private fun StubServer.removeCard(a: Account) {
    a.card ?: fail("WebApi.Fault", "No saved card", 404)
    a.card = null; a.paymentMethod = 0; a.refills.clear()
}

private fun StubServer.setMethod(c: Call) {
    val method = c.int("method") ?: fail("WebApi.Validation", "method is required")
    if (method !in 0..1 || (method == 1 && c.account.card == null)) fail("WebApi.Fault", "Payment method $method is not available")
    c.account.paymentMethod = method
}

/** A new-card top-up: the payment page charges the card, may save it, make it default and set up a recurring refill. */
private fun StubServer.newCardTopUp(c: Call, save: Boolean): String {
    val payer = c.account
    val target = c.str("msisdn")?.takeIf { it.isNotBlank() }?.let { account(it) } ?: payer
    // A 0.00 charge that saves the card only authorises it (adding a card).
    val cents = if (save && c.str("amount")?.toBigDecimal()?.signum() == 0) 0L else c.cents("amount")
    val makeDefault = c.bool("setDefaultPayment")
    val period = c.int("recurringPeriod")?.takeIf { c.bool("allowRecurringRefillPayments") && it > 0 }
    return pendingPayment(payer, cents, "Top-up by card") {
        if (cents > 0) topUp(target, cents, "Top-up by card")
        if (save) saveCard(payer)
        if (save && makeDefault) payer.paymentMethod = 1
        if (save && period != null) addRefill(payer, period, cents)
    }
}

private fun addRefill(a: Account, period: Int, cents: Long) {
    a.refills.removeAll { it.period == period }
    a.refills += Refill(period, cents, daysFromNow(if (period == 1) 7 else 30))
}

/** A saved-card top-up (TopUpRefillAmount): charged at once. */
private fun StubServer.savedCardTopUp(c: Call): Map<String, Any?> {
    val a = c.account
    val cents = c.cents("amount")
    val period = c.int("recurringPeriod")?.takeIf { c.bool("allowRecurringRefillPayments") && it > 0 }
    return chargeSavedCard(a, cents, "Top-up") {
        topUp(a, cents, "Top-up by card")
        if (period != null) addRefill(a, period, cents)
    } + ("amount" to money(cents))
}

fun StubServer.paymentRoutes() {
    route("GET /payment/payments/card") { c -> cardJson(c.account) }
    route("GET /credit-card/card") { c -> cardJson(c.account) }
    route("DELETE /payment/payments/card") { c -> removeCard(c.account); null }
    route("DELETE /credit-card/card") { c -> removeCard(c.account); null }
    route("PUT /payment/payments/type") { c -> setMethod(c); null }
    route("PUT /credit-card/priority") { c -> setMethod(c); null }
    route("POST /payment/v2/payments/card") { c ->
        if (c.has("saveCard")) mapOf("redirectUrl" to newCardTopUp(c, c.bool("saveCard")), "campaignName" to "Standard")
        else savedCardTopUp(c)
    }
    route("POST /credit-card/card") { c -> mapOf("url" to newCardTopUp(c, c.bool("isCreditCardSaved"))) }
    route("POST /credit-card/topup") { c -> savedCardTopUp(c) }
    route("POST /payment/v2/payments/refill") { c ->
        val payer = c.account
        val target = c.str("msisdn")?.takeIf { it.isNotBlank() }?.let { account(it) } ?: payer
        val bank = banks.firstOrNull { it[0] == c.str("providerId") } ?: fail("WebApi.Fault", "Unknown bank ${c.str("providerId")}")
        val cents = c.cents("amount")
        mapOf("redirectUrl" to pendingPayment(payer, cents, "Top-up by ${bank[1]}") { topUp(target, cents, "Top-up by ${bank[1]}") },
            "campaignName" to "Standard")
    }
    route("GET /payment/providers/{type}", auth = false) { c ->
        when (c.p("type")) {
            "refill" -> banks
            "authentication" -> banks.map { listOf(it[0], it[1], "BankID") } + listOf(listOf("mobileid", "Mobile-ID", "MobileId"),
                listOf("smartid", "Smart-ID", "SmartId"))
            else -> fail("WebApi.Fault", "Unknown provider type ${c.p("type")}", 404)
        }.map { mapOf("id" to it[0], "name" to it[1], "logo" to LOGO, "schema" to it[0], "type" to it[2]) }
    }
    route("GET /topup/refill/configuration") {
        mapOf("refillAmountDefault" to 10, "refillAmountOptions" to listOf(3, 5, 10, 15, 20, 30, 50), "refillAmountsSuggested" to listOf(10, 20))
    }
    route("POST /topup/submit/voucher") { c ->
        val code = c.need("voucherCode").filter { it.isDigit() }
        val target = c.str("phoneNumber")?.takeIf { it.isNotBlank() }?.let { account(it) } ?: c.account
        val cents = state.vouchers.remove(code) ?: fail("WebApi.Fault", "The voucher code is not valid or was used")
        topUp(target, cents, "Top-up by voucher")
        mapOf("amount" to money(cents), "campaignName" to "Standard", "transactionId" to newId())
    }
    route("GET /recurring-refill") { c ->
        c.account.refills.map { mapOf("active" to true, "period" to it.period, "nextChargeTime" to iso(it.next), "amount" to money(it.cents)) }
    }
    route("DELETE /recurring-refill") { c ->
        val period = c.q("period")?.toIntOrNull()
        if (!c.account.refills.removeAll { it.period == period }) fail("WebApi.Fault", "No recurring refill for period $period", 404)
        null
    }

    // The payment page (card form or bank link). Opening it settles the charge with the billing service; it then
    // reports to the app through mobileApplication.onFinishedPaymentCallback and goes on to /refill/success or
    // /refill/failure, the addresses the app's web views watch for.
    route("GET /web/pay/{id}", auth = false) { c ->
        val p = state.payments[c.p("id")] ?: fail("WebApi.Fault", "No payment ${c.p("id")}", 404)
        val paid = settle(p)
        val next = (if (paid) "/refill/success" else "/refill/failure") + "?transactionId=${p.transactionId}&campaignName=Standard"
        page("Payment of ${money(p.cents)} € for ${p.title}", "<p>${if (paid) "Paid" else "Not paid"}</p><a href=\"$next\">Continue</a>",
            "if (window.mobileApplication) mobileApplication.onFinishedPaymentCallback(${if (paid) 1 else 0}, 'Standard', '${p.transactionId}');" +
                "location.replace('$next');")
    }
    route("GET /refill/success", auth = false) { page("Payment complete", "") }
    route("GET /refill/failure", auth = false) { page("Payment failed", "") }
}

/** A provider's logo as the app receives it: a base64 PNG (a 1×1 pixel). */
private const val LOGO = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII="
private val banks = listOf(listOf("bank-a", "Bank A", "Bank"), listOf("bank-b", "Bank B", "Bank"), listOf("bank-c", "Bank C", "Bank"))
