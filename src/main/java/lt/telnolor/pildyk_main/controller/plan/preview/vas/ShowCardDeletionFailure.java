/*
 * Single-instance side effect built with a null super argument; because the constructor is
 * private, INSTANCE is the only value, and its equality, hash and text are fixed for the type,
 * with no fields of its own.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas;

public final class ShowCardDeletionFailure extends VASOrderPreviewViewSideEffect {
    public static final ShowCardDeletionFailure INSTANCE = new ShowCardDeletionFailure();

    private ShowCardDeletionFailure() {
        super(null);
    }


    public boolean equals(Object other) {
        return this == other || (other instanceof ShowCardDeletionFailure);
    }

    public int hashCode() {
        return -1941503865;
    }

    public String toString() {
        return "ShowCardDeletionFailure";
    }
}
