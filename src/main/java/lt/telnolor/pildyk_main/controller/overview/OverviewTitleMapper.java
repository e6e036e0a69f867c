/*
 * Maps an overview item to the localized title shown for it, reading label strings from the
 * injected Android context. The lookup first checks whether the item's tariff type is the
 * standard-tariff type, then switches on the service type. For the Europe service type it switches
 * again on the measure units, so roaming balances reuse the data, SMS and calls labels.
 */
package lt.telnolor.pildyk_main.controller.overview;

import android.content.Context;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.items.OverviewMainDataItem;
import lt.telnolor.pildyk_main.model.types.TarifType;

public class OverviewTitleMapper {

    private Context context;

    @Inject
    public OverviewTitleMapper(Context context) {
        this.context = context;
    }

    /**
     * Returns null when no case matches, for example a standard-tariff item with the plain calls
     * service type; callers get null rather than an empty string.
     */
    String getObjectName(OverviewMainDataItem overviewMainDataItem) {
        String name = null;
        // A null tariff type falls into the else branch, so an item with no tariff gets a
        // balance-style label.
        if (overviewMainDataItem.getTariffType() != null && overviewMainDataItem.getTariffType().equals(TarifType.STANDART_TARIFS)) {
            // Switching on an enum throws NullPointerException when the value is null, so
            // getServiceType() must be set before this is called; the same holds for getUnits() on
            // Europe items.
            switch (overviewMainDataItem.getServiceType()) {
                case INTERNET:
                    name = context.getString(R.string.lbl_internet_price_in_phone);
                    break;
                case SMS_TO_TELE2_AND_OTHER:
                    name = context.getString(R.string.sms_to_tele2_and_other_networks);
                    break;
                case SMS_TO_OTHER_NETWORKS:
                    name = context.getString(R.string.sms_to_other_networks);
                    break;
                case CALLS_TO_PILDYK:
                    name = context.getString(R.string.calls_to_pildyk_unlimited);
                    break;
                case CALLS_TO_TELE2_AND_PILDYK:
                    name = context.getString(R.string.lbl_calls_whole_day_between_tele2_and_pildyk);
                    break;
                case CALLS_TO_OTHER_NETWORKS:
                    name = context.getString(R.string.calls_to_other_networks_standart);
                    break;
            }
        } else {
            switch (overviewMainDataItem.getServiceType()) {
                case INTERNET:
                    name = context.getString(R.string.lbl_internet_balance);
                    break;
                case SMS_TO_TELE2_AND_OTHER:
                    name = context.getString(R.string.sms_to_tele2_and_other_networks);
                    break;
                case CALLS:
                    name = context.getString(R.string.lbl_calls_balance);
                    break;
                case SMS:
                    name = context.getString(R.string.lbl_sms_balance);
                    break;
                case EUROPE:
                    // Any of the three data units gives the internet label, so a roaming data
                    // balance reads the same in megabytes, gigabytes or kilobytes; other units
                    // leave name null.
                    switch (overviewMainDataItem.getUnits()) {
                        case MB:
                        case GB:
                        case KB:
                            name = context.getString(R.string.lbl_internet_balance);
                            break;
                        case SMS:
                            name = context.getString(R.string.lbl_sms_balance);
                            break;
                        case MIN:
                            name = context.getString(R.string.lbl_calls_balance);
                            break;
                    }
                    break;
            }
        }
        return name;
    }
}
