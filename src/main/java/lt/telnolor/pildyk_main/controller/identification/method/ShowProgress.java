/*
 * Singleton side effect, extending this package's SideEffect, that carries no state. It is reached
 * through INSTANCE because the constructor is private. Any ShowProgress equals any other, so the
 * fixed hash and name stay consistent.
 */
package lt.telnolor.pildyk_main.controller.identification.method;

public final class ShowProgress extends SideEffect {
    public static final int $stable = 0;
    public static final ShowProgress INSTANCE = new ShowProgress();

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
        return true;
    }

    @Override
    public int hashCode() {
        return -1293606912;
    }

    @Override
    public String toString() {
        return "ShowProgress";
    }
}
