/*
 * Holds one static listener shared by all callers and fires its onEvent on demand. Setting a
 * listener replaces the previous one, and notifying with none set does nothing.
 */
package app.auth;

public final class AuthListenerHub {
    private static Listener listener;
    public static final AuthListenerHub INSTANCE = new AuthListenerHub();

    private AuthListenerHub() {
    }

    public final void setListener(Listener listener) {
        AuthListenerHub.listener = listener;
    }

    public final void notifyListener() {
        // The field is read once into a local, so the null check and the call see the same
        // listener even if setListener runs in between.
        Listener current = listener;
        if (current != null) {
            current.onEvent();
        }
    }

    public interface Listener {
        void onEvent();
    }
}
