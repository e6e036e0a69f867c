/*
 * Before each test, records every stub-server account's balance, card, card status, payment method
 * and refills, plus the voucher map, and writes them back afterwards. Tests charge, remove cards
 * or cancel refills on one shared server, so without this they would change later tests. account()
 * throws for an unknown msisdn.
 */
package jobs.topup

import org.junit.After
import org.junit.Before
import start.AppTest
import stubs.server.Account

/** The base of the payment tests: the accounts' money, card and refills, and the vouchers, are put back after each test. */
abstract class PaymentTest : AppTest() {
    private class Kept(val a: Account) {
        val balance = a.balance; val card = a.card; val status = a.card?.status; val method = a.paymentMethod; val refills = a.refills.toList()
        fun restore() {
            // The Card object is kept by reference, so its status is set back separately. status!!
            // holds because it was read from that same card.
            a.balance = balance; a.card = card?.also { it.status = status!! }; a.paymentMethod = method
            a.refills.clear(); a.refills += refills
        }
    }
    private lateinit var kept: List<Kept>
    private lateinit var vouchers: Map<String, Long>

    fun account(msisdn: String = "61234567"): Account = server.state.accounts.getValue(msisdn)

    @Before
    fun keepState() {
        kept = server.state.accounts.values.map { Kept(it) }
        vouchers = server.state.vouchers.toMap()
    }

    @After
    fun putStateBack() = synchronized(server.state) {
        kept.forEach { it.restore() }
        // putAll brings back used vouchers but does not drop vouchers added during the test.
        server.state.vouchers.putAll(vouchers)
        server.setChargesPaid(false)
    }
}
