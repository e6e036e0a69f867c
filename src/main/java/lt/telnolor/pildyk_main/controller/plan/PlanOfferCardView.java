/*
 * Declares an empty interface with no methods in the plan package.
 */
package lt.telnolor.pildyk_main.controller.plan;

public interface PlanOfferCardView {

}
