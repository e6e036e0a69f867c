/*
 * TextValue holding a string resource id, resolved through Resources.getString.
 */
package lt.telnolor.pildyk_main.view

import androidx.annotation.StringRes

data class TextValueRes(@StringRes val value: Int) : TextValue()
