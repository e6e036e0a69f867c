/*
 * Declares an empty class, without fields or methods, in this package.
 */
package lt.telnolor.pildyk_main.controller.plan;

public class PlanOfferCardPresenter {

}
