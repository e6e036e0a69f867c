/*
 * Stateless singleton VASOrderPreviewViewSideEffect whose private constructor passes null to the
 * super constructor; any two CancelSuccess values compare equal, hash to one fixed constant and
 * print as "CancelSuccess".
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas;

public final class CancelSuccess extends VASOrderPreviewViewSideEffect {
    public static final CancelSuccess INSTANCE = new CancelSuccess();

    private CancelSuccess() {
        super(null);
    }

    public boolean equals(Object other) {
        return this == other || (other instanceof CancelSuccess);
    }

    public int hashCode() {
        return -959929279;
    }

    public String toString() {
        return "CancelSuccess";
    }
}
