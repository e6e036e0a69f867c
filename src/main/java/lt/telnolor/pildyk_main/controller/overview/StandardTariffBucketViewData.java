/*
 * Immutable row model for a tariff bucket entry in the overview list. It holds a title, a service
 * type, and two labelled price values, each with its own unit string.
 * StandardTariffBucketViewHolder reads these fields to fill its views. It stores the strings
 * exactly as given, so any formatting must already be applied. The holder accepts only the CALLS
 * and SMS service types.
 */
package lt.telnolor.pildyk_main.controller.overview;

import lt.telnolor.pildyk_main.model.types.ServiceType;

public class StandardTariffBucketViewData implements OverviewItem {

    private final String title;
    private final String firstValueTitle;
    private final String firstValue;
    private final String firstValueUnit;
    private final ServiceType serviceType;
    private final String secondValueTitle;
    private final String secondValue;
    private final String secondValueUnit;

    /**
     * Argument order differs from field order: serviceType is second, before the first value's
     * title. Callers must pass each value's title, value and unit in that order.
     */
    public StandardTariffBucketViewData(String title, ServiceType serviceType, String firstValueTitle, String firstValue, String firstValueUnit, String secondValueTitle, String secondValue, String secondValueUnit) {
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
