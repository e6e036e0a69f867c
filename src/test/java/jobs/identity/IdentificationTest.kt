/*
 * Drives the app through identifying a new number's owner. Compose screens are handled through Ui
 * and the web identification page through Browser. Each test launches the app and proves the
 * number with one of three options and a code. It then follows one path: bank or web
 * identification, a document capture the server checks later, or wrong input. Progress is judged
 * by the controller class on top of the router's backstack, polled with Ui.until because the app's
 * server calls finish later. Outcomes are read back from the server's accounts and registrations.
 */
package jobs.identity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.ixsafen.workflow.internal.ui.WorkflowActivity
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity
import lt.telnolor.pildyk_main.banners.result.ResultBannerController
import lt.telnolor.pildyk_main.controller.identification.code.IdentificationCodeController
import lt.telnolor.pildyk_main.controller.identification.method.IdentificationMethodController
import lt.telnolor.pildyk_main.controller.identification.number.start.IdentificationEnterNumberController
import lt.telnolor.pildyk_main.controller.identification.person.PersonDetailsController
import lt.telnolor.pildyk_main.controller.identification.polling.DataCheckingController
import lt.telnolor.pildyk_main.controller.identification.registration.RegistrationController
import lt.telnolor.pildyk_main.controller.identification.registration.success.SuccessfulRegistrationController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.AppHost
import start.AppTest

/** Identification of a new SIM's owner from the login screen's help button to the account password. */
class IdentificationTest : AppTest() {
    private lateinit var main: MainActivity
    /**
     * A getter, so it always follows whatever activity main currently holds.
     */
    private val root: View get() = main.window.decorView
    private fun s(id: Int) = main.getString(id)
    /**
     * The top of the activity router's backstack is the screen the user sees.
     */
    private fun top() = main.router.backstack.last().controller

    /**
     * Runs before each test so that this test's Compose windows recompose; see Ui.freshFrames.
     */
    @Before
    fun frames() = Ui.freshFrames()

    /** Login help → the number → a proof of ownership (0 USSD, 1 ICCID, 2 PUK) → its code. */
    private fun proveNumber(msisdn: String, option: Int, code: () -> String) {
        main = AppHost.launch()
        // The help button is a classic view, so the click is followed by settling the app by hand.
        root.findViewById<View>(R.id.btn_help).performClick()
        AppHost.settle()
        Ui.type(root, msisdn)
        Ui.click(root, s(R.string.next))
        // The option is the index among the screen's radio buttons in tree order.
        Ui.choose(root, option)
        Ui.click(root, s(R.string.next))
        Ui.type(root, code())
        Ui.click(root, s(R.string.common_next_action))
    }

    @Test
    fun bankIdentificationRegistersTheOwnerAndSetsThePassword() {
        // ICCID proof with a code that leads on to the choice of identification method.
        proveNumber("64567890", 1) { "00045" }
        assertTrue(Ui.until { top() is IdentificationMethodController })
        identifyByBank("Bank B", "49007074562")
        assertTrue(Ui.until { top() is SuccessfulRegistrationController })
        Ui.tap(root, s(R.string.registration_successful_dialog_action))
        assertTrue(Ui.until { top() is RegistrationController })
        // Both password fields get the same value.
        Ui.type(root, "Naujas123", 0)
        Ui.type(root, "Naujas123", 1)
        Ui.click(root, s(R.string.button_text_next))
        val account = server.state.accounts.getValue("64567890")
        // Polled because the password reaches the server's account only after the app's request
        // completes.
        assertTrue(Ui.until { account.password == "Naujas123" })
        assertEquals("Ona Naujoji", account.ownerName)
    }

    @Test
    fun smsCodeAndSmartIdIdentifyTheOwner() {
        // USSD proof: the code is the last four characters of the last SMS the server sent to the
        // number.
        proveNumber("64567890", 0) { server.lastSms("64567890")!!.takeLast(4) }
        Ui.click(root, s(R.string.smart_id))
        Ui.click(root, s(R.string.button_continue))
        // The first web attempt is cancelled and must lead back to the method choice. The second
        // attempt is then confirmed.
        Browser.cancel(root)
        assertTrue(Ui.until { top() is IdentificationMethodController })
        // The method chosen before stays selected, so Continue alone opens the web page again.
        Ui.click(root, s(R.string.button_continue))
        Browser.confirm(root, "Rasa", "Rasaite", "49007074562")
        Ui.tap(root, s(R.string.registration_successful_dialog_action))
        assertTrue(Ui.until { top() is RegistrationController })
        // Nothing was typed in this flow, so the owner's name comes from the names the page
        // confirmed.
        assertEquals("Rasa Rasaite", server.state.accounts.getValue("64567890").ownerName)
    }

    @Test
    fun wrongCodeAndWrongNumberAreRefused() {
        // A code that does not match leads to a result banner carrying the server's message.
        proveNumber("64567890", 1) { "12345" }
        assertTrue(Ui.until { top() is ResultBannerController })
        assertTrue(Ui.seen(root, "The code does not match"))
        // Back from the banner returns to the code entry, and two more backs reach the number
        // entry. Each back is settled before the next one.
        main.onBackPressed()
        assertTrue(Ui.until { top() is IdentificationCodeController })
        repeat(2) { main.onBackPressed(); AppHost.settle(10) }
        // A number of the wrong form is refused with the invalid-number message, and number entry
        // stays on top.
        Ui.type(root, "12345678")
        Ui.click(root, s(R.string.next))
        assertTrue(Ui.seen(root, s(R.string.phone_number_is_not_valid)))
        assertTrue(top() is IdentificationEnterNumberController)
    }

