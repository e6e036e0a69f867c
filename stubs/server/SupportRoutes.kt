// Stand-in for the app's backend (not the real service): help topics, support tickets, consents,
// feature switches, internet security, app settings, translations, push tokens and reviews of StubServer.
package stubs.server

import java.util.Date

private fun ticketJson(t: Ticket) = mapOf("id" to t.id, "title" to t.title, "status" to t.status, "date" to iso(t.date))

private fun topics(state: State) = mapOf("name" to "Support", "questions" to listOf<Any>(), "subCategories" to listOf(
    mapOf("name" to "Mobile service", "subCategories" to listOf<Any>(), "questions" to listOf(mapOf("id" to "q1", "name" to "Service problem",
        "fullName" to "Mobile service / Service problem"))),
    mapOf("name" to "Payments", "subCategories" to listOf<Any>(), "questions" to listOf(mapOf("id" to "q2", "name" to "Missing payment",
        "fullName" to "Payments / Missing payment")))))

fun StubServer.supportRoutes() {
    route("GET /help/top-tree", auth = false) {
        state.helpTree.map { (id, title, children) ->
            mapOf("id" to id, "slug" to "topic-$id", "title" to title, "children" to children.map { (cid, ct) -> mapOf("id" to cid, "slug" to "topic-$cid", "title" to ct) })
        }
    }
    route("GET /help/node/{nodeId}", auth = false) { c ->
        val title = state.helpTree.flatMap { it.third }.firstOrNull { it.first == c.p("nodeId") }?.second
        val html = state.helpContent[c.p("nodeId")]
        if (title == null || html == null) fail("WebApi.Fault", "No help topic ${c.p("nodeId")}", 404)
        listOf(mapOf("title" to title, "html" to html))
    }
    route("GET /live-chat/token") { c -> mapOf("token" to "chat-${c.account.msisdn}-${newId()}") }

    // Support tickets: new tickets get an automatic first answer from the support desk.
    route("GET /otrs360/tickets") { c -> c.account.tickets.sortedByDescending { it.date }.map { ticketJson(it) } }
    route("GET /otrs360/tickets/unread") { c -> mapOf("count" to c.account.tickets.count { !it.read }) }
    route("GET /otrs360/tickets/categories") { topics(state) }
    route("GET /otrs360/tickets/categories/{questionId}/fields") { c ->
        (state.ticketFields[c.p("questionId")] ?: fail("WebApi.Fault", "No topic ${c.p("questionId")}", 404)).map { (id, label, type) ->
            mapOf("id" to id, "label" to label, "type" to type, "defaultValue" to if (id == "phone") c.account.msisdn else null)
        }
    }
    route("GET /otrs360/tickets/{ticketId}") { c ->
        val t = c.account.tickets.firstOrNull { it.id == c.p("ticketId") } ?: fail("WebApi.Fault", "No ticket ${c.p("ticketId")}", 404)
        t.read = true
        val labels = state.ticketFields[t.questionId].orEmpty().associate { it.first to it.second }
        ticketJson(t) + mapOf("response" to mapOf("date" to iso(t.answerDate), "body" to t.answer.orEmpty()),
            "fields" to t.fields.map { (id, v) -> mapOf("id" to id, "label" to (labels[id] ?: id), "value" to v, "type" to 0) },
            "attachments" to t.attachments)
    }
    route("POST /otrs360/tickets") { c ->
        val a = c.account
        val o = c.json.asJsonObject
        val q = c.need("questionId")
        val fields = state.ticketFields[q] ?: fail("WebApi.Fault", "No topic $q", 404)
        val given = o.getAsJsonArray("fields")?.associate { it.asJsonObject.opt("id").orEmpty() to it.asJsonObject.opt("value").orEmpty() }.orEmpty()
        fields.firstOrNull { given[it.first].isNullOrBlank() }?.let { fail("WebApi.Validation", "${it.second} is required") }
        val files = o.getAsJsonArray("attachments")?.map { e -> e.asJsonObject.let { mapOf("content" to it.opt("content").orEmpty(),
            "contentType" to it.opt("contentType").orEmpty(), "filename" to it.opt("filename").orEmpty()) } }.orEmpty()
        a.tickets += Ticket("T-${1001 + state.accounts.values.sumOf { it.tickets.size }}", c.need("title"), q, given.toList(), files).apply {
            status = 1; answer = "Thank you, we received your request and will answer within 2 work days."; answerDate = Date(); read = false
        }
        null
    }

    route("GET /consent/consents") { c ->
        c.account.consents.map { (type, status) ->
            mapOf("consentType" to type, "consentAgreementStatus" to status, "title" to listOf("", "Offers", "Surveys", "Partner offers")[type],
                "description" to "I agree to receive ${listOf("", "offers", "surveys", "partner offers")[type]} by SMS and e-mail")
        }
    }
    route("PUT /consent/consents") { c ->
        c.json.asJsonArray.forEach { e ->
            val type = e.asJsonObject.get("consentType").asInt
            val status = e.asJsonObject.get("consentAgreementStatus").asInt
            if (type !in c.account.consents || status !in 0..2) fail("WebApi.Validation", "Unknown consent $type/$status")
            c.account.consents[type] = status
        }
        null
    }
    route("GET /feature-management/features/disabled", auth = false) { state.disabledFeatures.map { mapOf("id" to it.first, "name" to it.second) } }
    route("GET /feature-management/information-banners") { c ->
        listOfNotNull(if (c.account.balance < 100) mapOf("id" to 1, "typeId" to 2, "locations" to listOf(1), "title" to "Low balance",
            "text" to "Your balance is ${money(c.account.balance)} €", "buttonText" to "Top up", "priority" to 1) else null)
    }

    // Internet security.
    route("GET /whalebone/domains/{type}") { c -> c.account.domains[c.p("type").toInt()] ?: fail("WebApi.Fault", "Unknown list", 404) }
    route("POST /whalebone/domains/{type}") { c ->
        val list = c.account.domains[c.p("type").toInt()] ?: fail("WebApi.Fault", "Unknown list", 404)
        val domain = c.need("domain").trim().lowercase()
        if (!domain.matches(Regex("[a-z0-9-]+(\\.[a-z0-9-]+)+"))) fail("WebApi.Validation", "$domain is not a domain")
        if (domain in list) fail("WebApi.Fault", "$domain is already in the list")
        list += domain; null
    }
    route("DELETE /whalebone/domains/{type}") { c ->
        if (c.account.domains[c.p("type").toInt()]?.remove(c.q("domain")) != true) fail("WebApi.Fault", "${c.q("domain")} is not in the list", 404)
        null
    }
    route("GET /whalebone/filters") { c -> c.account.filters.map { mapOf("type" to it.key, "enabled" to it.value) } }
    route("PUT /whalebone/filters") { c ->
        c.json.asJsonArray.forEach { e -> c.account.filters[e.asJsonObject.get("type").asInt] = e.asJsonObject.get("enabled").asBoolean }
        null
    }
    route("GET /whalebone/notifications") { c -> mapOf("alertSettings" to c.account.alert, "reportSettings" to c.account.report) }
    route("PUT /whalebone/notifications") { c ->
        val o = c.json.asJsonObject
        if (o.get("alertSettings")?.isJsonObject != true || o.get("reportSettings")?.isJsonObject != true) fail("WebApi.Validation", "Settings are missing")
        c.account.alert = o.get("alertSettings"); c.account.report = o.get("reportSettings")
        null
    }
    route("GET /whalebone/filters/exceptions") { c -> c.account.exceptions }
    route("PUT /whalebone/filters/exceptions") { c -> c.account.exceptions = c.json; null }
    route("GET /whalebone/incidents") { c ->
        val a = c.account
        val type = c.q("incidentType")?.toIntOrNull()
        val list = a.incidents.filter { type == null || it.type == type }.sortedByDescending { it.date }
        val offset = c.q("offset")?.toIntOrNull() ?: 0
        val limit = c.q("limit")?.toIntOrNull() ?: 20
        mapOf("maliciousCount" to a.incidents.count { it.type == 0 }, "malwareCount" to a.incidents.count { it.type == 1 },
            "phishingCount" to a.incidents.count { it.type == 2 }, "limit" to limit, "offset" to offset, "totalCount" to list.size,
            "list" to list.drop(offset).take(limit).map { i ->
                mapOf("domain" to i.domain, "timestamp" to iso(i.date), "bypass" to (i.domain in a.domains[0]!!), "country" to i.country,
                    "incidentTypes" to listOf(i.type))
            })
    }
    route("GET /whalebone/incident-statistics") { c ->
        val a = c.account
        mapOf("maliciousCount" to a.incidents.count { it.type == 0 }, "malwareCount" to a.incidents.count { it.type == 1 },
            "phishingCount" to a.incidents.count { it.type == 2 }, "lastUpdated" to iso(a.incidents.maxOfOrNull { it.date } ?: Date()))
    }

    // App-level services.
    route("GET /app-api/v1/settings", auth = false) { state.settings.map { mapOf("id" to it[0], "name" to it[1], "value" to it[2], "createdAt" to iso(Date(0))) } }
    route("GET /resource/groups", auth = false) { c ->
        val lang = c.req.getHeader("Accept-Language").orEmpty().take(2).lowercase().takeIf { it in state.translations } ?: "lt"
        val groups = c.url.queryParameterValues("groups").filterNotNull().ifEmpty { listOf("MobileApplication", "NewExceptions") }
        groups.associateWith { if (it == "NewExceptions") state.translations[lang] else state.appTexts[lang] ?: emptyMap() }
    }
    route("POST /app-api/v1/notification-tokens") { c -> c.account.pushTokens += c.need("value"); null }
    route("DELETE /app-api/v1/notification-tokens/{token}") { c ->
        if (!c.account.pushTokens.remove(c.p("token"))) fail("WebApi.Fault", "Unknown notification token", 404)
        null
    }
    route("POST /app-api/v1/notifications/status", auth = false) { c ->
        state.notificationStatus += c.json.asJsonObject.entrySet().associate { it.key to it.value.asString }
        null
    }
    route("POST /app-api/v1/reviews", auth = false) { c -> state.reviews += c.need("review"); null }
}
