// Stand-in for the app's backend (not the real service): balances, buckets, plans and their orders,
// extra services, marketing offers, the game, statements and usage statistics of StubServer.
package stubs.server

import java.text.SimpleDateFormat
import java.util.Date
import kotlin.random.Random

private val sections = mapOf(2 to "min.", 3 to "GB", 4 to "GB", 6 to "", 7 to "GB", 10 to "GB")

private fun StubServer.planBuckets(p: Plan) = listOfNotNull(
    p.dataKb.takeIf { it > 0 }?.let { mapOf("value" to (it / 1_048_576).toString(), "suffix" to "GB") },
    p.voiceSec.takeIf { it > 0 }?.let { mapOf("value" to (it / 60).toString(), "suffix" to "min.") },
    p.sms.takeIf { it > 0 }?.let { mapOf("value" to it.toString(), "suffix" to "SMS") },
    if (p.dataKb + p.voiceSec + p.sms == 0L) mapOf("value" to "∞", "suffix" to "GB, min., SMS") else null)

private fun StubServer.tariffsInfo(p: Plan) = planBuckets(p).map { mapOf("name" to it["suffix"], "description" to it["value"]) } +
    mapOf("name" to "Validity", "description" to "${p.days} d.")

/** One catalog plan in the shape of the app's PricePlanResponse / ExtraPlansResponse. */
private fun StubServer.planJson(p: Plan) = mapOf(
    "id" to p.id, "displaySectionId" to p.section, "name" to p.name, "price" to money(p.cents),
    "promoPrice" to p.promoCents?.let { money(it) }, "promoName" to p.promoCents?.let { "Promo" }, "promoLabel" to (if (p.promoCents != null) "-${p.cents - p.promoCents} ct" else ""),
    "promoApplied" to p.promoCents?.let { 3 }, "promoText" to "${p.days} d.", "suffix" to "€/${p.days} d.",
    "tariffsInfo" to tariffsInfo(p), "smsUnlimited" to (p.sms == 0L && p.dataKb == 0L), "dataUnlimited" to (p.dataKb == 0L && p.voiceSec == 0L),
    "images" to emptyList<String>(), "upsellPricePlanIds" to p.upsells, "displayInPostpaid" to false, "sortNo" to p.id,
    "sortNoMobile" to p.id, "periodInDays" to p.days, "isRecurring" to p.recurring, "labels" to emptyList<Any>(),
    "buckets" to planBuckets(p))

private fun price(p: Plan) = p.promoCents ?: p.cents

/** Amounts go out in the units the app shows: data (KB) in GB (6), voice (seconds) in minutes (8), SMS as counted. */
private fun shown(v: Long, unit: Int): Any = if (v < 0) v else when (unit) {
    3 -> java.math.BigDecimal.valueOf(v).divide(java.math.BigDecimal(1_048_576), 2, java.math.RoundingMode.HALF_UP).stripTrailingZeros()
    1 -> v / 60
    else -> v
}

private fun shownUnit(unit: Int) = when (unit) { 3 -> 6; 1 -> 8; else -> unit }

private fun group(a: Account, unit: Int): Map<String, Any?> {
    val bs = a.buckets.filter { it.unit == unit && it.expires.after(Date()) }
    val unlimited = bs.any { it.unlimited }
    val balance = if (unlimited) -1 else bs.sumOf { it.balance }
    val allocated = if (unlimited) -1 else bs.sumOf { it.allocated }
    val shownUnit = shownUnit(unit)
    return mapOf("balance" to shown(balance, unit), "groupUnit" to shownUnit, "allocatedBalance" to shown(allocated, unit), "allocatedGroupUnit" to shownUnit,
        "remainingPercentage" to (if (allocated > 0) (balance * 100 / allocated).toInt() else 100),
        "buckets" to bs.map { b ->
            mapOf("name" to b.name, "bucketType" to b.type, "balance" to (if (b.unlimited) -1 else shown(b.balance, unit)),
                "allocatedBalance" to (if (b.unlimited) -1 else shown(b.allocated, unit)), "expireDate" to iso(b.expires),
                "allocatedBalanceUnit" to shownUnit, "balanceUnit" to shownUnit, "priority" to 3, "isUnlimited" to b.unlimited,
                "fupStatus" to b.fupStatus, "remainingPercentage" to (if (b.allocated > 0) (b.balance * 100 / b.allocated).toInt() else 100))
        })
}

