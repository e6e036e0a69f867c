/*
 * An IOException subtype with no added fields or constructors, so any handler that catches
 * IOException also catches it.
 */
package lt.telnolor.pildyk_main.networking;

import java.io.IOException;

public class ServerException extends IOException {}
