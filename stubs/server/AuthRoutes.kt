// Stand-in for the app's backend (not the real service): sign-in, sessions, registration by SMS,
// password reminder, social-login links and number identification routes of StubServer.
package stubs.server

import java.util.Date
import kotlin.random.Random

private fun code(digits: Int) = (1..digits).joinToString("") { Random.nextInt(10).toString() }

/** The Lithuanian personal code checksum (11 digits, two weight rounds). */
fun personCodeValid(code: String): Boolean {
    // Only the first digit and the check digit are tested here; digits two to seven are not
    // checked as a date, though in the personal code standard they hold the birth year, month and
    // day.
    if (!code.matches(Regex("[1-6]\\d{10}"))) return false
    val d = code.map { it - '0' }
    fun sum(w: List<Int>) = w.indices.sumOf { d[it] * w[it] } % 11
    var r = sum(listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 1))
    if (r == 10) r = sum(listOf(3, 4, 5, 6, 7, 8, 9, 1, 2, 3)).let { if (it == 10) 0 else it }
    return r == d[10]
}

fun StubServer.authRoutes() {
    route("POST /apps/auth/login", auth = false) { c ->
        val a = state.accounts[normalize(c.str("msisdn"))]
        // A registration or password reminder that awaits its new password: its temporary password logs in, and the
        // token tells the app to finish that step.
        val awaiting = a?.tempPassword?.takeIf { it == c.str("password") && a.tempPasswordUntil.after(Date()) }?.let { a.tempPurpose }
        when {
            a == null -> fail("WebApi.BadCredentials", "Wrong number or password")
            awaiting != null -> a.tempPassword = null
            a.password == null -> fail("WebApi.UserNotRegistered", "This number has no account yet")
            a.password != c.str("password") -> fail("WebApi.BadCredentials", "Wrong number or password")
        }
        issueToken(a!!.msisdn, forceRegistration = awaiting == "registration", forceRemind = awaiting == "remind")
    }
    route("GET /system/health", auth = false) { mapOf("status" to "Healthy") }
    route("POST /apps/auth/refresh/token", auth = false) { c ->
        val old = state.sessions.values.firstOrNull { it.refresh == c.str("refreshToken") && it.token == c.str("token") }
            ?: fail("WebApi.Unauthorized", "Refresh token is not valid", 401)
        state.sessions.remove(old.token)
        issueToken(old.msisdn, old.forceRegistration, old.forceRemind)
    }
    route("POST /apps/auth/revoke/token", auth = false) { c -> state.sessions.remove(c.str("token")); null }
    route("POST /apps/external-auth/login", auth = false) { c ->
        val msisdn = state.socialLinks["${c.need("provider")}:${c.need("token")}"]
            ?: fail("OAuthUserNotLinkedException", "This social account is not linked to a number")
        issueToken(msisdn)
    }
    route("GET /apps/external-auth/associations") { c ->
        val links = c.account.associations
        mapOf("googleAssociation" to ("1" in links), "facebookAssociation" to ("2" in links), "appleIdAssociation" to ("3" in links))
    }
    route("PUT /apps/external-auth/associations") { c ->
        val a = c.account
        val provider = c.need("provider")
        val key = "$provider:${c.need("token")}"
        if (provider in a.associations) fail("AssociationAlreadyExistsException", "A social account of this kind is already linked")
        if (key in state.socialLinks) fail("OAuthUserAlreadyLinkedException", "This social account is linked to another number")
        a.associations[provider] = key
        state.socialLinks[key] = a.msisdn
        null
    }
    route("DELETE /apps/external-auth/associations/{providerType}") { c ->
        val provider = c.p("providerType").let { mapOf("GOOGLE" to "1", "FACEBOOK" to "2", "APPLE_ID" to "3")[it] ?: it }
        c.account.associations.remove(provider)?.let { state.socialLinks.remove(it) }
            ?: fail("WebApi.Fault", "Nothing is linked for provider $provider", 404)
        null
    }

    // Registration by SMS and the password reminder: a temporary password is sent, then swapped for a token.
    fun sendTemporary(c: Call, purpose: String) {
        val a = account(c.str("msisdn"))
        if (purpose == "registration" && a.password != null) fail("UserAlreadyExistsException", "This number already has an account")
        if (purpose == "registration" && a.customerState == 0) fail("UserIsNotRegisteredException", "The number must be identified first")
        if (purpose == "remind" && a.password == null) fail("UserIsNotRegisteredException", "This number has no account yet")
        a.tempPassword = code(6); a.tempPasswordUntil = Date(System.currentTimeMillis() + 600_000); a.tempPurpose = purpose
        state.sendSms(a.msisdn, "Your temporary password: ${a.tempPassword}")
    }
    fun authenticateTemporary(c: Call, purpose: String): Any {
        val a = account(c.str("msisdn"))
        if (a.tempPassword == null || a.tempPurpose != purpose || a.tempPassword != c.str("password"))
            fail("WebApi.BadCredentials", "Wrong temporary password")
        if (a.tempPasswordUntil.before(Date())) fail("WebApi.TemporaryPasswordExpired", "The temporary password has expired")
        a.tempPassword = null
        return issueToken(a.msisdn, forceRegistration = purpose == "registration", forceRemind = purpose == "remind")
    }
    fun setPassword(c: Call) {
        val password = c.need("password")
        if (password.length < 8 || password.none { it.isDigit() } || password.none { it.isLetter() })
            fail("InvalidPasswordException", "The password needs 8 characters with letters and digits")
        c.account.password = password
        c.account.passwordChanged = Date()
    }
    route("POST /auth/registration/register", auth = false) { c -> sendTemporary(c, "registration"); null }
    route("POST /apps/auth/registration/authenticate", auth = false) { c -> authenticateTemporary(c, "registration") }
    route("PUT /auth/registration/confirm") { c ->
        if (c.account.password != null && c.session?.forceRegistration != true) fail("UserAlreadyExistsException", "Already registered")
        setPassword(c); null
    }
    route("POST /auth/password-remind/send", auth = false) { c -> sendTemporary(c, "remind"); null }
    route("POST /apps/auth/password-remind/authenticate", auth = false) { c -> authenticateTemporary(c, "remind") }
    route("PUT /auth/password-remind/save") { c ->
        if (c.session?.forceRemind != true) fail("WebApi.Fault", "Ask for a temporary password first", 403)
        setPassword(c); null
    }
    route("POST /profile/check-password") { c ->
        if (c.account.password != c.str("password")) fail("InvalidPasswordException", "The password is wrong")
        null
    }
    route("PUT /profile/change-password") { c ->
        if (c.account.password != c.str("oldPassword")) fail("InvalidPasswordException", "The old password is wrong")
        if (c.str("password") == c.str("oldPassword")) fail("InvalidPasswordException", "The new password must differ")
        setPassword(c); null
    }

    // Identification of a number and its owner.
    fun registration(c: Call) = state.registrations[c.p("customerRegistrationId")]
        ?: fail("WebApi.Fault", "No registration ${c.p("customerRegistrationId")}", 404)
    route("POST /customers/{msisdn}/challenge/ussd/send", auth = false) { c ->
        val a = account(c.p("msisdn"))
        val last = state.challenges[a.msisdn]
        if (last != null && System.currentTimeMillis() - last.second.time < 30_000)
            fail("ChallengeThrottlingException", "Wait 30 seconds before asking for a new code")
        state.challenges[a.msisdn] = code(4) to Date()
        state.sendSms(a.msisdn, "Your identification code: ${state.challenges[a.msisdn]!!.first}")
        null
    }
    route("POST /customers/{msisdn}/challenge/{method}/validate", auth = false) { c ->
        val a = account(c.p("msisdn"))
        val expected = when (c.p("method").lowercase()) {
            "ussd" -> state.challenges[a.msisdn]?.first
            "iccid" -> a.iccid.takeLast(5)   // the app asks for the last group of the ICCID
            "puk" -> a.puk
            else -> fail("WebApi.Fault", "Unknown method ${c.p("method")}")
        }
        if (expected == null || expected != c.str("data")?.trim()) fail("WebApi.Fault", "The code does not match")
        state.challenges.remove(a.msisdn)
        val r = Registration(newId(), a.msisdn)
        state.registrations[r.id] = r
        mapOf("result" to r.id)
    }
    route("POST /customers/registrations/{customerRegistrationId}/direct", auth = false) { c ->
        val r = registration(c)
        val a = account(r.msisdn)
        if (a.ownerName == null) fail("UserIsNotRegisteredException", "The owner of this number is not known yet")
        a.customerState = 2; r.done = true; r.identified = true   // the known owner stays
        null
    }
    route("POST /customers/v2/registrations/{customerRegistrationId}/initialize", auth = false) { c ->
        val r = registration(c)
        Reply(body = mapOf("result" to url() + "web/identity/${r.id}?scheme=${c.str("scheme").orEmpty()}"),
            headers = mapOf("Set-Cookie" to "registration=${r.id}; Path=/"))
    }
    route("POST /customers/v2/registrations/{customerRegistrationId}/bank-validate", auth = false) { c ->
        val r = registration(c)
        val name = c.str("name").orEmpty().trim(); val surname = c.str("surname").orEmpty().trim()
        val personCode = c.str("personCode").orEmpty().trim()
        val checks = listOf("name" to name.matches(Regex("\\p{L}[\\p{L} -]*")), "surname" to surname.matches(Regex("\\p{L}[\\p{L} -]*")),
            "personCode" to personCodeValid(personCode))
        if (checks.all { it.second }) { r.name = name; r.surname = surname; r.personCode = personCode }
        checks.map { mapOf("name" to it.first, "isValid" to it.second) }
    }
    route("POST /customers/registrations/{customerRegistrationId}/authenticate", auth = false) { c ->
        val r = registration(c)
        if (!r.identified) fail("WebApi.UserNotApprovedException", "The owner is not identified yet")
        val a = account(r.msisdn)
        r.name?.let { a.ownerName = "$it ${r.surname}"; a.personCode = r.personCode }
        a.customerState = 2; r.done = true
        issueToken(a.msisdn, forceRegistration = true)   // the registration ends by setting the account password
    }
    route("POST /customers/registrations/{customerRegistrationId}/finalize") { c ->
        val r = registration(c)
        if (!r.identified) fail("WebApi.UserNotApprovedException", "The owner is not identified yet")
        r.done = true; null
    }
    route("POST /ixsafen/initialize", auth = false) { c ->
        val r = state.registrations[c.str("registrationId")] ?: fail("WebApi.Fault", "No registration ${c.str("registrationId")}", 404)
        r.workflowRunId = newId(); r.documentStatus = 2
        mapOf("workflowRunId" to r.workflowRunId, "sdkToken" to newId())
    }
    route("GET /ixsafen/{workflowRunId}/status", auth = false) { c ->
        val r = state.registrations.values.firstOrNull { it.workflowRunId == c.p("workflowRunId") }
            ?: fail("WebApi.Fault", "No workflow run ${c.p("workflowRunId")}", 404)
        mapOf("result" to r.documentStatus)
    }
    route("GET /customers/customer-data") { c ->
        val a = c.account
        mapOf("name" to a.ownerName, "code" to a.personCode?.let { it.take(1) + "*".repeat(6) + it.takeLast(4) }, "state" to a.customerState)
    }

    // The identity provider's page (bank, Mobile-ID, Smart-ID): the person confirms the details, and the
    // page ends by calling mobileApplication.onFinishedIdentificationCallback(status), as the app's web view waits for.
    route("GET /web/identity/{id}", auth = false) { c ->
        val r = state.registrations[c.p("id")] ?: fail("WebApi.Fault", "No registration", 404)
        page("Identity check (${c.q("scheme").orEmpty()})", """<form action="/web/identity/${r.id}/confirm">
            |<p>Name <input name="name" value="${r.name.orEmpty()}"></p><p>Surname <input name="surname" value="${r.surname.orEmpty()}"></p>
            |<p>Personal code <input name="personCode" value="${r.personCode.orEmpty()}"></p>
            |<button type="submit">Confirm</button> <a href="/web/identity/${r.id}/cancel">Cancel</a></form>""".trimMargin())
    }
    route("GET /web/identity/{id}/confirm", auth = false) { c ->
        val r = state.registrations[c.p("id")] ?: fail("WebApi.Fault", "No registration", 404)
        val ok = personCodeValid(c.q("personCode").orEmpty()) && !c.q("name").isNullOrBlank() && !c.q("surname").isNullOrBlank()
        if (ok) { r.name = c.q("name"); r.surname = c.q("surname"); r.personCode = c.q("personCode"); r.identified = true }
        page(if (ok) "Identity confirmed" else "Identity not confirmed", "",
            "if (window.mobileApplication) mobileApplication.onFinishedIdentificationCallback(${if (ok) 1 else 0});")
    }
    route("GET /web/identity/{id}/cancel", auth = false) {
        page("Identity check cancelled", "", "if (window.mobileApplication) mobileApplication.onFinishedIdentificationCallback(2);")
    }
}

/** A plain HTML page, optionally ending in a script. */
fun page(title: String, body: String, script: String = "") = Reply(html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">" +
    "<title>$title</title></head><body><h1>$title</h1>$body<script>$script</script></body></html>")
