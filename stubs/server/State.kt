// Stand-in for the app's backend (not the real service): the in-memory state of the test backend in
// stubs/server. Accounts, plans, cards, tickets and the rest live here; StubServer's routes read and
// change them. Nothing is persisted; every StubServer starts from the seed below.
package stubs.server

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.UUID

const val DAY = 86_400_000L
fun now() = Date()
fun daysFromNow(d: Int) = Date(System.currentTimeMillis() + d * DAY)
fun iso(d: Date?): String? = d?.let {
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").apply { timeZone = TimeZone.getTimeZone("Europe/Vilnius") }.format(it)
}
fun newId() = UUID.randomUUID().toString()

/** Bucket kinds follow the app's BalanceUnitDto codes: 0 SMS, 1 seconds, 3 KB. */
class Bucket(val name: String, val unit: Int, var balance: Long, val allocated: Long, val unlimited: Boolean,
             val expires: Date, val type: Int = 1, val planId: Int? = null) {
    var fupStatus = 0               // FupStatus: 0 none, 2 fair-use warning, 3 restricted
}

/** One line of the account statement; kind 0 call, 1 SMS, 2 data, -1 money only. */
class Usage(val date: Date, val title: String, val cents: Long, val kind: Int = -1, val msisdn: String? = null,
            val seconds: Long = 0, val kb: Long = 0) {
    /** The ServiceId that the statement tab's type picker sends (its 1-based position; 3, data, is preselected): 1 calls, 2 SMS, 3 data, 4 money. */
    val service get() = if (kind >= 0) kind + 1 else 4
}

/** A saved card; its number is the last four digits, as the app shows it after its own mask. */
class Card(val number: String, val expiry: String, var status: Int = 0)
/** A recurring refill; period as the app's Period: 1 weekly, 2 monthly. */
class Refill(val period: Int, val cents: Long, var next: Date)
class ActivePlan(val planId: Int, var validUntil: Date, var recurring: Boolean)
class VasSub(var validUntil: Date, var stopped: Boolean = false, var trial: Boolean = false)

class Plan(val id: Int, val name: String, val section: Int, val cents: Long, val days: Int, val recurring: Boolean,
           val dataKb: Long, val voiceSec: Long, val sms: Long, val upsells: List<Int> = emptyList(),
           val promoCents: Long? = null, val keyword: String = "")

class Vas(val id: Int, val name: String, val description: String, val cents: Long, val days: Int, val trial: Boolean)

class Message(val id: Int, val type: Int, val name: String, val short: String, val full: String, val planId: Int?,
              val priority: Int, val link: String? = null, val created: Date = daysFromNow(-3))

class Ticket(val id: String, val title: String, val questionId: String, val fields: List<Pair<String, String>>,
             val attachments: List<Map<String, String>>, val date: Date = now()) {
    var status = 0
    var answer: String? = null
    var answerDate: Date? = null
    var read = true
}

class Incident(val domain: String, val date: Date, val type: Int, val country: String)

class Account(val msisdn: String, var password: String?, val iccid: String, val puk: String) {
    var ownerName: String? = null
    var personCode: String? = null
    var customerState = 0           // CustomerStatus: 0 unregistered, 2 registered
    var email: String? = null
    var balance = 0L                // cents
    var validUntil = daysFromNow(180)
    var passwordChanged = daysFromNow(-30)
    val buckets = mutableListOf<Bucket>()
    val plans = mutableMapOf<Int, ActivePlan>()
    var card: Card? = null
    var paymentMethod = 0           // PaymentType: 0 account, 1 card
    val refills = mutableListOf<Refill>()
    val usage = mutableListOf<Usage>()
    val consents = mutableMapOf(1 to 0, 2 to 0, 3 to 0)
    val vas = mutableMapOf<Int, VasSub>()
    val readMessages = mutableSetOf<Int>()
    val orderedMessages = mutableSetOf<Int>()
    var spinUsed = false
    val associations = mutableMapOf<String, String>()     // provider code -> social account token
    val pushTokens = mutableSetOf<String>()
    val tickets = mutableListOf<Ticket>()
    var tempPassword: String? = null
    var tempPasswordUntil = Date(0)
    var tempPurpose = ""            // "registration" or "remind"
    var challenge: String? = null   // hardware pre-order SMS code
    val domains = mutableMapOf<Int, MutableList<String>>(0 to mutableListOf(), 1 to mutableListOf())
    val filters = mutableMapOf(0 to true, 1 to false, 2 to false, 3 to true, 4 to false)
    var alert: Any = mapOf("enabled" to false, "msisdn" to msisdn)
    var report: Any = mapOf("enabled" to false, "msisdn" to msisdn, "period" to 0)
    var exceptions: Any = emptyList<Any>()
    val incidents = mutableListOf<Incident>()

