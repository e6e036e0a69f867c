/*
 * Builds overview list entries for plans with unlimited SMS or calls. Each method returns a
 * one-element list holding an OverviewMainDataItem marked with the standard tariff type and
 * carrying the source item's tariff name. Prices for the extra info rows come from a tariff
 * response list read at the fixed indexes declared at the top, so callers must pass the list in
 * that order. createCustomPlan inspects the incoming item's first additional info to choose among
 * three sub-object builders, and the SM builder takes its comment text from
 * SecondCommentFormatter.
 */
package lt.telnolor.pildyk_main.controller.overview;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.items.AdditionalOverviewObject;
import lt.telnolor.pildyk_main.items.OverviewMainDataItem;
import lt.telnolor.pildyk_main.model.response.TariffResponse;
import lt.telnolor.pildyk_main.model.types.ServiceMeasureUnits;
import lt.telnolor.pildyk_main.model.types.ServiceType;
import lt.telnolor.pildyk_main.model.types.TarifType;

import static lt.telnolor.pildyk_main.model.types.ServiceMeasureUnits.EUR_PER_MIN;
import static lt.telnolor.pildyk_main.model.types.ServiceMeasureUnits.EUR_PER_SMS;
import static lt.telnolor.pildyk_main.model.types.ServiceMeasureUnits.SMS;

public class SMSPlanCallObjectFactory {

    /**
     * These are positions in the tariff response list and in the item's additional info list; a
     * list shorter than index plus one makes the reading method throw IndexOutOfBoundsException.
     */
    public static final int STANDARD_TARIFFS_INDEX = 0;
    public static final int SM_TARIFFS_INDEX = 1;
    public static final int MYLIU_TARIFFS_INDEX = 2;
    public static final String VALUE_NERIBOTAI = "Neribotai";
    /**
     * Compared against AdditionalOverviewObject.getBase() with equals, so the base must be exactly
     * this text; a base such as "100.0" matches neither plan test.
     */
    public static final String ZERO_VALUE = "0";
    public static final String HUNDRED_VALUE = "100";

    private final Context context;
    private final SecondCommentFormatter secondCommentFormatter;

    @Inject
    public SMSPlanCallObjectFactory(Context context,
                                    SecondCommentFormatter secondCommentFormatter) {
        this.context = context;
        this.secondCommentFormatter = secondCommentFormatter;
    }

    /**
     * The single additional row is the other-networks SMS price from the tariff at index 2, so the
     * list needs at least three entries.
     */
    public List<OverviewItem> createUnlimitedWithStandardTariffs(OverviewMainDataItem overviewMainDataItem, List<TariffResponse> tariffsResponse) {
        OverviewMainDataItem objectToReturn = new OverviewMainDataItem();
        objectToReturn.setServiceType(ServiceType.SMS_TO_TELE2_AND_OTHER);
        objectToReturn.setValue(context.getString(R.string.lbl_unlimited_value));
        objectToReturn.setUnits(ServiceMeasureUnits.SMS);
        objectToReturn.setTariffType(TarifType.STANDART_TARIFS);
        objectToReturn.setTariffName(overviewMainDataItem.getTariffName());

        List<AdditionalOverviewObject> listToReturn = new ArrayList<>();

        AdditionalOverviewObject additionalObject = createAdditionalInfoToOtherSMS(tariffsResponse);

        listToReturn.add(additionalObject);

        objectToReturn.setAdditionalInfos(listToReturn);

        List<OverviewItem> list = new ArrayList<>();
        list.add(objectToReturn);
        return list;
    }

    /**
     * Only index 0 of the list is read, so a one-element list is enough. The two extra rows each
     * take a different per-minute voice price from that first tariff.
     */
    public List<OverviewItem> createStandardCallPlan(OverviewMainDataItem overviewMainDataItem, List<TariffResponse> tariffResponseList) {
        OverviewMainDataItem objectToReturn = new OverviewMainDataItem();
        objectToReturn.setServiceType(ServiceType.CALLS_TO_PILDYK);
        objectToReturn.setValue(context.getString(R.string.lbl_unlimited_value));
        objectToReturn.setUnits(ServiceMeasureUnits.MIN);
        objectToReturn.setTariffType(TarifType.STANDART_TARIFS);
        objectToReturn.setTariffName(overviewMainDataItem.getTariffName());

        AdditionalOverviewObject additionalObject = new AdditionalOverviewObject();
        additionalObject.setPrice(tariffResponseList.get(0).getVoice().getPriceToPildykAndTele2());
        additionalObject.setUnits(EUR_PER_MIN);
        additionalObject.setServiceType(ServiceType.CALLS_TO_TELE2);
        additionalObject.setComment(context.getString(R.string.calls_between_tele2_standard));


        AdditionalOverviewObject additionalObject2 = new AdditionalOverviewObject();
        additionalObject2.setPrice(tariffResponseList.get(0).getVoice().getPriceToOtherNetworks());
        additionalObject2.setUnits(EUR_PER_MIN);
        additionalObject2.setServiceType(ServiceType.CALLS_TO_OTHER_NETWORKS);
        additionalObject2.setComment(context.getString(R.string.calls_to_other_networks_standart));

        List<AdditionalOverviewObject> listToReturn = new ArrayList<>();

        listToReturn.add(additionalObject);
        listToReturn.add(additionalObject2);

        objectToReturn.setAdditionalInfos(listToReturn);

        List<OverviewItem> list = new ArrayList<>();
        list.add(objectToReturn);
        return list;
    }

