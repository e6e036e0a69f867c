/*
 * Builds the standard tariff rows for the overview list from tariff responses. create adds the
 * calls row first and the SMS row second, so the result holds two items in that order. Each row
 * takes its prices from the first tariff in the list and its labels from localized string
 * resources.
 */
package lt.telnolor.pildyk_main.controller.overview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.model.response.TariffResponse;
import lt.telnolor.pildyk_main.model.types.ServiceType;

public class StandardTariffViewDataFactory {

    private final Context context;

    @Inject
    public StandardTariffViewDataFactory(Context context) {
        this.context = context;
    }

    /**
     * The returned list is a new ArrayList, which callers may modify.
     */
    public List<OverviewItem> create(List<TariffResponse> standardTariffs) {
        List<OverviewItem> standardTariffViewDatas = new ArrayList<>();

        standardTariffViewDatas.addAll(createStandardCallTariffs(standardTariffs));
        standardTariffViewDatas.addAll(createStandardMessagesTariffs(standardTariffs));

        return standardTariffViewDatas;
    }

    /**
     * Only element 0 is read. An empty list throws IndexOutOfBoundsException, and any entries
     * after the first are ignored. Both prices share the per-minute unit label.
     */
    public List<OverviewItem> createStandardCallTariffs(List<TariffResponse> standardTariffs) {
        StandardTariffViewData standardTariffViewData = new StandardTariffViewData(
                context.getString(R.string.lbl_standard_tariffs_calls),
                ServiceType.CALLS,
                context.getString(R.string.lbl_to_pildyk_and_tele2),
                standardTariffs.get(0).getVoice().getPriceToPildykAndTele2(),
                context.getString(R.string.lbl_price_eur_per_min),
                context.getString(R.string.lbl_to_other_networks),
                standardTariffs.get(0).getVoice().getPriceToOtherNetworks(),
                context.getString(R.string.lbl_price_eur_per_min));

        List<OverviewItem> tariffViewList = new ArrayList<>();
        tariffViewList.add(standardTariffViewData);

        return tariffViewList;
    }

    /**
     * As with calls, only the first tariff is used, but here the prices come from its SMS section
     * and both use the per-SMS unit label.
     */
    public List<OverviewItem> createStandardMessagesTariffs(List<TariffResponse> standardTariffs) {
        StandardTariffViewData standardTariffViewData = new StandardTariffViewData(
                context.getString(R.string.lbl_standard_tariffs_sms),
                ServiceType.SMS,
                context.getString(R.string.lbl_to_pildyk_and_tele2),
                standardTariffs.get(0).getSms().getPriceToPildykAndTele2(),
                context.getString(R.string.lbl_price_eur_per_sms),
                context.getString(R.string.lbl_to_other_networks),
                standardTariffs.get(0).getSms().getPriceToOtherNetworks(),
                context.getString(R.string.lbl_price_eur_per_sms));

        List<OverviewItem> tariffViewList = new ArrayList<>();
        tariffViewList.add(standardTariffViewData);

        return tariffViewList;
    }
}
