/*
 * Singleton side effect that asks for a progress display to be shown. The private constructor
 * leaves INSTANCE as the only value.
 */
package lt.telnolor.pildyk_main.controller.identification.person;

public final class ShowProgress extends SideEffect {

    public static final int $stable = 0;

    public static final ShowProgress INSTANCE;

    static {
        INSTANCE = new ShowProgress();
    }

    private ShowProgress() {
        super(null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowProgress)) {
            return false;
        }
        // Any ShowProgress equals any other, which matches the constant hashCode and the fixed
        // toString text below.
        return true;
    }

    @Override
    public int hashCode() {
        return -25234932;
    }

    @Override
    public String toString() {
        return "ShowProgress";
    }
}
