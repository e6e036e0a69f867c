package jobs.plans

import android.content.Intent
import android.net.Uri
import jobs.plans.PlanSteps.click
import jobs.plans.PlanSteps.preview
import jobs.plans.PlanSteps.tab
import jobs.plans.PlanSteps.tapText
import jobs.plans.PlanSteps.texts
import jobs.plans.PlanSteps.top
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity
import lt.telnolor.pildyk_main.banners.result.ResultBannerController
import lt.telnolor.pildyk_main.controller.plan.custom.CustomPlanController
import lt.telnolor.pildyk_main.controller.plan.menu.PlanMenuController
import lt.telnolor.pildyk_main.controller.plan.other.OtherPlanController
import lt.telnolor.pildyk_main.controller.plan.premade.PremadePlanController

import lt.telnolor.pildyk_main.controller.plan.preview.confirmation.PaymentConfirmationController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import formatting.PriceFormatter
import org.robolectric.Robolectric
import start.AppHost
import start.AppTest

/** Plans: the categories, picking bundles, EU and own plans, the order preview and paying for it. */
class PlansTest : AppTest() {

    @Test
    fun plansTabAndDeepLinkOpenTheThreeCategories() {
        val main = AppHost.logIn(AppHost.launch())
        tab(main, R.id.plan)
        val menu = top(main)
        assertTrue(menu is PlanMenuController)
        for ((card, screen) in listOf(R.id.first_card to PremadePlanController::class, R.id.second_card to OtherPlanController::class,
                R.id.third_card to CustomPlanController::class)) {
            click(menu.view!!.findViewById(card))
            assertTrue(screen.isInstance(top(main)))
            menu.router.popToRoot(); AppHost.settle()
        }

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/planai"))
        val linked = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        AppHost.settle()
        assertTrue(top(linked) is PlanMenuController)
    }

    @Test
    fun bundleIsOrderedFromTheBalance() {
        val a = server.state.accounts["61234567"]!!
        val balance = a.balance
        val main = AppHost.logIn(AppHost.launch())
        preview(main, R.id.first_card, "300 min.")
        assertTrue(texts(main.window.decorView).containsAll(listOf("Rinkinys 30 d.", "7,99 €", "Balance: " + PriceFormatter.format(server.money(balance)))))

        tapText(main.window.decorView, "Pildyk title")
        click(top(main).view!!.findViewById(R.id.orderButton))
        assertTrue(top(main) is PaymentConfirmationController)
        tapText(main.window.decorView, main.getString(R.string.order_button))

        assertTrue(top(main) is ResultBannerController)
        assertEquals(balance - 799, a.balance)
        assertTrue(a.hasPlan(105))
    }

    @Test
    fun promoPlanShowsItsPromoPriceOnTheConfirmation() {
        val plan = server.state.plans.first { it.id == 103 }          // 6,99 €, 5,99 € on promo
        val main = AppHost.logIn(AppHost.launch())
        preview(main, R.id.third_card, "10 GB")
        tapText(main.window.decorView, "Pildyk title")
        click(top(main).view!!.findViewById(R.id.orderButton))
        assertTrue(top(main) is PaymentConfirmationController)
        val shown = texts(top(main).view!!)
        val promo = PriceFormatter.format(server.money(plan.promoCents!!))
        assertEquals(shown.toString(), 2, shown.count { it.startsWith(promo) })          // the plan's price and the total
        assertFalse(shown.toString(), shown.any { it.startsWith(PriceFormatter.format(server.money(plan.cents))) })
    }
}

class PlansPaymentTest : AppTest() {
    @Test
    fun euPlanIsPaidByTheSavedCardOnceTheBankPays() {
        val a = server.state.accounts["61234567"]!!
        val balance = a.balance
        val main = AppHost.logIn(AppHost.launch())
        preview(main, R.id.second_card, "100 min.")
        tapText(main.window.decorView, "4242")
        click(top(main).view!!.findViewById(R.id.orderButton))
        val confirmation = top(main)
        assertTrue(confirmation is PaymentConfirmationController)

        tapText(main.window.decorView, main.getString(R.string.order_button))            // the bank declines: an error, no plan
        assertFalse(a.hasPlan(107))
        assertTrue(top(main) is ResultBannerController)
        assertTrue(PlanSteps.viewTexts(main.window.decorView).any { "declined" in it })

        server.setChargesPaid(true)
        try {
            main.onBackPressed(); AppHost.settle()
            assertTrue(top(main) === confirmation)
            tapText(main.window.decorView, main.getString(R.string.order_button))
        } finally { server.setChargesPaid(false) }
        assertTrue(top(main) is ResultBannerController)
        assertTrue(a.hasPlan(107))
        assertEquals(balance, a.balance)
    }

    @Test
    fun ownPlanKeepsOneDataPlanAndNeedsEnoughBalance() {
        val a = server.state.accounts["61234567"]!!
        val balance = a.balance
        a.balance = 300                                           // 3 € on the account, the plans cost 5,98 €
        val main = AppHost.logIn(AppHost.launch())
        preview(main, R.id.third_card, "1000 SMS", "10 GB", "2 GB")
        val shown = texts(main.window.decorView)
        assertTrue(shown.containsAll(listOf("Pokalbiai 30 d.", "Internetas 1 d.")))
        assertFalse("Internetas 10 GB" in shown)

        tapText(main.window.decorView, "Pildyk title")
        click(top(main).view!!.findViewById(R.id.orderButton))
        assertTrue(top(main) is ResultBannerController)
        assertFalse(a.hasPlan(102) || a.hasPlan(104))
        assertEquals(300L, a.balance)
        a.balance = balance
    }
}
