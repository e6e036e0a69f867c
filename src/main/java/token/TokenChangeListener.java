/*
 * Callback interface for changes of the access token made through AppStorage.
 */
package token;

/**
 * Told by AppStorage whenever the stored access token changes; null means it was cleared.
 */
public interface TokenChangeListener {
    void accessTokenChanged(String token);
}
