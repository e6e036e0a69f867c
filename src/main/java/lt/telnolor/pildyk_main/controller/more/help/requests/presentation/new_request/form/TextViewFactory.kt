/*
 * An object that implements (Context) -> TextView, so it can be passed wherever a function is
 * expected. Each call builds a new TextView.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form

import android.content.Context
import android.widget.TextView

internal object TextViewFactory : (Context) -> TextView {
    override fun invoke(context: Context): TextView {
        return TextView(context)
    }
}
