/*
 * Empty interface: implementers gain no methods, only a shared type.
 */
package lt.telnolor.pildyk_main.controller.overview;

public interface OverviewItem {

}
