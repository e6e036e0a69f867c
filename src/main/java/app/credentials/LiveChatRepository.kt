/*
 * Fetches the live chat token with one suspending API call and returns only its token field; a
 * failed call is not caught here.
 */
package app.credentials

import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi

/**
 * The live chat session token, asked from the backend each time the chat is opened.
 */
class LiveChatRepository(private val brandTierApi: BrandTierApi) {

    suspend fun getLiveChatToken(): String = brandTierApi.getLiveChatToken().token
}