fun StubServer.accountRoutes() {
    route("GET /user-information/user") { c -> mapOf("fullName" to c.account.ownerName, "expirationDate" to iso(c.account.validUntil)) }
    route("GET /profile/user") { c ->
        val a = c.account
        mapOf("profileName" to a.ownerName, "email" to a.email, "personCode" to a.personCode, "isEmailValidated" to (a.email != null))
    }
    route("GET /user-information/v2/grouped-buckets") { c ->
        val a = c.account
        mapOf("balanceGroup" to mapOf("balance" to a.balance, "groupUnit" to 4, "allocatedBalance" to 0, "allocatedGroupUnit" to 4,
            "remainingPercentage" to 100, "buckets" to listOf(mapOf("name" to "MAIN_BALANCE", "bucketType" to 0, "balance" to a.balance,
                "allocatedBalance" to 0, "expireDate" to iso(a.validUntil), "allocatedBalanceUnit" to 4, "balanceUnit" to 4,
                "priority" to 0, "isUnlimited" to false, "fupStatus" to 0, "remainingPercentage" to 100))),
            "dataGroup" to group(a, 3), "voiceGroup" to group(a, 1), "smsGroup" to group(a, 0))
    }
    route("GET /user-information/puk-code") { c -> mapOf("result" to c.account.puk) }
    route("GET /user-information/action-reminders") { c ->
        mapOf("forceFinishRegistration" to (c.session!!.forceRegistration && c.account.password == null),
            "forceFinishPasswordRemind" to c.session!!.forceRemind,
            "remindPasswordChange" to (System.currentTimeMillis() - c.account.passwordChanged.time > 180 * DAY))
    }
    route("GET /user-information/aggregates/{typeId}") { c ->
        val kind = c.p("typeId").toIntOrNull()?.takeIf { it in 0..2 } ?: fail("WebApi.Fault", "Unknown type ${c.p("typeId")}")
        val month = SimpleDateFormat("yyyy-MM")
        c.account.usage.filter { it.kind == kind }.groupBy { month.format(it.date) }.toSortedMap().map { (label, us) ->
            mapOf("label" to label, "value" to when (kind) { 0 -> us.sumOf { it.seconds } / 60; 1 -> us.size.toLong(); else -> shown(us.sumOf { it.kb }, 3) })
        }
    }

    // Plans.
    route("GET /price-plan/v3/plans-channels") { state.plans.filter { it.section != 4 }.map { planJson(it) } }
    route("GET /price-plan/upsells-channels") { c ->
        val ids = c.url.queryParameterValues("ids").mapNotNull { it?.toIntOrNull() }
        state.plans.filter { p -> ids.any { id -> p.id in state.plans.firstOrNull { it.id == id }?.upsells.orEmpty() } }.map { planJson(it) }
    }
    route("GET /price-plan/suggested-plans") { c ->
        mapOf("text" to "Plans for you", "items" to state.plans.filter { !c.account.hasPlan(it.id) && it.section != 4 }.take(2).map { p ->
            mapOf("id" to p.id, "displaySectionId" to p.section, "price" to money(p.cents), "promoPrice" to money(price(p)),
                "name" to p.name, "suffix" to "€/${p.days} d.", "promoText" to "${p.days} d.", "periodInDays" to p.days,
                "upsellPricePlanIds" to p.upsells)
        })
    }
    route("GET /price-plan/custom-tariffs") {
        listOf(mapOf("name" to "Standard", "sms" to mapOf("toPildykAndTele2" to "0.05", "toOthers" to "0.05"),
            "voice" to mapOf("toPildykAndTele2" to "0.05", "toOthers" to "0.05"),
            "data" to mapOf("toPildykAndTele2" to "0.01", "toOthers" to "0.01")))
    }
    route("GET /price-plan/active") { c ->
        c.account.plans.values.filter { it.validUntil.after(Date()) }.map { ap ->
            val p = plan(ap.planId)
            mapOf("id" to p.id, "title" to p.name, "price" to money(price(p)), "priceSuffix" to "€/${p.days} d.",
                "validUntil" to iso(ap.validUntil), "isRecurring" to ap.recurring, "promoText" to "${p.days} d.",
                "isAdditionalService" to (p.section == 4), "tariffsInfo" to tariffsInfo(p), "labels" to emptyList<Any>(),
                "buckets" to planBuckets(p))
        }
    }
    route("GET /price-plan/additional-service-buckets-channels") { c ->
        state.plans.filter { it.section == 4 || it.section == 10 }.map { p ->
            mapOf("id" to p.id, "name" to p.name, "description" to p.name, "orderText" to "Order ${p.name}", "stopText" to "",
                "isActive" to c.account.hasPlan(p.id), "expirationDate" to iso(c.account.plans[p.id]?.validUntil),
                "imagePaths" to emptyList<String>(), "price" to money(p.cents), "keyword" to p.keyword, "validityDays" to p.days,
                "dataAmountText" to planBuckets(p).joinToString { "${it["value"]} ${it["suffix"]}" }, "pricePlanSuffix" to "€",
                "pricePlanId" to p.id, "isOneTimeService" to !p.recurring, "promoPrice" to money(price(p)), "promoName" to "",
                "promoLabel" to "", "imageAlt" to p.name, "priority" to p.id)
        }
    }
    route("POST /price-plan/v2/order") { c ->
        val a = c.account
        val plans = c.json.asJsonObject.getAsJsonArray("pricePlanIds")?.map { plan(it.asString.toInt()) }.orEmpty()
        if (plans.isEmpty()) fail("WebApi.Fault", "No plan chosen")
        order(a, plans, plans.joinToString { it.name }, c)
    }
    route("GET /price-plan-cancellation/price-plans/recurring") { c ->
        c.account.plans.values.filter { it.recurring && it.validUntil.after(Date()) }.map { ap ->
            val p = plan(ap.planId)
            mapOf("id" to p.id, "title" to p.name, "validUntil" to iso(ap.validUntil), "price" to money(price(p)),
                "priceSuffix" to "€/${p.days} d.", "labels" to emptyList<Any>(), "buckets" to planBuckets(p))
        }
    }
    route("POST /price-plan-cancellation/cancel") { c ->
        val ids = c.json.asJsonObject.getAsJsonArray("pricePlanIds")?.map { it.asInt }.orEmpty()
        ids.forEach { id -> (c.account.plans[id] ?: fail("WebApi.Fault", "Plan $id is not active")).recurring = false }
        null
    }

    // Extra services.
    route("GET /vas") { c ->
        state.vasList.map { v ->
            val sub = c.account.vas[v.id]?.takeIf { it.validUntil.after(Date()) }
            mapOf("id" to v.id, "name" to v.name, "description" to v.description, "orderText" to "Order ${v.name}",
                "stopText" to "Stop ${v.name}", "priceSuffix" to "€/${v.days} d.", "priority" to v.id, "price" to money(v.cents),
                "imagePaths" to emptyList<String>(), "periodInDays" to v.days, "isActive" to (sub != null),
                "expirationDate" to iso(sub?.validUntil), "availableFreeTrial" to (v.trial && v.id !in c.account.vas),
                "isProlongationStopped" to sub?.stopped, "isRecurring" to true, "providerId" to v.id,
                "state" to when { sub == null -> 1; sub.stopped -> 2; sub.trial -> 3; else -> 0 })
        }
    }
    route("POST /vas/v2/order") { c ->
        val a = c.account
        val v = state.vasList.firstOrNull { it.id == c.int("vasServiceId") } ?: fail("WebApi.Fault", "No such service", 404)
        if (a.vas[v.id]?.let { it.validUntil.after(Date()) && !it.stopped } == true) fail("WebApi.Fault", "The service is already active")
        if (v.trial && v.id !in a.vas) { a.vas[v.id] = VasSub(daysFromNow(v.days), trial = true); return@route mapOf("redirectUrl" to "") }
        charge(a, v.cents, v.name, c.int("selectedPaymentMethod") ?: 0, c.bool("addCreditCardToProfile")) { a.vas[v.id] = VasSub(daysFromNow(v.days)) }
    }
    route("POST /vas/cancel") { c ->
        (c.account.vas[c.int("vasServiceId")] ?: fail("WebApi.Fault", "The service is not active")).stopped = true
        null
    }

    // Marketing offers and the game.
    route("GET /marketing-message/v2/messages") { c ->
        state.messages.filter { it.id !in c.account.orderedMessages }.map { m ->
            val p = m.planId?.let { plan(it) }
            mapOf("id" to m.id, "type" to m.type, "name" to m.name, "fullDescription" to m.full, "shortDescription" to m.short,
                "link" to m.link, "creationDate" to iso(m.created), "isRead" to (m.id in c.account.readMessages), "priority" to m.priority,
                "plan" to p?.let { mapOf("id" to it.id, "name" to it.name, "price" to money(it.cents), "promoPrice" to it.promoCents?.let { pc -> money(pc) },
                    "priceSuffix" to "€/${it.days} d.", "promoApplied" to it.promoCents?.let { 3 },
                    "namePartsList" to planBuckets(it).map { b -> mapOf("value" to b["value"], "unit" to b["suffix"], "additional" to "") }) })
        }
    }
    route("POST /marketing-message/messages/click") { c -> c.account.readMessages += c.int("id") ?: 0; null }
    route("POST /marketing-message/v2/messages/order") { c ->
        val m = state.messages.firstOrNull { it.id == c.int("Id") && it.planId != null } ?: fail("WebApi.CampaignMessageIsNotValid", "This offer is not valid")
        if (m.id in c.account.orderedMessages) fail("WebApi.CampaignMessageIsNotValid", "This offer was already used")
        order(c.account, listOf(plan(m.planId!!)), m.name, c) { c.account.orderedMessages += m.id }
    }
    route("GET /apps/mobile-campaign/is-valid") { c -> mapOf("result" to !c.account.spinUsed) }
    route("POST /apps/mobile-campaign/spin") { c ->
        val a = c.account
        if (a.spinUsed) fail("WebApi.CampaignMessageIsNotValid", "The game was already played")
        a.spinUsed = true
        val gb = if (state.prizes.isEmpty()) 0 else state.prizes.removeAt(Random.nextInt(state.prizes.size))
        if (gb > 0) a.buckets += Bucket("DATA_PROMO_BUCKET", 3, gb * 1_048_576L, gb * 1_048_576L, false, daysFromNow(7), type = 0)
        mapOf("prizeName" to if (gb > 0) "$gb GB" else "", "additional" to if (gb > 0) "Valid for 7 days" else "",
            "message" to if (gb > 0) "You won $gb GB of data!" else "No prize this time")
    }
    route("GET /apps/campaign-info/success") { c ->
        state.campaigns[c.q("campaignName") ?: "Standard"] ?: fail("WebApi.Fault", "No campaign ${c.q("campaignName")}", 404)
    }
    route("POST /hardware-pre-order/challenge") { c ->
        val a = c.account
        a.challenge = (1..4).joinToString("") { Random.nextInt(10).toString() }
        state.sendSms(normalize(c.str("msisdn") ?: a.msisdn), "Your reservation code: ${a.challenge}")
        null
    }
    route("POST /hardware-pre-order/submit") { c ->
        val a = c.account
        if (a.challenge == null || a.challenge != c.str("challenge")) fail("WebApi.HardwarePreOrderChallenge", "Wrong confirmation code")
        if (state.preOrders.any { it["msisdn"] == a.msisdn && it["message"] == c.int("marketingMessageId") })
            fail("WebApi.HardwarePreOrderAlreadySent", "The reservation was already sent")
        a.challenge = null
        state.preOrders += mapOf("msisdn" to a.msisdn, "message" to (c.int("marketingMessageId") ?: 0), "fullName" to c.need("fullName"))
        null
    }

    // Statement.
    route("GET /account-statement/statements") { c ->
        fun day(s: String?, end: Boolean) = s?.take(10)?.replace('.', '-')?.let { runCatching { SimpleDateFormat("yyyy-MM-dd").parse(it) }.getOrNull() }
            ?.let { if (end) Date(it.time + DAY) else it }
        val from = day(c.q("DateFrom"), false) ?: Date(0)
        val to = day(c.q("DateTo"), true) ?: Date(Long.MAX_VALUE)
        val service = c.q("ServiceId")?.toIntOrNull()
        val items = c.account.usage.filter { !it.date.before(from) && it.date.before(to) && (service == null || it.service == service) }.sortedByDescending { it.date }
        val offset = c.q("Offset")?.toIntOrNull() ?: 0
        val limit = c.q("Limit")?.toIntOrNull()?.takeIf { it > 0 } ?: 20
        mapOf("items" to items.drop(offset).take(limit).map { u ->
            mapOf("title" to u.title, "date" to iso(u.date), "price" to money(u.cents).toPlainString(), "msisdn" to u.msisdn,
                "duration" to u.seconds.takeIf { it > 0 }?.let { "${(it + 59) / 60}" }, "dataAmount" to u.kb.takeIf { it > 0 }?.let { "${it / 1024}" })
        }, "total" to mapOf("money" to money(items.sumOf { it.cents }), "duration" to items.sumOf { it.seconds } / 60,
            "data" to items.sumOf { it.kb } / 1024), "totalItemsCount" to items.size)
    }
}

/** Orders plans with the payment method of the request (PlanOrderData). */
private fun StubServer.order(a: Account, plans: List<Plan>, title: String, c: Call, after: () -> Unit = {}): Map<String, Any?> {
    val method = c.int("selectedPaymentMethod") ?: 0
    val makeDefault = c.bool("changePaymentMethodToDefault")
    val cents = plans.sumOf { price(it) }
    if (cents == 0L) {      // a free order charges nothing, whatever the method
        plans.forEach { activate(a, it) }; after()
        return mapOf("redirectUrl" to "", "campaignName" to "Standard", "transactionId" to newId())
    }
    return charge(a, cents, title, method, c.bool("addCreditCardToProfile")) {
        if (makeDefault) a.paymentMethod = method
        plans.forEach { activate(a, it) }
        after()
    }
}