    fun hasPlan(id: Int) = plans[id]?.let { it.validUntil.after(now()) } == true
}

class Session(val token: String, val refresh: String, val msisdn: String, var expires: Date, val forceRegistration: Boolean,
              val forceRemind: Boolean)

class Registration(val id: String, val msisdn: String) {
    var name: String? = null
    var surname: String? = null
    var personCode: String? = null
    var identified = false
    var done = false
    var workflowRunId: String? = null
    var documentStatus = 2          // 0 failed, 1 identified, 2 still checking
}

class Payment(val id: String, val msisdn: String, val cents: Long, val title: String, val onPaid: () -> Unit) {
    var state = "PENDING"
    val transactionId = newId()
}

class State {
    val accounts = linkedMapOf<String, Account>()
    val sessions = mutableMapOf<String, Session>()
    val registrations = mutableMapOf<String, Registration>()
    val challenges = mutableMapOf<String, Pair<String, Date>>()   // msisdn -> USSD code, sent at
    val payments = mutableMapOf<String, Payment>()
    val vouchers = mutableMapOf("1234567890123" to 500L, "2345678901234" to 1000L, "3456789012345" to 2000L)
    val sms = mutableListOf<Pair<String, String>>()
    val reviews = mutableListOf<String>()
    val notificationStatus = mutableListOf<Map<String, String>>()
    val preOrders = mutableListOf<Map<String, Any>>()
    val prizes = mutableListOf(1, 1, 2, 5)          // GB gifts left in the game's campaign; none left, a spin wins nothing
    val socialLinks = mutableMapOf<String, String>()   // "provider:token" -> msisdn

    val plans = listOf(
        Plan(101, "Neribotas 30 d.", 6, 999, 30, true, 0, 0, 0, listOf(201), keyword = "NERIBOTAS"),
        Plan(102, "Pokalbiai 30 d.", 2, 499, 30, true, 0, 30_000, 1000, listOf(201)),
        Plan(103, "Internetas 10 GB", 3, 699, 30, true, 10_485_760, 0, 0, listOf(202), promoCents = 599),
        Plan(104, "Internetas 1 d.", 7, 99, 1, false, 2_097_152, 0, 0),
        Plan(201, "Papildomi 5 GB", 4, 299, 30, false, 5_242_880, 0, 0, keyword = "5GB"),
        Plan(202, "ES internetas 3 GB", 10, 399, 30, false, 3_145_728, 0, 0, keyword = "ES3GB"),
        // Bundles (sections 9, 11), EU plans (12, 13) and a free extra (section 4).
        Plan(105, "Rinkinys 30 d.", 9, 799, 30, true, 5_242_880, 18_000, 100, listOf(201)),
        Plan(106, "Minutės be galiojimo", 11, 500, 365, false, 0, 6_000, 0),
        Plan(107, "ES skambučiai ir internetas", 12, 599, 30, false, 2_097_152, 6_000, 0),
        Plan(108, "ES internetas 5 GB", 13, 499, 30, false, 5_242_880, 0, 0),
        Plan(203, "Dovana 1 GB", 4, 0, 7, false, 1_048_576, 0, 0, keyword = "DOVANA"),
    )
    val vasList = listOf(
        Vas(1, "Interneto apsauga", "Blocks harmful sites on the mobile network", 149, 30, true),
        Vas(2, "Muzika", "Music streaming without using data", 399, 30, false),
    )
    val messages = listOf(      // the offer's id is not 1: the order preview takes plan id 1 for the free standard tariff
        Message(11, 1, "Internetas pigiau", "10 GB for less", "10 GB of data for 30 days at a promo price", 103, 1),
        Message(2, 0, "Naujiena", "The app has a new look", "Statements, plans and top-ups are now in one place", null, 2),
        Message(3, 4, "Naujas telefonas", "Reserve a new phone", "Leave your details and we will call you back", null, 3),
    )
    val settings = mutableListOf(
        listOf("1", "min_version_android", "3.0.0"), listOf("2", "payment_type", "payment"),
        listOf("3", "shake_to_report", "false"))
    val translations = mapOf(
        "lt" to mapOf("WebApi.BadCredentials" to "Neteisingas numeris arba slaptažodis",
            "WebApi.NotEnoughBalanceException" to "Nepakanka lėšų sąskaitoje"),
        "en" to mapOf("WebApi.BadCredentials" to "Wrong number or password",
            "WebApi.NotEnoughBalanceException" to "Not enough money on the account"),
        "ru" to mapOf("WebApi.BadCredentials" to "Неверный номер или пароль",
            "WebApi.NotEnoughBalanceException" to "Недостаточно средств на счету"))
    val appTexts = mapOf("lt" to mapOf("home_title" to "Apžvalga"), "en" to mapOf("home_title" to "Overview"),
        "ru" to mapOf("home_title" to "Обзор"))
    val disabledFeatures = listOf(16 to "Google Pay")
    val helpTree = listOf(
        Triple("1", "Papildymas", listOf("11" to "Kaip papildyti sąskaitą?", "12" to "Kortelės mokėjimai")),
        Triple("2", "Planai", listOf("21" to "Kaip užsisakyti planą?", "22" to "Kaip atšaukti planą?")))
    val helpContent = mapOf(
        "11" to "<p>Open Top-up, pick an amount and pay by card, bank link or voucher.</p>",
        "12" to "<p>A saved card can be removed in Settings.</p>",
        "21" to "<p>Open Plans, pick a plan and pay from the balance or by card.</p>",
        "22" to "<p>Open the plan on Overview and tap Cancel; it stays active until it ends.</p>")
    val ticketFields = mapOf(
        "q1" to listOf(Triple("phone", "Phone number", 2), Triple("description", "Describe the problem", 7)),
        "q2" to listOf(Triple("amount", "Amount", 2), Triple("date", "Payment date", 2)))
    val campaigns = mapOf("Standard" to mapOf("Title" to "Thank you!", "Description" to "Your order is complete",
        "ButtonText" to "OK", "Link" to "", "ImageUrl" to "", "Type" to "0"))

