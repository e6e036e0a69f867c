/*
 * Chooses how the picture for a service overview item is drawn.
 */
package lt.telnolor.pildyk_main.model.types;

import lt.telnolor.pildyk_main.items.OverviewMainDataItem;

public enum ServiceImageType {
    IMAGE("IMAGE"),
    BUBBLE("BUBBLE");

    private String value;

    ServiceImageType(String value) {
        this.value = value;
    }

    /**
     * Returns BUBBLE only when useBubbles is true, the region is not exactly "Neribotai" and the
     * service type is not EUROPE; for example, a EUROPE item with useBubbles true still gets
     * IMAGE.
     */
    public static ServiceImageType parseImageType(OverviewMainDataItem item, boolean useBubbles) {
        if ((!(item.getRegion().equals("Neribotai") || item.getServiceType()==ServiceType.EUROPE)) && useBubbles) {
            return BUBBLE;
        } else return IMAGE;
    }

    public String getValue() {
        return value;
    }

}
