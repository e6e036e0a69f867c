/*
 * Groups factory functions that build TrackingEvent objects, with one nested object per
 * EventCategory. Each function only puts together a category, a fixed action string and, in some
 * cases, a label and a value map; nothing here sends the event. Several objects reuse the same
 * action text, such as "step 1" or "click order plan", so only the category tells those events
 * apart. The joinValues extension at the end is also used by the per-feature order event objects
 * through with(UiEvents).
 */
package analytics.events

import analytics.category.EventCategory
import analytics.category.PaymentMethod
import analytics.model.TrackingEvent

object UiEvents {
    /**
     * Game events carry only a category and an action; none of them passes a label or a value.
     */
    object GameEvents {
        /**
         * This is a getter, so EventCategory.GAME.category is read each time an event is built
         * rather than stored once. Every nested object below follows the same pattern.
         */
        private val category get() = EventCategory.GAME.category

        @JvmStatic
        fun play() = TrackingEvent(
            category = category,
            action = "play"
        )

        @JvmStatic
        fun winGame() = TrackingEvent(
            category = category,
            action = "win game"
        )

        @JvmStatic
        fun loseGame() = TrackingEvent(
            category = category,
            action = "lose game"
        )

        /**
         * Unlike most error events here, this one takes no error text, so every game error is
         * reported the same way.
         */
        @JvmStatic
        fun error() = TrackingEvent(
            category = category,
            action = "error"
        )
    }

    /**
     * Review-prompt events, none of which has a label; the user's answer is recorded only by which
     * action is chosen.
     */
    object ReviewEvents {
        private val category get() = EventCategory.REVIEW.category

        @JvmStatic
        fun show() = TrackingEvent(
            category = category,
            action = "show"
        )

        @JvmStatic
        fun likeApp() = TrackingEvent(
            category = category,
            action = "like app"
        )

        @JvmStatic
        fun doNotLikeApp() = TrackingEvent(
            category = category,
            action = "do not like app"
        )

        /**
         * Records only that feedback was sent; the feedback text is not part of the event.
         */
        @JvmStatic
        fun sendFeedback() = TrackingEvent(
            category = category,
            action = "send feedback"
        )
    }

    /**
     * The three success events share the action "success" and differ only by label: "card", the
     * bank name, or "check". A bank whose name matches one of those two literals would therefore
     * look the same in the label.
     */
    object TopUpEvents {
        private val category get() = EventCategory.TOP_UP.category

        @JvmStatic
        fun cardSuccess(value: String) = TrackingEvent(
            category = category,
            action = "success",
            label = "card",
            value = mapOf("value" to value)
        )

        /**
         * For example, bankSuccess("X", "5") gives action "success", label "X" and a value map
         * with "value" mapped to "5".
         */
        @JvmStatic
        fun bankSuccess(bankName: String, value: String) = TrackingEvent(
            category = category,
            action = "success",
            label = bankName,
            value = mapOf("value" to value)
        )

        @JvmStatic
        fun checkSuccess(value: String) = TrackingEvent(
            category = category,
            action = "success",
            label = "check",
            value = mapOf("value" to value)
        )

        /**
         * The label is method.title, so methods that share a title report the same label.
         */
        @JvmStatic
        fun methodChosen(method: PaymentMethod) = TrackingEvent(
            category = category,
            action = "method chosen",
            label = method.title
        )

        /**
         * The error message becomes the label under the plain action "error", kept apart from the
         * success action.
         */
        @JvmStatic
        fun error(error: String) = TrackingEvent(
            category = category,
            action = "error",
            label = error
        )
    }

    /**
     * Marketing events. buttonClick, leadComplete and error accept nullable text and pass it
     * through unchanged as the label.
     */
    object MarketingEvents {
        private val category get() = EventCategory.MARKETING.category

        @JvmStatic
        fun buttonClick(title: String?) = TrackingEvent(
            category = category,
            action = "button click",
            label = title
        )

        @JvmStatic
        fun leadComplete(name: String?) = TrackingEvent(
            category = category,
            action = "lead complete",
            label = name
        )

        /**
         * Same shape as the per-feature orderSuccess functions, but in the marketing category and
         * calling joinValues directly. For example, values ["A", "B"] give the label "A + B", and
         * a null list gives a null label.
         */
        @JvmStatic
        fun orderSuccess(values: List<String>?, value: String) = TrackingEvent(
            category = category,
            action = "success of order",
            label = values.joinValues(),
            value = mapOf("value" to value)
        )

