/*
 * App widget provider that shows values supplied by a presenter. On each received broadcast it
 * injects the presenter, sets this object as the presenter's view and registers on the event bus.
 * It then shows the refresh indicator over a hidden container and asks the presenter to load for
 * the number of placed widgets. The presenter answers through the WidgetView callbacks, each of
 * which forwards to a BaseWidget helper, and the remoteViews, componentName and context fields
 * they use are inherited from BaseWidget.
 */
package lt.telnolor.pildyk_main.widget;

import eventbus.EventBusRegistrar;
import eventbus.BusSubscriber;

import cache.CachePolicy;

import app.widget.BaseWidget;

import logging.Logger;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import java.math.BigDecimal;

import lt.telnolor.pildyk_main.PildykApp;
import lt.telnolor.pildyk_main.R;

public class PildykWidget extends BaseWidget implements WidgetView, BusSubscriber {

    /**
     * Package-private so that code in this package can assign it during injection in onReceive.
     * refreshViews and onLocaleChanged call it, so they depend on that injection having happened.
     */
    WidgetPresenter presenter;

    /**
     * Counts placed instances of this provider class only, not the bright one, and returns 0 when
     * none are placed. It reads the inherited context field, not a parameter.
     */
    private int countWidgets() {
        return AppWidgetManager.getInstance(context)
                .getAppWidgetIds(new ComponentName(context, PildykWidget.class)).length;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        PildykApp.get(context).widgetComponent().inject(this);
        presenter.setView(this);
        EventBusRegistrar.register(this);
        Logger.log("WIDGET UPDATE with action: %s updated widget is %s", intent.getAction(),
                this.getClass().getName());

        refreshViews();
    }

    /**
     * Replaces the stored RemoteViews with a new one each time, so text and visibility set on the
     * old object are dropped before the presenter fills the new one. The first updateAppWidget
     * call pushes the loading state to every instance of this provider.
     */
    private void refreshViews() {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.pildyk_widget);
        this.remoteViews = remoteViews;
        componentName = new ComponentName(context, PildykWidget.class);
        setSectionVisibility(View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.pildyk_widget_swipe_refresh, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.pildyk_widget_container, View.INVISIBLE);

        AppWidgetManager.getInstance(context).updateAppWidget(componentName, remoteViews);
        // Loads with the default policy first, then again with the one-minute policy
        presenter.load(countWidgets(), CachePolicy.defaultPolicy());
        presenter.load(countWidgets(), CachePolicy.forMinutes(1L));
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Reapplies the layout to each id in the array, and an empty array does nothing.
        for (int widgetId : appWidgetIds) {
            BaseWidget.applyViews(context, appWidgetManager, widgetId, R.layout.pildyk_widget);
        }
    }

    /**
     * The callbacks below forward their arguments to a BaseWidget helper along with fixed integer
     * arguments. Where this class passes a literal in the last position, PildykWidgetBright passes
     * R.color.white, except for setVoiceAllocated, where it passes R.color.white_85 in place of
     * 2131100464.
     */
    @Override
    public void showDataUnlimited(String title) {
        showNotice(title, 2131231460, 2131099688);
    }

    @Override
    public void setTitleRes(int resId) {
        showAmount(resId, 2131099698);
    }

    @Override
    public void setVoiceEuBalanceText(String groupLabel) {
        showTopLine(groupLabel, 2131099688);
    }

    @Override
    public void showVoiceUnlimited(String unlimitedLabel) {
        showStatusLabel(unlimitedLabel, 2131231036, 2131099686);
    }

    @Override
    public void setFupWarning(String fupWarning) {
        showMessage(fupWarning, 2131231083, 2131099688);
    }

    @Override
    public void setFupRestricted(String fupRestricted, String min) {
        showTariff(fupRestricted, min, 2131099688);
    }

    @Override
    public void setVoiceAllocated(String allocatedBalance, String limitedUnit) {
        showLabeledValue(allocatedBalance, limitedUnit, 2131100464);
    }

    @Override
    public void setDataEuBalanceText(String balanceText) {
        showSecondaryLine(balanceText, 2131099688);
    }

    @Override
    public void showVoiceNoBuckets(String noData) {
        showGreeting(noData, 2131231456, 2131099686);
    }

    @Override
    public void showNoPlanMessage(String noService, String noMoney) {
        showTariffDetails(noService, noMoney, 2131099686);
    }

    @Override
    public void showBalanceFallback(BigDecimal balance) {
        showEuroPrice(balance, 2131099698);
    }

    @Override
    public void showVoiceOneEuBucket() {
        showIdleState(2131231080);
    }

    @Override
    public void hideVoiceOneEuBucket() {
        setStatusIcon(2131231110);
    }

    @Override
    public void hideDataOneEuBucket() {
        setMainIcon(2131231036);
    }

    @Override
    public void showDataOneEuBucket() {
        showErrorIcon(2131231079);
    }

    @Override
    public void showBalanceAmount(BigDecimal balance) {
        showPrice(balance, 2131099698);
    }

    @Override
    public void setVoiceBalance(String balanceText, String balanceUnits) {
        showValueWithUnit(balanceText, balanceUnits, 2131099688);
    }

    @Override
    public void setActionLabelRes(int notificationTitle) {
        setSubtitleText(notificationTitle, 2131099686);
    }

    @Override
    public void setBalanceLabelRes(int resId) {
        setDetailText(resId, 2131099688);
    }

    @Override
    public void setDataBalanceText(String balanceText) {
        showMainText(balanceText, 2131099688);
    }

    /**
     * Draws one placed widget again from its layout.
     */
    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        BaseWidget.applyViews(context, appWidgetManager, appWidgetId, R.layout.pildyk_widget);
    }

    @Override
    public void onLocaleChanged() {
        super.onLocaleChanged();
        // Counts the instances again on each locale change, so the presenter gets the current
        // number.
        presenter.onLocaleChanged(countWidgets());
    }

}
