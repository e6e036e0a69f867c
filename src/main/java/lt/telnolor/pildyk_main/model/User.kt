/*
 * Holds a user's full name together with an expiration Date.
 */
package lt.telnolor.pildyk_main.model

import java.util.Date

data class User(val fullName: String, val expirationDate: Date)
