/*
 * Describes an additional service as a serializable plan item that adds descriptions, expiry
 * texts, image URLs, a keyword, validity days and active and cancelable flags to what
 * SelectablePlanItem requires. The nested DefaultImpls holder gives static helpers that each take
 * an AdditionalService and pass it straight to the helper of the same name in
 * SelectablePlanItem.DefaultImpls. Callers can use them to get the inherited default behaviour for
 * any instance without re-implementing it.
 */
package lt.telnolor.pildyk_main.controller.overview.services;

import java.util.List;

import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem;
import lt.telnolor.pildyk_main.model.plan.SectionTypeDomainModel;
import lt.telnolor.pildyk_main.model.response.PromoAppliedType;

/**
 * Extends SelectablePlanItem, so every implementation must also meet that interface's contract;
 * AdditionalServiceViewData implements both directly.
 */
public interface AdditionalService extends java.io.Serializable, lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem {


    java.lang.String getDataAmountDescription();

    java.lang.String getDescription();

    java.lang.String getExpirationDate();

    java.lang.String getExpirationTitle();

    java.lang.String getFullDescription();

    java.util.List<java.lang.String> getImageUrls();

    java.lang.String getKeyword();

    int getValidityDays();

    boolean isActive();

    boolean isCancelable();

    /**
     * These are stateless static forwarders. Each result is whatever the SelectablePlanItem helper
     * returns for the same instance, so changing behaviour there changes it here too.
     */
    final class DefaultImpls {
        public static boolean getDataUnlimited(AdditionalService service) {
            return SelectablePlanItem.DefaultImpls.getDataUnlimited(service);
        }

        public static SectionTypeDomainModel getDisplaySection(AdditionalService service) {
            return SelectablePlanItem.DefaultImpls.getDisplaySection(service);
        }

        public static List<Integer> getExtraPlansIds(AdditionalService service) {
            return SelectablePlanItem.DefaultImpls.getExtraPlansIds(service);
        }

        public static List<String> getImages(AdditionalService service) {
            return SelectablePlanItem.DefaultImpls.getImages(service);
        }

        public static int getPeriodInDays(AdditionalService service) {
            return SelectablePlanItem.DefaultImpls.getPeriodInDays(service);
        }

        public static PromoAppliedType getPromoApplied(AdditionalService service) {
            return SelectablePlanItem.DefaultImpls.getPromoApplied(service);
        }

        public static String getPromoLabel(AdditionalService service) {
            return SelectablePlanItem.DefaultImpls.getPromoLabel(service);
        }

        public static String getPromoName(AdditionalService service) {
            return SelectablePlanItem.DefaultImpls.getPromoName(service);
        }

        public static boolean getSmsUnlimited(AdditionalService service) {
            return SelectablePlanItem.DefaultImpls.getSmsUnlimited(service);
        }

        public static boolean isRecurring(AdditionalService service) {
            return SelectablePlanItem.DefaultImpls.isRecurring(service);
        }

        /**
         * This is the only forwarder with a side effect, and it passes the new name through
         * unchanged.
         */
        public static void setPromoName(AdditionalService service, String promoName) {
            SelectablePlanItem.DefaultImpls.setPromoName(service, promoName);
        }
    }
}