        @JvmStatic
        fun orderError(error: String) = TrackingEvent(
            category = category,
            action = "error of order"
        )

        @JvmStatic
        fun error(message: String?) = TrackingEvent(
            category = category,
            action = "error",
            label = message
        )
    }

    /**
     * Statistics-screen clicks, each a fixed action with no label.
     */
    object StatisticsEvents {
        private val category get() = EventCategory.STATISTICS.category

        @JvmStatic
        fun clickOnGb() = TrackingEvent(
            category = category,
            action = "click on GB"
        )

        @JvmStatic
        fun clickOnCalls() = TrackingEvent(
            category = category,
            action = "click on calls"
        )

        @JvmStatic
        fun clickOnSms() = TrackingEvent(
            category = category,
            action = "click on SMS"
        )

        @JvmStatic
        fun clickOnReport() = TrackingEvent(
            category = category,
            action = "click on report"
        )

        /**
         * This nested object declares its own category getter, which shadows the one in
         * StatisticsEvents. overview is therefore reported under the REPORT category, not
         * STATISTICS.
         */
        object ReportEvents {
            private val category get() = EventCategory.REPORT.category

            @JvmStatic
            fun overview(serviceName: String) = TrackingEvent(
                category = category,
                action = "overview",
                label = serviceName
            )
        }
    }

    object SettingsEvents {
        private val category get() = EventCategory.SETTINGS.category

        /**
         * isChecked chooses between the agree and disagree action, and the consent number is
         * formatted into the action text. For example, consent 3 with isChecked false gives
         * "disagree consent 3". String.format without a locale argument uses the default locale,
         * so %d follows that locale's digits.
         */
        @JvmStatic
        fun consentAgreement(consent: Int, isChecked: Boolean) = if (isChecked) TrackingEvent(
            category = category,
            action = String.format("agree consent %d", consent)
        ) else TrackingEvent(
            category = category,
            action = String.format("disagree consent %d", consent)
        )

        @JvmStatic
        fun clickOnChangePassword() = TrackingEvent(
            category = category,
            action = "click on change password"
        )

        /**
         * Both branches use the same action; only the label, "on" or "off", records the switch
         * state.
         */
        @JvmStatic
        fun swipeOnBiometric(isChecked: Boolean) = if (isChecked) TrackingEvent(
            category = category,
            action = "swipe on biometric",
            label = "on"
        ) else TrackingEvent(
            category = category,
            action = "swipe on biometric",
            label = "off"
        )

        @JvmStatic
        fun clickOnLanguage() = TrackingEvent(
            category = category,
            action = "click on language"
        )

        @JvmStatic
        fun clickOnConsents() = TrackingEvent(
            category = category,
            action = "click on consents"
        )

        @JvmStatic
        fun clickOnExternalLogins() = TrackingEvent(
            category = category,
            action = "click on external logins"
        )

        /**
         * The provider name is the label, so one action covers every provider; unlinkAccount
         * mirrors this with its own action.
         */
        @JvmStatic
        fun linkAccount(providerName: String) = TrackingEvent(
            category = category,
            action = "Link account",
            label = providerName
        )

        @JvmStatic
        fun unlinkAccount(providerName: String) = TrackingEvent(
            category = category,
            action = "Unlink account",
            label = providerName
        )

        /**
         * Neither branch has a label; the flag is recorded only in the action text.
         */
        @JvmStatic
        fun clickShowPuk(isPukVisible: Boolean) = if (isPukVisible) {
            TrackingEvent(
                category = category,
                action = "click show puk"
            )
        } else {
            TrackingEvent(
                category = category,
                action = "click hide puk"
            )
        }
    }

    /**
     * Each registration step has a success event (action "step N", label "success") and an error
     * event (action "step N error", with the error text as label). ForgotPasswordEvents uses the
     * same strings, so only the category separates the two flows.
     */
    object RegisterEvents {
        private val category get() = EventCategory.REGISTER.category

        @JvmStatic
        fun step1Success() = TrackingEvent(
            category = category,
            action = "step 1",
            label = "success"
        )

        @JvmStatic
        fun step2Success() = TrackingEvent(
            category = category,
            action = "step 2",
            label = "success"
        )

        @JvmStatic
        fun step3Success() = TrackingEvent(
            category = category,
            action = "step 3",
            label = "success"
        )

        @JvmStatic
        fun step1Error(error: String) = TrackingEvent(
            category = category,
            action = "step 1 error",
            label = error
        )

        @JvmStatic
        fun step2Error(error: String) = TrackingEvent(
            category = category,
            action = "step 2 error",
            label = error
        )