    @Test
    fun detailsTheBankDoesNotConfirmAreAskedAgain() {
        proveNumber("64567890", 2) { "45678901" }
        // The typed personal code differs from the one the bank page confirms, so the app returns
        // to the details screen with an error.
        identifyByBank("Bank A", "49007074561")
        assertTrue(Ui.until { top() is PersonDetailsController })
        assertTrue(Ui.seen(root, s(R.string.personal_code_error)))
        // Only the third field, the personal code, is corrected before continuing.
        Ui.type(root, "49007074562", 2)
        Ui.click(root, s(R.string.continue_label))
        assertTrue(Ui.until { top() is SuccessfulRegistrationController })
    }

    /** [bank] chosen, the owner's details typed with [personalCode]; the bank's page confirms the person it knows. */
    private fun identifyByBank(bank: String, personalCode: String) {
        // Fields 0, 1 and 2 are filled in screen order with the name, the surname and the given
        // personal code.
        Ui.click(root, s(R.string.banks))
        Ui.click(root, bank)
        Ui.click(root, s(R.string.button_continue))
        Ui.type(root, "Ona", 0)
        Ui.type(root, "Naujoji", 1)
        Ui.type(root, personalCode, 2)
        Ui.click(root, s(R.string.continue_label))
        // The page always confirms the same person. A personalCode other than that one sends the
        // flow back to the details screen, as detailsTheBankDoesNotConfirmAreAskedAgain checks.
        Browser.confirm(root, "Ona", "Naujoji", "49007074562")
    }

    /** Owner proven by the ICCID, document scan chosen: the capture activity the app starts. */
    private fun openDocumentCapture(): Intent {
        proveNumber("64567890", 2) { "45678901" }
        Ui.click(root, s(R.string.document_id))
        Ui.click(root, s(R.string.button_continue))
        // The capture screen is started for a result, so this waits until the app has asked for
        // it.
        assertTrue(Ui.until { shadowOf(main).peekNextStartedActivityForResult() != null })
        // Taking the intent removes it from Robolectric's started queue, so a later peek sees only
        // a new start.
        return shadowOf(main).nextStartedActivityForResult.intent
    }

    @Test
    fun documentScanIsCheckedByTheProvider() {
        val capture = openDocumentCapture()
        assertEquals(WorkflowActivity::class.java.name, capture.component!!.className)
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, null)   // the user finished the capture
        AppHost.settle()
        assertTrue(Ui.until { top() is DataCheckingController })
        // The check is finished on the server for the newest registration of the number, found by
        // its workflow run id; true accepts the document.
        server.finishDocumentCheck(server.state.registrations.values.last { it.msisdn == "64567890" }.workflowRunId!!, true)
        AppHost.settle()
        assertTrue(Ui.until { top() is SuccessfulRegistrationController })
        // This success screen's action is a classic view, so tap is used, not click.
        Ui.tap(root, s(R.string.result_continue_left_button_title))
        assertTrue(Ui.until { top() is RegistrationController })
    }

    @Test
    fun failedCaptureAndRejectedDocumentShowTheirMessages() {
        val capture = openDocumentCapture()
        // The capture activity is created from the same intent without any capture taking place.
        // The result it leaves is handed back to the app, which shows the capture-failed message.
        val flow = Robolectric.buildActivity(WorkflowActivity::class.java, capture).create().get()
        shadowOf(main).receiveResult(capture, shadowOf(flow).resultCode, shadowOf(flow).resultIntent)
        assertTrue(Ui.seen(root, s(R.string.onago_data_capture_failed_msg)))
        // Back from the message leads to a screen whose Continue starts a second capture.
        main.onBackPressed()
        Ui.click(root, s(R.string.button_continue))
        assertTrue(Ui.until { shadowOf(main).peekNextStartedActivityForResult() != null })
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        assertTrue(Ui.until { top() is DataCheckingController })
        // false rejects the document, which the app shows as the failure result.
        server.finishDocumentCheck(server.state.registrations.values.last { it.msisdn == "64567890" }.workflowRunId!!, false)
        assertTrue(Ui.seen(root, s(R.string.result_failure_message)))
    }

    @Test
    fun registeringANumberWithoutOwnerLeadsToIdentification() {
        main = AppHost.launch()
        // This entry uses classic views found by id, so every click is followed by settling by
        // hand.
        root.findViewById<View>(R.id.please_create_one).performClick()   // "Register"
        AppHost.settle()
        root.findViewById<EditText>(R.id.editInput).setText("64567890")
        root.findViewById<View>(R.id.continueButton).performClick()
        // The number has no identified owner, so the app asks for identification, and the
        // message's action opens number entry.
        assertTrue(Ui.seen(root, "must be identified"))
        Ui.tap(root, s(R.string.identification_start_action))
        assertTrue(Ui.until { top() is IdentificationEnterNumberController })
    }
}
