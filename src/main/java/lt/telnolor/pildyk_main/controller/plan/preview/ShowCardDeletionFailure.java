/*
 * Single-instance side effect signalling that deleting a card failed. Equality is by type, and
 * hashing and the string form are fixed.
 */
package lt.telnolor.pildyk_main.controller.plan.preview;

public final class ShowCardDeletionFailure extends ViewSideEffect {
    public static final int $stable = 0;
    /**
     * The only instance, since the constructor is private. Callers should use INSTANCE rather than
     * creating new objects.
     */
    public static final ShowCardDeletionFailure INSTANCE = new ShowCardDeletionFailure();

    private ShowCardDeletionFailure() {
        super(null);
    }

    /**
     * Any object of this type counts as equal, so comparisons do not depend on identity even if a
     * second instance appears.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowCardDeletionFailure)) {
            return false;
        }
        return true;
    }

    /**
     * Fixed value, consistent with equals treating every instance as the same.
     */
    @Override
    public int hashCode() {
        return -778193843;
    }

    @Override
    public String toString() {
        return "ShowCardDeletionFailure";
    }
}