        @JvmStatic
        fun step3Error(error: String) = TrackingEvent(
            category = category,
            action = "step 3 error",
            label = error
        )

        /**
         * newAccountCreated, startRegistration and startIdentification have no label and sit
         * alongside the step events.
         */
        @JvmStatic
        fun newAccountCreated() = TrackingEvent(
            category = category,
            action = "new account created"
        )

        @JvmStatic
        fun startRegistration() = TrackingEvent(
            category = category,
            action = "Start registration"
        )

        @JvmStatic
        fun startIdentification() = TrackingEvent(
            category = category,
            action = "Start identification"
        )
    }

    /**
     * For adding or removing a card, success is shown by the label "success" under one action. A
     * failure uses a separate action with the error text as its label.
     */
    object PaymentCardEvents {
        private val category get() = EventCategory.PAYMENT_CARD.category

        @JvmStatic
        fun addPaymentCardSuccess() = TrackingEvent(
            category = category,
            action = "add payment card",
            label = "success"
        )

        @JvmStatic
        fun addCardError(error: String) = TrackingEvent(
            category = category,
            action = "add card error",
            label = error
        )

        @JvmStatic
        fun removePaymentCardSuccess() = TrackingEvent(
            category = category,
            action = "remove payment card",
            label = "success"
        )

        @JvmStatic
        fun removeCardError(error: String) = TrackingEvent(
            category = category,
            action = "remove card error",
            label = error
        )

        /**
         * isEnabled chooses between the enable and disable actions; neither has a label.
         */
        @JvmStatic
        fun setDefaultPayments(isEnabled: Boolean) = if (isEnabled) TrackingEvent(
            category = category,
            action = "enable default payments"
        ) else TrackingEvent(
            category = category,
            action = "disable default payments"
        )
    }

    /**
     * More-screen events. Only disablingPlanError and clickOnIcon carry a label; every other event
     * is a fixed action.
     */
    object MoreEvents {
        private val category get() = EventCategory.MORE.category

        @JvmStatic
        fun disablingPlanSuccess() = TrackingEvent(
            category = category,
            action = "success of disabling plan"
        )

        @JvmStatic
        fun disablingPlanError(error: String) = TrackingEvent(
            category = category,
            action = "error of disabling plan error",
            label = error
        )

        @JvmStatic
        fun clickSettings() = TrackingEvent(
            category = category,
            action = "click settings"
        )

        @JvmStatic
        fun clickHelp() = TrackingEvent(
            category = category,
            action = "click help"
        )

        @JvmStatic
        fun logOut() = TrackingEvent(
            category = category,
            action = "log out"
        )

        @JvmStatic
        fun clickPaymentCard() = TrackingEvent(
            category = category,
            action = "click payment card"
        )

        /**
         * The icon name is the label, so clicks on different icons share one action.
         */
        @JvmStatic
        fun clickOnIcon(name: String) = TrackingEvent(
            category = category,
            action = "click on icon",
            label = name
        )

        @JvmStatic
        fun clickOnLongNumber() = TrackingEvent(
            category = category,
            action = "click on long number"
        )

        @JvmStatic
        fun clickOnShortNumber() = TrackingEvent(
            category = category,
            action = "click on short number"
        )

        @JvmStatic
        fun clickOnDisablePlan() = TrackingEvent(
            category = category,
            action = "click on disable plan"
        )
    }

    /**
     * Login events. biometrikaSuccess, enterDetailsSuccess and rememberMe put "success" in the
     * label and differ by action, while error puts the error text in the label.
     */
    object LoginEvents {
        private val category get() = EventCategory.LOGIN.category

        @JvmStatic
        fun biometrikaSuccess() = TrackingEvent(
            category = category,
            action = "Biometrika",
            label = "success"
        )

        @JvmStatic
        fun enterDetailsSuccess() = TrackingEvent(
            category = category,
            action = "suvesti duomenys",
            label = "success"
        )

        @JvmStatic
        fun rememberMe() = TrackingEvent(
            category = category,
            action = "remember me",
            label = "success"
        )

        /**
         * The error text becomes the label under the plain action "error".
         */
        @JvmStatic
        fun error(error: String) = TrackingEvent(
            category = category,
            action = "error",
            label = error
        )
    }

    /**
     * clickOrderPlan uses the same action as FooterEvents.clickOrderPlan; the category shows which
     * screen the click came from.
     */
    object MainWindowEvents {
        private val category get() = EventCategory.MAIN_WINDOW.category

        @JvmStatic
        fun clickOrderPlan() = TrackingEvent(
            category = category,
            action = "click order plan"
        )

