// Stand-in for the app's backend (not the real service): an HTTP server on 127.0.0.1 (OkHttp's
// MockWebServer with a dispatcher of our own) that answers every endpoint of the app's Retrofit
// interfaces (BrandTierApi, BaseAuthBrandTierApi, NotificationApi, ReviewApi, PildykApiWithoutAuth)
// from the in-memory State, plus plain web pages for the card/bank payment and identity providers.
// The app is pointed at it with -Dbackend.url=<url()>. Card and bank charges stay unpaid unless a
// test calls markPaid() or setChargesPaid(true).
package stubs.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.net.InetAddress
import java.util.Base64
import java.util.Date
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/** An error the app understands: the body carries ErrorType / ErrorMessage as its ErrorResponse reads them. */
class ApiError(val status: Int, val type: String, message: String) : RuntimeException(message)

fun fail(type: String, message: String, status: Int = 400): Nothing = throw ApiError(status, type, message)

/** A reply other than plain JSON: a status without body, HTML, or extra headers. */
class Reply(val status: Int = 200, val body: Any? = null, val html: String? = null,
            val headers: Map<String, String> = emptyMap())

class Call(val req: RecordedRequest, val url: HttpUrl, private val params: Map<String, String>, val server: StubServer) {
    var session: Session? = null
    val state get() = server.state
    val account: Account get() = state.accounts[session?.msisdn] ?: fail("WebApi.Unauthorized", "Not logged in", 401)
    val json: JsonElement by lazy { req.body.readUtf8().let { if (it.isBlank()) JsonNull.INSTANCE else JsonParser.parseString(it) } }
    private fun field(k: String) = json.takeIf { it.isJsonObject }?.asJsonObject?.get(k)?.takeUnless { it.isJsonNull }
    fun has(k: String) = field(k) != null
    fun str(k: String): String? = field(k)?.asString
    fun need(k: String): String = str(k)?.takeIf { it.isNotBlank() } ?: fail("WebApi.Validation", "$k is required")
    fun int(k: String): Int? = field(k)?.asInt
    fun bool(k: String): Boolean = field(k)?.asBoolean ?: false
    fun cents(k: String): Long = field(k)?.asBigDecimal?.movePointRight(2)?.toLong()?.takeIf { it > 0 }
        ?: fail("WebApi.Validation", "$k must be a positive amount")
    fun p(name: String) = params.getValue(name)
    fun q(name: String): String? = url.queryParameter(name)
}

class StubServer : Dispatcher() {
    val state = State()
    val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    private val server = MockWebServer()
    private val routes = mutableListOf<Route>()
    private val key = SecretKeySpec(newId().toByteArray(), "HmacSHA256")
    private val paidIds = mutableSetOf<String>()
    private var chargesPaid = false
    private var maintenance = false

    private class Route(val method: String, val segments: List<String>, val auth: Boolean, val handler: (Call) -> Any?)

