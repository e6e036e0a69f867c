/*
 * Single-instance side effect signalling that a card was deleted. Equality is by type, and hashing
 * and the string form are fixed.
 */
package lt.telnolor.pildyk_main.controller.plan.preview;

public final class ShowCardDeletionSuccess extends ViewSideEffect {
    public static final int $stable = 0;
    /**
     * The shared instance; the private constructor prevents other instances through normal code.
     */
    public static final ShowCardDeletionSuccess INSTANCE = new ShowCardDeletionSuccess();

    private ShowCardDeletionSuccess() {
        super(null);
    }

    /**
     * Returns true for any object of this class, so every instance is interchangeable in equality
     * checks.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowCardDeletionSuccess)) {
            return false;
        }
        return true;
    }

    /**
     * Constant hash that matches the type-based equals.
     */
    @Override
    public int hashCode() {
        return -1558789434;
    }

    @Override
    public String toString() {
        return "ShowCardDeletionSuccess";
    }
}
