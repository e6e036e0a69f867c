/*
 * Lists the callbacks a presenter uses to drive the service preview screen: setting text and
 * images, showing or hiding the price, keyword, data amount and cancel sections, toggling
 * progress, and navigating to order preview, success screens or the cancellation confirmation.
 */
package lt.telnolor.pildyk_main.controller.overview.services.preview;

import java.util.ArrayList;
import java.util.List;

import lt.telnolor.pildyk_main.controller.cancellation.PlanCancellationViewModel;
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem;
import lt.telnolor.pildyk_main.model.domain.OrderResult;

public interface AdditionalServicePreviewView {

    void setTitle(String title);

    void setDescription(String description);

    void setImages(List<String> images);

    void setCancelVisibility(boolean isVisible);

    void showValidityDays(int count);

    void showKeyword(String keyword);

    void hideDataAmountDescription();

    void hideKeyword();

    void showRenewsOn(String time, String date);

    void showAdditionalServiceOrder(String value, String unit);

    /**
     * In the controller, the first value is shown as the price and the second as struck-out text.
     */
    void showAdditionalServiceOrder(String value, String discount, String unit);

    void hideAdditionalServiceOrder();

    void hideProgress();

    void hidePrice();

    void showDataAmountDescription(String description);

    void showProgress();

    void showCancelSuccess();

    void openOrderPreview(ArrayList<SelectablePlanItem> planToOrder);

    void showApiSuccessScreen(OrderResult orderResult);

    void showConfirmation(List<PlanCancellationViewModel> data);
}