    init {
        authRoutes(); accountRoutes(); paymentRoutes(); supportRoutes()
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    fun start(port: Int = 0): StubServer = apply {
        server.dispatcher = this
        server.start(InetAddress.getByName("127.0.0.1"), port)
    }

    fun stop() = server.shutdown()

    /** Base URL of the server, e.g. http://127.0.0.1:40123/ : the value of -Dbackend.url. */
    fun url(): String = "http://127.0.0.1:${server.port}/"

    // --- Controls that only tests call -------------------------------------------------------

    /** The billing service answers unpaid; this marks one pending payment paid before its page settles it. */
    fun markPaid(paymentId: String) = synchronized(state) { paidIds += paymentId }

    /** Makes every following card or bank charge (saved card, new card, bank link) paid, or unpaid again. */
    fun setChargesPaid(paid: Boolean) = synchronized(state) { chargesPaid = paid }

    /** The document-check provider's verdict for an identification run (1 identified, 0 failed). */
    fun finishDocumentCheck(workflowRunId: String, identified: Boolean) = synchronized(state) {
        state.registrations.values.first { it.workflowRunId == workflowRunId }.apply {
            documentStatus = if (identified) 1 else 0
            this.identified = identified
        }
    }

    /** Takes the whole backend into maintenance (every call answers 503) or back into service. */
    fun setMaintenance(on: Boolean) = synchronized(state) { maintenance = on }

    /** Lets every issued access token run out, as if its lifetime had passed. */
    fun expireTokens() = synchronized(state) { state.sessions.values.forEach { it.expires = Date(0) } }

    /** The last SMS the server sent to a number (temporary passwords, challenge codes). */
    fun lastSms(msisdn: String): String? = synchronized(state) { state.sms.lastOrNull { it.first == msisdn }?.second }

    // --- Routing -------------------------------------------------------------------------------

    /** Adds a route such as "GET /help/node/{nodeId}"; auth routes need a valid bearer token. */
    fun route(spec: String, auth: Boolean = true, handler: (Call) -> Any?) {
        val (method, path) = spec.split(" ")
        routes += Route(method, path.split("/").filter { it.isNotEmpty() }, auth, handler)
    }

    override fun dispatch(request: RecordedRequest): MockResponse = synchronized(state) {
        val url = request.requestUrl!!
        if (maintenance) return respond(Reply(503, mapOf("ErrorType" to "WebApi.Maintenance", "ErrorMessage" to "Under maintenance", "errorCode" to 503)))
        val segments = url.pathSegments.filter { it.isNotEmpty() }
        for (r in routes) {
            if (r.method != request.method || r.segments.size != segments.size) continue
            val params = mutableMapOf<String, String>()
            val match = r.segments.indices.all { i ->
                val s = r.segments[i]
                if (s.startsWith("{")) { params[s.trim('{', '}')] = segments[i]; true } else s == segments[i]
            }
            if (!match) continue
            val call = Call(request, url, params, this)
            return try {
                call.session = session(request.getHeader("Authorization"), r.auth)
                if (r.auth && call.session == null) fail("WebApi.Unauthorized", "Authorization required", 401)
                respond(r.handler(call))
            } catch (e: ApiError) {
                respond(Reply(e.status, mapOf("ErrorType" to e.type, "ErrorMessage" to e.message, "errorCode" to e.status)))
            } catch (e: RuntimeException) {   // a body or parameter of the wrong shape
                respond(Reply(400, mapOf("ErrorType" to "WebApi.Validation", "ErrorMessage" to e.toString(), "errorCode" to 400)))
            }
        }
        respond(Reply(404, mapOf("ErrorType" to "WebApi.NotFound", "ErrorMessage" to "No ${request.method} $url")))
    }

    private fun session(header: String?, required: Boolean): Session? {
        val token = header?.removePrefix("Bearer ")?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        val s = state.sessions[token]
        if (s == null || s.expires.before(Date())) {
            if (required) fail("WebApi.Unauthorized", if (s == null) "Unknown token" else "Token expired", 401)
            return null
        }
        return s
    }

    private fun respond(result: Any?): MockResponse {
        val reply = result as? Reply ?: Reply(body = result.takeUnless { it == Unit })
        val response = MockResponse().setResponseCode(reply.status)
        reply.headers.forEach { (k, v) -> response.addHeader(k, v) }
        return when {
            reply.html != null -> response.setHeader("Content-Type", "text/html; charset=utf-8").setBody(reply.html)
            reply.body != null -> response.setHeader("Content-Type", "application/json").setBody(gson.toJson(reply.body))
            else -> response.setBody("")
        }
    }

    // --- Tokens --------------------------------------------------------------------------------

    /** Issues a signed JWT with the claims the app reads (Msisdn, ForceFinishRegistration, ForceFinishPasswordRemind). */
    fun issueToken(msisdn: String, forceRegistration: Boolean = false, forceRemind: Boolean = false): Map<String, Any> {
        val exp = System.currentTimeMillis() / 1000 + 900
        val enc = Base64.getUrlEncoder().withoutPadding()
        val head = enc.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val body = enc.encodeToString(gson.toJson(mapOf("Msisdn" to msisdn, "ForceFinishRegistration" to forceRegistration,
            "ForceFinishPasswordRemind" to forceRemind, "exp" to exp, "jti" to newId())).toByteArray())
        val sig = enc.encodeToString(Mac.getInstance("HmacSHA256").apply { init(key) }.doFinal("$head.$body".toByteArray()))
        val s = Session("$head.$body.$sig", newId(), msisdn, Date(exp * 1000), forceRegistration, forceRemind)
        state.sessions[s.token] = s
        return mapOf("token" to s.token, "refreshToken" to s.refresh, "expiresIn" to 900, "grantType" to "Bearer")
    }

    // --- Money, charges and plans shared by the route groups -------------------------------------

    fun money(cents: Long): BigDecimal = BigDecimal.valueOf(cents, 2)

    fun account(msisdn: String?): Account = state.accounts[normalize(msisdn)]
        ?: fail("UserIsNotRegisteredException", "Number ${msisdn ?: ""} is not a customer of this network")

    /** Keeps the 8-digit local number: "+37061234567", "861234567" and "61234567" are the same account. */
    fun normalize(msisdn: String?) = msisdn.orEmpty().filter { it.isDigit() }.takeLast(8)

    /** Adds money to an account: balance, statement line and a longer SIM validity. */
    fun topUp(a: Account, cents: Long, title: String) {
        a.balance += cents
        a.usage += Usage(Date(), title, cents)
        a.validUntil = maxOf(a.validUntil, daysFromNow(180))
    }

    /** Turns a plan on (or extends it) and grants its buckets. */
    fun activate(a: Account, plan: Plan) {
        val until = daysFromNow(plan.days)
        a.plans[plan.id] = ActivePlan(plan.id, until, plan.recurring)
        a.buckets.removeAll { it.planId == plan.id }
        val unlimited = plan.dataKb == 0L && plan.voiceSec == 0L && plan.sms == 0L
        if (plan.dataKb > 0 || unlimited) a.buckets += Bucket("DATA_ADDON_BUCKET", 3, plan.dataKb, plan.dataKb, unlimited, until, planId = plan.id)
        if (plan.voiceSec > 0 || unlimited) a.buckets += Bucket("MINUTE_ADDON_BUCKET", 1, plan.voiceSec, plan.voiceSec, unlimited, until, planId = plan.id)
        if (plan.sms > 0 || unlimited) a.buckets += Bucket("SMS_ADDON_BUCKET", 0, plan.sms, plan.sms, unlimited, until, planId = plan.id)
    }

    fun plan(id: Int) = state.plans.firstOrNull { it.id == id } ?: fail("WebApi.Fault", "No price plan $id", 404)

    /**
     * Charges an order: method 0 takes it from the balance, method 1 from the saved card, or through the
     * card payment page when there is no saved card or a new card is to be added. Returns the app's PaymentResponse.
     */
    fun charge(a: Account, cents: Long, title: String, method: Int, newCard: Boolean, onPaid: () -> Unit): Map<String, Any?> {
        if (method !in 0..1) fail("WebApi.Fault", "Unknown payment method $method")
        if (method == 0) {
            if (a.balance < cents) fail("WebApi.NotEnoughBalanceException", "Not enough money on the account")
            a.balance -= cents
            a.usage += Usage(Date(), title, -cents)
            onPaid()
            return mapOf("redirectUrl" to "", "campaignName" to "Standard", "transactionId" to newId())
        }
        if (a.card != null && !newCard) return chargeSavedCard(a, cents, title, onPaid)
        return mapOf("redirectUrl" to pendingPayment(a, cents, title) { if (newCard) saveCard(a); onPaid() }, "campaignName" to "Standard")
    }

    /** The card used on the payment page becomes the account's saved card. */
    fun saveCard(a: Account) {
        a.card = Card((1000..9999).random().toString(), "%02d/%02d".format((1..12).random(), 30))
    }

    /** A saved-card charge is settled at once by the billing service. */
    fun chargeSavedCard(a: Account, cents: Long, title: String, onPaid: () -> Unit): Map<String, Any?> {
        val card = a.card ?: fail("WebApi.Fault", "No saved card")
        if (card.status != 0 || !chargesPaid) fail("WebApi.Fault", "The card payment was declined")
        a.usage += Usage(Date(), "$title (card ${card.number.takeLast(4)})", 0)
        onPaid()
        return mapOf("redirectUrl" to "", "campaignName" to "Standard", "transactionId" to newId())
    }

    /** A card or bank payment that the user completes on the payment page; returns that page's URL. */
    fun pendingPayment(a: Account, cents: Long, title: String, onPaid: () -> Unit): String {
        val p = Payment(newId(), a.msisdn, cents, title, onPaid)
        state.payments[p.id] = p
        return url() + "web/pay/" + p.id
    }

    /** Called when the payment page opens: the charge succeeds only if a test marked it paid. */
    fun settle(p: Payment): Boolean {
        if (p.state == "PENDING") {
            val paid = chargesPaid || p.id in paidIds
            p.state = if (paid) "PAID" else "FAILED"
            if (paid) p.onPaid()
        }
        return p.state == "PAID"
    }

    companion object {
        /** Runs the server on its own (port from the first argument, else a free one) until stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val s = StubServer().start(args.firstOrNull()?.toInt() ?: 0)
            println("[stub-server] listening on ${s.url()}")
        }
    }
}

fun JsonObject.opt(k: String): String? = get(k)?.takeUnless { it.isJsonNull }?.asString