        /**
         * The service name is the label, so clicks on different services share one action.
         */
        @JvmStatic
        fun clickAdditionalService(serviceName: String) = TrackingEvent(
            category = category,
            action = "click additional service",
            label = serviceName
        )

        @JvmStatic
        fun clickGame() = TrackingEvent(
            category = category,
            action = "click game"
        )

        /**
         * The material's name is the label.
         */
        @JvmStatic
        fun scrollMarketingMaterial(name: String) = TrackingEvent(
            category = category,
            action = "Scroll marketing material",
            label = name
        )

        @JvmStatic
        fun clickInfoOnValidation() = TrackingEvent(
            category = category,
            action = "Click info on validation"
        )

        @JvmStatic
        fun closeValidationWindow() = TrackingEvent(
            category = category,
            action = "close window of validation"
        )
    }

    /**
     * Help-screen clicks, each a fixed action without a label.
     */
    object HelpEvents {
        private val category get() = EventCategory.HELP.category

        @JvmStatic
        fun clickOnFaq() = TrackingEvent(
            category = category,
            action = "click on FAQ"
        )

        @JvmStatic
        fun clickOnLiveChat() = TrackingEvent(
            category = category,
            action = "click on live chat"
        )

        @JvmStatic
        fun clickOnPhoneSupport() = TrackingEvent(
            category = category,
            action = "click on phone support"
        )

        @JvmStatic
        fun clickOnMyRequests() = TrackingEvent(
            category = category,
            action = "click on My Requests"
        )
    }

    /**
     * Footer clicks, one event per destination, none of them with a label.
     */
    object FooterEvents {
        private val category get() = EventCategory.FOOTER.category

        @JvmStatic
        fun clickOnOverview() = TrackingEvent(
            category = category,
            action = "click on overview"
        )

        @JvmStatic
        fun clickOrderPlan() = TrackingEvent(
            category = category,
            action = "click order plan"
        )

        @JvmStatic
        fun clickTopUp() = TrackingEvent(
            category = category,
            action = "click top-up"
        )

        @JvmStatic
        fun clickStatistics() = TrackingEvent(
            category = category,
            action = "click statistics"
        )

        @JvmStatic
        fun clickMore() = TrackingEvent(
            category = category,
            action = "click more"
        )
    }

    /**
     * The step success and error events use the same action and label strings as RegisterEvents
     * and differ only by category. The start and final reset events have no label.
     */
    object ForgotPasswordEvents {
        private val category get() = EventCategory.FORGOT_PASSWORD.category

        @JvmStatic
        fun startForgotPassword() = TrackingEvent(
            category = category,
            action = "Start forgot password"
        )

        @JvmStatic
        fun step1Success() = TrackingEvent(
            category = category,
            action = "step 1",
            label = "success"
        )

        @JvmStatic
        fun step1Error(error: String) = TrackingEvent(
            category = category,
            action = "step 1 error",
            label = error
        )

        @JvmStatic
        fun step2Success() = TrackingEvent(
            category = category,
            action = "step 2",
            label = "success"
        )

        @JvmStatic
        fun step2Error(error: String) = TrackingEvent(
            category = category,
            action = "step 2 error",
            label = error
        )

        @JvmStatic
        fun step3Success() = TrackingEvent(
            category = category,
            action = "step 3",
            label = "success"
        )

        @JvmStatic
        fun step3Error(error: String) = TrackingEvent(
            category = category,
            action = "step 3 error",
            label = error
        )

        @JvmStatic
        fun passwordResetSuccess() = TrackingEvent(
            category = category,
            action = "password reset successful"
        )
    }

    /**
     * Every intro event takes the page number as a String and uses it as the label exactly as
     * given, for example "2".
     */
    object IntroEvents {
        private val category get() = EventCategory.INTRO.category

        @JvmStatic
        fun close(pageNumber: String) = TrackingEvent(
            category = category,
            action = "close",
            label = pageNumber
        )

        @JvmStatic
        fun viewPage(pageNumber: String) = TrackingEvent(
            category = category,
            action = "view page",
            label = pageNumber
        )

        /**
         * Uses the same String label as viewPage, so skip, close and view events can be matched by
         * page.
         */
        @JvmStatic
        fun clickSkip(pageNumber: String) = TrackingEvent(
            category = category,
            action = "click skip",
            label = pageNumber
        )
    }

    // Joins the values with " + "; null when there is no list.
    internal fun List<String>?.joinValues() = this?.joinToString(separator = " + ")
}