    /**
     * All three plan tests read the item's first additional info, so getAdditionalInfos() must be
     * non-empty. The Myliu test runs before the SM test. An item matching neither, including one
     * whose first info is not unlimited, gets the standard plan object.
     */
    public List<OverviewItem> createCustomPlan(OverviewMainDataItem overviewMainDataItem, List<TariffResponse> tariffsResponse) {
        OverviewMainDataItem objectToReturn = new OverviewMainDataItem();
        objectToReturn.setServiceType(ServiceType.SMS_TO_TELE2_AND_OTHER);
        objectToReturn.setValue(context.getString(R.string.lbl_unlimited_value));
        objectToReturn.setUnits(ServiceMeasureUnits.SMS);
        objectToReturn.setTariffType(TarifType.STANDART_TARIFS);
        objectToReturn.setTariffName(overviewMainDataItem.getTariffName());


        List<AdditionalOverviewObject> listToReturn = new ArrayList<>();
        if (isPlanMyliu(overviewMainDataItem)) {
            timber.log.Timber.d("is custom plan Myliu");
            AdditionalOverviewObject additionalInfoToOtherSMS = createAdditionalInfoToOtherSMS(tariffsResponse);
            listToReturn.add(additionalInfoToOtherSMS);
        } else if (isPlanSM(overviewMainDataItem)) {
            timber.log.Timber.d("is custom plan SM");
            AdditionalOverviewObject tele2PlanObject = createSMPlanObject(overviewMainDataItem, overviewMainDataItem.getTariffName(), tariffsResponse);
            listToReturn.add(tele2PlanObject);
        } else {
            AdditionalOverviewObject standartPlanObject = createStandardPlanObject(overviewMainDataItem, overviewMainDataItem.getTariffName(), tariffsResponse);
            listToReturn.add(standartPlanObject);
        }

        objectToReturn.setAdditionalInfos(listToReturn);

        List<OverviewItem> list = new ArrayList<>();
        list.add(objectToReturn);

        return list;
    }

    public AdditionalOverviewObject createAdditionalInfoToOtherSMS(List<TariffResponse> tariffsResponse) {
        AdditionalOverviewObject additionalObject2 = new AdditionalOverviewObject();
        additionalObject2.setPrice(tariffsResponse.get(MYLIU_TARIFFS_INDEX).getSms().getPriceToOtherNetworks());
        additionalObject2.setUnits(EUR_PER_SMS);
        additionalObject2.setServiceType(ServiceType.SMS_TO_OTHER_NETWORKS);
        additionalObject2.setComment(context.getString(R.string.sms_to_other_networks));
        return additionalObject2;
    }

    /**
     * The ratio is the first additional info's price divided by 100 and rounded half-up to two
     * places; for example, a price of 4.99 gives 0.0499, stored as 0.05. The comment comes from
     * SecondCommentFormatter with a base of 100 and the unlimited flag set, the one case where
     * that formatter returns non-empty text.
     */
    public AdditionalOverviewObject createSMPlanObject(OverviewMainDataItem overviewMainDataItem, String unlimitedValue, List<TariffResponse> tariffsResponse) {
        AdditionalOverviewObject additionalObject = new AdditionalOverviewObject();
        additionalObject.setPrice(overviewMainDataItem.getAdditionalInfos().get(STANDARD_TARIFFS_INDEX).getPrice());
        additionalObject.setBase(HUNDRED_VALUE);
        additionalObject.setUnits(SMS);
        additionalObject.setBaseUnits(SMS);
        additionalObject.setRatio(new BigDecimal(overviewMainDataItem.getAdditionalInfos().get(STANDARD_TARIFFS_INDEX).getPrice()).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).floatValue());
        additionalObject.setServiceType(ServiceType.SMS_TO_TELE2_AND_OTHER);
        String comment = secondCommentFormatter.format(Double.valueOf(HUNDRED_VALUE), true, tariffsResponse);
        additionalObject.setComment(comment);
        return additionalObject;
    }

    /**
     * Both plan tests require the unlimited flag and differ only in the base text, "100" here and
     * "0" in isPlanSM, so at most one can be true for an item. A null base throws
     * NullPointerException.
     */
    public boolean isPlanMyliu(OverviewMainDataItem overviewMainDataItem) {
        return overviewMainDataItem.getAdditionalInfos().get(STANDARD_TARIFFS_INDEX).isUnlimited() && overviewMainDataItem.getAdditionalInfos().get(STANDARD_TARIFFS_INDEX).getBase().equals(HUNDRED_VALUE);
    }

    public boolean isPlanSM(OverviewMainDataItem overviewMainDataItem) {
        return overviewMainDataItem.getAdditionalInfos().get(STANDARD_TARIFFS_INDEX).isUnlimited()
                && overviewMainDataItem.getAdditionalInfos().get(STANDARD_TARIFFS_INDEX).getBase().equals(ZERO_VALUE);
    }

    /**
     * Sets the same price, base, units and ratio as createSMPlanObject, but stores the passed name
     * as the tariff name instead of a comment; createCustomPlan passes the item's own tariff name.
     */
    public AdditionalOverviewObject createStandardPlanObject(OverviewMainDataItem overviewMainDataItem, String unlimitedValue, List<TariffResponse> tariffsResponse) {
        AdditionalOverviewObject additionalObject = new AdditionalOverviewObject();
        additionalObject.setPrice(overviewMainDataItem.getAdditionalInfos().get(STANDARD_TARIFFS_INDEX).getPrice());
        additionalObject.setBase(HUNDRED_VALUE);
        additionalObject.setUnits(SMS);
        additionalObject.setBaseUnits(SMS);
        additionalObject.setRatio(new BigDecimal(overviewMainDataItem.getAdditionalInfos().get(STANDARD_TARIFFS_INDEX).getPrice()).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).floatValue());
        additionalObject.setServiceType(ServiceType.SMS_TO_TELE2_AND_OTHER);
        additionalObject.setTariffName(unlimitedValue);
        return additionalObject;
    }
}
