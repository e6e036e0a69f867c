/*
 * Holds one shared DisplayBalanceNotEnoughError side effect; the private constructor passes null
 * to VASOrderPreviewViewSideEffect, and equals, hashCode and toString depend only on the type, so
 * every reference behaves as the singleton.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas;

public final class DisplayBalanceNotEnoughError extends VASOrderPreviewViewSideEffect {
    public static final DisplayBalanceNotEnoughError INSTANCE = new DisplayBalanceNotEnoughError();

    private DisplayBalanceNotEnoughError() {
        super(null);
    }

    public boolean equals(Object other) {
        return this == other || (other instanceof DisplayBalanceNotEnoughError);
    }

    public int hashCode() {
        return -518738713;
    }

    public String toString() {
        return "DisplayBalanceNotEnoughError";
    }
}
