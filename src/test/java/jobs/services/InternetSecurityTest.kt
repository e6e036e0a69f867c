/*
 * Tests the internet security screens reached from More. Each test starts at dashboard() and
 * checks what the app wrote to the stub account: the subscription, the content filters, the time
 * exceptions, the report settings and two domain lists. Compose screens are driven through Ui by
 * the texts they show. Those texts come from resources through s, so the tests follow the app's
 * wording. exceptionsScreen and pickTime build on dashboard for the time exception forms.
 * restoreTheAccount puts back the state every test starts from. JUnit runs it before the @After of
 * ServicesTest, which closes the screens.
 */
package jobs.services

import android.os.Parcel
import android.view.View
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.android.material.bottomnavigation.BottomNavigationView
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.common.confirmation.ConfirmationController
import lt.telnolor.pildyk_main.controller.common.confirmation.ConfirmationControllerData
import lt.telnolor.pildyk_main.controller.internet_security.TordeRiaController
import lt.telnolor.pildyk_main.controller.internet_security.domains.TordeRiaDomainsController
import lt.telnolor.pildyk_main.controller.internet_security.settings.TordeRiaSettingsController
import lt.telnolor.pildyk_main.controller.internet_security.exceptions.TordeRiaEntertainmentExceptionsController
import lt.telnolor.pildyk_main.controller.internet_security.notifications.TordeRiaNotificationsController
import lt.telnolor.pildyk_main.controller.internet_security.statistics.TordeRiaStatisticsController
import lt.telnolor.pildyk_main.controller.more.main.MoreController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import start.AppHost
import stubs.server.VasSub
import stubs.server.daysFromNow

/** Internet security, reached from More: the dashboard, its lists, filters, exceptions, reports, statistics and cancelling. */
class InternetSecurityTest : ServicesTest() {

    @After
    fun restoreTheAccount() {
        // Makes service 1 active again with 20 days left, which undoes the cancel test.
        account.vas[1] = VasSub(daysFromNow(20))
        // Sets filters 0 to 4 back to on, off, off, on, off. The filter test compares against
        // exactly this map with only key 1 flipped.
        account.filters.putAll(mapOf(0 to true, 1 to false, 2 to false, 3 to true, 4 to false))
        // Clears the time exceptions; tests that need one set their own JSON.
        account.exceptions = emptyList<Any>()
        account.report = mapOf("enabled" to false, "msisdn" to "61234567", "period" to 0)
        // List 0 starts empty and list 1 holds one entry, which the delete test expects to remove.
        account.domains[0]!!.clear(); account.domains[1]!!.apply { clear(); add("ads.example") }
    }

    private val account get() = server.state.accounts.getValue("61234567")

    /**
     * A getter, so it always returns the current window's view tree.
     */
    private val screen: View get() = main.window.decorView
    private fun s(id: Int) = main.getString(id)

    /** Logs in, opens More and its internet security entry. */
    private fun dashboard(): View {
        main = AppHost.logIn(AppHost.launch())
        // Setting selectedItemId selects More through the navigation listener, the same way a tap
        // does.
        main.window.decorView.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.more
        AppHost.settle(5)
        // The courses_menu entry of More opens the internet security dashboard.
        Ui.screen<MoreController>(main)!!.view!!.findViewById<View>(R.id.courses_menu).performClick()
        AppHost.settle()
        return Ui.screen<TordeRiaController>(main)!!.view!!
    }

    @Test
    fun dashboardShowsTheServiceAndItsBlockedThreats() {
        val texts = Ui.texts(dashboard())
        assertTrue(texts.toString(), s(R.string.vas_status_active).uppercase() in texts)
        // Counts are matched as whole strings of the form "label: count".
        assertTrue(texts.toString(), s(R.string.harmful) + ": 3" in texts && s(R.string.malware) + ": 2" in texts)
        // The total of 7 matches the seven sites, bad0 to bad6, that the statistics test expects.
        assertTrue(texts.toString(), s(R.string.internet_security_im_category_all) + ": 7" in texts)
    }

    @Test
    fun addsAndRemovesBlockedAndAllowedSites() {
        dashboard()
        Ui.tap(screen, s(R.string.request_issued_item_another_data_domains))
        val domains = Ui.screen<TordeRiaDomainsController>(main)!!.view!!
        // An invalid value has to produce an error message and stay out of the stored lists.
        Ui.type(domains, s(R.string.internet_security_add_domain_hint), "not a domain")
        Ui.tap(domains, s(R.string.general_add))
        assertTrue(Ui.texts(domains).toString(), s(R.string.internet_security_domain_invalid) in Ui.texts(domains))
        Ui.type(domains, s(R.string.internet_security_add_domain_hint), "good.example")
        Ui.tap(domains, s(R.string.general_add))
        // The valid domain becomes the only entry of list 0, which started empty.
        assertEquals(listOf("good.example"), account.domains[0])
        assertTrue("good.example" in Ui.texts(domains))

        // Switches to the blacklist tab. Its single entry, list 1, is deleted once the deletion is
        // confirmed.
        Ui.tap(domains, s(R.string.internet_security_addresses_blacklist))
        Ui.tap(domains, s(R.string.accessibility_delete_button))
        Ui.tap(Ui.screen<ConfirmationController>(main)!!.view!!, s(R.string.confirmation_positive_button))
        assertEquals(emptyList<String>(), account.domains[1])
        // The confirmation screen has to close after the positive button.
        assertEquals(null, Ui.screen<ConfirmationController>(main))
    }

