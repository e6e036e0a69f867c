/*
 * Draws an app widget's account balance, then its grouped usage buckets paired with tariffs, onto
 * a WidgetView. load chains the two loads so buckets are fetched only after the balance step
 * completes. Results are moved to the main scheduler, loading is shown on subscribe, and the chain
 * ends in a success or error state followed by pushUpdate. The rendering helpers write through
 * getView, and they choose texts by the language from errorMessageProvider.
 */
package lt.telnolor.pildyk_main.widget;

import logging.Logger;

import storage.AppStorage;

import app.util.UiUtils;
import Lc.LanguageProvider;

import formatting.PriceFormatter;

import locale.AppLocale;

import cache.CachePolicy;

import android.content.Context;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import java.math.BigDecimal;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.base.BasePresenter;
import lt.telnolor.pildyk_main.controller.overview.UserInformationRepository;
import lt.telnolor.pildyk_main.model.AccountBalance;
import lt.telnolor.pildyk_main.model.TariffsData;
import lt.telnolor.pildyk_main.model.buckets.BalanceUnitKt;
import lt.telnolor.pildyk_main.model.buckets.Bucket;
import lt.telnolor.pildyk_main.model.buckets.BucketGroup;
import lt.telnolor.pildyk_main.model.buckets.FupStatus;
import lt.telnolor.pildyk_main.model.buckets.GroupedBuckets;

import androidx.core.util.Pair;

import io.reactivex.rxjava3.disposables.Disposable;

import app.identification.repository.TariffsRepository;

public class WidgetPresenter extends BasePresenter {

    private final TariffsRepository tariffsRepository;

    private final UserInformationRepository userInformationRepository;

    private final LanguageProvider errorMessageProvider;

    private final Scheduler mainScheduler;

    /**
     * Read here only for its debug flag, which picks the detailed error text.
     */
    private final AppStorage widgetSettings;

    private final Context context;

    WidgetPresenter(UserInformationRepository userInformationRepository,
                    TariffsRepository tariffsRepository,
                    LanguageProvider errorMessageProvider,
                    Scheduler mainScheduler,
                    AppStorage widgetSettings,
                    Context context) {
        this.userInformationRepository = userInformationRepository;
        this.tariffsRepository = tariffsRepository;
        this.errorMessageProvider = errorMessageProvider;
        this.mainScheduler = mainScheduler;
        this.widgetSettings = widgetSettings;
        this.context = context;
    }

    public void updateWidget(int appWidgetIds) {
        // With no attached view nothing is loaded.
        if (!hasView()) return;
        load(appWidgetIds, CachePolicy.defaultPolicy());
    }

    /**
     * After a language change every placed widget is drawn again, from the cache where it can be.
     */
    public void onLocaleChanged(int appWidgetIds) {
        updateWidget(appWidgetIds);
    }

    void load(int appWidgetIds, CachePolicy policy) {
        // A zero count is logged and skipped; any other value, negative included, starts a load.
        if (appWidgetIds == 0) {
            Logger.debug("widget update skipped, count: %d", appWidgetIds);
            return;
        }
        Logger.debug("updating widget...");
        // andThen subscribes to the bucket load only after the balance completes, so a balance
        // failure skips buckets and goes straight to handleError. Loading is shown at
        // subscription, before either request returns.
        Disposable disposable = loadAccountBalance(policy)
                .andThen(loadGroupedBuckets(policy))
                .observeOn(mainScheduler)
                .doOnSubscribe(d -> onUpdateFinished((Disposable) d))
                .subscribe(this::handleSuccess, error -> handleError((Throwable) error));
        // Held in the inherited subscriptions collection rather than discarded.
        subscriptions.add(disposable);
    }

    private Completable loadAccountBalance(CachePolicy policy) {
        // The balance is drawn on the main scheduler as soon as it arrives, then dropped so only
        // completion or failure flows on.
        return userInformationRepository.getAccountInfo(policy)
                .observeOn(mainScheduler)
                .doOnSuccess(balance -> showBalance((AccountBalance) balance))
                .ignoreElement();
    }

