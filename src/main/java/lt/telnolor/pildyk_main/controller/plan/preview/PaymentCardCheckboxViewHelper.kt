/*
 * Keeps two payment checkboxes on the order screen in step: a save-card box and a subscription box
 * that follows it. Listeners are attached once from init. The public show and hide methods switch
 * which wrapper rows are visible and reset the boxes. Every state change reports both checked
 * values through onPaymentCheckedChanged. The subscribe label is black or grey depending on
 * whether the save-card row is visible.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import timber.log.Timber

import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.model.types.PaymentType

import app.ui2.dpToPx

class PaymentCardCheckboxViewHelper(
    private val context: Context,
    private val saveCardCheckBox: CheckBox,
    private val changeDefaultPaymentCheckBox: CheckBox,
    private val saveCardWrapper: View,
    private val subscriptionWrapper: View,
    private val subscribeLabel: TextView,
    private val onPaymentCheckedChanged: (isSaveCard: Boolean, isSubscription: Boolean) -> Unit,
) {

    init {
        setUpCheckbox()
    }

    /**
     * The label is grey only while the save-card row is visible and the subscription box is
     * unchecked. For example, visible and unchecked gives grey, while a hidden row gives black
     * whatever the box state.
     */
    private fun renderSubscribeLabelColor(isChecked: Boolean) {
        if (
            (saveCardWrapper.visibility == View.GONE) || isChecked
        ) {
            setLabelColorBlack()
        } else {
            setLabelColorGrey()
        }
    }

    private fun setLabelColorBlack() {
        subscribeLabel.setTextColor(context.getColor(R.color.base1300))
    }

    private fun setLabelColorGrey() {
        subscribeLabel.setTextColor(context.getColor(R.color.greyText2))
    }

    private fun setUpCheckbox() {
        saveCardCheckBox.setOnCheckedChangeListener { _, isChecked ->
            saveCardCheckBox.isChecked = isChecked
            // Ticking save card enables and ticks the subscription box, and unticking disables and
            // clears it. Android runs the subscription box's own listener when its checked state
            // actually changes, so the label is re-rendered and the state reported from there as
            // well.
            changeDefaultPaymentCheckBox.isEnabled = isChecked
            changeDefaultPaymentCheckBox.isChecked = isChecked

            onPaymentCheckedChanged.invoke(
                saveCardCheckBox.isChecked,
                changeDefaultPaymentCheckBox.isChecked
            )
        }

        changeDefaultPaymentCheckBox.setOnCheckedChangeListener { _, isChecked ->
            changeDefaultPaymentCheckBox.isChecked = isChecked
            renderSubscribeLabelColor(isChecked)

            onPaymentCheckedChanged.invoke(
                saveCardCheckBox.isChecked,
                changeDefaultPaymentCheckBox.isChecked
            )
        }

        // This sets the label colour for the initial state, because the listeners only run on
        // later changes.
        renderSubscribeLabelColor(changeDefaultPaymentCheckBox.isChecked)
    }

    fun hideAddCardCheckBox() {
        // The row is hidden before the box is unchecked, so if the subscription listener fires it
        // sees GONE and paints the label black.
        saveCardWrapper.visibility = View.GONE
        subscriptionWrapper.visibility = View.VISIBLE
        changeDefaultPaymentCheckBox.isChecked = false
    }

    /**
     * Both rows are hidden, but the checked values are still set. Those values keep driving what
     * onPaymentCheckedChanged reports, and the save-card listener mirrors its value onto the
     * subscription box.
     */
    fun hideCheckBoxes(isChecked: Boolean) {
        Timber.d("CARD SAVE hideCheckBoxes  [ORDER] set to $isChecked" )
        saveCardWrapper.visibility = View.GONE
        subscriptionWrapper.visibility = View.GONE

        saveCardCheckBox.isChecked = isChecked
        changeDefaultPaymentCheckBox.isChecked = isChecked
    }

    fun showAddCardCheckBox(defaultPaymentMethod: PaymentType) {
        // The extra 16dp top margin is set only for a CARD default. For other types the margin is
        // left as it was and is not reset.
        if (defaultPaymentMethod == PaymentType.CARD) {
            val params = (saveCardWrapper.layoutParams as LinearLayout.LayoutParams)
            params.topMargin = context.dpToPx(16)
        }

        saveCardWrapper.visibility = View.VISIBLE
        subscriptionWrapper.visibility = View.VISIBLE

        saveCardCheckBox.isEnabled = true

        // The subscription box stays disabled until save card is ticked, because the save-card
        // listener is what enables it.
        changeDefaultPaymentCheckBox.isEnabled = false
        renderSubscribeLabelColor(changeDefaultPaymentCheckBox.isChecked)
    }

    fun showSubscriptionCheckBox() {
        Timber.d("CARD SAVE showSubscriptionCheckBox [ORDER] subscriptionWrapper visible" )
        // With the save-card row gone, the subscription box stands alone, so it is enabled and
        // cleared, and the label renders black.
        saveCardWrapper.visibility = View.GONE
        subscriptionWrapper.visibility = View.VISIBLE

        changeDefaultPaymentCheckBox.isEnabled = true
        changeDefaultPaymentCheckBox.isChecked = false
        subscriptionWrapper.isEnabled = true

        renderSubscribeLabelColor(changeDefaultPaymentCheckBox.isChecked)


    }
}
