/*
 * Immutable overview row model for one standard tariff. It pairs a title and service type with two
 * labelled prices, each made of a value string and a unit string. StandardTariffViewDataFactory
 * fills it from localized labels and tariff prices, and StandardTariffViewHolder renders it.
 * StandardTariffViewHolder accepts only the CALLS and SMS types.
 */
package lt.telnolor.pildyk_main.controller.overview;

import lt.telnolor.pildyk_main.model.types.ServiceType;

public class StandardTariffViewData implements OverviewItem {

    private final String title;
    private final String firstValueTitle;
    private final String firstValue;
    private final String firstValueUnit;
    private final ServiceType serviceType;
    private final String secondValueTitle;
    private final String secondValue;
    private final String secondValueUnit;

    /**
     * The parameter order puts serviceType right after title, which differs from the field
     * declaration order; each price is then passed as title, value, unit.
     */
    public StandardTariffViewData(String title, ServiceType serviceType, String firstValueTitle, String firstValue, String firstValueUnit, String secondValueTitle, String secondValue, String secondValueUnit) {
        this.title = title;
        this.serviceType = serviceType;
        this.firstValueTitle = firstValueTitle;
        this.firstValue = firstValue;
        this.firstValueUnit = firstValueUnit;
        this.secondValueTitle = secondValueTitle;
        this.secondValue = secondValue;
        this.secondValueUnit = secondValueUnit;
    }

    public String getFirstValue() {
        return firstValue;
    }

    public String getFirstValueTitle() {
        return firstValueTitle;
    }

    public String getFirstValueUnit() {
        return firstValueUnit;
    }

    public String getSecondValue() {
        return secondValue;
    }

    public String getSecondValueTitle() {
        return secondValueTitle;
    }

    public String getSecondValueUnit() {
        return secondValueUnit;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public String getTitle() {
        return title;
    }
}
