/*
 * Calls the presenter makes on the preview screen. setPlanPrice takes either a single price or a
 * regular price together with a promo price.
 */
package lt.telnolor.pildyk_main.controller.overview.offers.preview;

import java.math.BigDecimal;
import java.util.List;

import lt.telnolor.pildyk_main.controller.overview.offers.PlanInfoResponse;

public interface MarketingMessageOfferPreviewView {

	void changeButtonTextToMore();

	void hidePaymentAndOrderElements();

	void hideProgress();

	void openOrderPreview();

	void setDescription(String description);

	void setImagePreviewImage();

	void setPlanDetails(List<PlanInfoResponse> planDetails);

	void setPlanPrice(BigDecimal price, String currency);

	void setPlanPrice(BigDecimal price, BigDecimal promoPrice, String currency);

	void setTitle(String title);

	void showFreeOfferSuccess();

	void showProgress();

	void showRedirectButton();
}