    init {
        fun account(msisdn: String, password: String?, iccid: String, puk: String, block: Account.() -> Unit) {
            accounts[msisdn] = Account(msisdn, password, iccid, puk).apply(block)
        }
        account("61234567", "Slaptas123", "8937001000000000011", "12345678") {
            ownerName = "Jonas Jonaitis"; personCode = "38503121236"; customerState = 2; email = "jonas@mail.example"
            balance = 1250
            plans[103] = ActivePlan(103, daysFromNow(12), true)
            buckets += Bucket("DATA_ADDON_BUCKET", 3, 6_291_456, 10_485_760, false, daysFromNow(12), planId = 103)
            buckets += Bucket("MINUTE_ADDON_BUCKET", 1, 0, 0, true, daysFromNow(12), planId = 103)
            buckets += Bucket("SMS_ADDON_BUCKET", 0, 0, 0, true, daysFromNow(12), planId = 103)
            card = Card("4242", "12/28")
            paymentMethod = 1
            refills += Refill(2, 1000, daysFromNow(9))
            consents[1] = 1
            vas[1] = VasSub(daysFromNow(20))
            for (i in 1..12) {
                usage += Usage(daysFromNow(-i * 2), "Call", 6L * i, 0, "6${1000000 + i * 7919}", seconds = 60L * i)
                usage += Usage(daysFromNow(-i * 2 - 1), "SMS", 5, 1, "6${2000000 + i * 104729}")
                usage += Usage(daysFromNow(-i * 3), "Mobile data", 0, 2, kb = 102_400L * i)
            }
            usage += Usage(daysFromNow(-18), "Internetas 10 GB", -699)
            usage += Usage(daysFromNow(-20), "Top-up by card", 1000)
            tickets += Ticket("T-1001", "Payment not received", "q2", listOf("amount" to "10", "date" to "2026-11-20"),
                emptyList(), daysFromNow(-5)).apply {
                status = 1; answer = "The payment was found and added to your balance."; answerDate = daysFromNow(-4); read = false
            }
            domains[1]!! += "ads.example"
            for (i in 0 until 7) incidents += Incident("bad$i.example", daysFromNow(-i), i % 3, "LT")
        }
        account("62345678", "Antras456", "8937001000000000029", "23456789") {
            ownerName = "Ona Onaitė"; personCode = "49007074562"; customerState = 2
            balance = 50
            usage += Usage(daysFromNow(-2), "Call", 12, 0, "61234567", seconds = 120)
        }
        // A SIM with a known owner that has no app password yet (registration by SMS).
        account("63456789", null, "8937001000000000037", "34567890") {
            ownerName = "Petras Petraitis"; personCode = "39202157896"; customerState = 1; balance = 300
        }
        // A SIM that nobody has registered yet (identification).
        account("64567890", null, "8937001000000000045", "45678901") { balance = 0 }
        // An identification of that SIM whose document check is still running.
        registrations["seed-registration"] = Registration("seed-registration", "64567890").apply { workflowRunId = "seed-run" }
    }

    fun sendSms(msisdn: String, text: String) {
        sms += msisdn to text
        println("[stub-server] SMS to +370$msisdn: $text")
    }
}
