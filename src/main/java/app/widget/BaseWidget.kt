/*
 * Holds the shared drawing logic for home-screen widgets. A subclass assigns remoteViews and
 * componentName, then calls the show/set methods; each one edits remoteViews by toggling view
 * visibility or by setting bitmaps made with UiUtils.textToBitmap from the locale-wrapped context.
 * The edits stay on the object until updateAppWidget runs in pushUpdate, showPrice or
 * showEuroPrice, which sends them to every instance of componentName; pushUpdate also rebinds the
 * refresh button to open SplashActivity. onReceive must run first, since it sets the context
 * fields that nearly every method reads. The static applyViews builds a fresh layout with click
 * targets for one widget id, and onEnabled and onDisabled start and stop PeriodicUpdateScheduler's
 * alarm for the concrete subclass.
 */
package app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import formatting.PriceFormatter
import locale.AppLocale
import localization.LocaleWrapper
import logging.Logger
import app.util.UiUtils
import java.math.BigDecimal
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.activity.SplashActivity

abstract class BaseWidget : RoutedWidget() {

    /**
     * Locale-wrapped copy of the receive context, set in onReceive and replaced by
     * onLocaleChanged; every string, color and font lookup here goes through it, so the text
     * follows the wrapped locale.
     */
    lateinit var context: Context
    /**
     * Unwrapped context from the last onReceive, kept so onLocaleChanged can wrap it again;
     * reading it before any onReceive throws UninitializedPropertyAccessException.
     */
    private lateinit var _context: Context
    /**
     * Must be assigned by the subclass before any show/set method runs; they all mutate this one
     * object, so their edits accumulate until it is pushed.
     */
    lateinit var remoteViews: RemoteViews
    /**
     * Target of every push: updateAppWidget with a ComponentName applies the same views to all
     * widget ids of that provider.
     */
    lateinit var componentName: ComponentName

