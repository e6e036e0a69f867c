/*
 * Contract for types that report a domain string through getDomain.
 */
package lt.telnolor.pildyk_main.controller.common.confirmation;

public interface DomainConfirmType {

  String getDomain();
}