    @Test
    fun restoresTheDeleteConfirmationFromItsParcelledState() {
        dashboard()
        Ui.tap(screen, s(R.string.request_issued_item_another_data_domains))
        Ui.tap(screen, s(R.string.internet_security_addresses_blacklist))
        Ui.tap(screen, s(R.string.accessibility_delete_button))
        val confirmation = Ui.screen<ConfirmationController>(main)!!
        // the router parcels each screen's arguments when the app goes to the background and reads them back on return
        val parcel = Parcel.obtain().apply { writeBundle(confirmation.args); setDataPosition(0) }
        // The activity's class loader lets the bundle find the class of the parcelable it holds.
        val data = parcel.readBundle(main.classLoader)!!.getParcelable<ConfirmationControllerData>(ConfirmationController.KEY_SCREEN_DATA)!!
        // The description read back from the parcel has to be a text the open confirmation shows.
        assertTrue(Ui.texts(confirmation.view!!).toString(), data.description.text in Ui.texts(confirmation.view!!))
    }

    @Test
    fun switchesAContentFilter() {
        dashboard()
        Ui.tap(screen, s(R.string.internet_sec))
        val settings = Ui.screen<TordeRiaSettingsController>(main)!!.view!!
        // Toggling the adult websites switch flips filter 1 from false to true and leaves the
        // other four as they were.
        Ui.toggle(settings, s(R.string.internet_security_adult_websites_title))
        assertEquals(mapOf(0 to true, 1 to true, 2 to false, 3 to true, 4 to false), account.filters)
        Ui.toggle(settings, s(R.string.internet_security_adult_websites_title))
        // A second toggle turns filter 1 off again.
        assertEquals(false, account.filters[1])
    }

    @Test
    fun turnsOnTheSecurityReportAndChecksTheEmail() {
        dashboard()
        Ui.tap(screen, s(R.string.internet_security_notification_type))
        val notifications = Ui.screen<TordeRiaNotificationsController>(main)!!.view!!
        Ui.toggle(notifications, s(R.string.notification_report_title))
        // The report is read back as a JsonObject after the app saves it.
        assertTrue((account.report as JsonObject).get("enabled").asBoolean)

        Ui.tap(notifications, s(R.string.common_action__edit))
        Ui.type(notifications, s(R.string.common_field__email), "not-an-email")
        Ui.tap(notifications, s(R.string.common_action__save))
        // An invalid address is refused with the invalid_email message.
        assertTrue(s(R.string.invalid_email) in Ui.texts(notifications))
        Ui.type(notifications, s(R.string.common_field__email), "jonas@mail.example")
        Ui.tap(notifications, s(R.string.common_action__save))
        // A valid address ends up in the report's email field.
        assertEquals("jonas@mail.example", (account.report as JsonObject).get("email").asString)
    }

    @Test
    fun showsTheBlockedThreats() {
        dashboard()
        Ui.tap(screen, s(R.string.internet_security_statistics_header))
        val texts = Ui.texts(Ui.screen<TordeRiaStatisticsController>(main)!!.view!!)
        assertTrue(texts.toString(), (0 until 7).all { "bad$it.example" in texts })
    }

