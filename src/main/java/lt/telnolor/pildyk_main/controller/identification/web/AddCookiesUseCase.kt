/*
 * Stores each given cookie string under one fixed identity URL in the app-wide WebView cookie
 * store; an empty list stores nothing.
 */
package lt.telnolor.pildyk_main.controller.identification.web

import android.webkit.CookieManager
import javax.inject.Inject

class AddCookiesUseCase @Inject constructor() {

    operator fun invoke(cookies: List<String>) {
        cookies.forEach {
            CookieManager.getInstance().setCookie("https://identity.example/", it)
        }
    }
}
