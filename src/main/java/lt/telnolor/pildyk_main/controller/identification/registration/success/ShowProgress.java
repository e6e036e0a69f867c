/*
 * Singleton progress side effect for the success package. It is a separate type from the
 * registration package's ShowProgress, so the two never compare equal.
 */
package lt.telnolor.pildyk_main.controller.identification.registration.success;

public final class ShowProgress extends SideEffect {
    public static final int $stable = 0;

    public static final ShowProgress INSTANCE = new ShowProgress();

    /**
     * Private, so INSTANCE is the only instance.
     */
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
        return -898314637;
    }

    @Override
    public String toString() {
        return "ShowProgress";
    }
}
