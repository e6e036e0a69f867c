/*
 * Tests the StubServer on its own, without the app. Each test gets a fresh server that is stopped
 * afterwards. call sends raw JSON with OkHttp and returns the status together with the body parsed
 * as a JSON object. The test walks through a bad login, a good login whose token authorizes later
 * calls, a plan order charged to the balance, and token expiry.
 */
package stubs.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Drives the backend stand-in over HTTP: login, balance read and a plan order. */
class StubServerTest {
    private val server = StubServer().start()
    private val http = OkHttpClient()

    @After fun stop() = server.stop()

    /**
     * A null body sends a bodyless request, which OkHttp requires for GET. A body not starting
     * with "{" gives null as the second value.
     */
    private fun call(method: String, path: String, body: String? = null, token: String? = null): Pair<Int, JsonObject?> {
        val request = Request.Builder().url(server.url() + path)
            .method(method, body?.toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        // use closes the response, and with it the connection's body.
        http.newCall(request).execute().use { r ->
            val text = r.body!!.string()
            return r.code to text.takeIf { it.startsWith("{") }?.let { JsonParser.parseString(it).asJsonObject }
        }
    }

    /**
     * Reads balanceGroup.balance; the !! fails when the reply is not a JSON object, as on a 401.
     */
    private fun balance(token: String) = call("GET", "user-information/v2/grouped-buckets", token = token).second!!
        .getAsJsonObject("balanceGroup").get("balance").asLong

    @Test fun loginBalanceAndOrder() {
        val (badStatus, bad) = call("POST", "apps/auth/login", """{"msisdn":"61234567","password":"wrong"}""")
        assertEquals(400, badStatus)
        assertEquals("WebApi.BadCredentials", bad!!.get("ErrorType").asString)

        val token = call("POST", "apps/auth/login", """{"msisdn":"61234567","password":"Slaptas123"}""").second!!.get("token").asString
        val before = balance(token)
        assertEquals(1250L, before)

        // With these fields plan 104 is charged to the balance: 1250 − 99 = 1151.
        val order = call("POST", "price-plan/v2/order",
            """{"pricePlanIds":["104"],"selectedPaymentMethod":0,"changePaymentMethodToDefault":false,"addCreditCardToProfile":false}""", token)
        assertEquals(200, order.first)
        assertEquals(before - 99, balance(token))
        val active = call("GET", "price-plan/active", token = token)
        assertEquals(200, active.first)
        assertTrue(server.state.accounts["61234567"]!!.hasPlan(104))

        // After expiry the same token gets 401.
        server.expireTokens()
        assertEquals(401, call("GET", "user-information/v2/grouped-buckets", token = token).first)
    }
}