    companion object {

        @JvmStatic
        fun applyViews(context: Context, appWidgetManager: AppWidgetManager, widgetId: Int, resId: Int) {
            // Starts from a blank inflation of resId, so nothing set on the instance's remoteViews
            // carries over; the update below replaces whatever this id showed before.
            val allViews = RemoteViews(context.packageName, resId)
            // getAppWidgetInfo returns null for an id that is not bound, so widgetId must belong
            // to an existing widget or reading .provider throws.
            allViews.setOnClickPendingIntent(R.id.img_refresh_click,
                createSyncIntent(context, appWidgetManager.getAppWidgetInfo(widgetId).provider))
            allViews.setOnClickPendingIntent(R.id.icon_widget_click, createLauncherIntent(context))
            appWidgetManager.updateAppWidget(widgetId, allViews)
        }

        private fun createLauncherIntent(context: Context): PendingIntent {
            val intent = Intent(context, SplashActivity::class.java)
                .addCategory(Intent.CATEGORY_LAUNCHER)

            // Fixed request code 123 with FLAG_UPDATE_CURRENT makes every call return the same
            // PendingIntent; FLAG_IMMUTABLE stops the sender from filling in the intent.
            return PendingIntent.getActivity(
                context, 123, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }


        private fun createSyncIntent(context: Context, provider: ComponentName): PendingIntent {
            // The broadcast is addressed to the provider of the widget being built
            val intent = Intent().setComponent(provider)
            // A handler for the refresh tap has to match this exact action string.
            intent.action = "manualTransparentWidgetSyncButtonClick"
            // Request code 0 with FLAG_UPDATE_CURRENT means repeated calls for one provider share and
            // overwrite one broadcast PendingIntent; each provider's component keeps its own.
            return PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

    }

    /**
     * Rebinds the refresh button, which applyViews pointed at the sync broadcast, so it opens
     * SplashActivity instead; pushUpdate calls this before every push, so after any pushUpdate the
     * refresh tap launches the activity.
     */
    private fun clickRefresh() {
        val intent = createSplashIntent(context)

        // Request code 44321 differs from the launcher's 123, and this intent has no launcher
        // category, so the two activity PendingIntents stay distinct.
        val pendingIntent = PendingIntent.getActivity(
            context, 44321, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        remoteViews.setOnClickPendingIntent(R.id.img_refresh_click, pendingIntent)
    }

    private fun createSplashIntent(context: Context): Intent {
        val intent = Intent(context, SplashActivity::class.java)
        // CLEAR_TASK only works together with NEW_TASK; the pair discards the app's existing task
        // so SplashActivity starts at the root of a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }


    private fun setTopLineVisibility(visibility: Int) {
        remoteViews.setViewVisibility(R.id.txt_pop_up_info, visibility)
    }


    private fun setBottomLineVisibility(visibility: Int) {
        remoteViews.setViewVisibility(R.id.txt_secondary_line, visibility)
    }

    fun showBucketsContent() {
        // Only the visibility changes; remoteViews is not pushed here, so the loader disappears on
        // the next pushUpdate or price update.
        remoteViews.setViewVisibility(R.id.loader, View.INVISIBLE)
        Logger.log("Loader is hidden %s", javaClass.simpleName)
    }


    fun setDataProgress(progress: Int) {
        // Switches from the indeterminate view to the determinate bar; with max fixed at 100, a
        // progress of 45 fills 45 percent.
        remoteViews.setViewVisibility(R.id.progressView, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.progressIndeterminate, View.GONE)
        remoteViews.setProgressBar(R.id.progressView, 100, progress, false)
    }

    /**
     * Replaces the data sections with a single message bitmap in the icon area, then pushes the
     * update through pushUpdate.
     */
    fun showMessageResource(stringRes: Int) {
        // INVISIBLE keeps the sections' space in the layout, unlike GONE, so the message takes the
        // icon area without the other views shifting.
        setSectionVisibility(View.INVISIBLE)
        remoteViews.setViewVisibility(R.id.loader, View.INVISIBLE)
        // icon_widget_click is the view applyViews binds to the launcher intent, so the message
        // stays tappable.
        remoteViews.setViewVisibility(R.id.icon_widget_click, View.VISIBLE)

        val bitmap = UiUtils.textToBitmap(
            context,
            context.getString(stringRes),
            ContextCompat.getColor(context, R.color.white),
            13,
            ResourcesCompat.getFont(context, R.font.mulish_medium)
        )
        remoteViews.setImageViewBitmap(R.id.icon_widget_body, bitmap)

        pushUpdate()
    }


    fun setTextFromResource(viewId: Int, stringRes: Int, color: Int) {
        // The string and the color are both resolved through the locale-wrapped context, so the
        // text appears in the current app language.
        remoteViews.setImageViewBitmap(
            viewId, UiUtils.textToBitmap(context, context.getResources().getString(stringRes),
                ContextCompat.getColor(context, color), 10,
                ResourcesCompat.getFont(context, R.font.mulish)
            )
        )
    }

    fun setSectionVisibility(visibility: Int) {
        // One visibility applies to the price, detail and header groups together;
        // showMessageResource hides all three with INVISIBLE and showSuccess shows them again.
        Logger.log("LOADER setSectionVisibility $visibility")
        setPriceVisibility(visibility)
        setDetailVisibility(visibility)
        setHeaderVisibility(visibility)
    }


    fun setPriceVisibility(visibility: Int) {
        remoteViews.setViewVisibility(R.id.txt_price, visibility)
        remoteViews.setViewVisibility(R.id.txt_price_int, visibility)
        remoteViews.setViewVisibility(R.id.txt_amount, visibility)
    }


    fun setHeaderVisibility(visibility: Int) {
        remoteViews.setViewVisibility(R.id.header_container, visibility)
        remoteViews.setViewVisibility(R.id.txt_header_text, visibility)
    }


    fun setDetailVisibility(visibility: Int) {
        remoteViews.setViewVisibility(R.id.main_subtitle_container, visibility)
        remoteViews.setViewVisibility(R.id.txt_detail_text, visibility)
    }

    fun showPrice(amount: BigDecimal?, amountColor: Int) {
        // A null amount keeps the previous bitmap and skips the push entirely.
        if (amount == null) return
        val bitmap = UiUtils.textToBitmap(
            context,
            PriceFormatter.format(amount),
            ContextCompat.getColor(context, amountColor),
            13,
            ResourcesCompat.getFont(context, R.font.mulish_medium)
        )
        remoteViews.setImageViewBitmap(R.id.txt_price_int, bitmap)

        // Pushes at once without clickRefresh, so the refresh button keeps the binding from the
        // last push; any pending remoteViews edits go out with this call.
        AppWidgetManager.getInstance(context).updateAppWidget(componentName, remoteViews)
    }

    fun showEuroPrice(value: BigDecimal?, colorRes: Int) {
        if (value == null) return
        // Unlike showPrice, the text is built here as "€" followed by UiUtils.formatAmount's
        // output, so the sign always comes first.
        val bitmap = UiUtils.textToBitmap(
            context, "€" + UiUtils.formatAmount(value, false),
            ContextCompat.getColor(context, colorRes),
            13,
            ResourcesCompat.getFont(context, R.font.mulish_medium)
        )
        remoteViews.setImageViewBitmap(R.id.txt_price_int, bitmap)

        // Same immediate push as showPrice, also without clickRefresh.
        AppWidgetManager.getInstance(context).updateAppWidget(componentName, remoteViews)
    }

    fun showAmount(stringRes: Int, color: Int) {
        setTextFromResource(R.id.txt_amount, stringRes, color)
    }

    fun showTopLine(text: String?, color: Int) {
        // Null and "" both collapse the line with GONE, which frees its space; a string made only
        // of spaces is still drawn.
        if (text == null || text.length == 0) {
            setTopLineVisibility(View.GONE)
        } else {
            setTopLineVisibility(View.VISIBLE)
            val bitmap = UiUtils.textToBitmap(
                context,
                text,
                ContextCompat.getColor(context, color),
                10,
                ResourcesCompat.getFont(context, R.font.mulish)
            )
            remoteViews.setImageViewBitmap(R.id.txt_pop_up_info, bitmap)
        }
    }

    open fun showGreeting(preferredLanguage: String, showGroup: Int, color: Int) {
        setHeaderVisibility(View.VISIBLE)
        remoteViews.setViewVisibility(R.id.txt_subtitle, View.GONE)
        remoteViews.setViewVisibility(R.id.txt_allocated, View.GONE)
        remoteViews.setViewVisibility(R.id.txt_allocated_label, View.GONE)
        remoteViews.setViewVisibility(R.id.progress_header, View.INVISIBLE)
        remoteViews.setImageViewResource(R.id.img_status, showGroup)

        // The greeting comes from comparing preferredLanguage with the two AppLocale languages;
        // any other value, including an unknown code, falls through to the welcome string.
        val bitmap = UiUtils.textToBitmap(
            context, if (preferredLanguage == AppLocale.RUSSIAN.language) context.getString(R.string.main_greeting_hello)
            else if (preferredLanguage == AppLocale.ENGLISH.language) context.getString(R.string.main_greeting_aloha)
            else context.getString(R.string.main_greeting_welcome),
            ContextCompat.getColor(context, color), 13, ResourcesCompat.getFont(context, R.font.mulish_medium)
        )
        remoteViews.setImageViewBitmap(R.id.txt_greeting, bitmap)
    }

    fun setSubtitleText(stringRes: Int, color: Int) {
        setTextFromResource(R.id.txt_header_text, stringRes, color)
    }

    fun showTariff(tariff: String, unit: String, color: Int) {
        setDetailVisibility(View.VISIBLE)
        remoteViews.setImageViewResource(R.id.img_main_icon, R.drawable.ic_balance)
        // secondaryTxtPrefix is set GONE here and VISIBLE again once the unit bitmap is built, so
        // it ends up visible; txt_suffix_value and the determinate bar stay hidden while the
        // indeterminate view shows.
        remoteViews.setViewVisibility(R.id.secondaryTxtPrefix, View.GONE)
        remoteViews.setViewVisibility(R.id.txt_suffix_value, View.GONE)
        remoteViews.setViewVisibility(R.id.progressView, View.GONE)
        remoteViews.setViewVisibility(R.id.progressIndeterminate, View.VISIBLE)
        val bitmap =
            UiUtils.textToBitmap(
                context,
                tariff,
                ContextCompat.getColor(context, color),
                13,
                ResourcesCompat.getFont(context, R.font.mulish_medium)
            )
        remoteViews.setImageViewBitmap(R.id.txt_main_text, bitmap)

        remoteViews.setViewVisibility(R.id.secondaryTxtPrefix, View.VISIBLE)

        // The unit is always drawn in grey500, whatever color is passed for the tariff.
        val bitmap2 =
            UiUtils.textToBitmap(
                context,
                unit,
                ContextCompat.getColor(context, R.color.grey500),
                11,
                ResourcesCompat.getFont(context, R.font.mulish_medium)
            )
        remoteViews.setImageViewBitmap(R.id.secondaryTxtPrefix, bitmap2)
    }

    fun showMessage(message: String, iconId: Int, color: Int) {
        setDetailVisibility(View.VISIBLE)
        remoteViews.setImageViewResource(R.id.img_main_icon, iconId)
        remoteViews.setViewVisibility(R.id.secondaryTxtPrefix, View.GONE)
        remoteViews.setViewVisibility(R.id.txt_suffix_value, View.GONE)
        // Unlike showTariff, this makes the determinate progressView visible without touching
        // progressIndeterminate, and it removes the bottom line.
        remoteViews.setViewVisibility(R.id.progressView, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.txt_secondary_line, View.GONE)
        val bitmap =
            UiUtils.textToBitmap(
                context,
                message,
                ContextCompat.getColor(context, color),
                11,
                ResourcesCompat.getFont(context, R.font.mulish_medium)
            )
        remoteViews.setImageViewBitmap(R.id.txt_main_text, bitmap)
    }

    fun setDetailText(stringRes: Int, color: Int) {
        setTextFromResource(R.id.txt_detail_text, stringRes, color)
    }

    fun showErrorText(preferredLanguage: String) {
        // Three-way pick on preferredLanguage; any value other than the two AppLocale languages
        // uses the default resource.
        val messageRes =
            if (preferredLanguage == AppLocale.RUSSIAN.language) R.string.error_text_ru
            else if (preferredLanguage == AppLocale.ENGLISH.language) R.string.error_text_zh
            else R.string.error_text

        // showMessageResource ends with pushUpdate, so no separate push is needed.
        showMessageResource(messageRes)
    }

    open fun showIdleState(statusIconId: Int) {
        setHeaderVisibility(View.VISIBLE)
        // INVISIBLE rather than GONE keeps the allocated views' space reserved, so the header
        // keeps its layout, whereas showGreeting's GONE collapses it.
        remoteViews.setViewVisibility(R.id.txt_allocated, View.INVISIBLE)
        remoteViews.setViewVisibility(R.id.txt_allocated_label, View.INVISIBLE)
        remoteViews.setViewVisibility(R.id.progress_header, View.INVISIBLE)
        remoteViews.setImageViewResource(R.id.img_status, statusIconId)
    }


    fun pushUpdate() {
        // clickRefresh runs first so its rebinding of the refresh button is included in the views
        // sent below.
        clickRefresh()

        AppWidgetManager.getInstance(context).updateAppWidget(componentName, remoteViews)
    }

    fun showErrorIcon(iconId: Int) {
        setDetailVisibility(View.VISIBLE)
        // The detail extras are hidden with INVISIBLE, so their space stays reserved; only the
        // icon changes and the main text keeps its current bitmap.
        remoteViews.setViewVisibility(R.id.secondaryTxtPrefix, View.INVISIBLE)
        remoteViews.setViewVisibility(R.id.progressView, View.INVISIBLE)
        remoteViews.setViewVisibility(R.id.txt_suffix_value, View.INVISIBLE)
        remoteViews.setImageViewResource(R.id.img_main_icon, iconId)
    }


    fun showSecondaryLine(s: String?, color: Int) {
        // Same null/empty rule as showTopLine, applied to the bottom line.
        if (s == null || s.length == 0) {
            setBottomLineVisibility(View.GONE)
        } else {
            setBottomLineVisibility(View.VISIBLE)
            val bitmap = UiUtils.textToBitmap(
                context,
                s,
                ContextCompat.getColor(context, color),
                10,
                ResourcesCompat.getFont(context, R.font.mulish)
            )
            remoteViews.setImageViewBitmap(R.id.txt_secondary_line, bitmap)
        }
    }

    fun showErrorMessage(preferredLanguage: String) {
        val messageRes =
            if (preferredLanguage == AppLocale.RUSSIAN.language) R.string.error_usage_not_loadnew_widget_ru
            else if (preferredLanguage == AppLocale.ENGLISH.language) R.string.error_usage_not_loadnew_widget_zh
            else R.string.error_usage_not_loadnew_widget

        showMessageResource(messageRes)
    }

    fun showMainText(detailText: String?, colorRes: Int) {
        // Only null is skipped; unlike showTopLine and showSecondaryLine, an empty string is still
        // rendered.
        if (detailText == null) return
        setDetailVisibility(View.VISIBLE)
        remoteViews.setViewVisibility(R.id.secondaryTxtPrefix, View.GONE)
        val bitmap =
            UiUtils.textToBitmap(
                context,
                detailText,
                ContextCompat.getColor(context, colorRes),
                12,
                ResourcesCompat.getFont(context, R.font.mulish_medium)
            )
        remoteViews.setImageViewBitmap(R.id.txt_main_text, bitmap)
    }

    fun showLabeledValue(value: String?, preferredLanguage: String, colorRes: Int) {
        if (value == null) return
        remoteViews.setViewVisibility(R.id.txt_allocated, View.VISIBLE)
        // No separator between prefix and value: a prefix "A:" and value "10" give "A:10", whereas
        // setDataAllocatedText puts a space between them.
        val text = String.format(
            "%s%s",
            context.resources.getString(R.string.main_allocated_label_prefix),
            value
        )
        remoteViews.setImageViewBitmap(
            R.id.txt_allocated, UiUtils.textToBitmap(
                context, text,
                ContextCompat.getColor(context, colorRes),
                11,
                ResourcesCompat.getFont(context, R.font.mulish_medium)
            )
        )

        // The label follows preferredLanguage, while the prefix above follows the locale of the
        // wrapped context.
        val labelText = if (preferredLanguage == AppLocale.RUSSIAN.language) context.getString(R.string.main_allocated_label_ru)
        else if (preferredLanguage == AppLocale.ENGLISH.language) context.getString(R.string.main_allocated_label_zh)
        else context.getString(R.string.main_allocated_label)

        remoteViews.setViewVisibility(R.id.txt_allocated_label, View.VISIBLE)
        remoteViews.setImageViewBitmap(
            R.id.txt_allocated_label,
            UiUtils.textToBitmap(
                context, labelText,
                ContextCompat.getColor(context, colorRes),
                11,
                ResourcesCompat.getFont(context, R.font.mulish_medium)
            )
        )
    }

    fun setDataAllocatedText(value: String?) {
        if (value == null) return
        remoteViews.setViewVisibility(R.id.txt_suffix_value, View.VISIBLE)
        // Joined with one space, so a prefix "A:" and value "10" give "A: 10"; the color is always
        // grey500.
        val text = String.format(
            "%s %s",
            context.resources.getString(R.string.main_allocated_label_prefix),
            value
        )
        remoteViews.setImageViewBitmap(
            R.id.txt_suffix_value, UiUtils.textToBitmap(
                context, text,
                ContextCompat.getColor(context, R.color.grey500),
                11,
                ResourcesCompat.getFont(context, R.font.mulish_medium)
            )
        )
    }

    fun showValueWithUnit(value: String?, unit: String, colorRes: Int) {
        if (value == null) return
        // The value goes into the greeting slot and the unit into txt_subtitle; showGreeting and
        // showStatusLabel later hide the subtitle and overwrite txt_greeting.
        setHeaderVisibility(View.VISIBLE)
        remoteViews.setViewVisibility(R.id.txt_greeting, View.VISIBLE)
        remoteViews.setImageViewBitmap(
            R.id.txt_greeting, UiUtils.textToBitmap(
                context, value,
                ContextCompat.getColor(context, colorRes),
                13,
                ResourcesCompat.getFont(context, R.font.mulish_medium)
            )
        )
        remoteViews.setViewVisibility(R.id.txt_subtitle, View.VISIBLE)
        remoteViews.setImageViewBitmap(
            R.id.txt_subtitle, UiUtils.textToBitmap(
                context, unit,
                ContextCompat.getColor(context, colorRes),
                13, ResourcesCompat.getFont(context, R.font.mulish_medium)
            )
        )
    }

    fun showTariffDetails(tariff: String, unit: String, colorRes: Int) {
        // Unlike showTariff, this does not call setDetailVisibility or touch either progress view,
        // so the detail section shows only if it is already visible.
        remoteViews.setViewVisibility(R.id.txt_suffix_value, View.GONE)
        remoteViews.setViewVisibility(R.id.txt_secondary_line, View.GONE)
        remoteViews.setImageViewBitmap(
            R.id.txt_main_text, UiUtils.textToBitmap(
                context, tariff,
                ContextCompat.getColor(context, colorRes),
                13, ResourcesCompat.getFont(context, R.font.mulish_medium)
            )
        )

        remoteViews.setViewVisibility(R.id.secondaryTxtPrefix, View.VISIBLE)
        remoteViews.setImageViewBitmap(
            R.id.secondaryTxtPrefix, UiUtils.textToBitmap(
                context, unit,
                ContextCompat.getColor(context, R.color.grey500),
                11,
                ResourcesCompat.getFont(context, R.font.mulish_medium)
            )
        )
    }

    open fun setStatusIcon(iconResId: Int) {
        remoteViews.setImageViewResource(R.id.img_status, iconResId)
    }

    fun showSuccess() {
        // Reverses the hiding done by showMessageResource, bringing the sections back to VISIBLE
        // and hiding the loader before the push.
        setSectionVisibility(View.VISIBLE)
        remoteViews.setViewVisibility(R.id.loader, View.INVISIBLE)
        pushUpdate()
    }

    fun setMainIcon(iconId: Int) {
        // Hides the determinate bar along with the icon change; showMessage and setDataProgress
        // make it visible again.
        remoteViews.setViewVisibility(R.id.progressView, View.INVISIBLE)
        remoteViews.setImageViewResource(R.id.img_main_icon, iconId)
    }

    /**
     * Like setDataProgress, the max is fixed at 100, so percentValue is read as 0 to 100.
     */
    fun setVoiceProgress(percentValue: Int) {
        // Reveals the header bar that showGreeting, showIdleState and showStatusLabel leave
        // INVISIBLE.
        remoteViews.setViewVisibility(R.id.progress_header, View.VISIBLE)
        remoteViews.setProgressBar(
            R.id.progress_header,
            100,
            percentValue,
            false
        )
    }

    fun showStatusLabel(preferredLanguage: String, statusIconResId: Int, colorRes: Int) {
        setHeaderVisibility(View.VISIBLE)
        remoteViews.setViewVisibility(R.id.txt_subtitle, View.GONE)
        remoteViews.setViewVisibility(R.id.txt_allocated, View.GONE)
        remoteViews.setViewVisibility(R.id.txt_allocated_label, View.GONE)
        remoteViews.setViewVisibility(R.id.txt_subtitle, View.GONE)
        remoteViews.setViewVisibility(R.id.progress_header, View.INVISIBLE)
        remoteViews.setImageViewResource(R.id.img_status, statusIconResId)

        // Same header reset as showGreeting, but the greeting slot gets the "unknown" label for
        // the language, with the same fallback to the default resource.
        val labelText = if (preferredLanguage == AppLocale.RUSSIAN.language) context.getString(R.string.unknown_ru)
        else if (preferredLanguage == AppLocale.ENGLISH.language) context.getString(R.string.unknown_zh)
        else context.getString(R.string.unknown)

        remoteViews.setImageViewBitmap(
            R.id.txt_greeting, UiUtils.textToBitmap(
                context, labelText,
                ContextCompat.getColor(context, colorRes),
                13, ResourcesCompat.getFont(context, R.font.mulish_medium)
            )
        )
    }

    fun showNotice(preferredLanguage: String, iconResId: Int, colorRes: Int) {
        setDetailVisibility(View.VISIBLE)
        remoteViews.setImageViewResource(R.id.img_main_icon, iconResId)
        remoteViews.setViewVisibility(R.id.secondaryTxtPrefix, View.GONE)
        remoteViews.setViewVisibility(R.id.txt_suffix_value, View.GONE)
        remoteViews.setViewVisibility(R.id.progressView, View.INVISIBLE)

        // Same language fallback as the other pickers: anything but the two AppLocale languages
        // uses the default notice string.
        val noticeText = if (preferredLanguage == AppLocale.RUSSIAN.language) context.getString(R.string.notice_ru)
        else if (preferredLanguage == AppLocale.ENGLISH.language) context.getString(R.string.notice_zh)
        else context.getString(R.string.notice)

        remoteViews.setImageViewBitmap(
            R.id.txt_main_text, UiUtils.textToBitmap(
                context, noticeText,
                ContextCompat.getColor(context, colorRes),
                13, ResourcesCompat.getFont(context, R.font.mulish_medium)
            )
        )
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        val appWidgetManager = AppWidgetManager.getInstance(context)

        // componentName is set only by subclass code on this instance; if it was never set, no
        // check runs and the alarm stays as it is.
        if (this::componentName.isInitialized) {
            val widgetIds = appWidgetManager.getAppWidgetIds(componentName)

            // Stop the periodic alarm once no widget of this kind is left
            if (widgetIds.isEmpty()) {
                // context!! throws if the system passed null; javaClass is the runtime subclass,
                // the same class that onEnabled scheduled with.
                PeriodicUpdateScheduler(context!!).stopPeriodicUpdate(javaClass)
            }
        }
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        Logger.log("WIDGET UPDATE WidgetUpdateAlarmCounter initialized from : %s", javaClass)
        // javaClass is the runtime subclass, so the alarm's broadcast is addressed to that
        // widget's own receiver.
        PeriodicUpdateScheduler(context).startPeriodicUpdate(javaClass)
    }

    open fun onLocaleChanged() {
        // Re-wraps the saved raw context, so a prior onReceive is required; every later lookup
        // through context uses the new wrapper.
        context = LocaleWrapper.wrap(_context)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // super.onReceive runs before the context fields are assigned below, so work it triggers
        // on this instance cannot rely on values set from this broadcast.
        super.onReceive(context, intent)

        // Both fields are refreshed on each broadcast; the raw one is kept for onLocaleChanged.
        this._context = context
        this.context = LocaleWrapper.wrap(context)

    }


    /**
     * This makes the loader visible; showBucketsContent is its
     * inverse.
     */
    fun showLoading() {
        // Like showBucketsContent, this only edits remoteViews; the loader appears on the next
        // push.
        remoteViews.setViewVisibility(R.id.loader, View.VISIBLE)
        Logger.log("Loader is visible %s", javaClass.simpleName)
    }

    fun hideVoiceAllocated() {
        // GONE also frees the space, unlike the INVISIBLE used by showIdleState.
        remoteViews.setViewVisibility(R.id.txt_allocated, View.GONE)
        remoteViews.setViewVisibility(R.id.txt_allocated_label, View.GONE)
    }
}
