/*
 * Callback that receives the new access token string when it changes.
 */
package lt.telnolor.pildyk_main.base;

public interface AccountChangeListener {
    void accessTokenChanged(String accessToken);
}