    private Completable loadGroupedBuckets(CachePolicy policy) {
        // Tariffs are requested only after buckets arrive, with the same cache policy, and both
        // travel as one pair so they are drawn together.
        return userInformationRepository.getGroupedBucketInformationSingle(policy)
                .flatMap(buckets -> loadTariffsForBuckets(policy, (GroupedBuckets) buckets))
                .observeOn(mainScheduler)
                .doOnSuccess(pair -> renderBucketsAndTariffs((Pair) pair))
                .ignoreElement();
    }

    private void onUpdateFinished(Disposable d) {
        ((WidgetView) getView()).showLoading();
    }

    private void handleError(Throwable e) {
        // The error is logged even with no view; only drawing is skipped.
        e.printStackTrace();
        Logger.error(e);
        if (!hasView()) return;

        String lang = errorMessageProvider.getLanguage();
        // Debug mode shows the error text variant and logs the exception again; otherwise the
        // plain message variant is shown. Either way pushUpdate then sends the change.
        if (widgetSettings.isDebugMode()) {
            ((WidgetView)getView()).showErrorText(lang);
            Logger.debug("WIDGET UPDATE error %s", e.toString());
        } else {
            ((WidgetView)getView()).showErrorMessage(lang);
        }
        ((WidgetView)getView()).pushUpdate();
    }

    private void handleSuccess() {
        if (!hasView()) return;
        ((WidgetView)getView()).showSuccess();
        ((WidgetView)getView()).pushUpdate();
    }

    private void showBalance(AccountBalance accountBalance) {
        // The labels come from fixed string resources whatever the language.
        if (!hasView()) return;
        String lang = errorMessageProvider.getLanguage();
        ((WidgetView)getView()).setTitleRes(R.string.voice);
        ((WidgetView)getView()).setActionLabelRes(R.string.balance);
        ((WidgetView)getView()).setBalanceLabelRes(R.string.allocated);
        // Lithuanian and Russian both use showBalanceAmount; any other language code gets
        // showBalanceFallback.
        if (lang.equals(AppLocale.LITHUANIAN.getLanguage())) {
            ((WidgetView)getView()).showBalanceAmount(accountBalance.getBalance());
        } else if (lang.equals(AppLocale.RUSSIAN.getLanguage())) {
            ((WidgetView)getView()).showBalanceAmount(accountBalance.getBalance());
        } else {
            ((WidgetView)getView()).showBalanceFallback(accountBalance.getBalance());
        }
    }

    private String formatEuBalanceLabel(BucketGroup group) {
        // If either part is missing the result is an empty string, so the caller sets empty EU
        // text instead of a partial line.
        if (group.getEuBalance() == null || group.getEuGroupUnit() == null) {
            return "";
        }

        // Amount and translated unit are joined with a space inside widget_euro_balance;
        // formatEuBalance does the same but passes false to formatAmount.
        return context.getString(
                R.string.widget_euro_balance,
                UiUtils.formatAmount(group.getEuBalance(), true) + " "
                        + BalanceUnitKt.toDomainModel(group.getEuGroupUnit()).getTranslation(context));
    }

    private String formatEuBalance(BucketGroup group) {
        return group.getEuBalance() != null && group.getEuGroupUnit() != null ?
                context.getString(
                        R.string.widget_euro_balance,
                        UiUtils.formatAmount(group.getEuBalance(), false) + " "
                                + BalanceUnitKt.toDomainModel(group.getEuGroupUnit()).getTranslation(context))
                : "";
    }

    private void showVoiceAndSmsGroups(BucketGroup voiceGroup, BucketGroup smsGroup) {
        // Voice is drawn only when both voice and SMS groups exist; otherwise the voice area is
        // left as it was.
        if (voiceGroup == null || smsGroup == null) {
            return;
        }

        showOneEuBucketState(voiceGroup);
        showAllocatedBalance(voiceGroup.getAllocatedBalance(), voiceGroup, smsGroup);
        String euroBalanceText = formatEuBalanceLabel(voiceGroup);
        ((WidgetView) getView()).setVoiceEuBalanceText(euroBalanceText);
    }

