/*
 * The kinds of order the app places: price plan, additional service or special offer.
 */
package lt.telnolor.pildyk_main.model.types;

public enum OrderType {
    PLAN,
    ADDITIONAL_SERVICE,
    SPECIAL_OFFER
}
