/*
 * Singleton side effect for showing progress; every ShowProgress of this package compares equal to
 * every other.
 */
package lt.telnolor.pildyk_main.controller.identification.registration;

public final class ShowProgress extends SideEffect {
    public static final int $stable = 0;

    public static final ShowProgress INSTANCE = new ShowProgress();

    private ShowProgress() {
        super(null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowProgress)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -735943576;
    }

    @Override
    public String toString() {
        return "ShowProgress";
    }
}
