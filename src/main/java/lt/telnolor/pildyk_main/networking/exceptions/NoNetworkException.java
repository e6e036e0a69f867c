/*
 * Empty IOException subclass, so callers can catch this case apart from other I/O errors.
 */
package lt.telnolor.pildyk_main.networking.exceptions;

import java.io.IOException;

public class NoNetworkException extends IOException {

}