    private void showDataGroup(BucketGroup dataGroup, TariffsData tariffs) {
        if (dataGroup == null) {
            return;
        }

        showGroupStatus(dataGroup, tariffs);
    }

    private void showBuckets(GroupedBuckets groups, TariffsData tariffs) {
        if (!hasView()) {
            return;
        }

        // The helpers called here do not check hasView themselves and rely on this check; bucket
        // content is revealed after voice and data are set.
        showVoiceAndSmsGroups(groups.getVoiceGroup(), groups.getSmsGroup());
        showDataGroup(groups.getDataGroup(), tariffs);
        ((WidgetView) getView()).showBucketsContent();
    }

    private void showAllocatedBalance(BigDecimal allocatedBalance, BucketGroup voiceGroup, BucketGroup smsGroup) {
        String lang = errorMessageProvider.getLanguage();
        // Three outcomes: no buckets gives the no-buckets state with zero progress, an available
        // unlimited bucket gives the unlimited state without numbers, and otherwise balance,
        // allocated amount and progress are drawn. For example, a non-empty group with allocated
        // balance -1 that does not hold only one EU bucket goes to the unlimited branch.
        if (voiceGroup.getBuckets().isEmpty()) {
            ((WidgetView)getView()).showVoiceNoBuckets(lang);
            ((WidgetView)getView()).setVoiceProgress(0);
        } else if (hasAvailableBucket(voiceGroup, allocatedBalance)) {
            ((WidgetView) getView()).showVoiceUnlimited(lang);
        } else {
            ((WidgetView)getView()).setVoiceBalance(UiUtils.formatAmount(voiceGroup.getBalanceValue(), true), BalanceUnitKt.toDomainModel(voiceGroup.getGroupUnit()).getTranslation(context).toUpperCase());
            // The comparison ignores scale, so 0.00 also counts as zero and is not shown as allocated.
            if (voiceGroup.getAllocatedBalance().compareTo(BigDecimal.ZERO) != 0) {
                ((WidgetView)getView()).setVoiceAllocated(UiUtils.formatAmount(voiceGroup.getAllocatedBalance(), true), BalanceUnitKt.toDomainModel(voiceGroup.getAllocatedGroupUnit()).getTranslation(context).toUpperCase());
            } else {
                ((WidgetView)getView()).hideVoiceAllocated();
            }
            // Voice progress is set only in this numeric branch.
            showRemainingPercent(voiceGroup.getRemainingPercentage());
        }
    }

    public void showRemainingPercent(int remainingPercentage) {
        ((WidgetView) getView()).setVoiceProgress(remainingPercentage);
    }

    // True when the group has an unlimited bucket or a -1 balance, unless it holds only one EU bucket.
    private boolean hasAvailableBucket(BucketGroup group, BigDecimal balance) {
        // Read once; when true the method can only return false.
        boolean isOne = group.hasOnlyOneEuBucket();
        for (Bucket bucket : group.getBuckets()) {
            // The comparison ignores scale, so -1.0 matches as well as -1. This check does not
            // depend on the bucket, so any bucket in a non-empty group meets it.
            if (bucket.isUnlimited() || balance.compareTo(new BigDecimal(-1)) == 0) {
                if (!isOne) {
                    return true;
                }
            }
        }
        return false;
    }

    private void showOneEuBucketState(BucketGroup group) {
        // The voice one-EU marker is set either way, so it always matches the current group.
        if (group.hasOnlyOneEuBucket()) {
            ((WidgetView)getView()).showVoiceOneEuBucket();
        } else {
            ((WidgetView) getView()).hideVoiceOneEuBucket();
        }
    }

