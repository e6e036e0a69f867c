package jobs.more

import android.content.Intent
import android.view.View
import app.binding.MenuBinding2
import app.binding.MenuScrollBinding
import app.binding.ScreenToolbarBinding
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.more.help.HelpController
import lt.telnolor.pildyk_main.controller.more.help.HelpRootController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import start.AppHost
import start.AppTest

/** More → Help: the live chat entry and a call to customer service. */
class HelpJobsTest : AppTest() {

    @Test
    fun helpOffersTheLiveChatAndCallsCustomerService() {
        val main = MoreJobsTest.loggedInOnMore()
        MenuScrollBinding.bind(MoreJobsTest.top(main).view!!).menuItemSecond.performClick()
        AppHost.settle()
        val help = MenuBinding2.bind((MoreJobsTest.top(main) as HelpRootController).view!!)
        assertEquals(View.VISIBLE, help.liveChatButton.visibility)

        help.thirdItem.performClick()
        AppHost.settle()
        val contacts = ScreenToolbarBinding.bind((MoreJobsTest.top(main) as HelpController).view!!)
        contacts.bottomLayout.performClick()
        val call = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, call.action)
        assertEquals("tel:" + main.getString(R.string.phone_short), call.data.toString())
        contacts.contentLayout.performClick()
        val long = shadowOf(main).nextStartedActivity.data.toString()
        assertTrue(long, long.matches(Regex("tel:[0-9]+")))
        assertEquals("tel:" + main.getString(R.string.phone_long), long)
    }
}
