/*
 * Integer view-type constants that tell default rows from recurring refill rows.
 */
package lt.telnolor.pildyk_main.controller.overview.services;

public final class AdditionalServicesListAdapterKt {
	public static final int DEFAULT_VIEW_TYPE = 0;
	public static final int RECURRING_REFILL_VIEW_TYPE = 1;
}