    private void showGroupStatus(BucketGroup group, TariffsData tariffs) {
        String lang = errorMessageProvider.getLanguage();
        // Stays empty unless standard tariffs exist; the price feeds the no-plan and restricted
        // messages.
        String outMessage = "";
        if (tariffs.getStandartTariffs() != null) {
            outMessage = PriceFormatter.format(tariffs.getStandartTariffs().getData().getPriceToOtherNetworks());
        }

        FupStatus fupStatus = group.hasFup();
        // Groups with only one EU bucket or with no active FUP are drawn by plan state; otherwise
        // the FUP status alone decides, and a null status draws nothing.
        if (group.hasOnlyOneEuBucket() || !group.isFupActive()) {
            if (group.hasNoPlan()) {
                String restartTxt = context.getString(R.string.when_net_ends);
                ((WidgetView)getView()).hideDataOneEuBucket();
                showProgress(0);
                ((WidgetView)getView()).showNoPlanMessage(outMessage, restartTxt);
                ((WidgetView)getView()).setActionLabelRes(R.string.try_now);
            } else if (hasAvailableBucket(group, group.getAllocatedBalance()) && !group.hasOnlyOneEuBucket() && (fupStatus == null || fupStatus == FupStatus.WARNING)) {
                ((WidgetView)getView()).hideDataOneEuBucket();
                ((WidgetView)getView()).showDataUnlimited(lang);
                // Unlimited data shows no amounts, only the EU balance line.
                String euroBalance = formatEuBalance(group);
                ((WidgetView) getView()).setDataEuBalanceText(euroBalance);
            } else {
                // Example: a group with one EU bucket and a plan lands here, shows the one-EU
                // marker, then balance and allocated text with amount and unit joined without a
                // space, and remaining progress.
                if (group.hasOnlyOneEuBucket()) {
                    ((WidgetView) getView()).showDataOneEuBucket();
                } else {
                    ((WidgetView) getView()).hideDataOneEuBucket();
                }
                String euroBalance = formatEuBalance(group);
                ((WidgetView) getView()).setDataEuBalanceText(euroBalance);
                ((WidgetView)getView()).setDataBalanceText(UiUtils.formatAmount(group.getBalanceValue(), true) + BalanceUnitKt.toDomainModel(group.getGroupUnit()).getTranslation(context));
                ((WidgetView)getView()).setDataAllocatedText(UiUtils.formatAmount(group.getAllocatedBalance(), true) + BalanceUnitKt.toDomainModel(group.getAllocatedGroupUnit()).getTranslation(context));
                showProgress(group.getRemainingPercentage());
            }
        } else if (fupStatus == FupStatus.WARNING) {
            // A warning fixes data progress at 15 and shows the upper-cased warning text.
            showProgress(15);
            String text = context.getString(R.string.fup_warning).toUpperCase();
            ((WidgetView) getView()).setFupWarning(text);
        } else if (fupStatus == FupStatus.RESTRICTED) {
            // Restricted reuses the no-plan wording and switches the action label; progress is
            // left unchanged.
            String text = context.getString(R.string.when_net_ends);
            ((WidgetView) getView()).setFupRestricted(outMessage, text);
            ((WidgetView) getView()).setActionLabelRes(R.string.try_now);
        }
    }

    public void showProgress(int currentProgress) {
        ((WidgetView) getView()).setDataProgress(currentProgress);
    }

    private static Pair createBucketsTariffsPair(GroupedBuckets buckets, TariffsData tariffs) {
        return new Pair<>(buckets, tariffs);
    }

    private Single loadTariffsForBuckets(CachePolicy policy, GroupedBuckets buckets) {
        return tariffsRepository.observeTariffs(policy)
                .map(tariffs -> createBucketsTariffsPair(buckets, (TariffsData) tariffs));
    }

    private void renderBucketsAndTariffs(Pair pair) {
        // first holds the buckets and second the tariffs, as createBucketsTariffsPair builds them.
        showBuckets((GroupedBuckets)pair.first, (TariffsData)pair.second);
    }

}
