/*
 * Declares the drawing surface that WidgetPresenter writes to. It has setters for voice, data and
 * balance texts and progress, show and hide toggles for states, and pushUpdate, which the
 * presenter calls last after success or error. Methods taking resId receive string resource ids;
 * those taking a language get the code from the presenter's language provider.
 */
package lt.telnolor.pildyk_main.widget;

import java.math.BigDecimal;

interface WidgetView {
    void showDataUnlimited(String language);
    void pushUpdate();
    void setDataProgress(int percent);
    void setTitleRes(int resId);
    void hideDataOneEuBucket();
    void showErrorText(String language);
    void showBucketsContent();
    void showVoiceOneEuBucket();
    void showErrorMessage(String language);
    void showNoPlanMessage(String outMessage, String text);
    void setDataAllocatedText(String text);
    void setBalanceLabelRes(int resId);
    void hideVoiceOneEuBucket();
    void showSuccess();
    void setVoiceProgress(int percent);
    void setDataBalanceText(String text);
    void setDataEuBalanceText(String euroBalance);
    void setVoiceBalance(String value, String unit);
    void showDataOneEuBucket();
    void showBalanceAmount(BigDecimal balance);
    void setActionLabelRes(int resId);
    void showLoading();
    void setVoiceAllocated(String value, String unit);
    void showVoiceNoBuckets(String language);
    void setFupWarning(String fupWarning);
    void showBalanceFallback(BigDecimal balance);
    void setFupRestricted(String outMessage, String reason);
    void setVoiceEuBalanceText(String euroBalance);
    void showVoiceUnlimited(String language);
    void hideVoiceAllocated();
}
