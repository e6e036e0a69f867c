/*
 * Side effect with no state, used through INSTANCE since the constructor is private. equals
 * accepts any HideProgress, so the constant hash and fixed name agree with it.
 */
package lt.telnolor.pildyk_main.controller.identification.code;

public final class HideProgress extends SideEffect {
    public static final int $stable = 0;
    public static final HideProgress INSTANCE = new HideProgress();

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
        return true;
    }

    @Override
    public int hashCode() {
        return -1315202567;
    }

    @Override
    public String toString() {
        return "HideProgress";
    }
}
