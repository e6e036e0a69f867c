/*
 * Payload-free side effect used as a singleton; the private constructor leaves INSTANCE as the
 * only way to obtain one.
 */
package lt.telnolor.pildyk_main.controller.identification.social;

public final class ShowProgress extends SideEffect {
    public static final int $stable = 0;
    public static final ShowProgress INSTANCE = new ShowProgress();

    private ShowProgress() {
        super(null);
    }

    /**
     * Every ShowProgress counts as equal, and hashCode returns one fixed value, which keeps the
     * equals/hashCode contract.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowProgress)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -573645580;
    }

    @Override
    public String toString() {
        return "ShowProgress";
    }
}
