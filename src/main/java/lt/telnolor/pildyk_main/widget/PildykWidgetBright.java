/*
 * App widget provider for R.layout.pildyk_widget_bright that follows the same flow as
 * PildykWidget. On each broadcast it injects the presenter, makes this object its view and
 * registers on the event bus. It then shows the refresh indicator over a hidden container and asks
 * the presenter to load with the count of placed bright widgets. The WidgetView callbacks forward
 * to BaseWidget helpers with literal integers and R.color.white or R.color.white_85, and the
 * remoteViews, componentName and context fields are inherited from BaseWidget.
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

public class PildykWidgetBright extends BaseWidget implements WidgetView, BusSubscriber {

    /**
     * PildykWidgetInjector.inject is the shown setter for this field, and onReceive requests
     * injection before any use. refreshViews and onLocaleChanged call it, so they need that
     * injection to have happened first.
     */
    WidgetPresenter presenter;

    /**
     * Counts only instances of this bright provider, so instances of the plain widget are not
     * included; the result is 0 when none are placed.
     */
    private int countWidgets() {
        return AppWidgetManager.getInstance(context)
                .getAppWidgetIds(new ComponentName(context, PildykWidgetBright.class)).length;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        PildykApp.get(context).widgetComponent().inject(this);
        presenter.setView(this);
        EventBusRegistrar.register(this);
        Logger.log("WIDGET UPDATE with action: %s updated widget is %s", intent.getAction(),
                this.getClass().getName());

        // Unlike PildykWidget, this passes the received context on and uses it for the package
        // name, the component and the update call, although countWidgets still reads the inherited
        // field.
        refreshViews(context);
    }

    private void refreshViews(Context context) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.pildyk_widget_bright);
        this.remoteViews = remoteViews;
        componentName = new ComponentName(context, PildykWidgetBright.class);
        setSectionVisibility(View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.pildyk_widget_swipe_refresh, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.pildyk_widget_container, View.INVISIBLE);

        // Calling updateAppWidget with the component name pushes the loading state to all
        // instances of this provider before the loads start.
        AppWidgetManager.getInstance(context).updateAppWidget(componentName, remoteViews);
        // Loads with the default policy first, then again with the one-minute policy
        presenter.load(countWidgets(), CachePolicy.defaultPolicy());
        presenter.load(countWidgets(), CachePolicy.forMinutes(1L));
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Applies the bright layout to each given id, and an empty array does nothing.
        for (int widgetId : appWidgetIds) {
            BaseWidget.applyViews(context, appWidgetManager, widgetId, R.layout.pildyk_widget_bright);
        }
    }

    /**
     * The last argument of each callback is R.color.white, except setVoiceAllocated, which uses
     * R.color.white_85. showDataUnlimited and showVoiceNoBuckets share 2131231461, and
     * showVoiceOneEuBucket and showDataOneEuBucket share 2131231081.
     */
    @Override
    public void showDataUnlimited(String title) {
        showNotice(title, 2131231461, R.color.white);
    }

    @Override
    public void setTitleRes(int resId) {
        showAmount(resId, R.color.white);
    }

    @Override
    public void setVoiceEuBalanceText(String groupLabel) {
        showTopLine(groupLabel, R.color.white);
    }

    @Override
    public void showVoiceUnlimited(String unlimitedLabel) {
        showStatusLabel(unlimitedLabel, 2131231037, R.color.white);
    }

    @Override
    public void setFupWarning(String fupWarning) {
        showMessage(fupWarning, 2131231086, R.color.white);
    }

    @Override
    public void setFupRestricted(String fupRestricted, String min) {
        showTariff(fupRestricted, min, R.color.white);
    }

    @Override
    public void setVoiceAllocated(String allocatedBalance, String limitedUnit) {
        showLabeledValue(allocatedBalance, limitedUnit, R.color.white_85);
    }

    @Override
    public void setDataEuBalanceText(String balanceText) {
        showSecondaryLine(balanceText, R.color.white);
    }

    @Override
    public void showVoiceNoBuckets(String noData) {
        showGreeting(noData, 2131231461, R.color.white);
    }

    @Override
    public void showNoPlanMessage(String noService, String noMoney) {
        showTariffDetails(noService, noMoney, R.color.white);
    }

    @Override
    public void showBalanceFallback(BigDecimal balance) {
        showEuroPrice(balance, R.color.white);
    }

    @Override
    public void showVoiceOneEuBucket() {
        showIdleState(2131231081);
    }

    @Override
    public void hideVoiceOneEuBucket() {
        setStatusIcon(2131231463);
    }

    @Override
    public void hideDataOneEuBucket() {
        setMainIcon(2131231037);
    }

    @Override
    public void showDataOneEuBucket() {
        showErrorIcon(2131231081);
    }

    @Override
    public void showBalanceAmount(BigDecimal balance) {
        showPrice(balance, R.color.white);
    }

    @Override
    public void setVoiceBalance(String balanceText, String balanceUnits) {
        showValueWithUnit(balanceText, balanceUnits, R.color.white);
    }

    @Override
    public void setActionLabelRes(int notificationTitle) {
        setSubtitleText(notificationTitle, R.color.white);
    }

    @Override
    public void setBalanceLabelRes(int resId) {
        setDetailText(resId, R.color.white);
    }

    @Override
    public void setDataBalanceText(String balanceText) {
        showMainText(balanceText, R.color.white);
    }

    @Override
    public void onLocaleChanged() {
        super.onLocaleChanged();
        // Counts the bright instances again on each locale change and passes the number to the
        // presenter.
        presenter.onLocaleChanged(countWidgets());
    }

}
