/*
 * Empty marker interface; implementing it adds no methods or behaviour.
 */
package lt.telnolor.pildyk_main.controller.more.settings.theme;

public interface SideEffect {
}
