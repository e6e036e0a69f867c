/*
 * Describes a plan that a list can show and mark as selected, exposing its name, id, period, price
 * and promo values, unlimited flags and images. The name, promo name and selection can be changed
 * through setters. DefaultImpls holds static fallback bodies that take the item as an argument,
 * ignore it and return fixed values: empty lists, false flags, null promo data and the HIDDEN
 * display section.
 */
package lt.telnolor.pildyk_main.controller.plan.v2;

import java.math.BigDecimal;
import java.util.List;

import kotlin.collections.CollectionsKt;

import lt.telnolor.pildyk_main.model.plan.SectionTypeDomainModel;
import lt.telnolor.pildyk_main.model.response.PromoAppliedType;

public interface SelectablePlanItem {

    String getName();

    int getId();

    int getPeriodInDays();

    boolean getDataUnlimited();

    PromoAppliedType getPromoApplied();

    String getPromoName();

    String getPromoLabel();

    void setPromoName(String str);

    boolean getSmsUnlimited();

    boolean isRecurring();

    List<Integer> getExtraPlansIds();

    BigDecimal getPrice();

    BigDecimal getPromoPrice();

    String getPriceSuffix();

    void setName(String str);

    SectionTypeDomainModel getDisplaySection();

    boolean isSelected();

    void setSelected(boolean z);

    List<String> getImages();

    public final class DefaultImpls {
        public static SectionTypeDomainModel getDisplaySection(SelectablePlanItem selectablePlanItem) {
            return SectionTypeDomainModel.HIDDEN;
        }

        public static List<Integer> getExtraPlansIds(SelectablePlanItem selectablePlanItem) {
            return CollectionsKt.emptyList();
        }

        public static List<String> getImages(SelectablePlanItem selectablePlanItem) {
            return CollectionsKt.emptyList();
        }

        public static boolean getDataUnlimited(SelectablePlanItem selectablePlanItem) {
            return false;
        }

        public static int getPeriodInDays(SelectablePlanItem selectablePlanItem) {
            // Returns Integer.MIN_VALUE rather than 0. Arithmetic on it overflows, so subtracting
            // one day gives 2147483647.
            return Integer.MIN_VALUE;
        }

        public static PromoAppliedType getPromoApplied(SelectablePlanItem selectablePlanItem) {
            return null;
        }

        /**
         * Ignores the name; if getPromoName also uses its fallback, it still returns null after a
         * call here.
         */
        public static void setPromoName(SelectablePlanItem selectablePlanItem, String promoName) {
        }

        public static String getPromoName(SelectablePlanItem selectablePlanItem) {
            return null;
        }

        public static String getPromoLabel(SelectablePlanItem selectablePlanItem) {
            return null;
        }

        public static boolean getSmsUnlimited(SelectablePlanItem selectablePlanItem) {
            return false;
        }

        public static boolean isRecurring(SelectablePlanItem selectablePlanItem) {
            return false;
        }
    }
}
