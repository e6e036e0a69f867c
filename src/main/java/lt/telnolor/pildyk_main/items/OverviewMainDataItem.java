/*
 * Carries one overview row as plain mutable fields: a factory fills it through the setters, and
 * the list reads it back through the getters. No setter checks or converts its argument, so each
 * value is held exactly as passed, null included. A field that is never assigned keeps the Java
 * default: null for objects, zero for the float and false for the booleans.
 */
package lt.telnolor.pildyk_main.items;

import lt.telnolor.pildyk_main.model.types.ServiceMeasureUnits;
import lt.telnolor.pildyk_main.model.types.ServiceType;
import lt.telnolor.pildyk_main.model.types.TarifType;

/**
 * One row of the older overview list: what service it is, the value left and its unit, the
 * allocated unit, a comment, the doughnut percent, and the tariff it belongs to. Built by the
 * overview object factories.
 */
public class OverviewMainDataItem {

    private ServiceType serviceType;
    /**
     * Kept as text, so it is shown as given and nothing here formats it as a number.
     */
    private String value;
    private String comment;
    private ServiceMeasureUnits measureUnit;
    /**
     * A unit separate from measureUnit, so the amount left and the allocated amount can be in
     * different units.
     */
    private ServiceMeasureUnits allocatedMeasureUnit;
    /**
     * Stored as passed with no clamping, so its range is whatever the factory computes.
     */
    private float remainingPercent;
    private boolean fromAmountVisible;
    private boolean unlimited;
    private String region;
    private TarifType tariffType;
    private ServiceMeasureUnits units;
    private String tariffName;

    public ServiceType getServiceType() {
        return serviceType;
    }

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setMeasureUnit(ServiceMeasureUnits measureUnit) {
        this.measureUnit = measureUnit;
    }

    public void setAllocatedMeasureUnit(ServiceMeasureUnits allocatedMeasureUnit) {
        this.allocatedMeasureUnit = allocatedMeasureUnit;
    }

    public void setRemainingPercent(float remainingPercent) {
        this.remainingPercent = remainingPercent;
    }

    public void setFromAmountVisible(boolean fromAmountVisible) {
        this.fromAmountVisible = fromAmountVisible;
    }

    public void setUnlimited(boolean unlimited) {
        this.unlimited = unlimited;
    }

    public String getRegion() {
        return region;
    }

    public TarifType getTariffType() {
        return tariffType;
    }

    public ServiceMeasureUnits getUnits() {
        return units;
    }
}