    @Test
    fun cancelsTheService() {
        dashboard()
        Ui.tap(screen, s(R.string.is_your_digital_soul_secured_services_manage_button))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.secondButton).performClick()
        AppHost.settle()
        // Cancelling marks subscription 1 as stopped and keeps it.
        assertTrue(account.vas.getValue(1).stopped)
        assertTrue(s(R.string.result_modal_success_title_additional_cybersecurity) in Ui.texts(screen))
    }

    @Test
    fun showsAndDeletesATimeExceptionOfTheEntertainmentFilter() {
        // Turns on filter 2, the filter whose exceptions carry type 2.
        account.filters[2] = true
        // One interval, days 1 to 5, from 18:00 to 20:00. The Friday label asserted below shows
        // that day 5 is Friday.
        account.exceptions = JsonParser.parseString("""[{"type":2,"intervals":[{"days":[1,2,3,4,5],"start":"18:00","end":"20:00"}]}]""")
        val exceptions = exceptionsScreen()
        assertTrue(Ui.texts(exceptions).containsAll(listOf("18:00", "20:00", s(R.string.day_friday_short))))
        Ui.tap(exceptions, s(R.string.button_delete))
        // Deleting empties the interval list but keeps the type 2 entry itself.
        assertEquals(0, (account.exceptions as JsonArray)[0].asJsonObject.getAsJsonArray("intervals").size())
        assertFalse("18:00" in Ui.texts(exceptions))
    }

    @Test
    fun addsAnEveryDayTimeExceptionPickedOnTheWheels() {
        account.filters[2] = true
        val exceptions = exceptionsScreen()
        Ui.tap(exceptions, s(R.string.add_another_exception))
        Ui.tap(exceptions, s(R.string.internet_security_exception_every_day_title))
        val warning = s(R.string.internet_security_entertainment_exclusions_time_not_selected_warning)
        assertTrue(Ui.texts(exceptions).toString(), warning in Ui.texts(exceptions))
        // With no times picked, the warning shows and Save is disabled.
        assertFalse(Ui.enabled(exceptions, s(R.string.button_save)))

        pickTime(exceptions, "00:00", 74.4f)   // 00:00 + 74 steps of 15 minutes
        pickTime(exceptions, "24:00", 83.7f)   // snaps to 84 steps
        // 74 × 15 min = 18:30 and 84 × 15 min = 21:00. So both wheels count from 00:00 here, even
        // though the end field showed 24:00.
        assertTrue(Ui.texts(exceptions).containsAll(listOf("18:30", "21:00")))
        assertFalse(warning in Ui.texts(exceptions))
        Ui.tap(exceptions, s(R.string.button_save))

        val interval = (account.exceptions as JsonArray)[0].asJsonObject.getAsJsonArray("intervals")[0].asJsonObject
        // Every day is stored as a list of all seven days.
        assertEquals(listOf("18:30", "21:00", "7"), listOf(interval["start"].asString, interval["end"].asString, interval["days"].asJsonArray.size().toString()))
        assertTrue(Ui.texts(exceptions).containsAll(listOf("18:30", "21:00", s(R.string.day_every_day))))
    }

    @Test
    fun addsATimeExceptionForTheDaysTicked() {
        account.filters[2] = true
        val exceptions = exceptionsScreen()
        Ui.tap(exceptions, s(R.string.add_another_exception))
        // Save starts out disabled on a new exception.
        assertFalse(Ui.enabled(exceptions, s(R.string.button_save)))
        Ui.toggle(exceptions, s(R.string.day_monday))
        Ui.toggle(exceptions, s(R.string.day_friday))
        Ui.tap(exceptions, s(R.string.button_save))

        val interval = (account.exceptions as JsonArray)[0].asJsonObject.getAsJsonArray("intervals")[0].asJsonObject
        // Monday and Friday are stored as days 1 and 5.
        assertEquals(listOf(1, 5), interval["days"].asJsonArray.map { it.asInt })
    }

    @Test
    fun editsATimeExceptionIntoAnEveryDayOneWithALaterEnd() {
        account.filters[2] = true
        account.exceptions = JsonParser.parseString("""[{"type":2,"intervals":[{"days":[1,2,3,4,5],"start":"18:00","end":"20:00"}]}]""")
        val exceptions = exceptionsScreen()
        Ui.tap(exceptions, s(R.string.internet_security_schedule_modification_edit))
        Ui.tap(exceptions, s(R.string.internet_security_exception_every_day_title))
        // Here the end wheel starts from the current end: 20:00 + 4 × 15 min = 21:00.
        pickTime(exceptions, "20:00", 4f)
        Ui.tap(exceptions, s(R.string.button_save))

        val intervals = (account.exceptions as JsonArray)[0].asJsonObject.getAsJsonArray("intervals")
        // single() requires the edit to replace the existing interval, not to add a second one.
        val interval = intervals.single().asJsonObject
        // The start stays 18:00, because only the end was picked.
        assertEquals(listOf("18:00", "21:00", "7"), listOf(interval["start"].asString, interval["end"].asString, interval["days"].asJsonArray.size().toString()))
    }

    /** Dashboard → entertainment filter → its time exceptions. */
    private fun exceptionsScreen(): View {
        dashboard()
        Ui.tap(screen, s(R.string.internet_sec))
        Ui.tap(screen, s(R.string.manage_exceptions))
        return Ui.screen<TordeRiaEntertainmentExceptionsController>(main)!!.view!!
    }

    /** Opens the time picker of the form's time [shown], turns its wheel by [rows] rows and confirms. */
    private fun pickTime(form: View, shown: String, rows: Float) {
        // Tapping the shown time opens a picker dialog, and the newest dialog is taken to be that
        // picker.
        Ui.tap(form, shown)
        val popup = ShadowDialog.getLatestDialog().window!!.decorView
        // A fraction of a row is passed through as it is, for the picker to snap to a whole row.
        Ui.scroll(popup, rows)
        Ui.tap(popup, s(R.string.ok))
    }
}
