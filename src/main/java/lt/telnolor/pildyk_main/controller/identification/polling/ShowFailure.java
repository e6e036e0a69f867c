/*
 * Singleton side effect signalling a failure; every ShowFailure object compares equal to every
 * other.
 */
package lt.telnolor.pildyk_main.controller.identification.polling;

public final class ShowFailure extends SideEffect {
    public static final int $stable = 0;

    public static final ShowFailure INSTANCE = new ShowFailure();

    /**
     * Private, which leaves INSTANCE as the sole instance.
     */
    private ShowFailure() {
        super(null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowFailure)) return false;
        return true;
    }

    /**
     * Fixed value, consistent with equals treating every ShowFailure as equal.
     */
    @Override
    public int hashCode() {
        return -1650600533;
    }

    @Override
    public String toString() {
        return "ShowFailure";
    }
}
