/*
 * Represents a single side effect, hiding progress, as a singleton because the constructor is
 * private and only INSTANCE exists.
 */
package lt.telnolor.pildyk_main.controller.identification.number.verification;

public final class HideProgress extends SideEffect {

    public static final int $stable = 0;

    public static final HideProgress INSTANCE;

    static {
        INSTANCE = new HideProgress();
    }

    private HideProgress() {
        super(null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HideProgress)) {
            return false;
        }
        // Every HideProgress counts as equal, and the fixed hashCode below keeps equals and
        // hashCode consistent with that.
        return true;
    }

    @Override
    public int hashCode() {
        return -1413082316;
    }

    @Override
    public String toString() {
        return "HideProgress";
    }
}
